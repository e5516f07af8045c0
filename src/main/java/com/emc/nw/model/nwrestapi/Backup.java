package com.emc.nw.model.nwrestapi;

import java.util.ArrayList;
import java.util.List;

/**
 * A backup (save set) as the backup server keeps it, with its instances (copies).
 */
public class Backup {

	private String id;
	private String name;
	private String saveTime;
	private String clientHostname;
	private List<BackupIntance> instances = new ArrayList<>();

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getSaveTime() {
		return saveTime;
	}

	public void setSaveTime(String saveTime) {
		this.saveTime = saveTime;
	}

	public String getClientHostname() {
		return clientHostname;
	}

	public void setClientHostname(String clientHostname) {
		this.clientHostname = clientHostname;
	}

	public List<BackupIntance> getInstances() {
		return instances;
	}

	public void setInstances(List<BackupIntance> instances) {
		this.instances = instances;
	}
}
