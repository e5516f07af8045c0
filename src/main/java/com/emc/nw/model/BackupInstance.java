/*
 * Bundles a backup id and instance id with a save time and two string lists. The lists stay null
 * until set and are held by reference, so changes to a list passed in show through the getters.
 */
package com.emc.nw.model;

import java.util.List;

/**
 * The backup instance to recover from a file-system backup, and the items of it to recover.
 */
public class BackupInstance {

	private String backupID;
	private String instanceID;
	/**
	 * A primitive long, so an unset save time reads as 0 rather than null.
	 */
	private long saveTime;
	private List<String> itemsToRecover;
	private List<String> correlateBackupInstances;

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

	public long getSaveTime() {
		return saveTime;
	}

	public void setSaveTime(long saveTime) {
		this.saveTime = saveTime;
	}

	public List<String> getItemsToRecover() {
		return itemsToRecover;
	}

	public void setItemsToRecover(List<String> itemsToRecover) {
		this.itemsToRecover = itemsToRecover;
	}

	public List<String> getCorrelateBackupInstances() {
		return correlateBackupInstances;
	}

	public void setCorrelateBackupInstances(List<String> correlateBackupInstances) {
		this.correlateBackupInstances = correlateBackupInstances;
	}
}
