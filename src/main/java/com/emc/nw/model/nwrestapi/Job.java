/*
 * A mutable bean of one job's fields: an id, strings for state and status, host names and times,
 * and a Size, with plain accessors and no logic.
 */
package com.emc.nw.model.nwrestapi;

/**
 * A job on the backup server: its type, the command it runs, where and how far it got.
 */
public class Job {

	/**
	 * A Long wrapper that is null until set, so unboxing an unset id throws NullPointerException.
	 */
	private Long id;
	private String name;
	private String type;
	private String command;
	/**
	 * A plain String, not a JobState; comparing it with JobState.COMPLETED needs that constant's
	 * value(), "Completed", and String.equals is case-sensitive.
	 */
	private String state;
	private String completionStatus;
	private String message;
	/**
	 * Kept as a string; nothing here parses it into a number.
	 */
	private String progress;
	private String treePath;
	private String clientHostname;
	private String runOnHost;
	private String vProxyHostname;
	private String level;
	private String workflowName;
	/**
	 * The only field whose type is neither String nor Long.
	 */
	private Size dataSize;
	/**
	 * Both times are strings as received, so ordering or comparing them needs parsing first.
	 */
	private String startTime;
	private String endTime;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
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

	public String getCommand() {
		return command;
	}

	public void setCommand(String command) {
		this.command = command;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getCompletionStatus() {
		return completionStatus;
	}

	public void setCompletionStatus(String completionStatus) {
		this.completionStatus = completionStatus;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getProgress() {
		return progress;
	}

	public void setProgress(String progress) {
		this.progress = progress;
	}

	public String getTreePath() {
		return treePath;
	}

	public void setTreePath(String treePath) {
		this.treePath = treePath;
	}

	public String getClientHostname() {
		return clientHostname;
	}

	public void setClientHostname(String clientHostname) {
		this.clientHostname = clientHostname;
	}

	public String getRunOnHost() {
		return runOnHost;
	}

	public void setRunOnHost(String runOnHost) {
		this.runOnHost = runOnHost;
	}

	/**
	 * The lower-case v after get keeps the accessor spelled like the field vProxyHostname.
	 */
	public String getvProxyHostname() {
		return vProxyHostname;
	}

	public void setvProxyHostname(String vProxyHostname) {
		this.vProxyHostname = vProxyHostname;
	}

	public String getLevel() {
		return level;
	}

	public void setLevel(String level) {
		this.level = level;
	}

	public String getWorkflowName() {
		return workflowName;
	}

	public void setWorkflowName(String workflowName) {
		this.workflowName = workflowName;
	}

	/**
	 * Returns null until setDataSize is called.
	 */
	public Size getDataSize() {
		return dataSize;
	}

	public void setDataSize(Size dataSize) {
		this.dataSize = dataSize;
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
