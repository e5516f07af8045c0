/*
 * Names one backup instance by two string keys, a backup ID and an instance ID, both null until
 * set.
 */
package com.emc.nw.model.nwrestapi;

/**
 * The backup instance a file-system recover restores whole.
 */
public class RecoverBackupInstanceId {

	private String backupID;
	private String instanceID;

	public String getBackupID() {
		return backupID;
	}

	public void setBackupID(String backupID) {
		this.backupID = backupID;
	}

	public String getInstanceID() {
		return instanceID;
	}

	public void setInstanceID(String instanceID) {
		this.instanceID = instanceID;
	}
}
