package com.emc.nw.model.nwrestapi;

/**
 * What the client's local agent reports about its host.
 */
public class LocalAgent {

	private String os;
	private String networkerVersion;

	public String getOs() {
		return os;
	}

	public void setOs(String os) {
		this.os = os;
	}

	public String getNetworkerVersion() {
		return networkerVersion;
	}

	public void setNetworkerVersion(String networkerVersion) {
		this.networkerVersion = networkerVersion;
	}
}
