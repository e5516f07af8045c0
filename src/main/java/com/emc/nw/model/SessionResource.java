/*
 * Carries one session or job row for the console: its ids, name, type, mode, status and message,
 * completion and found flags, and the client, source, vcName, vproxy, policy and workflow names.
 * It also holds the level, save set, pool, protection group, device details, volume, size, rate
 * and progress figures, and the start and end times. Every field has a plain getter and setter
 * with no checks or derived values, so each value is whatever the code that fills it put there.
 */
package com.emc.nw.model;

/**
 * A session or job as the console shows it: monitoring, recover and vProxy task lists.
 */
public class SessionResource {

	private String id;
	/**
	 * A primitive long, so an unset job id reads 0, while rootJobId and logJobId are boxed and
	 * read null when unset; a check for a job id that was never set has to look for 0 here and for
	 * null in those two.
	 */
	private long jobId;
	private Long rootJobId;
	private Long logJobId;
	private String name;
	private String type;
	private String mode;
	/**
	 * Held as free text; the class defines no allowed values and does not tie status to the
	 * completed flag.
	 */
	private String status;
	private String message;
	/**
	 * Both flags are primitive and start false, so a session object that was never filled in
	 * reports not completed and not found.
	 */
	private boolean completed;
	private boolean sessionFound;
	private String clientName;
	private String sourceName;
	private String vcName;
	private String vproxyName;
	private String policyName;
	private String workflowName;
	private String level;
	private String saveSet;
	/**
	 * A string kept apart from saveSet; setting one does not change the other.
	 */
	private String saveSetId;
	private String pool;
	private String protectionGroup;
	private String device;
	private String deviceFamily;
	private String deviceType;
	private String volume;
	/**
	 * Boxed, so null means no ratio was given, which a primitive 0 could not show.
	 */
	private Integer compressionRatio;
	/**
	 * The double figures start at 0.0, and the class does no unit conversion: values come back
	 * exactly as stored, so setSizeInKb(2048.5) followed by getSizeInKb() gives 2048.5.
	 */
	private double sizeInKb;
	private double totalRecoverSizeInKb;
	/**
	 * Boxed like compressionRatio, so null is kept apart from 0 volumes.
	 */
	private Integer totalRecoverVolumesNeeded;
	private double transferRateInKbs;
	/**
	 * An int set directly; the class neither computes it from the sizes nor holds it within 0 to
	 * 100.
	 */
	private int percentage;
	/**
	 * Times are kept as strings here, not parsed; their format is whatever the setter was given.
	 */
	private String startTime;
	private String endTime;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public long getJobId() {
		return jobId;
	}

	public void setJobId(long jobId) {
		this.jobId = jobId;
	}

	public Long getRootJobId() {
		return rootJobId;
	}

	public void setRootJobId(Long rootJobId) {
		this.rootJobId = rootJobId;
	}

	public Long getLogJobId() {
		return logJobId;
	}

	public void setLogJobId(Long logJobId) {
		this.logJobId = logJobId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getMode() {
		return mode;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public boolean isCompleted() {
		return completed;
	}

	public void setCompleted(boolean completed) {
		this.completed = completed;
	}

	public boolean isSessionFound() {
		return sessionFound;
	}

	public void setSessionFound(boolean sessionFound) {
		this.sessionFound = sessionFound;
	}

	public String getClientName() {
		return clientName;
	}

	public void setClientName(String clientName) {
		this.clientName = clientName;
	}

	public String getSourceName() {
		return sourceName;
	}

	public void setSourceName(String sourceName) {
		this.sourceName = sourceName;
	}

	public String getVcName() {
		return vcName;
	}

	public void setVcName(String vcName) {
		this.vcName = vcName;
	}

	public String getVproxyName() {
		return vproxyName;
	}

	public void setVproxyName(String vproxyName) {
		this.vproxyName = vproxyName;
	}

	public String getPolicyName() {
		return policyName;
	}

	public void setPolicyName(String policyName) {
		this.policyName = policyName;
	}

	public String getWorkflowName() {
		return workflowName;
	}

	public void setWorkflowName(String workflowName) {
		this.workflowName = workflowName;
	}

	public String getLevel() {
		return level;
	}

	public void setLevel(String level) {
		this.level = level;
	}

	public String getSaveSet() {
		return saveSet;
	}

	public void setSaveSet(String saveSet) {
		this.saveSet = saveSet;
	}

	public String getSaveSetId() {
		return saveSetId;
	}

	public void setSaveSetId(String saveSetId) {
		this.saveSetId = saveSetId;
	}

	public String getPool() {
		return pool;
	}

	public void setPool(String pool) {
		this.pool = pool;
	}

	public String getProtectionGroup() {
		return protectionGroup;
	}

	public void setProtectionGroup(String protectionGroup) {
		this.protectionGroup = protectionGroup;
	}

	public String getDevice() {
		return device;
	}

	public void setDevice(String device) {
		this.device = device;
	}

	public String getDeviceFamily() {
		return deviceFamily;
	}

	public void setDeviceFamily(String deviceFamily) {
		this.deviceFamily = deviceFamily;
	}

	public String getDeviceType() {
		return deviceType;
	}

	public void setDeviceType(String deviceType) {
		this.deviceType = deviceType;
	}

	public String getVolume() {
		return volume;
	}

	public void setVolume(String volume) {
		this.volume = volume;
	}

	public Integer getCompressionRatio() {
		return compressionRatio;
	}

	public void setCompressionRatio(Integer compressionRatio) {
		this.compressionRatio = compressionRatio;
	}

	public double getSizeInKb() {
		return sizeInKb;
	}

	public void setSizeInKb(double sizeInKb) {
		this.sizeInKb = sizeInKb;
	}

	public double getTotalRecoverSizeInKb() {
		return totalRecoverSizeInKb;
	}

	public void setTotalRecoverSizeInKb(double totalRecoverSizeInKb) {
		this.totalRecoverSizeInKb = totalRecoverSizeInKb;
	}

	public Integer getTotalRecoverVolumesNeeded() {
		return totalRecoverVolumesNeeded;
	}

	public void setTotalRecoverVolumesNeeded(Integer totalRecoverVolumesNeeded) {
		this.totalRecoverVolumesNeeded = totalRecoverVolumesNeeded;
	}

	public double getTransferRateInKbs() {
		return transferRateInKbs;
	}

	public void setTransferRateInKbs(double transferRateInKbs) {
		this.transferRateInKbs = transferRateInKbs;
	}

	public int getPercentage() {
		return percentage;
	}

	public void setPercentage(int percentage) {
		this.percentage = percentage;
	}

	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}
}
