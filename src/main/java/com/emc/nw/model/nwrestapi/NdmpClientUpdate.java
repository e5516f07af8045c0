/*
 * Collects a client's settings as strings, Boolean flags, Integer counts, lists of strings and one
 * ResourceId, each with a getter and setter and no logic beyond storage. Strings, flags and
 * numbers start null, so an unset value differs from an empty string, false or zero. The ten lists
 * start as empty ArrayLists instead. Jackson's @JsonProperty gives three password fields JSON
 * names that differ from their accessor names. Flag getters start with is but return the Boolean
 * wrapper.
 */
package com.emc.nw.model.nwrestapi;

import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.ArrayList;
import java.util.List;

/**
 * The attributes of a client that the console sends when it creates or updates one.
 */
public class NdmpClientUpdate {

	/**
	 * Null until set; its type is the only one here that is not a String, a wrapper or a
	 * List<String>.
	 */
	private ResourceId resourceId;
	/**
	 * From here to tenant, every setting is a String held exactly as given, with no trimming,
	 * validation or default, so an unset one stays null rather than empty.
	 */
	private String backupCommand;
	private String backupConfigRaw;
	private String backupType;
	private String checkPointGranularity;
	/**
	 * An identifier held as a String; nothing here checks its format or that it is unique.
	 */
	private String clientId;
	private String clientState;
	private String comment;
	private String dataDomainInterface;
	/**
	 * Held as a String rather than a Directive object, so nothing links it to a Directive resource
	 * or checks that one exists.
	 */
	private String directive;
	private String executablePath;
	/**
	 * Held as given; nothing here checks it against aliases or indexHostname.
	 */
	private String hostname;
	private String indexHostname;
	private String indexOperation;
	private String indexPath;
	private String indexSaveset;
	private String nasDeviceManagementName;
	private String nasFileAccessUser;
	private String nasManagementUser;
	private String ndmpArrayName;
	/**
	 * A version held as free text; nothing here parses or compares it.
	 */
	private String networkerVersion;
	private String ownerNotification;
	private String pool;
	/**
	 * Command text stored as given; this class neither runs it nor checks it.
	 */
	private String postCommand;
	private String preCommand;
	private String prepolicyGroup;
	/**
	 * A String rather than a number, so no range is checked and any sorting on it would be by
	 * text.
	 */
	private String priority;
	private String probeResourceName;
	private String remoteUser;
	private String retentionPolicy;
	private String saveOperations;
	private String saveSessionDistribution;
	private String saveSetMbt;
	private String schedule;
	private String serverNetworkInterface;
	/**
	 * Last of the String settings; like the others, it is null until set.
	 */
	private String tenant;
	/**
	 * The JSON property is password while the accessors are getPwd and setPwd; without the
	 * annotation the property would be named pwd after the field and accessors.
	 */
	@JsonProperty("password")
	private String pwd;
	/**
	 * Maps getNasFileAccessPwd and setNasFileAccessPwd to the JSON name nasFileAccessPassword.
	 */
	@JsonProperty("nasFileAccessPassword")
	private String nasFileAccessPwd;
	/**
	 * Maps getNasManagementPwd and setNasManagementPwd to the JSON name nasManagementPassword.
	 */
	@JsonProperty("nasManagementPassword")
	private String nasManagementPwd;
	/**
	 * Each flag from here to shortFilenamesEnabled is a Boolean wrapper with three states: null
	 * when never set, true or false.
	 */
	private Boolean archiveServicesEnabled;
	private Boolean autoSelectStorageNodeEnabled;
	private Boolean backupRenamedDirectoriesEnabled;
	private Boolean blockBasedBackup;
	private Boolean centralizedLogsCollection;
	private Boolean checkpointEnabled;
	private Boolean clientDirectEnabled;
	private Boolean clientLevel;
	private Boolean crossMountPointsEnabled;
	private Boolean dataDomainBackup;
	private Boolean disableIPV6;
	private Boolean hardLinks;
	private Boolean indexBackupContent;
	private Boolean nasDevice;
	private Boolean ndmp;
	private Boolean ndmpLogSuccessfulFileRecov;
	private Boolean ndmpMultiStreamsEnabled;
	private Boolean parallelSaveStreamsPerSaveSet;
	private Boolean physicalClientParallelismEnabled;
	private Boolean scheduledBackup;
	private Boolean shortFilenamesEnabled;
	/**
	 * Integer wrappers, where null means unset and differs from 0; no range is checked, so
	 * negative values are stored as given.
	 */
	private Integer fileInactivityAlertThreshold;
	private Integer fileInactivityThreshold;
	private Integer parallelism;
	/**
	 * Each list from here down starts as its own empty ArrayList, so a new instance returns an
	 * empty, mutable list rather than null until a setter replaces it.
	 */
	private List<String> aliases = new ArrayList<>();
	private List<String> applicationInformation = new ArrayList<>();
	private List<String> backupTargetDisks = new ArrayList<>();
	private List<String> jobControl = new ArrayList<>();
	private List<String> protectionGroups = new ArrayList<>();
	private List<String> recoverStorageNodes = new ArrayList<>();
	private List<String> remoteAccessUsers = new ArrayList<>();
	private List<String> saveSets = new ArrayList<>();
	private List<String> storageNodes = new ArrayList<>();
	private List<String> tags = new ArrayList<>();

	/**
	 * Returns the ResourceId reference held, or null before setResourceId is called.
	 */
	public ResourceId getResourceId() {
		return resourceId;
	}

	/**
	 * Stores the reference itself, so the object given is the one later returned.
	 */
	public void setResourceId(ResourceId resourceId) {
		this.resourceId = resourceId;
	}

	public String getBackupCommand() {
		return backupCommand;
	}

	public void setBackupCommand(String backupCommand) {
		this.backupCommand = backupCommand;
	}

	public String getBackupConfigRaw() {
		return backupConfigRaw;
	}

	public void setBackupConfigRaw(String backupConfigRaw) {
		this.backupConfigRaw = backupConfigRaw;
	}

	public String getBackupType() {
		return backupType;
	}

	public void setBackupType(String backupType) {
		this.backupType = backupType;
	}

	public String getCheckPointGranularity() {
		return checkPointGranularity;
	}

	public void setCheckPointGranularity(String checkPointGranularity) {
		this.checkPointGranularity = checkPointGranularity;
	}

	public String getClientId() {
		return clientId;
	}

	public void setClientId(String clientId) {
		this.clientId = clientId;
	}

	public String getClientState() {
		return clientState;
	}

	public void setClientState(String clientState) {
		this.clientState = clientState;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public String getDataDomainInterface() {
		return dataDomainInterface;
	}

	public void setDataDomainInterface(String dataDomainInterface) {
		this.dataDomainInterface = dataDomainInterface;
	}

	public String getDirective() {
		return directive;
	}

	public void setDirective(String directive) {
		this.directive = directive;
	}

	public String getExecutablePath() {
		return executablePath;
	}

	public void setExecutablePath(String executablePath) {
		this.executablePath = executablePath;
	}

	public String getHostname() {
		return hostname;
	}

	/**
	 * Only stores the value; changing it does not touch aliases or indexHostname.
	 */
	public void setHostname(String hostname) {
		this.hostname = hostname;
	}

	public String getIndexHostname() {
		return indexHostname;
	}

	public void setIndexHostname(String indexHostname) {
		this.indexHostname = indexHostname;
	}

	public String getIndexOperation() {
		return indexOperation;
	}

	public void setIndexOperation(String indexOperation) {
		this.indexOperation = indexOperation;
	}

	public String getIndexPath() {
		return indexPath;
	}

	public void setIndexPath(String indexPath) {
		this.indexPath = indexPath;
	}

	public String getIndexSaveset() {
		return indexSaveset;
	}

	public void setIndexSaveset(String indexSaveset) {
		this.indexSaveset = indexSaveset;
	}

	public String getNasDeviceManagementName() {
		return nasDeviceManagementName;
	}

	public void setNasDeviceManagementName(String nasDeviceManagementName) {
		this.nasDeviceManagementName = nasDeviceManagementName;
	}

	public String getNasFileAccessUser() {
		return nasFileAccessUser;
	}

	public void setNasFileAccessUser(String nasFileAccessUser) {
		this.nasFileAccessUser = nasFileAccessUser;
	}

	public String getNasManagementUser() {
		return nasManagementUser;
	}

	public void setNasManagementUser(String nasManagementUser) {
		this.nasManagementUser = nasManagementUser;
	}

	public String getNdmpArrayName() {
		return ndmpArrayName;
	}

	public void setNdmpArrayName(String ndmpArrayName) {
		this.ndmpArrayName = ndmpArrayName;
	}

	public String getNetworkerVersion() {
		return networkerVersion;
	}

	public void setNetworkerVersion(String networkerVersion) {
		this.networkerVersion = networkerVersion;
	}

	public String getOwnerNotification() {
		return ownerNotification;
	}

	public void setOwnerNotification(String ownerNotification) {
		this.ownerNotification = ownerNotification;
	}

	public String getPool() {
		return pool;
	}

	public void setPool(String pool) {
		this.pool = pool;
	}

	public String getPostCommand() {
		return postCommand;
	}

	public void setPostCommand(String postCommand) {
		this.postCommand = postCommand;
	}

	public String getPreCommand() {
		return preCommand;
	}

	public void setPreCommand(String preCommand) {
		this.preCommand = preCommand;
	}

	public String getPrepolicyGroup() {
		return prepolicyGroup;
	}

	public void setPrepolicyGroup(String prepolicyGroup) {
		this.prepolicyGroup = prepolicyGroup;
	}

	public String getPriority() {
		return priority;
	}

	public void setPriority(String priority) {
		this.priority = priority;
	}

	public String getProbeResourceName() {
		return probeResourceName;
	}

	public void setProbeResourceName(String probeResourceName) {
		this.probeResourceName = probeResourceName;
	}

	public String getRemoteUser() {
		return remoteUser;
	}

	public void setRemoteUser(String remoteUser) {
		this.remoteUser = remoteUser;
	}

	public String getRetentionPolicy() {
		return retentionPolicy;
	}

	public void setRetentionPolicy(String retentionPolicy) {
		this.retentionPolicy = retentionPolicy;
	}

	public String getSaveOperations() {
		return saveOperations;
	}

	public void setSaveOperations(String saveOperations) {
		this.saveOperations = saveOperations;
	}

	public String getSaveSessionDistribution() {
		return saveSessionDistribution;
	}

	public void setSaveSessionDistribution(String saveSessionDistribution) {
		this.saveSessionDistribution = saveSessionDistribution;
	}

	public String getSaveSetMbt() {
		return saveSetMbt;
	}

	public void setSaveSetMbt(String saveSetMbt) {
		this.saveSetMbt = saveSetMbt;
	}

	public String getSchedule() {
		return schedule;
	}

	public void setSchedule(String schedule) {
		this.schedule = schedule;
	}

	public String getServerNetworkInterface() {
		return serverNetworkInterface;
	}

	public void setServerNetworkInterface(String serverNetworkInterface) {
		this.serverNetworkInterface = serverNetworkInterface;
	}

	public String getTenant() {
		return tenant;
	}

	public void setTenant(String tenant) {
		this.tenant = tenant;
	}

	/**
	 * Returns the password text held in memory as a plain String.
	 */
	public String getPwd() {
		return pwd;
	}

	/**
	 * Keeps the string as given; Jackson writes and reads it under the name password.
	 */
	public void setPwd(String pwd) {
		this.pwd = pwd;
	}

	/**
	 * Same storage as getPwd, under the JSON name nasFileAccessPassword.
	 */
	public String getNasFileAccessPwd() {
		return nasFileAccessPwd;
	}

	public void setNasFileAccessPwd(String nasFileAccessPwd) {
		this.nasFileAccessPwd = nasFileAccessPwd;
	}

	/**
	 * Same storage as getPwd, under the JSON name nasManagementPassword.
	 */
	public String getNasManagementPwd() {
		return nasManagementPwd;
	}

	public void setNasManagementPwd(String nasManagementPwd) {
		this.nasManagementPwd = nasManagementPwd;
	}

	/**
	 * Returns the wrapper, not a boolean. Writing if (update.isArchiveServicesEnabled()) unboxes
	 * it and throws NullPointerException when the flag was never set, while
	 * Boolean.TRUE.equals(...) treats null as false.
	 */
	public Boolean isArchiveServicesEnabled() {
		return archiveServicesEnabled;
	}

	public void setArchiveServicesEnabled(Boolean archiveServicesEnabled) {
		this.archiveServicesEnabled = archiveServicesEnabled;
	}

	public Boolean isAutoSelectStorageNodeEnabled() {
		return autoSelectStorageNodeEnabled;
	}

	public void setAutoSelectStorageNodeEnabled(Boolean autoSelectStorageNodeEnabled) {
		this.autoSelectStorageNodeEnabled = autoSelectStorageNodeEnabled;
	}

	public Boolean isBackupRenamedDirectoriesEnabled() {
		return backupRenamedDirectoriesEnabled;
	}

	public void setBackupRenamedDirectoriesEnabled(Boolean backupRenamedDirectoriesEnabled) {
		this.backupRenamedDirectoriesEnabled = backupRenamedDirectoriesEnabled;
	}

	public Boolean isBlockBasedBackup() {
		return blockBasedBackup;
	}

	public void setBlockBasedBackup(Boolean blockBasedBackup) {
		this.blockBasedBackup = blockBasedBackup;
	}

	public Boolean isCentralizedLogsCollection() {
		return centralizedLogsCollection;
	}

	public void setCentralizedLogsCollection(Boolean centralizedLogsCollection) {
		this.centralizedLogsCollection = centralizedLogsCollection;
	}

	public Boolean isCheckpointEnabled() {
		return checkpointEnabled;
	}

	public void setCheckpointEnabled(Boolean checkpointEnabled) {
		this.checkpointEnabled = checkpointEnabled;
	}

	public Boolean isClientDirectEnabled() {
		return clientDirectEnabled;
	}

	public void setClientDirectEnabled(Boolean clientDirectEnabled) {
		this.clientDirectEnabled = clientDirectEnabled;
	}

	/**
	 * Like every is getter here, it may return null; a fresh instance, for example, returns null,
	 * not false.
	 */
	public Boolean isClientLevel() {
		return clientLevel;
	}

	public void setClientLevel(Boolean clientLevel) {
		this.clientLevel = clientLevel;
	}

	public Boolean isCrossMountPointsEnabled() {
		return crossMountPointsEnabled;
	}

	public void setCrossMountPointsEnabled(Boolean crossMountPointsEnabled) {
		this.crossMountPointsEnabled = crossMountPointsEnabled;
	}

	public Boolean isDataDomainBackup() {
		return dataDomainBackup;
	}

	public void setDataDomainBackup(Boolean dataDomainBackup) {
		this.dataDomainBackup = dataDomainBackup;
	}

	public Boolean isDisableIPV6() {
		return disableIPV6;
	}

	public void setDisableIPV6(Boolean disableIPV6) {
		this.disableIPV6 = disableIPV6;
	}

	public Boolean isHardLinks() {
		return hardLinks;
	}

	public void setHardLinks(Boolean hardLinks) {
		this.hardLinks = hardLinks;
	}

	public Boolean isIndexBackupContent() {
		return indexBackupContent;
	}

	public void setIndexBackupContent(Boolean indexBackupContent) {
		this.indexBackupContent = indexBackupContent;
	}

	public Boolean isNasDevice() {
		return nasDevice;
	}

	public void setNasDevice(Boolean nasDevice) {
		this.nasDevice = nasDevice;
	}

	/**
	 * Returns null, true or false; only an explicit setNdmp call gives it a value.
	 */
	public Boolean isNdmp() {
		return ndmp;
	}

	public void setNdmp(Boolean ndmp) {
		this.ndmp = ndmp;
	}

	public Boolean isNdmpLogSuccessfulFileRecov() {
		return ndmpLogSuccessfulFileRecov;
	}

	public void setNdmpLogSuccessfulFileRecov(Boolean ndmpLogSuccessfulFileRecov) {
		this.ndmpLogSuccessfulFileRecov = ndmpLogSuccessfulFileRecov;
	}

	public Boolean isNdmpMultiStreamsEnabled() {
		return ndmpMultiStreamsEnabled;
	}

	public void setNdmpMultiStreamsEnabled(Boolean ndmpMultiStreamsEnabled) {
		this.ndmpMultiStreamsEnabled = ndmpMultiStreamsEnabled;
	}

	public Boolean isParallelSaveStreamsPerSaveSet() {
		return parallelSaveStreamsPerSaveSet;
	}

	public void setParallelSaveStreamsPerSaveSet(Boolean parallelSaveStreamsPerSaveSet) {
		this.parallelSaveStreamsPerSaveSet = parallelSaveStreamsPerSaveSet;
	}

	public Boolean isPhysicalClientParallelismEnabled() {
		return physicalClientParallelismEnabled;
	}

	public void setPhysicalClientParallelismEnabled(Boolean physicalClientParallelismEnabled) {
		this.physicalClientParallelismEnabled = physicalClientParallelismEnabled;
	}

	public Boolean isScheduledBackup() {
		return scheduledBackup;
	}

	public void setScheduledBackup(Boolean scheduledBackup) {
		this.scheduledBackup = scheduledBackup;
	}

	public Boolean isShortFilenamesEnabled() {
		return shortFilenamesEnabled;
	}

	public void setShortFilenamesEnabled(Boolean shortFilenamesEnabled) {
		this.shortFilenamesEnabled = shortFilenamesEnabled;
	}

	/**
	 * Returns null until set; assigning the result to an int unboxes it and throws
	 * NullPointerException on null.
	 */
	public Integer getFileInactivityAlertThreshold() {
		return fileInactivityAlertThreshold;
	}

	/**
	 * Stores the Integer as given; passing null clears it back to unset.
	 */
	public void setFileInactivityAlertThreshold(Integer fileInactivityAlertThreshold) {
		this.fileInactivityAlertThreshold = fileInactivityAlertThreshold;
	}

	public Integer getFileInactivityThreshold() {
		return fileInactivityThreshold;
	}

	public void setFileInactivityThreshold(Integer fileInactivityThreshold) {
		this.fileInactivityThreshold = fileInactivityThreshold;
	}

	/**
	 * Null means unset, which differs from a parallelism of 0; the setter accepts any Integer,
	 * including negatives.
	 */
	public Integer getParallelism() {
		return parallelism;
	}

	public void setParallelism(Integer parallelism) {
		this.parallelism = parallelism;
	}

	/**
	 * Returns the live list, not a copy: getAliases().add("x") on a fresh instance leaves a
	 * one-element list in this object.
	 */
	public List<String> getAliases() {
		return aliases;
	}

	/**
	 * Stores the caller's list itself, so the caller's later edits show here; passing null makes
	 * getAliases return null instead of the empty default.
	 */
	public void setAliases(List<String> aliases) {
		this.aliases = aliases;
	}

	public List<String> getApplicationInformation() {
		return applicationInformation;
	}

	/**
	 * Replaces the empty default with the given list reference; null is stored as null.
	 */
	public void setApplicationInformation(List<String> applicationInformation) {
		this.applicationInformation = applicationInformation;
	}

	public List<String> getBackupTargetDisks() {
		return backupTargetDisks;
	}

	public void setBackupTargetDisks(List<String> backupTargetDisks) {
		this.backupTargetDisks = backupTargetDisks;
	}

	/**
	 * A live list, as with getAliases, so changes made through it change this object.
	 */
	public List<String> getJobControl() {
		return jobControl;
	}

	public void setJobControl(List<String> jobControl) {
		this.jobControl = jobControl;
	}

	public List<String> getProtectionGroups() {
		return protectionGroups;
	}

	/**
	 * Stores the reference as given; an immutable list such as List.of() makes later adds through
	 * getProtectionGroups throw UnsupportedOperationException.
	 */
	public void setProtectionGroups(List<String> protectionGroups) {
		this.protectionGroups = protectionGroups;
	}

	/**
	 * A separate list from storageNodes; changes to one do not affect the other unless a caller
	 * sets both to the same list.
	 */
	public List<String> getRecoverStorageNodes() {
		return recoverStorageNodes;
	}

	public void setRecoverStorageNodes(List<String> recoverStorageNodes) {
		this.recoverStorageNodes = recoverStorageNodes;
	}

	/**
	 * Returns the held list, which is empty by default and never copied here.
	 */
	public List<String> getRemoteAccessUsers() {
		return remoteAccessUsers;
	}

	public void setRemoteAccessUsers(List<String> remoteAccessUsers) {
		this.remoteAccessUsers = remoteAccessUsers;
	}

	public List<String> getSaveSets() {
		return saveSets;
	}

	/**
	 * Replacing saveSets discards the previous list reference; the items are not merged.
	 */
	public void setSaveSets(List<String> saveSets) {
		this.saveSets = saveSets;
	}

	public List<String> getStorageNodes() {
		return storageNodes;
	}

	/**
	 * Same rule as setAliases: the reference is kept and null is allowed.
	 */
	public void setStorageNodes(List<String> storageNodes) {
		this.storageNodes = storageNodes;
	}

	/**
	 * Returns the live list; a fresh instance gives an empty list, so callers need no null check
	 * unless setTags(null) was called.
	 */
	public List<String> getTags() {
		return tags;
	}

	/**
	 * Last of the list setters; like the others, it does no copying and no null check, so a null
	 * argument leaves getTags returning null.
	 */
	public void setTags(List<String> tags) {
		this.tags = tags;
	}
}
