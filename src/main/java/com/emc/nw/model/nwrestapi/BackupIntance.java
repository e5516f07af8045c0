package com.emc.nw.model.nwrestapi;

/**
 * One instance (copy) of a backup: the original or a clone.
 */
public class BackupIntance {

	private String id;
	private boolean clone;
	private String status;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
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
