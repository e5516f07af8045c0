/*
 * Carries two new times as strings, browse and retention; either may be left null, and nothing
 * here parses them or checks their order.
 */
package com.emc.nw.model.nwrestapi;

/**
 * New browse and retention times of a backup.
 */
public class UpdateSavesetExpiration {

	private String browseTime;
	private String retentionTime;

	public String getBrowseTime() {
		return browseTime;
	}

	public void setBrowseTime(String browseTime) {
		this.browseTime = browseTime;
	}

	public String getRetentionTime() {
		return retentionTime;
	}

	public void setRetentionTime(String retentionTime) {
		this.retentionTime = retentionTime;
	}
}
