/*
 * A mutable bean of a device's strings and two Boolean flags, with one getter and setter per field
 * and no logic.
 */
package com.emc.nw.model.nwrestapi;

/**
 * A device resource of the backup server.
 */
public class Device {

	private String name;
	private String mediaType;
	private String status;
	/**
	 * Boolean wrappers, so readOnly and ndmp can be null as well as true or false; unboxing one
	 * that was never set throws NullPointerException.
	 */
	private Boolean readOnly;
	private String message;
	private String comment;
	private String mountedVolume;
	private String volumePool;
	private String dataDomainHost;
	/**
	 * Held by name as a string, not as a Jukebox object.
	 */
	private String parentJukebox;
	private String deviceAccessInfo;
	private Boolean ndmp;
	private String remoteUser;
	/**
	 * Stored as plain text in a String field and returned unchanged by getPassword.
	 */
	private String password;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getMediaType() {
		return mediaType;
	}

	public void setMediaType(String mediaType) {
		this.mediaType = mediaType;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * Returns the wrapper as stored; Boolean.TRUE.equals(getReadOnly()) treats null as false.
	 */
	public Boolean getReadOnly() {
		return readOnly;
	}

	public void setReadOnly(Boolean readOnly) {
		this.readOnly = readOnly;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public String getMountedVolume() {
		return mountedVolume;
	}

	public void setMountedVolume(String mountedVolume) {
		this.mountedVolume = mountedVolume;
	}

	public String getVolumePool() {
		return volumePool;
	}

	public void setVolumePool(String volumePool) {
		this.volumePool = volumePool;
	}

	public String getDataDomainHost() {
		return dataDomainHost;
	}

	public void setDataDomainHost(String dataDomainHost) {
		this.dataDomainHost = dataDomainHost;
	}

	public String getParentJukebox() {
		return parentJukebox;
	}

	public void setParentJukebox(String parentJukebox) {
		this.parentJukebox = parentJukebox;
	}

	public String getDeviceAccessInfo() {
		return deviceAccessInfo;
	}

	public void setDeviceAccessInfo(String deviceAccessInfo) {
		this.deviceAccessInfo = deviceAccessInfo;
	}

	/**
	 * Same three states as getReadOnly: null, true or false.
	 */
	public Boolean getNdmp() {
		return ndmp;
	}

	public void setNdmp(Boolean ndmp) {
		this.ndmp = ndmp;
	}

	public String getRemoteUser() {
		return remoteUser;
	}

	public void setRemoteUser(String remoteUser) {
		this.remoteUser = remoteUser;
	}

	public String getPassword() {
		return password;
	}

	/**
	 * Keeps the string reference exactly as given.
	 */
	public void setPassword(String password) {
		this.password = password;
	}
}
