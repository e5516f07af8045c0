package com.emc.nw.model.nwrestapi;

import java.util.List;

/**
 * One instance (the original or a clone) of a backup and the volumes that hold it.
 */
public class BackupIntance {

	private String id;
	private Boolean clone;
	private BackupStatus status;
	private List<String> volumeIds;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public Boolean isClone() {
		return clone;
	}

	public void setClone(Boolean clone) {
		this.clone = clone;
	}

	public BackupStatus getStatus() {
		return status;
	}

	public void setStatus(BackupStatus status) {
		this.status = status;
	}

	public List<String> getVolumeIds() {
		return volumeIds;
	}

	public void setVolumeIds(List<String> volumeIds) {
		this.volumeIds = volumeIds;
	}
}
