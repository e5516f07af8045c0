package com.emc.nw.model.nwrestapi;

import java.util.List;

/**
 * A media pool and the devices it writes to.
 */
public class Pool {

	private String name;
	private List<String> devices;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public List<String> getDevices() {
		return devices;
	}

	public void setDevices(List<String> devices) {
		this.devices = devices;
	}
}
