package com.emc.nw.model.nwrestapi;

/**
 * The states of a job that has ended, with the text the backup server gives for each.
 */
public enum JobState {
	COMPLETED("Completed"), CANCELLED("Cancelled");

	private final String value;

	JobState(String value) {
		this.value = value;
	}

	public String value() {
		return value;
	}
}
