/*
 * Builds the session and job views for a monitoring UI from a server's REST API, turning the
 * adapters' Session and Job models into SessionResource objects. getSessions and getSession copy
 * fields through generateSessionObj, which with monitoring on labels saving and recovering
 * sessions as cloning when they are marked "cloning session"; getSessions also relabels them when
 * a saving and a recovering session share a job id. getRecoverSessions merges the recovery jobs
 * that getRecoverJobs parses from job command lines and restore wizard data with the live
 * Recovering sessions, and stands in a completed placeholder for each job that has no live
 * session. Both list methods end by sorting newest start time first. The remaining methods list
 * vproxy management jobs, refuse to cancel finished jobs or sessions, and pass log and mount
 * lookups straight through, turning McuiException into RestException.
 */
package com.selnenia.emc.nw.business;

import com.selnenia.emc.nw.common.McuiConstants;
import com.selnenia.emc.nw.model.RestException;
import com.selnenia.emc.nw.utils.LoggerUtils;
import com.emc.nw.common.exception.McuiException;
import com.emc.nw.common.nwrestapi.impl.GlobalApi;
import com.emc.nw.common.nwrestapi.impl.SessionsApi;
import com.emc.nw.model.SessionResource;
import com.emc.nw.model.nwrestapi.BitRateUnit;
import com.emc.nw.model.nwrestapi.Job;
import com.emc.nw.model.nwrestapi.JobList;
import com.emc.nw.model.nwrestapi.JobState;
import com.emc.nw.model.nwrestapi.NwRestApiInfo;
import com.emc.nw.model.nwrestapi.RecoverList;
import com.emc.nw.model.nwrestapi.RestoreData;
import com.emc.nw.model.nwrestapi.ServerConfiguration;
import com.emc.nw.model.nwrestapi.Session;
import com.emc.nw.model.nwrestapi.SessionList;
import com.emc.nw.model.nwrestapi.SizeUnit;
import com.emc.nw.model.vproxyapi.MountJob;
import com.emc.nw.model.vproxyapi.MountStatus;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Service;

/**
 * Registered under the bean name "NwSessionBusiness"; apart from the logger it holds only the two
 * adapters, so no state is kept between requests.
 */
@Service("NwSessionBusiness")
public class NwSessionBusiness {

	/**
	 * Used by LoggerUtils.logError in the generic catch blocks before an exception is replaced by
	 * a key-based RestException.
	 */
	private static final Log log = LogFactory.getLog(NwSessionBusiness.class);

	/**
	 * Adapter for every session, job, recover-data, log, cancel and mount call in this class;
	 * built with new rather than injected.
	 */
	private final SessionsApi  sessionsAdapter = new SessionsApi();

	/**
	 * Used only to read the server configuration, whose name replaces the "cloning session" client
	 * name.
	 */
	private final GlobalApi		globalAdapter = new GlobalApi();

	/**
        * Method to get List of session Info.
        *
        * @param connInfo - Base connection info
        * @param types - Session state(types) to filter
        * @param monitoring - Flag for Activity monitoring
        * @return List of {@link SessionResource}
        * @throws RestException
        */
	public List<SessionResource> getSessions(NwRestApiInfo connInfo,
			List<String> types, boolean monitoring) throws RestException {

		// Stays empty when the server returns no session list; it is sorted after the try block,
		// so sorting happens only on success.
		List<SessionResource> networkerSessionList = new ArrayList<SessionResource>();

		try {

			SessionList nwSessions;
			// Tracks whether cloning sessions are wanted; a null or empty types list means every
			// type, cloning included.
			boolean isCloningInclude = false;

			if (types != null && !types.isEmpty()) {

				// Removes "Cloning" from the caller's own list, so the caller sees the change;
				// e.g. ["Saving","Cloning"] becomes ["Saving"] with isCloningInclude true.
				if (types.contains("Cloning")) {
					types.remove("Cloning");
					isCloningInclude = true;
				}
			} else	{
				// no type filter: cloning sessions are included
				isCloningInclude = true;
			}

			// The requested types go to the server only when cloning is excluded; otherwise all
			// McuiConstants.SAVERECOVERSESSIONSTATES are fetched, because cloning sessions show up
			// as saving or recovering ones and are only told apart below. Example: ["Saving"] is
			// sent as is, while ["Saving","Cloning"] fetches every state and later drops plain
			// Recovering sessions. "Running" is passed as the last filter.
			nwSessions = sessionsAdapter.getSessions(connInfo, (types != null && !types.isEmpty() && !isCloningInclude)?types: McuiConstants.SAVERECOVERSESSIONSTATES, null, "Running");

			if (nwSessions != null && nwSessions.getSessions() != null) {

				// Job ids of saving and recovering sessions, as strings, filled only in monitoring
				// mode and used to pair the two ends of a clone.
				List<String> saveSessionJobIds = new ArrayList<String>();
				List<String> recoverSessionJobIds = new ArrayList<String>();
				String serverHostname = null;
				// Without monitoring, serverHostname stays null, so neither the job-id pairing nor
				// the client-name replacement runs.
				if (monitoring == true) {
					//get NW server's hostname
					ServerConfiguration serverConfiguration = globalAdapter.getServerConfig(connInfo, null);
					// A missing configuration leaves serverHostname null, which turns off the
					// client-name replacement below.
					if (serverConfiguration != null) {
						serverHostname = serverConfiguration.getName();
					}
					//get cloning sessions jobId for a saving/recover session
					for (Session csession : nwSessions.getSessions()) {

						// Sessions without a job id or a mode take no part in the pairing.
						if (csession.getJobId() != null && csession.getMode() != null) {
							if (csession.getMode().toString().equalsIgnoreCase("Saving")) {
								saveSessionJobIds.add(csession.getJobId().toString());
							} else if (csession.getMode().toString()
									.equalsIgnoreCase("Recovering")) {
								recoverSessionJobIds.add(csession.getJobId().toString());
							}
						}
					}
				}

				// Second pass over the same list; each session becomes a new resource, which is
				// then relabeled, renamed or filtered.
				for (Session csession : nwSessions.getSessions()) {

					SessionResource sessionResource = new SessionResource();

					// A fresh resource is passed, so the fill-if-unset rules in generateSessionObj
					// always take the session's job id, client name and size.
					generateSessionObj(csession,sessionResource,monitoring);

					//set correct cloning mode type by jobId
					if (monitoring == true && sessionResource.getMode() != null && sessionResource.getJobId() != 0) {

						// A saving session whose job id also belongs to a recovering session is
						// the write side of a clone, and the reverse holds too. Example: a Saving
						// and a Recovering session that both have job 42 become SaveCloning and
						// RecoverCloning. A job id of 0 is treated as unset and skipped.
						if (sessionResource.getMode().equalsIgnoreCase("Saving") &&
								recoverSessionJobIds.contains(String.valueOf(sessionResource.getJobId()))) {
							//saving cloning session
							sessionResource.setMode("SaveCloning");
						} else if (sessionResource.getMode().equalsIgnoreCase("Recovering") &&
								saveSessionJobIds.contains(String.valueOf(sessionResource.getJobId()))) {
							//recover cloning session
							sessionResource.setMode("RecoverCloning");
						}
					}
					//Set client name for cloning session
					if (sessionResource.getMode() != null && serverHostname != null && sessionResource.getClientName() != null && sessionResource.getClientName().equalsIgnoreCase("cloning session") &&
								(sessionResource.getMode().equalsIgnoreCase("RecoverCloning") ||
										sessionResource.getMode().equalsIgnoreCase("SaveCloning") || sessionResource.getMode().equalsIgnoreCase("Cloning"))) {
						//replace cloning client name with NW server hostname
						sessionResource.setClientName(serverHostname);
					}

					//Filter out sessions not matching the requested types
					if ((!isCloningInclude &&  (sessionResource.getMode().equalsIgnoreCase("Cloning") ||
								sessionResource.getMode().equalsIgnoreCase("SaveCloning")  || sessionResource.getMode().equalsIgnoreCase("RecoverCloning")))
						|| (isCloningInclude && types != null && !types.isEmpty() && ((sessionResource.getMode().equalsIgnoreCase("Saving")  && !types.contains("Saving")) ||
							(sessionResource.getMode().equalsIgnoreCase("Recovering") && !types.contains("Recovering")))) ) {
						// Skips any cloning mode when cloning was not requested, and, when cloning
						// was requested together with an explicit list, skips plain Saving or
						// Recovering sessions missing from that list. Example: for
						// ["Saving","Cloning"] a Recovering session is dropped while Saving,
						// Cloning, SaveCloning and RecoverCloning ones are kept; with null types
						// nothing is dropped.
						continue;
					}

					networkerSessionList.add(sessionResource);

				}
			}
		} catch (McuiException e) {
			// Keeps only the adapter's message, not its exception code, unlike the other methods.
			throw new RestException(e.getMessage());
		} catch (Exception e) {
			// Any other failure is logged and reported to the client under a fixed message key
			// together with connInfo.
			LoggerUtils.logError("business.sessions.get.error",e.getMessage(), log);
			throw new RestException("business.sessions.get.error",connInfo);
		}

		// Sorts in place, newest start time first, with entries lacking a start time last.
		sortJobsByDescendingOrder(networkerSessionList);
		return networkerSessionList;
	}

	/**
        * Method to get Session Info.
        *
        * @param connInfo - Base connection info
        * @param sessionId - Session Id
        * @param isMoniotoring - Monitoring Flag
        * @param sessionMode - Session Mode
        * @return {@link SessionResource}
        * @throws RestException
        */
	public SessionResource getSession(NwRestApiInfo connInfo, String sessionId,
			boolean isMoniotoring, String sessionMode) throws RestException {

		// Returned empty, not null, when the adapter finds no session.
		SessionResource session = new SessionResource();

		try {

			Session sessionObj = sessionsAdapter.getSession(connInfo, sessionId);

			if (sessionObj != null) {

				if (isMoniotoring) {
					// In monitoring mode a completed session is reported as 404 instead of being
					// returned; a null completed flag counts as still running.
					if (sessionObj.isCompleted() != null && sessionObj.isCompleted()) {
						RestException exception =  new RestException("business.session.notrunning.error", connInfo);
						exception.setStatus(404);
						throw exception;
					}

				}

				// Monitoring decides how the mode is derived: cloning-aware labels, or the plain
				// enum name.
				generateSessionObj(sessionObj, session, isMoniotoring);

				if (sessionMode != null) {
					// A mode supplied by the caller overrides the derived one, since a
					// single-session lookup cannot see the partner session that the list view uses
					// to infer SaveCloning or RecoverCloning.
					session.setMode(sessionMode);

				}

				// Root-job details are looked up only for saving and cloning modes, matched
				// case-insensitively, so plain Recovering sessions skip this extra call.
				if (sessionObj.getRootJobId() != null &&
						(session.getMode().equalsIgnoreCase("Saving") ||
						session.getMode().equalsIgnoreCase("Cloning") ||
						session.getMode().equalsIgnoreCase("RecoverCloning") ||
						session.getMode().equalsIgnoreCase("SaveCloning"))) {
					//set clone task name and workflow of job

					Job job = sessionsAdapter.getJob(connInfo, sessionObj.getRootJobId().toString());

					// Only a root job of type "workflow job" supplies the policy name, taken from
					// the job name, and the workflow name.
					if (job != null && job.getType() != null &&
							job.getType().equalsIgnoreCase("workflow job")) {
						session.setPolicyName(job.getName());
						session.setWorkflowName(job.getWorkflowName());
					}
					// set vProxy name and level for saving sessions
					if (session.getMode().equalsIgnoreCase("Saving")) {
						// A second lookup with the session's own job id; only a "save job"
						// supplies the vproxy host and the backup level.
						job = sessionsAdapter.getJob(connInfo, sessionObj.getJobId().toString());
						if (job != null && job.getType() != null &&
								job.getType().equalsIgnoreCase("save job")) {
							session.setVproxyName(job.getvProxyHostname());
							session.setLevel(job.getLevel());
						}
					} else if (isMoniotoring && session.getClientName() != null &&
								session.getClientName().equalsIgnoreCase("cloning session")) {
						//Replace cloning SS hostname into NW server name for recover cloning
						ServerConfiguration serverConfiguration = globalAdapter.getServerConfig(connInfo, null);
						// The client name changes only when the server reports a non-null name.
						if (serverConfiguration != null && serverConfiguration.getName() != null) {
							session.setClientName(serverConfiguration.getName());
						}
					}
				}
			}

		} catch (McuiException e) {
			// Keeps both the message and the exception code of the adapter failure.
			throw new RestException(e.getMessage(), e.getExceptionCode());
		}

		return session;
	}

	/**
	 * Copies a session onto a resource. Job id, client name (without monitoring) and size are
	 * filled only while still unset (0 or null), so values that getRecoverJobs put on a recovery
	 * resource survive the merge in getRecoverSessions. The monitoring flag picks the mode rule
	 * and lets sizes be filled whatever the resource type.
	 */
	private void generateSessionObj(Session session, SessionResource sessionResource, boolean monitoring) {

		// Update mode
		if (session.getMode() != null) {

			// With monitoring on, only Saving and Recovering modes get a value: the cloning
			// variant when the save set or client hostname equals "cloning session", ignoring
			// case. Any other mode leaves the resource mode unset. Example: a Recovering session
			// with save set "cloning session" gives RecoverCloning.
			if (monitoring) {
				if (session.getMode().toString().equalsIgnoreCase("Saving")) {

					if (session.getSaveSet() != null && session.getSaveSet().equalsIgnoreCase("cloning session") ||
							(session.getClientHostname() != null && session.getClientHostname().equalsIgnoreCase("cloning session"))) {
						sessionResource.setMode("SaveCloning");
					} else {
						sessionResource.setMode("Saving");
					}
				} else if (session.getMode().toString().equalsIgnoreCase("Recovering")) {

					if (session.getSaveSet() != null && session.getSaveSet().equalsIgnoreCase("cloning session") ||
							(session.getClientHostname() != null && session.getClientHostname().equalsIgnoreCase("cloning session"))) {
						sessionResource.setMode("RecoverCloning");
					} else {
						sessionResource.setMode("Recovering");
					}
				}
				// Overwritten even when the resource already had a client name.
				sessionResource.setClientName(session.getClientHostname());
			} else {
				// Without monitoring the enum name is used as is, and an existing client name,
				// such as an NDMP destination client from getRecoverJobs, is kept.
				sessionResource.setMode(session.getMode().name());
				if (sessionResource.getClientName() == null) {
					sessionResource.setClientName(session.getClientHostname());
				}
			}
		}

		// Update id
		if (session.getId() != null) {
			// The remaining fields are copied only when present, except device, device type, pool,
			// protection group, save set, save set id and volume, which are copied even when null.
			sessionResource.setId(session.getId());
		}

		// Update completed flag
		if (session.isCompleted() != null) {
			sessionResource.setCompleted(session.isCompleted());
		}

		// Update compressionRatio
		if (session.getCompressionRatio() != null) {
			sessionResource.setCompressionRatio(session.getCompressionRatio());
		}

		// Update device
		sessionResource.setDevice(session.getDevice());

		// Update deviceFamily
		if (session.getDeviceFamily() != null) {
			sessionResource.setDeviceFamily(session.getDeviceFamily().name());
		}

		// Update device type
		sessionResource.setDeviceType(session.getDeviceType());

		// Update end time
		if (session.getEndTime() != null) {
			sessionResource.setEndTime(session.getEndTime().toString());
		}

		// Update job id
		if (session.getJobId() != null && sessionResource.getJobId() == 0) {
			// Keeps a job id already on the resource, such as the NDMP parent job id or the FLR
			// mount job id chosen in getRecoverJobs, which is also its key in the recover map.
			sessionResource.setJobId(session.getJobId());
		}

		// Update pool
		sessionResource.setPool(session.getPool());

		// Update protection group
		sessionResource.setProtectionGroup(session.getProtectionGroup());

		// Update root jobId
		if (session.getRootJobId() != null) {
			sessionResource.setRootJobId(session.getRootJobId());
		}

		// Update Save set
		sessionResource.setSaveSet(session.getSaveSet());

		// Update Save set ID
		sessionResource.setSaveSetId(session.getSaveSetId());

		double jobSize = 0;
		// Update size
		if (sessionResource.getSizeInKb() == 0
				&& (monitoring || (sessionResource.getType() != null
						&& !sessionResource.getType().equals("VM Recovery:FLR")))) {

			// Size is filled only when the resource has none yet and either monitoring is on or
			// the resource has a type other than "VM Recovery:FLR". KB is kept and BYTE is divided
			// by 1024, so 2048 bytes gives 2.0; any other unit gives 0.
			if (session.getSize().getUnit().equalsIgnoreCase(SizeUnit.KB.name())) {
				jobSize = session.getSize().getValue();
			} else if (session.getSize().getUnit()
					.equalsIgnoreCase(com.emc.nw.model.nwrestapi.SizeUnit.BYTE.name())) {
				jobSize = ((double) session.getSize().getValue() / 1024);
			}

			sessionResource.setSizeInKb(jobSize);

		} else {
			// Otherwise the existing size is kept, e.g. an FLR job's data size or an untyped
			// recovery resource's value.
			jobSize = sessionResource.getSizeInKb();
			sessionResource.setSizeInKb(jobSize);
		}

		// Update start time
		if (session.getStartTime() != null) {
			sessionResource.setStartTime(session.getStartTime().toString());
		}

		// Update total recover size
		if (session.getTotalRecoverSize() != null && (monitoring || (sessionResource.getType() != null
				&& !sessionResource.getType().equals("VM Recovery:FLR")))) {

			double size = 0;
			// Same unit rule as size, under the same monitoring or non-FLR-type condition; when
			// the session has no total, the resource value is left alone.
			if (session.getTotalRecoverSize().getUnit().equalsIgnoreCase(SizeUnit.KB.name())) {
				size = session.getTotalRecoverSize().getValue();
			} else if (session.getTotalRecoverSize().getUnit()
					.equalsIgnoreCase(com.emc.nw.model.nwrestapi.SizeUnit.BYTE.name())) {
				size = ((double) session.getTotalRecoverSize().getValue() / 1024);
			}

			sessionResource.setTotalRecoverSizeInKb(size);
		}

		// Update total needed volumes
		if (session.getTotalRecoverVolumesNeeded() != null) {
			sessionResource.setTotalRecoverVolumesNeeded(session.getTotalRecoverVolumesNeeded());
		}

		// Update transfer rate
		if (session.getTransferRate() != null) {

			double rate = 0;

			// KB_S rates are kept as they are; a unit whose name matches SizeUnit.BYTE's name is
			// divided by 1024; any other unit yields 0.
			if (session.getTransferRate().getUnit().name().equalsIgnoreCase(BitRateUnit.KB_S.name())) {
				rate = session.getTransferRate().getValue();
			} else if (session.getTransferRate().getUnit().name()
					.equalsIgnoreCase(com.emc.nw.model.nwrestapi.SizeUnit.BYTE.name())) {
				rate = ((double) session.getTransferRate().getValue() / 1024);
			}

			sessionResource.setTransferRateInKbs(rate);

		}

		// Update volume
		sessionResource.setVolume(session.getVolume());

	}

	/**
     * Method to get Recover new Session Info.
     *
     * @param connInfo - Base connection info
     * @param type - Session type to filter
     * @return List of {@link SessionResource}
     * @throws RestException
     */
	public List<SessionResource> getRecoverSessions(NwRestApiInfo connInfo,
			String type) throws RestException {
		// type must be non-null; any value other than "recover" returns an empty, sorted list
		// without contacting the server.
		List<SessionResource> recoverList = new ArrayList<SessionResource>();
		if (type.equals("recover")) {
			try {

				// Get recovery jobs from sessions API
				List<String> filters = new ArrayList<String>();
				// Only Recovering sessions, and unlike getSessions no "Running" filter is passed.
				filters.add("Recovering");
				SessionList nwSessions = sessionsAdapter.getSessions(connInfo, filters, null, null);

				// Get recover jobs from db and updating from session if required
				Map<String, SessionResource> recoverSessionResources = this.getRecoverJobs(connInfo);

				// The recovery job records are fetched before this check, so every recorded job is
				// returned even when no live session exists.
				if (nwSessions != null && nwSessions.getSessions() != null) {

					for (Session csession : nwSessions.getSessions()) {

						// Matched by job id string. For NDMP and FLR jobs the key is the parent or
						// mount job id set in getRecoverJobs, and several sessions may hit one
						// entry.
						SessionResource resource = recoverSessionResources.get(csession.getJobId().toString());

						if (resource != null) {
							// A traditional recovery collects every matching session: save sets
							// are joined with commas and recover sizes are added in KB. Example:
							// sessions "/a" with 1024 KB and "/b" with 2048 bytes give "/a,/b" and
							// 1026.0.
							if (resource.getType() != null && resource.getType().equals("Traditional Recovery")) {

								if (resource.getSaveSet() != null) {
									resource.setSaveSet(resource.getSaveSet() + ","
											+ csession.getSaveSet());
								} else {
									resource.setSaveSet(csession.getSaveSet());
								}

								if (csession.getTotalRecoverSize() != null) {
									double size = resource.getTotalRecoverSizeInKb();
									if (csession.getTotalRecoverSize().getUnit().equalsIgnoreCase(SizeUnit.KB.name())) {
										size = size + csession.getTotalRecoverSize().getValue();
									} else if (csession.getTotalRecoverSize().getUnit()
											.equalsIgnoreCase(com.emc.nw.model.nwrestapi.SizeUnit.BYTE.name())) {
										size = size + ((double) csession.getTotalRecoverSize().getValue() / 1024);
									}
									resource.setTotalRecoverSizeInKb(size);
								}

							}

							// The resource is then updated from the live session with monitoring
							// off, which keeps its job id and client name; a traditional recovery
							// keeps the save sets and the size joined above.
							String saveSet = resource.getSaveSet();
							double totalRecoverSize = resource.getTotalRecoverSizeInKb();
							generateSessionObj(csession, resource, false);
							if ("Traditional Recovery".equals(resource.getType())) {
								resource.setSaveSet(saveSet);
								resource.setTotalRecoverSizeInKb(totalRecoverSize);
							}

							// Marks the entry as matched, so the loop below returns the merged
							// resource rather than a placeholder.
							resource.setSessionFound(true);
						}

					}
				}

				// Each recorded job yields one entry: the merged resource when a live session
				// matched, otherwise a completed placeholder.
				Iterator<SessionResource> itr = recoverSessionResources.values().iterator();
				while (itr.hasNext()) {

					SessionResource resource = itr.next();
					if (resource.isSessionFound()) {

						recoverList.add(resource);

					} else {

						// The placeholder carries only the job record's id, status, names, times,
						// save set, vCenter field, source and type, and is always flagged
						// completed.
						SessionResource dummySessionResource = new SessionResource();
						dummySessionResource.setJobId(resource.getJobId());
						dummySessionResource.setCompleted(true);
						dummySessionResource.setStatus(resource.getStatus());
						if (null != resource.getClientName()) {
							dummySessionResource.setClientName(resource.getClientName());
						}
						if (null != resource.getName()) {
							dummySessionResource.setName(resource.getName());
						}

						dummySessionResource.setStartTime(resource.getStartTime());
						dummySessionResource.setEndTime(resource.getEndTime());

						// Non-FLR placeholders report zero sizes, while FLR ones keep the job's
						// data size and progress percentage, since those came from the job itself.
						if (!"VM Recovery:FLR".equals(resource.getType())) {
							dummySessionResource.setTotalRecoverSizeInKb(0.0);
							dummySessionResource.setSizeInKb(0.0);
						} else {
							dummySessionResource.setPercentage(resource.getPercentage());
							dummySessionResource.setSizeInKb(resource.getSizeInKb());
						}

						if (null != resource.getSaveSet()) {
							dummySessionResource.setSaveSet(resource.getSaveSet());
						}
						if (null != resource.getVcName()) {
							dummySessionResource.setVcName(resource.getVcName());
						}
						if (null != resource.getSourceName()) {
							dummySessionResource.setSourceName(resource.getSourceName());
						}

						dummySessionResource.setType(resource.getType());
						recoverList.add(dummySessionResource);
					}

				}

			} catch (McuiException e) {
				// The adapter's message and code pass through, while any other failure, parsing
				// errors included, becomes the generic key below.
				throw new RestException(e.getMessage(), e.getExceptionCode());
			} catch (Exception e) {
				LoggerUtils.logError("business.recover.sessions.get.error",e.getMessage(), log);
				throw new RestException("business.recover.sessions.get.error",connInfo);
			}
		}

		// Also runs for the empty list returned for other types.
		sortJobsByDescendingOrder(recoverList);
		return recoverList;
	}

	/**
	 * Sorts the given list in place by parsed start time, newest first.
	 */
	private void sortJobsByDescendingOrder(List<SessionResource> recoverList) {
		// Matches times with milliseconds and an ISO offset such as Z or +05:30; a new instance is
		// made per call and used only inside this sort.
		final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX");
		// reverseOrder flips the ascending comparator, so later start times come first and null
		// entries or missing start times, which sort lowest, end up last.
		Collections.sort(recoverList, Collections.reverseOrder(new Comparator<SessionResource> (){
			@Override
			public int compare(SessionResource o1, SessionResource o2) {

				int retVal = 0;

				if (o1 == null && o2 == null) {
					return 0;
				}

				if (o1 == null && o2 != null) {
					return -1;
				}

				if (o1 != null && o2 == null) {
					return 1;
				}

				if (o1.getStartTime() == null && o2.getStartTime() == null ) {
					return 0;
				}

				if (o1.getStartTime() == null && o2.getStartTime() != null ) {
					return -1;
				}

				if (o1.getStartTime() != null && o2.getStartTime() == null ) {
					return 1;
				}

				try {

					// A start time that fails to parse leaves retVal at 0, so that pair counts as
					// equal and the stack trace is printed.
					retVal = dateFormat.parse(o1.getStartTime()).compareTo(dateFormat.parse(o2.getStartTime()));
				} catch (ParseException e) {
					e.printStackTrace();
				}
				return retVal;
			}}));
	}

	/**
        * Method to get Recovery jobs from Networker Server DB.
        * @param connInfo - Base connection info
        * @return Map of job id to {@link SessionResource}
        * @throws Exception
        */

	private Map<String, SessionResource> getRecoverJobs(NwRestApiInfo connInfo)
			throws Exception {

		// Keyed by job id string; records whose job id stays 0 are not stored.
		Map<String, SessionResource> recoverSessionResources = new HashMap<String, SessionResource>();
		try {
			// FLR mount job id mapped to the VM name and vCenter value parsed from that mount
			// job's command.
			Map<Long, Map<String, String>> flrJobsMap = new HashMap<Long, Map<String, String>>();

			SessionResource sessionResource = null;
			String delimiter = "\\s";
			// Splits on single whitespace characters, so runs of spaces produce empty tokens.
			Pattern pattern = Pattern.compile(delimiter);
			JobList jobs = null;
			Map<String, List<String>> typeFilters = new HashMap<String, List<String>>();
			List<String> types = new ArrayList<String>();
			types.add("vproxyflr mount job");
			typeFilters.put("type", types);

			// Mount jobs are read first so the FLR recover jobs in the second query can find their
			// mount details.
			jobs = sessionsAdapter.getJobs(connInfo, typeFilters);
			if (jobs != null) {
				for (Job job : jobs.getJobs()) {
					if (job.getType().equals("vproxyflr mount job")) {
						String command = job.getCommand();
						Map<String, String> propsMap = new HashMap<String, String>();

						if (command != null) {
							String[] result = pattern.split(command);

							for (int i = 0; i < result.length; i++) {
								// The token after "-v" is the VM name and the one after "-c" the
								// vCenter value; e.g. "... -v vm01 -c vc1" gives
								// {clientVmName=vm01, vcName=vc1}.
								if (result[i].equals("-v")) {
									propsMap.put("clientVmName", result[i + 1]);

								} else if (result[i].equals("-c")) {
									propsMap.put("vcName", result[i + 1]);

								}
							}
							// Only mount jobs with a command get an entry, even if no flag was
							// found.
							flrJobsMap.put(job.getId(), propsMap);
						}
					}
				}
			}

			typeFilters = new HashMap<String, List<String>>();
			types = new ArrayList<String>();
			// Second query: plain and FLR recover jobs, each turned into one resource.
			types.add("recover job");
			types.add("vproxyflr recover job");
			typeFilters.put("type", types);

			jobs = sessionsAdapter.getJobs(connInfo, typeFilters);
			// Carried across iterations: an nsrdsa_recover or /nsr/bin job sets it, and a later
			// NDMP traditional recovery uses it as its job id, so the order of the job list
			// matters.
			long parentJobId = 0;
			if (jobs != null) {
				for (Job job : jobs.getJobs()) {
					sessionResource = new SessionResource();
					if (job.getId() != null) {
						sessionResource.setJobId(job.getId());
					}
					String command = job.getCommand();
					if (command == null) {
						command = job.getCommand();
					} else if (command.contains("\\")) {
						command = command.replace("\\", "/");
					}
					if (command != null) {

						String recoverType = null;
						String result[] = pattern.split(command);
						// Branches are tried in order on the whole command and the first match
						// wins; a command matching none gets only the common fields set after the
						// chain.
						if (Pattern.matches("^nsrvproxy_recover .*", command)) {

							// Reduces a command such as "nsrvproxy_recover -m I -V vm1" to its
							// mode letter "I", giving "VM Recovery:Image"; when "-m" does not
							// follow directly the whole command is left, and the default "VM
							// Recovery" applies.
							recoverType = command.replaceAll("nsrvproxy_recover -m (R|I|D|N|E).*", "$1");
							switch (recoverType) {
							case "R":
								recoverType = "VM Recovery:Revert";
								break;
							case "I":
								recoverType = "VM Recovery:Image";
								break;
							case "D":
								recoverType = "VM Recovery:Disk";
								break;
							case "N":
								recoverType = "VM Recovery:Instant";
								break;
							case "E":
								recoverType = "VM Recovery:Emergency";
								break;
							default:
								recoverType = "VM Recovery";
							}

							sessionResource.setType(recoverType);
							sessionResource.setLogJobId(job.getId());
							// Here the client name follows an upper-case "-V", unlike the
							// lower-case flag in mount commands.
							for (int i = 0; i < result.length; i++) {
								if (result[i].equals("-V")) {
									sessionResource.setClientName(result[i + 1]);

								} else if (result[i].equals("-c")) {
									sessionResource.setVcName(result[i + 1]);

								}
							}
						} else if (Pattern.matches("^/usr/sbin/nsrdsa_recover .*", command)) {
							// Takes the last "/" segment of the tree path, e.g. "12/34" gives 34,
							// as the parent job id for later NDMP jobs; this job is still stored
							// under its own id with no type.
							String tree = job.getTreePath();
							String[] ids = tree.split("/");
							String parentId = ids[ids.length - 1];
							parentJobId = Long.parseLong(parentId);

						} else if (Pattern.matches(".*/nsr/bin.*", command)) {
							String tree = job.getTreePath();
							String[] ids = tree.split("/");
							String parentId = ids[ids.length - 1];
							parentJobId = Long.parseLong(parentId);

						} else if (Pattern.matches("^recover -a -s .*", command)) {

							// Traditional recovery from an "-s" command; the job's client hostname
							// is the source and the restore wizard data decides the destination.
							sessionResource.setType("Traditional Recovery");
							sessionResource.setSourceName(job.getClientHostname());

							String desClientName = null;
							boolean isNDMP = false;

							// Restore data is fetched again for each traditional recovery job.
							RecoverList restoreData = sessionsAdapter.getRecoverData(connInfo);
							List<RestoreData> data = restoreData.getRecovers();
							for (RestoreData d : data) {

								// Only restore entries with the job's name are read; the first
								// such entry without wizard data ends the scan.
								if (!d.getName().equals(job.getName())) {
									continue;
								}
								String wizardValue = d.getWizardData();

								if (null == wizardValue) {
									break;
								}
								// Wizard data is split on ";". A line containing "ndmp" and =
								// "yes" sets isNDMP, and only a "destination client" line after
								// that supplies the name. Example: ndmp = "yes"; "destination
								// client" = "hostB" gives hostB.
								String[] lines = wizardValue.split(";");
								for (String line : lines) {
									if (line.trim().toLowerCase().contains("ndmp")
											&& line.trim().toLowerCase().contains("= \"yes\"")) {
										isNDMP = true;
									}
									if (line.contains("\"destination client\"")) {

										String[] keyValue = line.split("=");
										String destinationClient = keyValue[1].trim().replaceAll("\"", "");
										if (isNDMP) {
											desClientName = destinationClient;
											break;
										}

									}

								}
							}

							// Without an NDMP destination, the host the job ran on is the client.
							if (desClientName != null) {
								sessionResource.setClientName(desClientName);
							} else {

								sessionResource.setClientName(job.getRunOnHost());
							}

							// NDMP recoveries take the parent job id recorded earlier so they line
							// up with the live session; if none was recorded it stays 0 and the
							// record is not stored.
							if (isNDMP) {
								sessionResource.setJobId(parentJobId);
							}

							// Keeps the recover job's own id for log lookups even when the job id
							// was replaced.
							sessionResource.setLogJobId(job.getId());

							// Data size in KB: KB kept, BYTE divided by 1024, any other unit 0.
							if (job.getDataSize() != null) {
								double size = 0;
								if (job.getDataSize().getUnit().equalsIgnoreCase(SizeUnit.KB.name())) {
									size = job.getDataSize().getValue();
								} else if (job.getDataSize().getUnit()
										.equalsIgnoreCase(com.emc.nw.model.nwrestapi.SizeUnit.BYTE.name())) {
									size = ((double) job.getDataSize().getValue() / 1024);
								}
								sessionResource.setSizeInKb(size);
							}

						} else if (Pattern.matches("^recover -a -c .*", command)) {

							// Same handling as the "-s" form, for recover commands that start
							// "recover -a -c".
							sessionResource.setType("Traditional Recovery");
							sessionResource.setSourceName(job.getClientHostname());
							String desClientName = null;
							boolean isNDMP = false;
							RecoverList restoreData = sessionsAdapter.getRecoverData(connInfo);
							List<RestoreData> data = restoreData.getRecovers();

							for (RestoreData d : data) {

								if (!d.getName().equals(job.getName())) {
									continue;
								}
								String wizardValue = d.getWizardData();
								if (wizardValue == null) {
									break;
								}
								String[] lines = wizardValue.split(";");
								for (String line : lines) {
									if (line.trim().toLowerCase().contains("ndmp")
											&& line.trim().toLowerCase().contains("= \"yes\"")) {
										isNDMP = true;
									}
									if (line.contains("\"destination client\"")) {

										String[] keyValue = line.split("=");
										String destinationClient = keyValue[1].trim().replaceAll("\"", "");
										if (isNDMP) {
											desClientName = destinationClient;
											break;
										}

									}

								}
							}
							if (desClientName != null) {
								sessionResource.setClientName(desClientName);
							} else {
								sessionResource.setClientName(job.getRunOnHost());
							}

							if (isNDMP) {
								sessionResource.setJobId(parentJobId);
							}
							sessionResource.setLogJobId(job.getId());

							if (job.getDataSize() != null) {

								double size = 0;
								if (job.getDataSize().getUnit().equalsIgnoreCase(SizeUnit.KB.name())) {
									size = job.getDataSize().getValue();
								} else if (job.getDataSize().getUnit()
										.equalsIgnoreCase(com.emc.nw.model.nwrestapi.SizeUnit.BYTE.name())) {
									size = ((double) job.getDataSize().getValue() / 1024);
								}

								sessionResource.setSizeInKb(size);

							}

						} else if (Pattern.matches("^nsrndmp_recover .*", command)) {

							// Same destination, NDMP and size handling for nsrndmp_recover
							// commands.
							sessionResource.setType("Traditional Recovery");
							sessionResource.setSourceName(job.getClientHostname());
							String desClientName = null;
							boolean isNDMP = false;
							RecoverList restoreData = sessionsAdapter.getRecoverData(connInfo);
							List<RestoreData> data = restoreData.getRecovers();
							for (RestoreData d : data) {
								if (!d.getName().equals(job.getName())) {
									continue;
								}
								String wizardValue = d.getWizardData();
								if (wizardValue == null) {
									break;
								}
								String[] lines = wizardValue.split(";");

								for (String line : lines) {

									if (line.trim().toLowerCase().contains("ndmp")
											&& line.trim().toLowerCase().contains("= \"yes\"")) {
										isNDMP = true;
									}
									if (line.contains("\"destination client\"")) {

										String[] keyValue = line.split("=");
										String destinationClient = keyValue[1].trim().replaceAll("\"", "");
										if (isNDMP) {
											desClientName = destinationClient;
											break;
										}

									}

								}
							}
							if (desClientName != null) {
								sessionResource.setClientName(desClientName);
							} else {
								sessionResource.setClientName(job.getRunOnHost());
							}
							if (isNDMP) {
								sessionResource.setJobId(parentJobId);
							}
							sessionResource.setLogJobId(job.getId());
							if (job.getDataSize() != null) {

								double size = 0;
								if (job.getDataSize().getUnit().equalsIgnoreCase(SizeUnit.KB.name())) {
									size = job.getDataSize().getValue();
								} else if (job.getDataSize().getUnit()
										.equalsIgnoreCase(com.emc.nw.model.nwrestapi.SizeUnit.BYTE.name())) {
									size = ((double) job.getDataSize().getValue() / 1024);
								}

								sessionResource.setSizeInKb(size);

							}

						} else if (Pattern.matches("^nsrvproxy_flr_recover .*", command)) {

							sessionResource.setType("VM Recovery:FLR");

							// Pulls the digits after "-m", e.g. "nsrvproxy_flr_recover -m 57 ..."
							// gives "57"; that mount job id becomes the job id and the key into
							// the mount details read above.
							String mountJobId = command.replaceAll("nsrvproxy_flr_recover.*-m (\\d+).*", "$1");

							sessionResource.setJobId(Long.parseLong(mountJobId));
							sessionResource.setLogJobId(job.getId());
							Map<String, String> propsMap = flrJobsMap.get(Long.parseLong(mountJobId));

							if (null != propsMap) {
								if (null != propsMap.get("vcName")) {
									sessionResource.setVcName(propsMap.get("vcName"));
								}
								if (null != propsMap.get("clientVmName")) {
									sessionResource.setClientName(propsMap.get("clientVmName"));
								}

							}

							if (job.getDataSize() != null) {

								double size = 0;
								if (job.getDataSize().getUnit().equalsIgnoreCase(SizeUnit.KB.name())) {
									size = job.getDataSize().getValue();
								} else if (job.getDataSize().getUnit()
										.equalsIgnoreCase(com.emc.nw.model.nwrestapi.SizeUnit.BYTE.name())) {
									size = ((double) job.getDataSize().getValue() / 1024);
								}

								sessionResource.setSizeInKb(size);

							}

							// Progress must parse as an integer; anything else records 0 percent.
							if (job.getProgress() != null) {
								int percentage = 0;
								try {
									percentage = Integer.parseInt(job.getProgress());
								} catch (Exception e) {
									// do nothing
								}
								sessionResource.setPercentage(percentage);
							}

						}

					}

					// Set for every recover job whatever branch matched, so placeholders can
					// always copy status, message, name and times.
					sessionResource.setStatus(job.getCompletionStatus());
					sessionResource.setMessage(job.getMessage());
					sessionResource.setName(job.getName());

					if (null != job.getStartTime()) {
						sessionResource.setStartTime(job.getStartTime().toString());
					}

					if (null != job.getEndTime()) {
						sessionResource.setEndTime(job.getEndTime().toString());
					}

					// A later job with the same id replaces the earlier one, e.g. two NDMP jobs
					// sharing one parent id.
					if (sessionResource.getJobId() != 0) {

						recoverSessionResources.put(Long.toString(sessionResource.getJobId()), sessionResource);
					}

				}
			}

			return recoverSessionResources;

		} catch (Exception e) {

			// Rethrown unchanged; the callers' catch blocks turn it into a RestException.
			throw e;
		}

	}

	/**
	* Method to get vProxy task Information.
	*
	* @param connInfo
	*            - Base connection info
	* @return List of {@link SessionResource}
	* @throws RestException
	*/
	public List<SessionResource> getVproxyJobs(NwRestApiInfo connInfo) throws RestException {

		// Every "vproxy management job" returned appears in the list, parsed or not.
		List<SessionResource> vproxyJobs = new ArrayList<SessionResource>();

		try {
			JobList jobs = null;
			Map<String, List<String>> typeFilters = new HashMap<String, List<String>>();
			List<String> types = new ArrayList<String>();
			types.add("vproxy management job");
			typeFilters.put("type", types);

			jobs = sessionsAdapter.getJobs(connInfo, typeFilters);

			if (jobs != null) {
				for (Job job : jobs.getJobs()) {
					SessionResource sessionResource = new SessionResource();
					sessionResource.setStatus(job.getCompletionStatus());
					String command = job.getCommand();
					// Only register, deploy and redeploy commands get a type and a proxy name;
					// other jobs keep just status, times, id and message.
					if (command != null &&
							Pattern.matches("^nsrvproxy_mgmt\\s+(register|deploy|redeploy)\\s+.*", command)) {
						if (command.startsWith("nsrvproxy_mgmt register")) {
							sessionResource.setType("Register");
						} else if (command.startsWith("nsrvproxy_mgmt deploy")) {
							sessionResource.setType("Deploy");
						} else if (command.startsWith("nsrvproxy_mgmt redeploy")) {
							sessionResource.setType("Redeploy");
						}
						// vproxy name in quotes
						Pattern pattern = Pattern.compile(".*-h\\s+'([^']*)'.*");
						Matcher matcher = pattern.matcher(command);
						if (matcher.matches()) {
							sessionResource.setName(matcher.group(1));
						}
						// vproxy name without quotes; exclude trailing whitespace
						if (sessionResource.getName() == null) {
							// Unquoted host: a run of characters other than whitespace and '+'
							// followed by whitespace, e.g. "-h proxy1 -u x" gives "proxy1"; a host
							// at the very end of the command does not match.
							pattern = Pattern.compile(".*-h\\s+([^\\s+]*)\\s+.*");
							matcher = pattern.matcher(command);
							if (matcher.matches()) {
								sessionResource.setName(matcher.group(1));
							}
						}
					}
					if (job.getStartTime() != null) {
						sessionResource.setStartTime(job.getStartTime().toString());
					}
					if (job.getEndTime() != null) {
						sessionResource.setEndTime(job.getEndTime().toString());
					}
					if (job.getId() != null){
						sessionResource.setJobId(job.getId());
					}

					 sessionResource.setMessage(job.getMessage());
					 vproxyJobs.add(sessionResource);
				}
			}

		} catch (McuiException e) {
			throw new RestException(e.getMessage(), e.getExceptionCode());
		} catch (Exception e) {
			LoggerUtils.logError("business.vproxy.tasks.get.error", e.getMessage(), log);
			throw new RestException("business.vproxy.tasks.get.error", connInfo);

		}

		return vproxyJobs;
	}

	/**
        * Method to get Job Log.
        *
        * @param connInfo - Base connection info
        * @param jobId - Job Id
        * @return String (Job Log info)
        * @throws RestException
        */
	public String getJobLog(NwRestApiInfo connInfo, String jobId) throws RestException {

		String jobLog = null;

		try {
			// Pass-through; only the exception is converted.
			jobLog = sessionsAdapter.getJobLog(connInfo, jobId);

		} catch (McuiException e) {
			throw new RestException(e.getMessage(), e.getExceptionCode());
		}

		return jobLog;
	}

	/**
        * Method to Cancel Job.
        *
        * @param connInfo -Base connection info
        * @param jobId - Job Id
        * @return boolean
        * @throws RestException
        */
	public boolean cancelJob(NwRestApiInfo connInfo, String jobId)
			throws RestException {

		boolean retVal = false;

		try {
			Job jobObj = sessionsAdapter.getJob(connInfo, jobId);

			// A job already completed or cancelled is reported as 404 before any cancel call; a
			// missing job or state goes on to the cancel request.
			if (jobObj != null && jobObj.getState() != null &&
					(jobObj.getState().equalsIgnoreCase(JobState.COMPLETED.value()) ||
					jobObj.getState().equalsIgnoreCase(JobState.CANCELLED.value()))) {
				RestException exception =  new RestException("business.job.notrunning.error", connInfo);
				exception.setStatus(404);
				throw exception;
			}

			// The result is whatever the adapter reports for the cancel request.
			retVal = sessionsAdapter.cancelJob(connInfo, jobId);

		} catch (McuiException e) {
			throw new RestException(e.getMessage(), e.getExceptionCode());
		}

		return retVal;
	}

	/**
        * Method to Cancel Session.
        *
        * @param connInfo - Base connection info
        * @param sessionId - Session Id
        * @return boolean
        * @throws RestException
        */
	public boolean cancelSession(NwRestApiInfo connInfo, String sessionId)
			throws RestException {

		boolean retVal = false;
		try {

			Session sessionObj = sessionsAdapter.getSession(connInfo, sessionId);

			// A session flagged completed is reported as 404; a missing session or null flag still
			// goes on to the cancel request.
			if (sessionObj != null && sessionObj.isCompleted() != null && sessionObj.isCompleted()) {
				RestException exception =  new RestException("business.session.notrunning.error", connInfo);
				exception.setStatus(404);
				throw exception;
			}

			retVal = sessionsAdapter.cancelSession(connInfo, sessionId);

		} catch (McuiException e) {
			throw new RestException(e.getMessage(), e.getExceptionCode());
		}

		return retVal;
	}

	/**
        * Method to get {@link MountJob} by mount job id filter.
        *
        * @param connInfo - Base connection info
        * @param mountJobId - Mount Job Id
        * @return {@link MountJob}
        * @throws RestException
        */
	public MountJob getMountJob(NwRestApiInfo connInfo, String mountJobId) throws RestException {

		MountJob mountJob = null;
		try {
			// Pass-through; an adapter failure keeps its message and exception code.
			mountJob = sessionsAdapter.getMountJob(connInfo, mountJobId);

		} catch (McuiException e) {
			throw new RestException(e.getMessage(), e.getExceptionCode());
		}

		return mountJob;
	}

	/**
        * Method to get mount status for a job.
        *
        * @param connInfo - Base connection info
        * @param mountJobId - Mount Job Id
        * @return {@link MountStatus}
        * @throws RestException
        */
	public MountStatus getMountStatus(NwRestApiInfo connInfo, String mountJobId) throws RestException {

        MountStatus mountStatus = null;
        try {
        	// Pass-through for the mount status of the given mount job id.
        	mountStatus = sessionsAdapter.getMountStatus(connInfo, mountJobId);

        } catch (McuiException e) {
        	throw new RestException(e.getMessage(), e.getExceptionCode());
        }

        return mountStatus;
    }
}
