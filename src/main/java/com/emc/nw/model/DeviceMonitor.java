/*
 * A bean for a monitored device's name, status, message, volume name and storage node. All are
 * strings that stay null until set, and the class holds no logic.
 */
package com.emc.nw.model;

/**
 * A device's state as the console monitors it.
 */
public class DeviceMonitor {

	private String name;
	private String status;
	/**
	 * Free text kept beside status; nothing here ties its content to the status value.
	 */
	private String message;
	private String volumeName;
	private String storageNode;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getVolumeName() {
		return volumeName;
	}

	public void setVolumeName(String volumeName) {
		this.volumeName = volumeName;
	}

	public String getStorageNode() {
		return storageNode;
	}

	public void setStorageNode(String storageNode) {
		this.storageNode = storageNode;
	}
}
