/*
 * Mutable bean for one recover request. It holds one name and one RecoverMode, where
 * AzureRestoreConfiguration holds lists of names and a mode string. Accessors store and return
 * fields unchanged. Every field is a reference type, so each can be null and none has a default
 * value.
 */
package com.emc.nw.model.nwrestapi;

/**
 * The request to recover one VM or disk of an Azure backup; fields left unset are not sent.
 */
public class AzureBackupOpRecover {

	/**
	 * Typed as RecoverMode, so only that enum's constants, or null, can be stored here.
	 */
	private RecoverMode mode;
	/**
	 * One string, where AzureRestoreConfiguration keeps separate lists of VM and disk names.
	 */
	private String name;
	private String subscriptionName;
	private String resourceGroupName;
	private String storageAccountName;
	private String targetVm;
	private String containerName;
	private String ssid;
	/**
	 * Integer, so null is possible and is distinct from zero.
	 */
	private Integer debugLevel;
	private String blobName;
	private String vnet;
	private String subnet;
	/**
	 * Held as text; not parsed or compared here.
	 */
	private String saveTime;

	public RecoverMode getMode() {
		return mode;
	}

	public void setMode(RecoverMode mode) {
		this.mode = mode;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getSubscriptionName() {
		return subscriptionName;
	}

	public void setSubscriptionName(String subscriptionName) {
		this.subscriptionName = subscriptionName;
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
