/*
 * Carries one pool's settings as a mutable bean with no validation; every field is null until set.
 */
package com.emc.nw.model.nwrestapi;

import java.util.List;

/**
 * A pool resource of the backup server.
 */
public class Pool {

	private String name;
	private String comment;
	private String poolType;
	private String mediaTypeRequired;
	/**
	 * Boxed Boolean, so a pool may be enabled, disabled or, when null, unstated.
	 */
	private Boolean enabled;
	private List<String> devices;
	/**
	 * Kept as a plain string; nothing here checks or expands the template.
	 */
	private String labelTemplate;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public String getPoolType() {
		return poolType;
	}

	public void setPoolType(String poolType) {
		this.poolType = poolType;
	}

	public String getMediaTypeRequired() {
		return mediaTypeRequired;
	}

	public void setMediaTypeRequired(String mediaTypeRequired) {
		this.mediaTypeRequired = mediaTypeRequired;
	}

	public Boolean getEnabled() {
		return enabled;
	}

	public void setEnabled(Boolean enabled) {
		this.enabled = enabled;
	}

	public List<String> getDevices() {
		return devices;
	}

	/**
	 * Stores the caller's list itself, not a copy, so later changes to that list show through
	 * getDevices.
	 */
	public void setDevices(List<String> devices) {
		this.devices = devices;
	}

	public String getLabelTemplate() {
		return labelTemplate;
	}

	public void setLabelTemplate(String labelTemplate) {
		this.labelTemplate = labelTemplate;
	}
}
