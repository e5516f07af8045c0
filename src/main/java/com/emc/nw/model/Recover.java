/*
 * Gathers a recover's choices: the recovery type, the stage-only flag, the source and destination
 * clients, the remote access flag, the destination path, the handling of duplicates, the
 * passphrase, the target volume, the staging pool, the storage node and a debug level. Each is
 * stored and returned unchanged.
 */
package com.emc.nw.model;

/**
 * What the user chose for the recover of a file-system backup: the clients, the destination and how.
 */
public class Recover {

	/**
	 * A free string; this class checks no allowed values.
	 */
	private String recoveryType;
	/**
	 * The primitive booleans read false until set, and their getters use the get prefix
	 * (getStageOnly, getAddToRemoteAccessList) rather than is.
	 */
	private boolean stageOnly;
	private String sourceClientName;
	private String destinationClientName;
	private boolean addToRemoteAccessList;
	private String destinationPath;
	/**
	 * Kept as free text; the class does not limit it to a set of actions.
	 */
	private String actionForDuplicateItems;
	/**
	 * Stored and returned as plain text, with no masking or encoding in this class.
	 */
	private String passphrase;
	private String targetVolume;
	private String poolForStaging;
	private String storageNode;
	/**
	 * A primitive int, so it reads 0 when never set; no range is checked.
	 */
	private int debug;

	public String getRecoveryType() {
		return recoveryType;
	}

	public void setRecoveryType(String recoveryType) {
		this.recoveryType = recoveryType;
	}

	public boolean getStageOnly() {
		return stageOnly;
	}

	public void setStageOnly(boolean stageOnly) {
		this.stageOnly = stageOnly;
	}

	public String getSourceClientName() {
		return sourceClientName;
	}

	public void setSourceClientName(String sourceClientName) {
		this.sourceClientName = sourceClientName;
	}

	public String getDestinationClientName() {
		return destinationClientName;
	}

	public void setDestinationClientName(String destinationClientName) {
		this.destinationClientName = destinationClientName;
	}

	public boolean getAddToRemoteAccessList() {
		return addToRemoteAccessList;
	}

	public void setAddToRemoteAccessList(boolean addToRemoteAccessList) {
		this.addToRemoteAccessList = addToRemoteAccessList;
	}

	public String getDestinationPath() {
		return destinationPath;
	}

	public void setDestinationPath(String destinationPath) {
		this.destinationPath = destinationPath;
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

	public int getDebug() {
		return debug;
	}

	public void setDebug(int debug) {
		this.debug = debug;
	}
}
