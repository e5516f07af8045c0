/*
 * Describes one save or recover session as reported: the job it belongs to, the client, save set,
 * pool and group it serves, the device and volume it uses, and its sizes, rate and times. Two
 * nested enums type the mode and the device family, and every field is a reference type that stays
 * null until its setter runs.
 */
package com.emc.nw.model.nwrestapi;

/**
 * A save or recover session on the backup server.
 */
public class Session {

	/** What a session does. */
	public enum Mode {
		/**
		 * Enum.valueOf matches these mixed-case names exactly, so renaming a constant changes
		 * which text maps to it.
		 */
		Saving, Recovering
	}

	/** The kind of device a session writes to or reads from. */
	public enum DeviceFamily {
		Disk, Tape
	}

	private String id;
	/**
	 * jobId and rootJobId are separate Long fields; nothing here links a job to its root job.
	 */
	private Long jobId;
	private Long rootJobId;
	private Mode mode;
	private Boolean completed;
	private String clientHostname;
	private String saveSet;
	private String saveSetId;
	private String pool;
	private String protectionGroup;
	private String device;
	private DeviceFamily deviceFamily;
	private String deviceType;
	private String volume;
	/**
	 * Integer, so a missing ratio is null rather than 0.
	 */
	private Integer compressionRatio;
	/**
	 * Sizes use Size, a long value paired with a unit name, so comparing two sizes takes both the
	 * value and the unit into account, not the value alone.
	 */
	private Size size;
	private Size totalRecoverSize;
	/**
	 * Integer count, null when none is given.
	 */
	private Integer totalRecoverVolumesNeeded;
	private BitRate transferRate;
	/**
	 * Start and end times are kept as strings; nothing here parses or orders them.
	 */
	private String startTime;
	private String endTime;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public Long getJobId() {
		return jobId;
	}

	public void setJobId(Long jobId) {
		this.jobId = jobId;
	}

	public Long getRootJobId() {
		return rootJobId;
	}

	public void setRootJobId(Long rootJobId) {
		this.rootJobId = rootJobId;
	}

	public Mode getMode() {
		return mode;
	}

	public void setMode(Mode mode) {
		this.mode = mode;
	}

	/**
	 * Named isCompleted but returns Boolean, which may be null; unboxing it in a condition then
	 * throws NullPointerException.
	 */
	public Boolean isCompleted() {
		return completed;
	}

	public void setCompleted(Boolean completed) {
		this.completed = completed;
	}

	public String getClientHostname() {
		return clientHostname;
	}

	public void setClientHostname(String clientHostname) {
		this.clientHostname = clientHostname;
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

	public DeviceFamily getDeviceFamily() {
		return deviceFamily;
	}

	public void setDeviceFamily(DeviceFamily deviceFamily) {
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

	public Size getSize() {
		return size;
	}

	public void setSize(Size size) {
		this.size = size;
	}

	public Size getTotalRecoverSize() {
		return totalRecoverSize;
	}

	public void setTotalRecoverSize(Size totalRecoverSize) {
		this.totalRecoverSize = totalRecoverSize;
	}

	public Integer getTotalRecoverVolumesNeeded() {
		return totalRecoverVolumesNeeded;
	}

	public void setTotalRecoverVolumesNeeded(Integer totalRecoverVolumesNeeded) {
		this.totalRecoverVolumesNeeded = totalRecoverVolumesNeeded;
	}

	public BitRate getTransferRate() {
		return transferRate;
	}

	public void setTransferRate(BitRate transferRate) {
		this.transferRate = transferRate;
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
