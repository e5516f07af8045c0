package com.emc.nw.model;

import java.util.List;

/**
 * The status to give devices of a library: Enabled, Disabled or Service.
 */
public class DeviceStatus {

	private List<String> devices;
	private String status;

	public List<String> getDevices() {
		return devices;
	}

	public void setDevices(List<String> devices) {
		this.devices = devices;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
