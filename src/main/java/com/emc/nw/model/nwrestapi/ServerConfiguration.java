package com.emc.nw.model.nwrestapi;

/**
 * The backup server's configuration.
 */
public class ServerConfiguration {

	private String name;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
