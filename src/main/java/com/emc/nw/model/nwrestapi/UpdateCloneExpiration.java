package com.emc.nw.model.nwrestapi;

/**
 * New retention time of one clone of a backup.
 */
public class UpdateCloneExpiration {

	private String retentionTime;

	public String getRetentionTime() {
		return retentionTime;
	}

	public void setRetentionTime(String retentionTime) {
		this.retentionTime = retentionTime;
	}
}
