/*
 * Mutable bean holding one recover choice; its accessors only store and return fields, and none is
 * checked or derived from another. It shares eleven fields with AzureBackupOpRecover, from
 * subscriptionName to saveTime. It differs in having id, a recoverMode string and separate lists
 * of VM and disk names, where that class has one RecoverMode and one name.
 */
package com.emc.nw.model.azure.restore;

import java.util.List;

/**
 * What the user chose for the recover of an Azure backup: the recover mode, the backup, the VMs or disks and where they go.
 */
public class AzureRestoreConfiguration {

	private String subscriptionName;
	private String id;
	/**
	 * A plain string here, while AzureBackupOpRecover holds the mode as RecoverMode. Nothing in
	 * this class checks that the text names a valid mode.
	 */
	private String recoverMode;
	/**
	 * List held by reference and null until set; an empty list and null are kept distinct.
	 */
	private List<String> vmNames;
	/**
	 * Both name lists can be set at once; nothing here makes them exclusive.
	 */
	private List<String> diskNames;
	private String resourceGroupName;
	private String storageAccountName;
	private String targetVm;
	private String containerName;
	private String ssid;
	/**
	 * Integer, so null means not given and is distinct from zero; no range check.
	 */
	private Integer debugLevel;
	private String blobName;
	private String vnet;
	private String subnet;
	/**
	 * A string, not a parsed time; its format is whatever the caller put in.
	 */
	private String saveTime;

	public String getSubscriptionName() {
		return subscriptionName;
	}

	public void setSubscriptionName(String subscriptionName) {
		this.subscriptionName = subscriptionName;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getRecoverMode() {
		return recoverMode;
	}

	public void setRecoverMode(String recoverMode) {
		this.recoverMode = recoverMode;
	}

	public List<String> getVmNames() {
		return vmNames;
	}

	public void setVmNames(List<String> vmNames) {
		this.vmNames = vmNames;
	}

	public List<String> getDiskNames() {
		return diskNames;
	}

	public void setDiskNames(List<String> diskNames) {
		this.diskNames = diskNames;
	}

	public String getResourceGroupName() {
		return resourceGroupName;
	}

	public void setResourceGroupName(String resourceGroupName) {
		this.resourceGroupName = resourceGroupName;
	}

	public String getStorageAccountName() {
		return storageAccountName;
	}

	public void setStorageAccountName(String storageAccountName) {
		this.storageAccountName = storageAccountName;
	}

	public String getTargetVm() {
		return targetVm;
	}

	public void setTargetVm(String targetVm) {
		this.targetVm = targetVm;
	}

	public String getContainerName() {
		return containerName;
	}

	public void setContainerName(String containerName) {
		this.containerName = containerName;
	}

	public String getSsid() {
		return ssid;
	}

	public void setSsid(String ssid) {
		this.ssid = ssid;
	}

	public Integer getDebugLevel() {
		return debugLevel;
	}

	public void setDebugLevel(Integer debugLevel) {
		this.debugLevel = debugLevel;
	}

	public String getBlobName() {
		return blobName;
	}

	public void setBlobName(String blobName) {
		this.blobName = blobName;
	}

	public String getVnet() {
		return vnet;
	}

	public void setVnet(String vnet) {
		this.vnet = vnet;
	}

	public String getSubnet() {
		return subnet;
	}

	public void setSubnet(String subnet) {
		this.subnet = subnet;
	}

	public String getSaveTime() {
		return saveTime;
	}

	public void setSaveTime(String saveTime) {
		this.saveTime = saveTime;
	}
}
