/*
 * Models one backup row as a mutable bean. The row keeps several ids (id, instanceId, localId,
 * saveSetId, cloneId) independently, along with its times, status and storage location. Flags mark
 * clone, parallel save stream parent or child, block based and VBA rows. A parallel save stream
 * parent can nest further Backup rows in pssChunks, so the type is recursive. Nothing in the class
 * sets the pss flags from that list or the reverse, so callers must keep the two consistent
 * themselves.
 */
package com.emc.nw.model;

import java.util.ArrayList;
import java.util.List;

/**
 * One row of the console's backup lists: one instance of a backup, with where it is stored. A row that
 * groups a parallel save stream backup holds its parent and child rows as pssChunks.
 */
public class Backup {

	private String id;
	private String instanceId;
	private String localId;
	private String saveSetId;
	private String name;
	private String clientId;
	private String clientHostname;
	private String level;
	/**
	 * Long rather than long, so a row without a creation time holds null. The other times are
	 * strings and are not derived from this value.
	 */
	private Long creationTime;
	private String localCreationTime;
	private String browseTime;
	private String retentionTime;
	private String status;
	/**
	 * This flag and accessible, pssParent, pssChild, blockBasedBackup and vbaBackup all start
	 * false. A new row therefore counts as not accessible until setAccessible(true) is called.
	 */
	private boolean clone;
	private String cloneId;
	private String volumeName;
	private String poolName;
	private String deviceName;
	private String deviceType;
	private boolean accessible;
	private String displayDeviceStr;
	/**
	 * Null until set, unlike mbsDependentList.
	 */
	private List<String> backupCmd;
	private boolean pssParent;
	private boolean pssChild;
	/**
	 * Starts as an empty ArrayList so callers can add dependents at once without a null check.
	 * setMbsDependentList can still replace it with null.
	 */
	private List<String> mbsDependentList = new ArrayList<>();
	/**
	 * Null by default and held by reference. A chunk may itself hold chunks, so code that walks
	 * the tree must stop on null.
	 */
	private List<Backup> pssChunks;
	private boolean blockBasedBackup;
	private boolean vbaBackup;
	private String vmId;
	private String vCenterHost;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getInstanceId() {
		return instanceId;
	}

	public void setInstanceId(String instanceId) {
		this.instanceId = instanceId;
	}

	public String getLocalId() {
		return localId;
	}

	public void setLocalId(String localId) {
		this.localId = localId;
	}

	public String getSaveSetId() {
		return saveSetId;
	}

	public void setSaveSetId(String saveSetId) {
		this.saveSetId = saveSetId;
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

	public Long getCreationTime() {
		return creationTime;
	}

	public void setCreationTime(Long creationTime) {
		this.creationTime = creationTime;
	}

	public String getLocalCreationTime() {
		return localCreationTime;
	}

	public void setLocalCreationTime(String localCreationTime) {
		this.localCreationTime = localCreationTime;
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

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public boolean isClone() {
		return clone;
	}

	public void setClone(boolean clone) {
		this.clone = clone;
	}

	public String getCloneId() {
		return cloneId;
	}

	public void setCloneId(String cloneId) {
		this.cloneId = cloneId;
	}

	public String getVolumeName() {
		return volumeName;
	}

	public void setVolumeName(String volumeName) {
		this.volumeName = volumeName;
	}

	public String getPoolName() {
		return poolName;
	}

	public void setPoolName(String poolName) {
		this.poolName = poolName;
	}

	public String getDeviceName() {
		return deviceName;
	}

	public void setDeviceName(String deviceName) {
		this.deviceName = deviceName;
	}

	public String getDeviceType() {
		return deviceType;
	}

	public void setDeviceType(String deviceType) {
		this.deviceType = deviceType;
	}

	public boolean isAccessible() {
		return accessible;
	}

	public void setAccessible(boolean accessible) {
		this.accessible = accessible;
	}

	public String getDisplayDeviceStr() {
		return displayDeviceStr;
	}

	public void setDisplayDeviceStr(String displayDeviceStr) {
		this.displayDeviceStr = displayDeviceStr;
	}

	public List<String> getBackupCmd() {
		return backupCmd;
	}

	public void setBackupCmd(List<String> backupCmd) {
		this.backupCmd = backupCmd;
	}

	public boolean isPssParent() {
		return pssParent;
	}

	public void setPssParent(boolean pssParent) {
		this.pssParent = pssParent;
	}

	public boolean isPssChild() {
		return pssChild;
	}

	public void setPssChild(boolean pssChild) {
		this.pssChild = pssChild;
	}

	/**
	 * Returns the live list, so adding to it changes this row.
	 */
	public List<String> getMbsDependentList() {
		return mbsDependentList;
	}

	public void setMbsDependentList(List<String> mbsDependentList) {
		this.mbsDependentList = mbsDependentList;
	}

	public List<Backup> getPssChunks() {
		return pssChunks;
	}

	public void setPssChunks(List<Backup> pssChunks) {
		this.pssChunks = pssChunks;
	}

	public boolean isBlockBasedBackup() {
		return blockBasedBackup;
	}

	public void setBlockBasedBackup(boolean blockBasedBackup) {
		this.blockBasedBackup = blockBasedBackup;
	}

	public boolean isVbaBackup() {
		return vbaBackup;
	}

	public void setVbaBackup(boolean vbaBackup) {
		this.vbaBackup = vbaBackup;
	}

	public String getVmId() {
		return vmId;
	}

	public void setVmId(String vmId) {
		this.vmId = vmId;
	}

	/**
	 * The lower-case v after get keeps the JavaBeans property name vCenterHost. Spelled
	 * getVCenterHost, an introspector would name the property VCenterHost, because its first two
	 * letters would both be capitals.
	 */
	public String getvCenterHost() {
		return vCenterHost;
	}

	public void setvCenterHost(String vCenterHost) {
		this.vCenterHost = vCenterHost;
	}
}
