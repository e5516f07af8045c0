/*
 * Holds one vProxy record for JSON binding. Each field has a plain getter and setter, and nothing
 * is checked or derived. Boxed Integer fields stay null when the JSON omits them, while the
 * primitive boolean flags read false, so an absent flag looks the same as a false one. Two getters
 * carry explicit JSON names because their names starting with a capital V would otherwise map to
 * different property names.
 */
package com.emc.nw.model.nwrestapi;

import java.util.List;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A vProxy as the backup server's REST API holds it.
 */
public class VProxy {

	private String comment;
	private boolean enabled;
	private boolean encryptNbdSessions;
	private String hostname;
	/**
	 * The session limits are Integer, not int, so null means "not given" rather than zero.
	 */
	private Integer maxHotaddSessions;
	private Integer maxNbdSessions;
	private ResourceId resourceId;
	private String vCenterHostname;
	private String version;
	private Integer vProxyPort;
	/**
	 * The datastore names are stored as given; datastoreContainsWildcards is a separate flag, and
	 * nothing here checks the names against it.
	 */
	private List<String> datastores;
	private String username;
	private String password;
	private boolean fallbackToNBDForIDEDisk;
	private boolean datastoreContainsWildcards;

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

	public boolean isEncryptNbdSessions() {
		return encryptNbdSessions;
	}

	public void setEncryptNbdSessions(boolean encryptNbdSessions) {
		this.encryptNbdSessions = encryptNbdSessions;
	}

	public String getHostname() {
		return hostname;
	}

	public void setHostname(String hostname) {
		this.hostname = hostname;
	}

	public Integer getMaxHotaddSessions() {
		return maxHotaddSessions;
	}

	public void setMaxHotaddSessions(Integer maxHotaddSessions) {
		this.maxHotaddSessions = maxHotaddSessions;
	}

	public Integer getMaxNbdSessions() {
		return maxNbdSessions;
	}

	public void setMaxNbdSessions(Integer maxNbdSessions) {
		this.maxNbdSessions = maxNbdSessions;
	}

	public ResourceId getResourceId() {
		return resourceId;
	}

	public void setResourceId(ResourceId resourceId) {
		this.resourceId = resourceId;
	}

	/**
	 * From the getter name getVCenterHostname, Jackson would lowercase the leading capitals and
	 * derive vcenterHostname; the annotation keeps the JSON name vCenterHostname.
	 */
	@JsonProperty("vCenterHostname")
	public String getVCenterHostname() {
		return vCenterHostname;
	}

	public void setVCenterHostname(String vCenterHostname) {
		this.vCenterHostname = vCenterHostname;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	/**
	 * Same reason as for vCenterHostname: without the annotation, getVProxyPort would map to
	 * vproxyPort.
	 */
	@JsonProperty("vProxyPort")
	public Integer getVProxyPort() {
		return vProxyPort;
	}

	public void setVProxyPort(Integer vProxyPort) {
		this.vProxyPort = vProxyPort;
	}

	public List<String> getDatastores() {
		return datastores;
	}

	public void setDatastores(List<String> datastores) {
		// Keeps the caller's list itself, not a copy, so later changes to that list show through
		// this object.
		this.datastores = datastores;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public boolean isFallbackToNBDForIDEDisk() {
		return fallbackToNBDForIDEDisk;
	}

	public void setFallbackToNBDForIDEDisk(boolean fallbackToNBDForIDEDisk) {
		this.fallbackToNBDForIDEDisk = fallbackToNBDForIDEDisk;
	}

	public boolean isDatastoreContainsWildcards() {
		return datastoreContainsWildcards;
	}

	public void setDatastoreContainsWildcards(boolean datastoreContainsWildcards) {
		this.datastoreContainsWildcards = datastoreContainsWildcards;
	}
}
