package com.emc.nw.model.nwrestapi;

import com.fasterxml.jackson.annotation.JsonFormat;

import java.util.List;

/**
 * One instance (the original or a clone) of a backup and the volumes that hold it.
 */
public class BackupIntance {

	private String id;
	private Boolean clone;
	/** The server's text of the state, read in any case. */
	@JsonFormat(with = JsonFormat.Feature.ACCEPT_CASE_INSENSITIVE_VALUES)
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
