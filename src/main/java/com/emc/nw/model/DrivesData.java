package com.emc.nw.model;

import java.util.List;

/**
 * The drives to configure in a library, seen from a storage node.
 */
public class DrivesData {

	private String storageNode;
	private List<String> drives;

	public String getStorageNode() {
		return storageNode;
	}

	public void setStorageNode(String storageNode) {
		this.storageNode = storageNode;
	}

	public List<String> getDrives() {
		return drives;
	}

	public void setDrives(List<String> drives) {
		this.drives = drives;
	}
}
