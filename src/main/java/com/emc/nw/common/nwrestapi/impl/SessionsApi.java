package com.emc.nw.common.nwrestapi.impl;

import com.emc.nw.common.exception.McuiException;
import com.emc.nw.model.nwrestapi.Job;
import com.emc.nw.model.nwrestapi.JobList;
import com.emc.nw.model.nwrestapi.NwRestApiInfo;
import com.emc.nw.model.nwrestapi.RecoverList;
import com.emc.nw.model.nwrestapi.Session;
import com.emc.nw.model.nwrestapi.SessionList;
import com.emc.nw.model.vproxyapi.MountJob;
import com.emc.nw.model.vproxyapi.MountStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Component;

/**
 * The backup server's REST API for sessions, jobs, recover configurations and vProxy mounts.
 */
@Component
public class SessionsApi extends BaseApi {

	/**
	 * The sessions in any of the given modes, with the given client and state where these are not
	 * null.
	 */
	public SessionList getSessions(NwRestApiInfo info, List<String> modes, String clientHostname, String state)
			throws McuiException {
		SessionList sessions = new SessionList();
		sessions.setSessions(new ArrayList<Session>());
		for (String mode : modes) {
			String query = "mode:" + mode + (clientHostname == null ? "" : " and clientHostname:" + clientHostname)
					+ (state == null ? "" : " and state:" + state);
			sessions.getSessions().addAll(list(info, "sessions", query, SessionList.class).getSessions());
		}
		return sessions;
	}

	public Session getSession(NwRestApiInfo info, String sessionId) throws McuiException {
		return get(global(info).path("sessions").path(sessionId), info.getToken(), Session.class);
	}

	/** Cancels a session; true once the backup server has taken the request. */
	public boolean cancelSession(NwRestApiInfo info, String sessionId) throws McuiException {
		postForLocation(global(info).path("sessions").path(sessionId).path("op/cancel"), info.getToken(), Collections.emptyMap());
		return true;
	}

	/** The jobs whose field has one of the values given for it, for each field given. */
	public JobList getJobs(NwRestApiInfo info, Map<String, List<String>> filters) throws McuiException {
		JobList jobs = new JobList();
		jobs.setJobs(new ArrayList<Job>());
		for (Map.Entry<String, List<String>> filter : filters.entrySet()) {
			for (String value : filter.getValue()) {
				jobs.getJobs().addAll(list(info, "jobs", filter.getKey() + ":" + value, JobList.class).getJobs());
			}
		}
		return jobs;
	}

	public Job getJob(NwRestApiInfo info, String jobId) throws McuiException {
		return get(global(info).path("jobs").path(jobId), info.getToken(), Job.class);
	}

	/** The job's log as the backup server gives it. */
	public String getJobLog(NwRestApiInfo info, String jobId) throws McuiException {
		return get(global(info).path("jobs").path(jobId).path("log"), info.getToken(), String.class);
	}

	/** Cancels a job; true once the backup server has taken the request. */
	public boolean cancelJob(NwRestApiInfo info, String jobId) throws McuiException {
		postForLocation(global(info).path("jobs").path(jobId).path("op/cancel"), info.getToken(), Collections.emptyMap());
		return true;
	}

	public RecoverList getRecoverData(NwRestApiInfo info) throws McuiException {
		return get(global(info).path("recovers"), info.getToken(), RecoverList.class);
	}

	public MountJob getMountJob(NwRestApiInfo info, String mountJobId) throws McuiException {
		return get(global(info).path("vproxyflr/mounts").path(mountJobId), info.getToken(), MountJob.class);
	}

	public MountStatus getMountStatus(NwRestApiInfo info, String mountJobId) throws McuiException {
		return get(global(info).path("vproxyflr/mounts").path(mountJobId).path("status"), info.getToken(), MountStatus.class);
	}

	/** What a collection holds that matches the query ("field:value[ and field:value]"). */
	private <T> T list(NwRestApiInfo info, String collection, String query, Class<T> type) throws McuiException {
		return get(select(global(info).path(collection), null, query), info.getToken(), type);
	}
}
