package com.emc.nw.model.nwrestapi;

import java.util.List;

/**
 * A VMware VM as the backup server knows it: its host name and addresses.
 */
public class VmwareVm {

	private String hostname;
	private String ipAddress;
	private List<String> ipAddresses;

	public String getHostname() {
		return hostname;
	}

	public void setHostname(String hostname) {
		this.hostname = hostname;
	}

	public String getIpAddress() {
		return ipAddress;
	}

	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}

	public List<String> getIpAddresses() {
		return ipAddresses;
	}

	public void setIpAddresses(List<String> ipAddresses) {
		this.ipAddresses = ipAddresses;
	}
}
