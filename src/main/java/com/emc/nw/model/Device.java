/*
 * A flat, mutable bean for one device row. It holds the device's name, media type and status, a
 * read-only flag, its storage node, its volume name and pool, and the names of its Data Domain
 * system, DD SmartScale system and library. It also holds a comment, access info, an NDMP flag and
 * remote credentials. Every link to another object is kept as a name string rather than a
 * reference, so reaching that object needs a lookup by name. Setters store values as given, with
 * no checks.
 */
package com.emc.nw.model;

/**
 * A device as the console lists it, with the names of the storage node, Data Domain system, DD SmartScale system and library it belongs to.
 */
public class Device {

	private String name;
	private String mediaType;
	private String status;
	/**
	 * Primitive, so it is false until set, and an absent value cannot be told apart from false.
	 */
	private boolean readOnly;
	private String storageNode;
	private String volumeName;
	private String volumePool;
	/**
	 * ddName and ddssName hold names only. Each stays null for a device whose row never sets it.
	 */
	private String ddName;
	private String ddssName;
	/**
	 * The library's name as a string, not the library object.
	 */
	private String library;
	private String comment;
	private String deviceAccessInfo;
	/**
	 * Like readOnly, this defaults to false when it is never set.
	 */
	private boolean ndmp;
	private String remoteUser;
	/**
	 * Paired with remoteUser. It is stored and returned exactly as set.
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

	public boolean isReadOnly() {
		return readOnly;
	}

	public void setReadOnly(boolean readOnly) {
		this.readOnly = readOnly;
	}

	public String getStorageNode() {
		return storageNode;
	}

	public void setStorageNode(String storageNode) {
		this.storageNode = storageNode;
	}

	public String getVolumeName() {
		return volumeName;
	}

	public void setVolumeName(String volumeName) {
		this.volumeName = volumeName;
	}

	public String getVolumePool() {
		return volumePool;
	}

	public void setVolumePool(String volumePool) {
		this.volumePool = volumePool;
	}

	public String getDdName() {
		return ddName;
	}

	public void setDdName(String ddName) {
		this.ddName = ddName;
	}

	public String getDdssName() {
		return ddssName;
	}

	public void setDdssName(String ddssName) {
		this.ddssName = ddssName;
	}

	public String getLibrary() {
		return library;
	}

	public void setLibrary(String library) {
		this.library = library;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public String getDeviceAccessInfo() {
		return deviceAccessInfo;
	}

	public void setDeviceAccessInfo(String deviceAccessInfo) {
		this.deviceAccessInfo = deviceAccessInfo;
	}

	public boolean isNdmp() {
		return ndmp;
	}

	public void setNdmp(boolean ndmp) {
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

	public void setPassword(String password) {
		this.password = password;
	}
}
