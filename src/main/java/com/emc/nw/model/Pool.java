/*
 * Holds one pool's name, comment, pool and media types, enabled flag, device names, label template
 * name and next label, with plain accessors and no checks.
 */
package com.emc.nw.model;

import java.util.List;

/**
 * A media pool as the console shows it, with the next volume label of its label template when asked for.
 */
public class Pool {

	private String name;
	private String comment;
	private String poolType;
	private String mediaType;
	/**
	 * A primitive that reads false until set.
	 */
	private boolean enabled;
	/**
	 * The setter keeps the caller's list, not a copy; null until set.
	 */
	private List<String> devices;
	private String labelTemplate;
	/**
	 * Nothing here computes it from labelTemplate; it stays null unless a caller sets it.
	 */
	private String nextLabel;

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

	public String getMediaType() {
		return mediaType;
	}

	public void setMediaType(String mediaType) {
		this.mediaType = mediaType;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public List<String> getDevices() {
		return devices;
	}

	public void setDevices(List<String> devices) {
		this.devices = devices;
	}

	public String getLabelTemplate() {
		return labelTemplate;
	}

	public void setLabelTemplate(String labelTemplate) {
		this.labelTemplate = labelTemplate;
	}

	public String getNextLabel() {
		return nextLabel;
	}

	public void setNextLabel(String nextLabel) {
		this.nextLabel = nextLabel;
	}
}
