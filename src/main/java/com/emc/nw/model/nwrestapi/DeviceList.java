/*
 * Holds a list of Device objects; the setter stores the caller's list itself.
 */
package com.emc.nw.model.nwrestapi;

import java.util.List;

/**
 * The backup server's devices.
 */
public class DeviceList {

	private List<Device> devices;

	public List<Device> getDevices() {
		return devices;
	}

	public void setDevices(List<Device> devices) {
		this.devices = devices;
	}
}
