/*
 * A bean holding a jukebox's name, model, enabled flag, storage node and a list of device names,
 * all as plain values.
 */
package com.emc.nw.model.nwrestapi;

import java.util.List;

/**
 * A jukebox (configured library) resource of the backup server.
 */
public class Jukebox {

	private String name;
	private String model;
	private Boolean enabled;
	private String storageNode;
	/**
	 * Strings, not Device objects; the setter stores the given list itself, so later changes to
	 * that list show here.
	 */
	private List<String> devices;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getModel() {
		return model;
	}

	public void setModel(String model) {
		this.model = model;
	}

	public Boolean getEnabled() {
		return enabled;
	}

	public void setEnabled(Boolean enabled) {
		this.enabled = enabled;
	}

	public String getStorageNode() {
		return storageNode;
	}

	public void setStorageNode(String storageNode) {
		this.storageNode = storageNode;
	}

	public List<String> getDevices() {
		return devices;
	}

	public void setDevices(List<String> devices) {
		this.devices = devices;
	}
}
