package com.emc.nw.model.nwrestapi;

/**
 * The backup server's configuration: its name and its state.
 */
public class ServerConfiguration {

	private String name;
	private String serverstate;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getServerstate() {
		return serverstate;
	}

	public void setServerstate(String serverstate) {
		this.serverstate = serverstate;
	}
}
