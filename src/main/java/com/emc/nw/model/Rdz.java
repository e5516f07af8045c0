/*
 * Describes one restricted data zone: lists of the names of its clients, devices, directives,
 * groups, jukeboxes, labels, policies, pools, recovers and storage nodes, plus four counts and a
 * list of profile maps. Every field is set and read through plain accessors, lists are kept by
 * reference, and nothing ties a count to its list.
 */
package com.emc.nw.model;

import java.util.List;
import java.util.Map;

/**
 * A restricted data zone: the tenants of one name, each shown as a profile.
 */
public class Rdz {

	private String name;
	/**
	 * Each list setter stores the caller's list, not a copy, and every list is null until set, so
	 * a reader can get null back.
	 */
	private List<String> clientHostnames;
	private List<String> devices;
	private List<String> directives;
	private List<String> groups;
	private List<String> jukeboxes;
	private List<String> labels;
	private List<String> policies;
	private List<String> pools;
	private List<String> recovers;
	private List<String> storageNodes;
	/**
	 * The counts are primitive ints that start at 0 and are set on their own; setting
	 * clientHostnames, devices, jukeboxes or storageNodes does not change them, so a count can
	 * differ from its list's size. For example, after setDevices with three names,
	 * getNumberOfDevices still returns 0 until setNumberOfDevices(3) is called.
	 */
	private int numberOfClients;
	private int numberOfDevices;
	private int numberOfJukeboxes;
	private int numberOfStorageNodes;
	/**
	 * Each profile is a loosely typed map from key to any object; the class does not fix which
	 * keys appear.
	 */
	private List<Map<String, Object>> profiles;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public List<String> getClientHostnames() {
		return clientHostnames;
	}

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

	public List<String> getGroups() {
		return groups;
	}

	public void setGroups(List<String> groups) {
		this.groups = groups;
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

	public List<String> getPolicies() {
		return policies;
	}

	public void setPolicies(List<String> policies) {
		this.policies = policies;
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

	public int getNumberOfClients() {
		return numberOfClients;
	}

	public void setNumberOfClients(int numberOfClients) {
		this.numberOfClients = numberOfClients;
	}

	public int getNumberOfDevices() {
		return numberOfDevices;
	}

	public void setNumberOfDevices(int numberOfDevices) {
		this.numberOfDevices = numberOfDevices;
	}

	public int getNumberOfJukeboxes() {
		return numberOfJukeboxes;
	}

	public void setNumberOfJukeboxes(int numberOfJukeboxes) {
		this.numberOfJukeboxes = numberOfJukeboxes;
	}

	public int getNumberOfStorageNodes() {
		return numberOfStorageNodes;
	}

	public void setNumberOfStorageNodes(int numberOfStorageNodes) {
		this.numberOfStorageNodes = numberOfStorageNodes;
	}

	public List<Map<String, Object>> getProfiles() {
		return profiles;
	}

	public void setProfiles(List<Map<String, Object>> profiles) {
		this.profiles = profiles;
	}
}
