/*
 * Mutable bean for one entry of BackupList, linking the backup to its instances, its
 * key-and-values attributes and its optional VM details. Accessors store and return fields as
 * given. instances starts as an empty ArrayList, so a new Backup returns a list rather than null.
 * attributes and vmInformation start null.
 */
package com.emc.nw.model.nwrestapi;

import java.util.ArrayList;
import java.util.List;

/**
 * A backup (save set) as the backup server describes it.
 */
public class Backup {

	private String id;
	/**
	 * Kept separately from id; neither is derived from the other.
	 */
	private String shortId;
	private String name;
	private String clientId;
	private String clientHostname;
	private String level;
	/**
	 * The three time fields are strings, not parsed or compared here.
	 */
	private String saveTime;
	private String browseTime;
	private String retentionTime;
	private List<BackupAttribute> attributes;
	/**
	 * Starts empty, but setInstances(null) stores null. Callers can count on a non-null list only
	 * while no setter has replaced it.
	 */
	private List<BackupIntance> instances = new ArrayList<>();
	/**
	 * Null until set.
	 */
	private VmInformation vmInformation;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getShortId() {
		return shortId;
	}

	public void setShortId(String shortId) {
		this.shortId = shortId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getClientId() {
		return clientId;
	}

	public void setClientId(String clientId) {
		this.clientId = clientId;
	}

	public String getClientHostname() {
		return clientHostname;
	}

	public void setClientHostname(String clientHostname) {
		this.clientHostname = clientHostname;
	}

	public String getLevel() {
		return level;
	}

	public void setLevel(String level) {
		this.level = level;
	}

	public String getSaveTime() {
		return saveTime;
	}

	public void setSaveTime(String saveTime) {
		this.saveTime = saveTime;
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

	public List<BackupAttribute> getAttributes() {
		return attributes;
	}

	public void setAttributes(List<BackupAttribute> attributes) {
		this.attributes = attributes;
	}

	public List<BackupIntance> getInstances() {
		return instances;
	}

	/**
	 * Stores the caller's list itself, so later edits to that list show here.
	 */
	public void setInstances(List<BackupIntance> instances) {
		this.instances = instances;
	}

	public VmInformation getVmInformation() {
		return vmInformation;
	}

	public void setVmInformation(VmInformation vmInformation) {
		this.vmInformation = vmInformation;
	}
}
