package com.emc.nw.model;

/**
 * One row of the console's backup list: one instance of a backup.
 */
public class Backup {

	private String localId;
	private String saveSetId;
	private String name;
	private String clientHostname;
	private String creationTime;
	private String cloneId;
	private boolean clone;
	private String status;

	public String getLocalId() {
		return localId;
	}

	public void setLocalId(String localId) {
		this.localId = localId;
	}

	public String getSaveSetId() {
		return saveSetId;
	}

	public void setSaveSetId(String saveSetId) {
		this.saveSetId = saveSetId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getClientHostname() {
		return clientHostname;
	}

	public void setClientHostname(String clientHostname) {
		this.clientHostname = clientHostname;
	}

	public String getCreationTime() {
		return creationTime;
	}

	public void setCreationTime(String creationTime) {
		this.creationTime = creationTime;
	}

	public String getCloneId() {
		return cloneId;
	}

	public void setCloneId(String cloneId) {
		this.cloneId = cloneId;
	}

	public boolean isClone() {
		return clone;
	}

	public void setClone(boolean clone) {
		this.clone = clone;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
