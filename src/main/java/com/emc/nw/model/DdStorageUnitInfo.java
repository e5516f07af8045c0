package com.emc.nw.model;

/**
 * A storage unit of a Data Domain system, or a mobile storage unit of a DD SmartScale system.
 */
public class DdStorageUnitInfo {

	private String name;
	private String userName;
	private String status;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
