/*
 * Holds one storage node's settings and state for JSON transfer: name, comment, enabled and ready
 * flags, version, device limit, remote user and password, sharing mode, node type, LUN search
 * flag, AFTD allowed directories, configured devices and library count. All fields use plain
 * accessors, and only the password field is renamed for JSON.
 */
package com.emc.nw.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.List;

/**
 * A storage node; the field names are the storage node schema's api names.
 */
public class StorageNode {

	private String name;
	private String comment;
	/**
	 * Primitive booleans read false until set, so a node whose state was never filled in reads as
	 * neither enabled nor ready.
	 */
	private boolean enabled;
	private boolean ready;
	private String version;
	/**
	 * Primitive, so an unset limit reads 0; the class does no range check.
	 */
	private int maxActiveDevices;
	private String remoteUser;
	/**
	 * Jackson maps the JSON key password to this field, and because getPwd and setPwd share the
	 * implied name pwd, the key is password both when reading and when writing JSON.
	 */
	@JsonProperty("password")
	private String pwd;
	private String deviceSharingMode;
	private String typeOfStorageNode;
	private boolean searchAllLuns;
	/**
	 * Both lists are stored as given, not copied, and are null until set.
	 */
	private List<String> aftdAllowedDirectories;
	private List<String> configuredDevices;
	/**
	 * Set on its own and not derived from any list here.
	 */
	private int numberOfLibraries;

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

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public boolean isReady() {
		return ready;
	}

	public void setReady(boolean ready) {
		this.ready = ready;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public int getMaxActiveDevices() {
		return maxActiveDevices;
	}

	public void setMaxActiveDevices(int maxActiveDevices) {
		this.maxActiveDevices = maxActiveDevices;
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

	public String getDeviceSharingMode() {
		return deviceSharingMode;
	}

	public void setDeviceSharingMode(String deviceSharingMode) {
		this.deviceSharingMode = deviceSharingMode;
	}

	public String getTypeOfStorageNode() {
		return typeOfStorageNode;
	}

	public void setTypeOfStorageNode(String typeOfStorageNode) {
		this.typeOfStorageNode = typeOfStorageNode;
	}

	public boolean isSearchAllLuns() {
		return searchAllLuns;
	}

	public void setSearchAllLuns(boolean searchAllLuns) {
		this.searchAllLuns = searchAllLuns;
	}

	public List<String> getAftdAllowedDirectories() {
		return aftdAllowedDirectories;
	}

	public void setAftdAllowedDirectories(List<String> aftdAllowedDirectories) {
		this.aftdAllowedDirectories = aftdAllowedDirectories;
	}

	public List<String> getConfiguredDevices() {
		return configuredDevices;
	}

	public void setConfiguredDevices(List<String> configuredDevices) {
		this.configuredDevices = configuredDevices;
	}

	public int getNumberOfLibraries() {
		return numberOfLibraries;
	}

	public void setNumberOfLibraries(int numberOfLibraries) {
		this.numberOfLibraries = numberOfLibraries;
	}
}
