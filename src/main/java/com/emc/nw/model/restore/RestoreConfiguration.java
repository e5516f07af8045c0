/*
 * Collects one VM recover request as a plain bean: every field has a getter and setter, nothing is
 * validated or derived, and any mix of values can be set. The fields cover the backup to read,
 * where the recovered VM is placed in vCenter (given as managed object references), per-disk
 * datastore choices, run flags, and two nested option objects. Unset strings, Integers and nested
 * objects stay null, and every boolean reads false until set.
 */
package com.emc.nw.model.restore;

import java.util.List;

/**
 * What the user chose for the recover of a VM backup: the restore type, the backup, where the VM goes and how.
 */
public class RestoreConfiguration {

	/**
	 * Stored as free text; the class ties no other field to a particular restore type, so which
	 * fields matter is up to the code that reads them.
	 */
	private String restoreType;
	private String vcenter;
	/**
	 * Together these identify the backup to recover from; backupId and cloneId are separate
	 * strings, and neither is checked against the other.
	 */
	private String sourceBackupVmUuid;
	private String backupId;
	private String cloneId;
	private boolean vbaBackup;
	private String vmName;
	private String vmMoref;
	private String vmFolder;
	/**
	 * From here down to computeResourceMoref the placement values are independent strings; none is
	 * required, and none is resolved or checked against the others.
	 */
	private String configDatastoreId;
	private String resourcePoolMoref;
	private String hostMoref;
	private String datacenterMoref;
	private String clusterComputeResourceMoref;
	private String computeResourceMoref;
	/**
	 * Each entry pairs a disk key and name with a target datastore id. The list is kept by
	 * reference, so changes the caller makes afterwards show here, and null means no disk choices
	 * were given.
	 */
	private List<RestoreDiskConfiguration> disks;
	/**
	 * These run flags are primitive, so a request that omits one gets false rather than null.
	 */
	private boolean recoverParallelism;
	private boolean deleteExistingDisks;
	private boolean restoreConfiguration;
	private boolean powerOn;
	private boolean reconnectNic;
	/**
	 * Integer, so that null can mean no debug level was given, distinct from 0.
	 */
	private Integer debug;
	private String stagingPool;
	private String proxy;
	/**
	 * Nested option groups; each stays null unless set, so a reader must check for null before
	 * use.
	 */
	private RestoreFlrOptions restoreFlrOptions;
	private RestoreEmergencyCleanupOptions emergencyCleanupOptions;

	public String getRestoreType() {
		return restoreType;
	}

	public void setRestoreType(String restoreType) {
		this.restoreType = restoreType;
	}

	public String getVcenter() {
		return vcenter;
	}

	public void setVcenter(String vcenter) {
		this.vcenter = vcenter;
	}

	public String getSourceBackupVmUuid() {
		return sourceBackupVmUuid;
	}

	public void setSourceBackupVmUuid(String sourceBackupVmUuid) {
		this.sourceBackupVmUuid = sourceBackupVmUuid;
	}

	public String getBackupId() {
		return backupId;
	}

	public void setBackupId(String backupId) {
		this.backupId = backupId;
	}

	public String getCloneId() {
		return cloneId;
	}

	public void setCloneId(String cloneId) {
		this.cloneId = cloneId;
	}

	public boolean isVbaBackup() {
		return vbaBackup;
	}

	public void setVbaBackup(boolean vbaBackup) {
		this.vbaBackup = vbaBackup;
	}

	public String getVmName() {
		return vmName;
	}

	public void setVmName(String vmName) {
		this.vmName = vmName;
	}

	public String getVmMoref() {
		return vmMoref;
	}

	public void setVmMoref(String vmMoref) {
		this.vmMoref = vmMoref;
	}

	public String getVmFolder() {
		return vmFolder;
	}

	public void setVmFolder(String vmFolder) {
		this.vmFolder = vmFolder;
	}

	public String getConfigDatastoreId() {
		return configDatastoreId;
	}

	public void setConfigDatastoreId(String configDatastoreId) {
		this.configDatastoreId = configDatastoreId;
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

	public List<RestoreDiskConfiguration> getDisks() {
		return disks;
	}

	public void setDisks(List<RestoreDiskConfiguration> disks) {
		this.disks = disks;
	}

	public boolean isRecoverParallelism() {
		return recoverParallelism;
	}

	public void setRecoverParallelism(boolean recoverParallelism) {
		this.recoverParallelism = recoverParallelism;
	}

	public boolean isDeleteExistingDisks() {
		return deleteExistingDisks;
	}

	public void setDeleteExistingDisks(boolean deleteExistingDisks) {
		this.deleteExistingDisks = deleteExistingDisks;
	}

	public boolean isRestoreConfiguration() {
		return restoreConfiguration;
	}

	public void setRestoreConfiguration(boolean restoreConfiguration) {
		this.restoreConfiguration = restoreConfiguration;
	}

	public boolean isPowerOn() {
		return powerOn;
	}

	public void setPowerOn(boolean powerOn) {
		this.powerOn = powerOn;
	}

	public boolean isReconnectNic() {
		return reconnectNic;
	}

	public void setReconnectNic(boolean reconnectNic) {
		this.reconnectNic = reconnectNic;
	}

	public Integer getDebug() {
		return debug;
	}

	public void setDebug(Integer debug) {
		this.debug = debug;
	}

	public String getStagingPool() {
		return stagingPool;
	}

	public void setStagingPool(String stagingPool) {
		this.stagingPool = stagingPool;
	}

	public String getProxy() {
		return proxy;
	}

	public void setProxy(String proxy) {
		this.proxy = proxy;
	}

	public RestoreFlrOptions getRestoreFlrOptions() {
		return restoreFlrOptions;
	}

	public void setRestoreFlrOptions(RestoreFlrOptions restoreFlrOptions) {
		this.restoreFlrOptions = restoreFlrOptions;
	}

	public RestoreEmergencyCleanupOptions getEmergencyCleanupOptions() {
		return emergencyCleanupOptions;
	}

	public void setEmergencyCleanupOptions(RestoreEmergencyCleanupOptions emergencyCleanupOptions) {
		this.emergencyCleanupOptions = emergencyCleanupOptions;
	}
}
