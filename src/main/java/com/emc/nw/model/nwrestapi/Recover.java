/*
 * Gathers the settings of one file-system recover in a mutable bean: what to recover, where it
 * goes, and how duplicates, staging and volumes are handled. Every field is a boxed or reference
 * type, so each starts null, and nothing here checks that the fields set fit together.
 */
package com.emc.nw.model.nwrestapi;

import java.util.List;

/**
 * The request to recover a file-system backup; fields left unset are not sent.
 */
public class Recover {

	private String recoveryType;
	/**
	 * Boxed Boolean with three states: true, false, or null when the choice is left out.
	 */
	private Boolean stageOnly;
	/**
	 * Lists passed to setItemsToRecover and setCorrelateBackupInstances are stored by reference,
	 * so changes made to them afterwards change this request too.
	 */
	private List<String> itemsToRecover;
	/**
	 * Two ways to pick what is recovered sit side by side, this time-stamp form and backupInstance
	 * below; the class itself does not stop both from being set.
	 */
	private TimeStampBasedGranularRecover timeStampBasedGranularRecover;
	private RecoverBackupInstanceId backupInstance;
	private List<String> correlateBackupInstances;
	/**
	 * Client identifiers are given as resource ID strings, in the same form as sourceClientResID
	 * in TimeStampBasedGranularRecover.
	 */
	private String destinationClientResID;
	private String recoveryDestination;
	private String actionForDuplicateItems;
	private String passphrase;
	private String targetVolume;
	private String poolForStaging;
	private String storageNode;
	/**
	 * Integer rather than int, so a debug level of null means none is given, which differs from 0.
	 */
	private Integer debug;

	public String getRecoveryType() {
		return recoveryType;
	}

	public void setRecoveryType(String recoveryType) {
		this.recoveryType = recoveryType;
	}

	public Boolean getStageOnly() {
		return stageOnly;
	}

	public void setStageOnly(Boolean stageOnly) {
		this.stageOnly = stageOnly;
	}

	public List<String> getItemsToRecover() {
		return itemsToRecover;
	}

	public void setItemsToRecover(List<String> itemsToRecover) {
		this.itemsToRecover = itemsToRecover;
	}

	public TimeStampBasedGranularRecover getTimeStampBasedGranularRecover() {
		return timeStampBasedGranularRecover;
	}

	public void setTimeStampBasedGranularRecover(TimeStampBasedGranularRecover timeStampBasedGranularRecover) {
		this.timeStampBasedGranularRecover = timeStampBasedGranularRecover;
	}

	public RecoverBackupInstanceId getBackupInstance() {
		return backupInstance;
	}

	public void setBackupInstance(RecoverBackupInstanceId backupInstance) {
		this.backupInstance = backupInstance;
	}

	public List<String> getCorrelateBackupInstances() {
		return correlateBackupInstances;
	}

	public void setCorrelateBackupInstances(List<String> correlateBackupInstances) {
		this.correlateBackupInstances = correlateBackupInstances;
	}

	public String getDestinationClientResID() {
		return destinationClientResID;
	}

	public void setDestinationClientResID(String destinationClientResID) {
		this.destinationClientResID = destinationClientResID;
	}

	public String getRecoveryDestination() {
		return recoveryDestination;
	}

	public void setRecoveryDestination(String recoveryDestination) {
		this.recoveryDestination = recoveryDestination;
	}

	public String getActionForDuplicateItems() {
		return actionForDuplicateItems;
	}

	public void setActionForDuplicateItems(String actionForDuplicateItems) {
		this.actionForDuplicateItems = actionForDuplicateItems;
	}

	public String getPassphrase() {
		return passphrase;
	}

	public void setPassphrase(String passphrase) {
		this.passphrase = passphrase;
	}

	public String getTargetVolume() {
		return targetVolume;
	}

	public void setTargetVolume(String targetVolume) {
		this.targetVolume = targetVolume;
	}

	public String getPoolForStaging() {
		return poolForStaging;
	}

	public void setPoolForStaging(String poolForStaging) {
		this.poolForStaging = poolForStaging;
	}

	public String getStorageNode() {
		return storageNode;
	}

	public void setStorageNode(String storageNode) {
		this.storageNode = storageNode;
	}

	public Integer getDebug() {
		return debug;
	}

	public void setDebug(Integer debug) {
		this.debug = debug;
	}
}
