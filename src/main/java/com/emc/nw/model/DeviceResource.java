/*
 * A mutable bean for a device's schema attributes, serialized by Jackson. Each JSON key equals its
 * field name, except pwd, which is read and written under the key password. Every field is a
 * string that starts null, and setters store values as given.
 */
package com.emc.nw.model;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A device with the attributes its schema shows and edits; the field names are the schema's api names.
 */
public class DeviceResource {

	/**
	 * These fields have no annotation, so Jackson maps each one to a JSON key of the same name
	 * through its getter and setter.
	 */
	private String name;
	private String comment;
	private String description;
	private String mediaType;
	private String status;
	private String deviceAccessInfo;
	private String volumePool;
	private String remoteUser;
	/**
	 * Jackson joins this field with getPwd and setPwd, because they share the name pwd, and
	 * exposes all three only as "password". Renaming the field or its accessors apart from each
	 * other would split the property.
	 */
	@JsonProperty("password")
	private String pwd;
	/**
	 * A host name string, not a link to a Data Domain system object.
	 */
	private String dataDomainHost;
	/**
	 * The jukebox's name as a string, null when none is set.
	 */
	private String parentJukebox;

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

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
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

	public String getDeviceAccessInfo() {
		return deviceAccessInfo;
	}

	public void setDeviceAccessInfo(String deviceAccessInfo) {
		this.deviceAccessInfo = deviceAccessInfo;
	}

	public String getVolumePool() {
		return volumePool;
	}

	public void setVolumePool(String volumePool) {
		this.volumePool = volumePool;
	}


	public String getRemoteUser() {
		return remoteUser;
	}

	public void setRemoteUser(String remoteUser) {
		this.remoteUser = remoteUser;
	}

	public String getPwd() {
		return pwd;
	}

	public void setPwd(String pwd) {
		this.pwd = pwd;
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
}
