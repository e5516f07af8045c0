package com.emc.nw.model.nwrestapi;

import java.util.ArrayList;
import java.util.List;

/**
 * The devices the server lists.
 */
public class DeviceList {

	private List<Device> devices = new ArrayList<>();

	public List<Device> getDevices() {
		return devices;
	}

	public void setDevices(List<Device> devices) {
		this.devices = devices;
	}
}
