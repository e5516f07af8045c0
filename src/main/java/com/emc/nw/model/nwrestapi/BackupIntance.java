package com.emc.nw.model.nwrestapi;

import com.fasterxml.jackson.annotation.JsonFormat;

/**
 * One instance (the original or a clone) of a backup.
 */
public class BackupIntance {

	private String id;
	private Boolean clone;
	/** The server's text of the state, read in any case. */
	@JsonFormat(with = JsonFormat.Feature.ACCEPT_CASE_INSENSITIVE_VALUES)
	private BackupStatus status;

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
}
