/*
 * Carries one expiration change for a save set: its id, a clone id, the option, the browse and
 * retention times, and the all-clones flag, each with plain accessors.
 */
package com.emc.nw.model;

/**
 * A change of a backup's expiration: Indefinite, Now or the given times, for all clones or one.
 */
public class UpdateSavesetExpiration {

	private String savesetId;
	private String cloneId;
	/**
	 * The option and both times are kept as strings; the class parses nothing and checks no
	 * values.
	 */
	private String retentOption;
	private String browseTime;
	private String retentionTime;
	/**
	 * Primitive, so it is false unless set.
	 */
	private boolean applyForAllClones;

	public String getSavesetId() {
		return savesetId;
	}

	public void setSavesetId(String savesetId) {
		this.savesetId = savesetId;
	}

	public String getCloneId() {
		return cloneId;
	}

	public void setCloneId(String cloneId) {
		this.cloneId = cloneId;
	}

	public String getRetentOption() {
		return retentOption;
	}

	public void setRetentOption(String retentOption) {
		this.retentOption = retentOption;
	}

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

	public boolean isApplyForAllClones() {
		return applyForAllClones;
	}

	public void setApplyForAllClones(boolean applyForAllClones) {
		this.applyForAllClones = applyForAllClones;
	}
}
