/*
 * Describes one library by name, model and serial number, the storage node that sees it, and the
 * names of its drives.
 */
package com.emc.nw.model.nwrestapi;

import java.util.List;

/**
 * A library that a storage node sees and that is not configured yet.
 */
public class UnconfiguredLibrary {

	private String name;
	private String storageNode;
	private String model;
	private String serialNumber;
	/**
	 * Drive names are kept as plain strings in a list that is null until setDrives stores one, by
	 * reference.
	 */
	private List<String> drives;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getStorageNode() {
		return storageNode;
	}

	public void setStorageNode(String storageNode) {
		this.storageNode = storageNode;
	}

	public String getModel() {
		return model;
	}

	public void setModel(String model) {
		this.model = model;
	}

	public String getSerialNumber() {
		return serialNumber;
	}

	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}

	public List<String> getDrives() {
		return drives;
	}

	public void setDrives(List<String> drives) {
		this.drives = drives;
	}
}
