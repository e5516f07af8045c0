/*
 * Holds a list of Job objects behind a getter and setter.
 */
package com.emc.nw.model.nwrestapi;

import java.util.List;

/**
 * The backup server's jobs.
 */
public class JobList {

	private List<Job> jobs;

	public List<Job> getJobs() {
		return jobs;
	}

	public void setJobs(List<Job> jobs) {
		this.jobs = jobs;
	}
}
