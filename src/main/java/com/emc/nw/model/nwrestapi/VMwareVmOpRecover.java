/*
 * Gathers the settings of one VM recover in a mutable bean: the recover mode, the VM and vCenter
 * it concerns, the moref strings that place it, the disks, several switches, and two nested option
 * objects for file-level and emergency recovers. Every field is a reference type and starts null;
 * nothing here checks that the fields set suit the chosen mode.
 */
package com.emc.nw.model.nwrestapi;

import java.util.List;

/**
 * The request to recover a VM backup; fields left unset are not sent.
 */
public class VMwareVmOpRecover {

	/**
	 * Takes one of the RecoverMode constants Revert, New, Instant, Disk, Emergency or FLR, or null
	 * when unset.
	 */
	private RecoverMode recoverMode;
	private String vmName;
	private String vCenterHostname;
	/**
	 * Each Moref field is a plain string; the class does not resolve or check any of them.
	 */
	private String vmMoref;
	private String vmFolderMoref;
	private String datastoreMoref;
	private String resourcePoolMoref;
	private String hostMoref;
	private String datacenterMoref;
	private String clusterComputeResourceMoref;
	private String computeResourceMoref;
	/**
	 * Disks are held as a list of VMwareVmdkRecoverInfo stored by reference, null until setDisks
	 * runs.
	 */
	private List<VMwareVmdkRecoverInfo> disks;
	/**
	 * recoverParallelism is a Boolean, not a count, and like the other switches below it can be
	 * true, false or null.
	 */
	private Boolean recoverParallelism;
	private Boolean deleteExistingBackingFile;
	private Boolean revertConfiguration;
	private Boolean powerOn;
	private Boolean reconnectNic;
	/**
	 * Integer, so null means no level is given, which differs from 0.
	 */
	private Integer debugLevel;
	private String stagingPool;
	private String vProxyHostname;
	/**
	 * The mount job id is a String here, unlike the Long job ids in Session.
	 */
	private String mountJobId;
	/**
	 * The two option objects stay null unless set; vmwareVmFlrOptions carries the file-level
	 * settings and vmEmergencyRecoverCleanupOptions the clean-up ones, and setting one does not
	 * clear the other.
	 */
	private VMwareVmFlrOptions vmwareVmFlrOptions;
	private VMwareVmEmergencyRecoverCleanupOptions vmEmergencyRecoverCleanupOptions;

	public RecoverMode getRecoverMode() {
		return recoverMode;
	}

	public void setRecoverMode(RecoverMode recoverMode) {
		this.recoverMode = recoverMode;
	}

	public String getVmName() {
		return vmName;
	}

	public void setVmName(String vmName) {
		this.vmName = vmName;
	}

	/**
	 * The lower-case v after get keeps the JavaBeans property name equal to the field:
	 * Introspector derives vCenterHostname from getvCenterHostname, while getVCenterHostname would
	 * yield VCenterHostname; getvProxyHostname follows the same rule.
	 */
	public String getvCenterHostname() {
		return vCenterHostname;
	}

	public void setvCenterHostname(String vCenterHostname) {
		this.vCenterHostname = vCenterHostname;
	}

	public String getVmMoref() {
		return vmMoref;
	}

	public void setVmMoref(String vmMoref) {
		this.vmMoref = vmMoref;
	}

	public String getVmFolderMoref() {
		return vmFolderMoref;
	}

	public void setVmFolderMoref(String vmFolderMoref) {
		this.vmFolderMoref = vmFolderMoref;
	}

	public String getDatastoreMoref() {
		return datastoreMoref;
	}

	public void setDatastoreMoref(String datastoreMoref) {
		this.datastoreMoref = datastoreMoref;
	}

	public String getResourcePoolMoref() {
		return resourcePoolMoref;
	}

	public void setResourcePoolMoref(String resourcePoolMoref) {
		this.resourcePoolMoref = resourcePoolMoref;
	}

	public String getHostMoref() {
		return hostMoref;
	}

	public void setHostMoref(String hostMoref) {
		this.hostMoref = hostMoref;
	}

	public String getDatacenterMoref() {
		return datacenterMoref;
	}

	public void setDatacenterMoref(String datacenterMoref) {
		this.datacenterMoref = datacenterMoref;
	}

	public String getClusterComputeResourceMoref() {
		return clusterComputeResourceMoref;
	}

	public void setClusterComputeResourceMoref(String clusterComputeResourceMoref) {
		this.clusterComputeResourceMoref = clusterComputeResourceMoref;
	}

	public String getComputeResourceMoref() {
		return computeResourceMoref;
	}

	public void setComputeResourceMoref(String computeResourceMoref) {
		this.computeResourceMoref = computeResourceMoref;
	}

	public List<VMwareVmdkRecoverInfo> getDisks() {
		return disks;
	}

	public void setDisks(List<VMwareVmdkRecoverInfo> disks) {
		this.disks = disks;
	}

	public Boolean getRecoverParallelism() {
		return recoverParallelism;
	}

	public void setRecoverParallelism(Boolean recoverParallelism) {
		this.recoverParallelism = recoverParallelism;
	}

	public Boolean getDeleteExistingBackingFile() {
		return deleteExistingBackingFile;
	}

	public void setDeleteExistingBackingFile(Boolean deleteExistingBackingFile) {
		this.deleteExistingBackingFile = deleteExistingBackingFile;
	}

	public Boolean getRevertConfiguration() {
		return revertConfiguration;
	}

	public void setRevertConfiguration(Boolean revertConfiguration) {
		this.revertConfiguration = revertConfiguration;
	}

	public Boolean getPowerOn() {
		return powerOn;
	}

	public void setPowerOn(Boolean powerOn) {
		this.powerOn = powerOn;
	}

	public Boolean getReconnectNic() {
		return reconnectNic;
	}

	public void setReconnectNic(Boolean reconnectNic) {
		this.reconnectNic = reconnectNic;
	}

	public Integer getDebugLevel() {
		return debugLevel;
	}

	public void setDebugLevel(Integer debugLevel) {
		this.debugLevel = debugLevel;
	}

	public String getStagingPool() {
		return stagingPool;
	}

	public void setStagingPool(String stagingPool) {
		this.stagingPool = stagingPool;
	}

	public String getvProxyHostname() {
		return vProxyHostname;
	}

	public void setvProxyHostname(String vProxyHostname) {
		this.vProxyHostname = vProxyHostname;
	}

	public String getMountJobId() {
		return mountJobId;
	}

	public void setMountJobId(String mountJobId) {
		this.mountJobId = mountJobId;
	}

	public VMwareVmFlrOptions getVmwareVmFlrOptions() {
		return vmwareVmFlrOptions;
	}

	public void setVmwareVmFlrOptions(VMwareVmFlrOptions vmwareVmFlrOptions) {
		this.vmwareVmFlrOptions = vmwareVmFlrOptions;
	}

	public VMwareVmEmergencyRecoverCleanupOptions getVmEmergencyRecoverCleanupOptions() {
		return vmEmergencyRecoverCleanupOptions;
	}

	public void setVmEmergencyRecoverCleanupOptions(VMwareVmEmergencyRecoverCleanupOptions vmEmergencyRecoverCleanupOptions) {
		this.vmEmergencyRecoverCleanupOptions = vmEmergencyRecoverCleanupOptions;
	}
}
