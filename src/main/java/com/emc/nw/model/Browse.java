package com.emc.nw.model;

/**
 * A request to list the contents of a client's backups or file system.
 */
public class Browse {

	private String hostName;

	public String getHostName() {
		return hostName;
	}

	public void setHostName(String hostName) {
		this.hostName = hostName;
	}
}
