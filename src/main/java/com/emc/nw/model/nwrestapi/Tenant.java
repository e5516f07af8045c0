/*
 * Holds one tenant's settings: a name and comment, four counts, thirteen lists of names for the
 * resources, users, roles and privileges it covers, and its resource id. Every list starts as an
 * empty ArrayList, while the counts, the name, the comment and the resource id start null.
 */
package com.emc.nw.model.nwrestapi;

import java.util.ArrayList;
import java.util.List;

/**
 * A tenant: one profile of a restricted data zone.
 */
public class Tenant {

	private String name;
	private String comment;
	/**
	 * The four counts are stored apart from the lists; nothing keeps numberOfClients equal to
	 * clientHostnames.size(), and the same holds for devices, jukeboxes and storage nodes.
	 */
	private Integer numberOfClients;
	private Integer numberOfDevices;
	private Integer numberOfJukeboxes;
	private Integer numberOfStorageNodes;
	/**
	 * Starting each list empty means a fresh Tenant returns an empty list, not null, so callers
	 * can add to it directly; for example, getUsers().add(name) on a new Tenant leaves a list of
	 * size one.
	 */
	private List<String> clientHostnames = new ArrayList<>();
	private List<String> devices = new ArrayList<>();
	private List<String> directives = new ArrayList<>();
	private List<String> protectionGroups = new ArrayList<>();
	private List<String> jukeboxes = new ArrayList<>();
	private List<String> labels = new ArrayList<>();
	private List<String> protectionPolicies = new ArrayList<>();
	private List<String> pools = new ArrayList<>();
	private List<String> recovers = new ArrayList<>();
	private List<String> storageNodes = new ArrayList<>();
	private List<String> externalRoles = new ArrayList<>();
	private List<String> users = new ArrayList<>();
	private List<String> privileges = new ArrayList<>();
	/**
	 * Unlike the lists, the resource id has no default and is null until setResourceId runs.
	 */
	private ResourceId resourceId;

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

	/**
	 * Boxed Integer, so a count can be null, which differs from a count of 0.
	 */
	public Integer getNumberOfClients() {
		return numberOfClients;
	}

	public void setNumberOfClients(Integer numberOfClients) {
		this.numberOfClients = numberOfClients;
	}

	public Integer getNumberOfDevices() {
		return numberOfDevices;
	}

	public void setNumberOfDevices(Integer numberOfDevices) {
		this.numberOfDevices = numberOfDevices;
	}

	public Integer getNumberOfJukeboxes() {
		return numberOfJukeboxes;
	}

	public void setNumberOfJukeboxes(Integer numberOfJukeboxes) {
		this.numberOfJukeboxes = numberOfJukeboxes;
	}

	public Integer getNumberOfStorageNodes() {
		return numberOfStorageNodes;
	}

	public void setNumberOfStorageNodes(Integer numberOfStorageNodes) {
		this.numberOfStorageNodes = numberOfStorageNodes;
	}

	/**
	 * Getters return the stored list itself, so adding to it or removing from it changes this
	 * tenant directly.
	 */
	public List<String> getClientHostnames() {
		return clientHostnames;
	}

	/**
	 * Each list setter replaces the list with the caller's own object, not a copy, and accepts
	 * null, after which the matching getter returns null instead of an empty list.
	 */
	public void setClientHostnames(List<String> clientHostnames) {
		this.clientHostnames = clientHostnames;
	}

	public List<String> getDevices() {
		return devices;
	}

	public void setDevices(List<String> devices) {
		this.devices = devices;
	}

	public List<String> getDirectives() {
		return directives;
	}

	public void setDirectives(List<String> directives) {
		this.directives = directives;
	}

	public List<String> getProtectionGroups() {
		return protectionGroups;
	}

	public void setProtectionGroups(List<String> protectionGroups) {
		this.protectionGroups = protectionGroups;
	}

	public List<String> getJukeboxes() {
		return jukeboxes;
	}

	public void setJukeboxes(List<String> jukeboxes) {
		this.jukeboxes = jukeboxes;
	}

	public List<String> getLabels() {
		return labels;
	}

	public void setLabels(List<String> labels) {
		this.labels = labels;
	}

	public List<String> getProtectionPolicies() {
		return protectionPolicies;
	}

	public void setProtectionPolicies(List<String> protectionPolicies) {
		this.protectionPolicies = protectionPolicies;
	}

	public List<String> getPools() {
		return pools;
	}

	public void setPools(List<String> pools) {
		this.pools = pools;
	}

	public List<String> getRecovers() {
		return recovers;
	}

	public void setRecovers(List<String> recovers) {
		this.recovers = recovers;
	}

	public List<String> getStorageNodes() {
		return storageNodes;
	}

	public void setStorageNodes(List<String> storageNodes) {
		this.storageNodes = storageNodes;
	}

	public List<String> getExternalRoles() {
		return externalRoles;
	}

	public void setExternalRoles(List<String> externalRoles) {
		this.externalRoles = externalRoles;
	}

	public List<String> getUsers() {
		return users;
	}

	public void setUsers(List<String> users) {
		this.users = users;
	}

	public List<String> getPrivileges() {
		return privileges;
	}

	public void setPrivileges(List<String> privileges) {
		this.privileges = privileges;
	}

	public ResourceId getResourceId() {
		return resourceId;
	}

	public void setResourceId(ResourceId resourceId) {
		this.resourceId = resourceId;
	}
}
