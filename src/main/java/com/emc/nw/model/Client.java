/*
 * Holds every value of one client as a mutable bean, with a getter and setter per field and no
 * logic between them. Strings and lists start null, except applicationInformation, which starts as
 * an empty list. Booleans start false and ints start 0, so a freshly built Client cannot tell an
 * unset value from an explicit false or 0. List setters keep the caller's list itself and list
 * getters hand it back, so the caller and this object share one list. Related values such as the
 * NAS settings or the index fields are separate fields with no check across them.
 */
package com.emc.nw.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A client as the console shows and edits it. The field names are the api names of the client schema
 * (McuiConstants), since UISchemaGenerator reads and sets them by reflection.
 */
public class Client {

	/**
	 * id and name are independent strings; nothing derives one from the other or rejects null.
	 */
	private String id;
	private String name;
	/**
	 * A single string, while Backup keeps its backup command as a list of strings; nothing here
	 * converts between the two.
	 */
	private String backupCommand;
	/**
	 * Stored verbatim as one string; nothing here parses it into the other fields.
	 */
	private String backupConfigRaw;
	private String backupType;
	private String checkPointGranularity;
	/**
	 * Separate from os below: setting one leaves the other as it was.
	 */
	private String clientOsType;
	private String clientState;
	private String comment;
	private String dataDomainInterface;
	private String directive;
	private String executablePath;
	private String indexHostname;
	private String indexMessage;
	/**
	 * indexOperation, indexOperationStart and indexMessage are strings that are set on their own.
	 * The matching progress value is the int indexProgress further down, which reads 0 when unset.
	 */
	private String indexOperation;
	private String indexOperationStart;
	private String indexPath;
	private String indexSaveset;
	private String licensedApplications;
	private String licensedPSPs;
	private String nasDeviceManagementName;
	/**
	 * The NAS user and password values are four independent strings. Setting a user leaves its
	 * password as it was, so replacing an account means setting both.
	 */
	private String nasFileAccessPwd;
	private String nasFileAccessUser;
	private String nasManagementPwd;
	private String nasManagementUser;
	private String ndmpArrayName;
	private String networkerVersion;
	private String os;
	private String ownerNotification;
	private String pool;
	/**
	 * postCommand and preCommand are separate strings; neither is checked or combined with
	 * backupCommand.
	 */
	private String postCommand;
	private String preCommand;
	private String prepolicyGroup;
	private String priority;
	private String probeResourceName;
	/**
	 * Separate from both NAS passwords and from remoteUser; each is set through its own setter.
	 */
	private String pwd;
	private String rdz;
	private String remoteUser;
	private String retentionPolicy;
	private String saveOperations;
	private String saveSessionDistribution;
	private String saveSetMbt;
	private String schedule;
	private String serverNetworkInterface;
	/**
	 * The flags from here down are primitives, so each reads false until set. A value that was
	 * never sent cannot be told apart from an explicit false.
	 */
	private boolean archiveServicesEnabled;
	private boolean autoSelectStorageNodeEnabled;
	private boolean backupRenamedDirectoriesEnabled;
	private boolean blockBasedBackup;
	private boolean centralizedLogsCollection;
	private boolean checkpointEnabled;
	private boolean clientDirect;
	private boolean clientLevel;
	private boolean crossMountPointsEnabled;
	private boolean dataDomainBackup;
	private boolean disableIPV6;
	private boolean enablerInUse;
	private boolean hardLinks;
	private boolean indexBackupContent;
	private boolean nasDevice;
	private boolean ndmp;
	private boolean ndmpLogSuccessfulFileRecov;
	private boolean ndmpMultiStreamsEnabled;
	private boolean parallelSaveStreamsPerSaveSet;
	/**
	 * A flag held apart from the int parallelism; setting one does not touch the other.
	 */
	private boolean physicalClientParallelismEnabled;
	private boolean scheduledBackup;
	private boolean shortFilenamesEnabled;
	/**
	 * Not computed from groups or savesets; it holds whatever the last setProtectedOrNot call
	 * stored.
	 */
	private boolean protectedOrNot;
	/**
	 * The ints start at 0: a new Client reports getParallelism() == 0 and getCpu() == 0. No bound
	 * is applied, so a negative value is kept as given.
	 */
	private int cpu;
	private int fileInactivityAlertThreshold;
	private int fileInactivityThreshold;
	private int indexProgress;
	private int parallelism;
	/**
	 * The only list that starts as an empty ArrayList. On a new Client, getAliases() returns null
	 * while getApplicationInformation() returns an empty list.
	 */
	private List<String> applicationInformation = new ArrayList<>();
	private List<String> aliases;
	private List<String> backupTargetDisks;
	private List<String> groups;
	private List<String> jobControl;
	private List<String> ndmpVendorInformation;
	/**
	 * Kept apart from storageNodes; the two lists are set and read independently.
	 */
	private List<String> recoverStorageNodes;
	private List<String> remoteAccessUsers;
	private List<String> savesets;
	private List<String> statistics;
	private List<String> storageNodes;
	private List<String> tags;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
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

	public String getClientOsType() {
		return clientOsType;
	}

	public void setClientOsType(String clientOsType) {
		this.clientOsType = clientOsType;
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

	public String getIndexHostname() {
		return indexHostname;
	}

	public void setIndexHostname(String indexHostname) {
		this.indexHostname = indexHostname;
	}

	public String getIndexMessage() {
		return indexMessage;
	}

	public void setIndexMessage(String indexMessage) {
		this.indexMessage = indexMessage;
	}

	public String getIndexOperation() {
		return indexOperation;
	}

	public void setIndexOperation(String indexOperation) {
		this.indexOperation = indexOperation;
	}

	public String getIndexOperationStart() {
		return indexOperationStart;
	}

	public void setIndexOperationStart(String indexOperationStart) {
		this.indexOperationStart = indexOperationStart;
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

	public String getLicensedApplications() {
		return licensedApplications;
	}

	public void setLicensedApplications(String licensedApplications) {
		this.licensedApplications = licensedApplications;
	}

	public String getLicensedPSPs() {
		return licensedPSPs;
	}

	public void setLicensedPSPs(String licensedPSPs) {
		this.licensedPSPs = licensedPSPs;
	}

	public String getNasDeviceManagementName() {
		return nasDeviceManagementName;
	}

	public void setNasDeviceManagementName(String nasDeviceManagementName) {
		this.nasDeviceManagementName = nasDeviceManagementName;
	}

	public String getNasFileAccessPwd() {
		return nasFileAccessPwd;
	}

	public void setNasFileAccessPwd(String nasFileAccessPwd) {
		this.nasFileAccessPwd = nasFileAccessPwd;
	}

	public String getNasFileAccessUser() {
		return nasFileAccessUser;
	}

	public void setNasFileAccessUser(String nasFileAccessUser) {
		this.nasFileAccessUser = nasFileAccessUser;
	}

	public String getNasManagementPwd() {
		return nasManagementPwd;
	}

	public void setNasManagementPwd(String nasManagementPwd) {
		this.nasManagementPwd = nasManagementPwd;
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

	public String getOs() {
		return os;
	}

	public void setOs(String os) {
		this.os = os;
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

	public String getPwd() {
		return pwd;
	}

	public void setPwd(String pwd) {
		this.pwd = pwd;
	}

	public String getRdz() {
		return rdz;
	}

	public void setRdz(String rdz) {
		this.rdz = rdz;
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

	public boolean getArchiveservicesEnabled() {
		return archiveServicesEnabled;
	}

	public void setArchiveservicesEnabled(boolean archiveServicesEnabled) {
		this.archiveServicesEnabled = archiveServicesEnabled;
	}

	public boolean getAutoSelectStorageNodeEnabled() {
		return autoSelectStorageNodeEnabled;
	}

	public void setAutoSelectStorageNodeEnabled(boolean autoSelectStorageNodeEnabled) {
		this.autoSelectStorageNodeEnabled = autoSelectStorageNodeEnabled;
	}

	public boolean getBackupRenamedDirectoriesEnabled() {
		return backupRenamedDirectoriesEnabled;
	}

	public void setBackupRenamedDirectoriesEnabled(boolean backupRenamedDirectoriesEnabled) {
		this.backupRenamedDirectoriesEnabled = backupRenamedDirectoriesEnabled;
	}

	/**
	 * Uses get rather than is, like every boolean accessor in this class. JavaBeans introspection
	 * accepts either prefix for a primitive boolean, so the property is still blockBasedBackup.
	 */
	public boolean getBlockBasedBackup() {
		return blockBasedBackup;
	}

	public void setBlockBasedBackup(boolean blockBasedBackup) {
		this.blockBasedBackup = blockBasedBackup;
	}

	public boolean getCentralizedLogsCollection() {
		return centralizedLogsCollection;
	}

	public void setCentralizedLogsCollection(boolean centralizedLogsCollection) {
		this.centralizedLogsCollection = centralizedLogsCollection;
	}

	public boolean getCheckpointEnabled() {
		return checkpointEnabled;
	}

	public void setCheckpointEnabled(boolean checkpointEnabled) {
		this.checkpointEnabled = checkpointEnabled;
	}

	public boolean getClientDirect() {
		return clientDirect;
	}

	public void setClientDirect(boolean clientDirect) {
		this.clientDirect = clientDirect;
	}

	public boolean getClientLevel() {
		return clientLevel;
	}

	public void setClientLevel(boolean clientLevel) {
		this.clientLevel = clientLevel;
	}

	public boolean getCrossMountPointsEnabled() {
		return crossMountPointsEnabled;
	}

	public void setCrossMountPointsEnabled(boolean crossMountPointsEnabled) {
		this.crossMountPointsEnabled = crossMountPointsEnabled;
	}

	public boolean getDataDomainBackup() {
		return dataDomainBackup;
	}

	public void setDataDomainBackup(boolean dataDomainBackup) {
		this.dataDomainBackup = dataDomainBackup;
	}

	public boolean getDisableIPV6() {
		return disableIPV6;
	}

	public void setDisableIPV6(boolean disableIPV6) {
		this.disableIPV6 = disableIPV6;
	}

	public boolean getEnablerInUse() {
		return enablerInUse;
	}

	public void setEnablerInUse(boolean enablerInUse) {
		this.enablerInUse = enablerInUse;
	}

	public boolean getHardLinks() {
		return hardLinks;
	}

	public void setHardLinks(boolean hardLinks) {
		this.hardLinks = hardLinks;
	}

	public boolean getIndexBackupContent() {
		return indexBackupContent;
	}

	public void setIndexBackupContent(boolean indexBackupContent) {
		this.indexBackupContent = indexBackupContent;
	}

	/**
	 * Reads the flag only; it does not look at whether nasDeviceManagementName is set.
	 */
	public boolean getNasDevice() {
		return nasDevice;
	}

	public void setNasDevice(boolean nasDevice) {
		this.nasDevice = nasDevice;
	}

	public boolean getNdmp() {
		return ndmp;
	}

	public void setNdmp(boolean ndmp) {
		this.ndmp = ndmp;
	}

	public boolean getNdmpLogSuccessfulFileRecov() {
		return ndmpLogSuccessfulFileRecov;
	}

	public void setNdmpLogSuccessfulFileRecov(boolean ndmpLogSuccessfulFileRecov) {
		this.ndmpLogSuccessfulFileRecov = ndmpLogSuccessfulFileRecov;
	}

	public boolean getNdmpMultiStreamsEnabled() {
		return ndmpMultiStreamsEnabled;
	}

	public void setNdmpMultiStreamsEnabled(boolean ndmpMultiStreamsEnabled) {
		this.ndmpMultiStreamsEnabled = ndmpMultiStreamsEnabled;
	}

	public boolean getParallelSaveStreamsPerSaveSet() {
		return parallelSaveStreamsPerSaveSet;
	}

	public void setParallelSaveStreamsPerSaveSet(boolean parallelSaveStreamsPerSaveSet) {
		this.parallelSaveStreamsPerSaveSet = parallelSaveStreamsPerSaveSet;
	}

	public boolean getPhysicalClientParallelismEnabled() {
		return physicalClientParallelismEnabled;
	}

	public void setPhysicalClientParallelismEnabled(boolean physicalClientParallelismEnabled) {
		this.physicalClientParallelismEnabled = physicalClientParallelismEnabled;
	}

	public boolean getScheduledBackup() {
		return scheduledBackup;
	}

	public void setScheduledBackup(boolean scheduledBackup) {
		this.scheduledBackup = scheduledBackup;
	}

	public boolean getShortFilenamesEnabled() {
		return shortFilenamesEnabled;
	}

	public void setShortFilenamesEnabled(boolean shortFilenamesEnabled) {
		this.shortFilenamesEnabled = shortFilenamesEnabled;
	}

	public boolean getProtectedOrNot() {
		return protectedOrNot;
	}

	public void setProtectedOrNot(boolean protectedOrNot) {
		this.protectedOrNot = protectedOrNot;
	}

	/**
	 * Returns the raw int, so 0 means either unset or set to 0.
	 */
	public int getCpu() {
		return cpu;
	}

	public void setCpu(int cpu) {
		this.cpu = cpu;
	}

	/**
	 * Returns its own int with no ordering against fileInactivityThreshold; whatever pair was set
	 * is returned as given.
	 */
	public int getFileInactivityAlertThreshold() {
		return fileInactivityAlertThreshold;
	}

	public void setFileInactivityAlertThreshold(int fileInactivityAlertThreshold) {
		this.fileInactivityAlertThreshold = fileInactivityAlertThreshold;
	}

	public int getFileInactivityThreshold() {
		return fileInactivityThreshold;
	}

	public void setFileInactivityThreshold(int fileInactivityThreshold) {
		this.fileInactivityThreshold = fileInactivityThreshold;
	}

	public int getIndexProgress() {
		return indexProgress;
	}

	public void setIndexProgress(int indexProgress) {
		this.indexProgress = indexProgress;
	}

	public int getParallelism() {
		return parallelism;
	}

	public void setParallelism(int parallelism) {
		this.parallelism = parallelism;
	}

	/**
	 * Returns the live list, so a caller that adds to it changes this client without calling a
	 * setter.
	 */
	public List<String> getApplicationInformation() {
		return applicationInformation;
	}

	/**
	 * Replaces the initial empty list. Passing null makes getApplicationInformation return null
	 * from then on, as the other lists do when unset.
	 */
	public void setApplicationInformation(List<String> applicationInformation) {
		this.applicationInformation = applicationInformation;
	}

	public List<String> getAliases() {
		return aliases;
	}

	/**
	 * Keeps the caller's list itself. After setAliases(list), a later list.add("x") also shows in
	 * getAliases().
	 */
	public void setAliases(List<String> aliases) {
		this.aliases = aliases;
	}

	public List<String> getBackupTargetDisks() {
		return backupTargetDisks;
	}

	public void setBackupTargetDisks(List<String> backupTargetDisks) {
		this.backupTargetDisks = backupTargetDisks;
	}

	/**
	 * Holds plain strings; nothing here checks them against any group listing.
	 */
	public List<String> getGroups() {
		return groups;
	}

	public void setGroups(List<String> groups) {
		this.groups = groups;
	}

	public List<String> getJobControl() {
		return jobControl;
	}

	public void setJobControl(List<String> jobControl) {
		this.jobControl = jobControl;
	}

	public List<String> getNdmpVendorInformation() {
		return ndmpVendorInformation;
	}

	public void setNdmpVendorInformation(List<String> ndmpVendorInformation) {
		this.ndmpVendorInformation = ndmpVendorInformation;
	}

	public List<String> getRecoverStorageNodes() {
		return recoverStorageNodes;
	}

	public void setRecoverStorageNodes(List<String> recoverStorageNodes) {
		this.recoverStorageNodes = recoverStorageNodes;
	}

	public List<String> getRemoteAccessUsers() {
		return remoteAccessUsers;
	}

	public void setRemoteAccessUsers(List<String> remoteAccessUsers) {
		this.remoteAccessUsers = remoteAccessUsers;
	}

	public List<String> getSavesets() {
		return savesets;
	}

	public void setSavesets(List<String> savesets) {
		this.savesets = savesets;
	}

	public List<String> getStatistics() {
		return statistics;
	}

	public void setStatistics(List<String> statistics) {
		this.statistics = statistics;
	}

	/**
	 * Returns null on a new Client, since storageNodes has no initial list.
	 */
	public List<String> getStorageNodes() {
		return storageNodes;
	}

	public void setStorageNodes(List<String> storageNodes) {
		this.storageNodes = storageNodes;
	}

	public List<String> getTags() {
		return tags;
	}

	/**
	 * Like the other list setters, stores the reference with no copy and no null check, so passing
	 * null makes getTags return null.
	 */
	public void setTags(List<String> tags) {
		this.tags = tags;
	}
}
