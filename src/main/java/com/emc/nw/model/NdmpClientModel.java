package com.emc.nw.model;

/**
 * An NDMP client to inspect or browse.
 */
public class NdmpClientModel {

	private String hostname;
	private String dir;

	public String getHostname() {
		return hostname;
	}

	public void setHostname(String hostname) {
		this.hostname = hostname;
	}

	public String getDir() {
		return dir;
	}

	public void setDir(String dir) {
		this.dir = dir;
	}
}
