/*
 * Spring REST endpoints for monitoring data that turn each HTTP call into one or two
 * business-layer calls. Each handler gets connection info from the incoming servlet request
 * through restService.getConnInfo and passes it, with the body, path or query values, to
 * NwMonitoringBusiness. Most handlers return that call's string result as is. The list endpoints
 * use the body's isNoRun flag to pick between a regular and a "no run" business method. The
 * dashboard endpoint adds the server state from NwServerBusiness to the counts from
 * NwMonitoringBusiness, and it returns an AuthBanner error object for bodies that set admin, role
 * or SSO fields.
 */
package com.selnenia.emc.nw.controller;

import com.selnenia.emc.nw.business.NwMonitoringBusiness;
import com.selnenia.emc.nw.business.NwServerBusiness;
import com.selnenia.emc.nw.model.RestException;
import com.selnenia.emc.nw.model.RestResponse;
import com.selnenia.emc.nw.services.RestService;
import com.emc.nw.model.AuthBanner;
import com.emc.nw.model.DashboardCount;
import com.emc.nw.model.DashboardRequest;
import com.emc.nw.model.monitoring.MonitoringRequest;
import com.emc.nw.model.nwrestapi.ServerConfiguration;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.ws.rs.core.Context;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class MonitoringController extends BaseController {

	/**
	 * The logger is created from the runtime class name, so any subclass logs under its own name
	 * and not under MonitoringController.
	 */
	Logger logger = LoggerFactory.getLogger(getClass().getName());
	
	@Autowired
	RestService restService;
	
	/**
	 * The qualifiers pick the business beans by name, so renaming either bean requires changing
	 * its string here as well.
	 */
	@Autowired
	@Qualifier("NwMonitoringBusiness")
	private NwMonitoringBusiness nwMonitoringBusiness;
	
	@Autowired
    @Qualifier("NwServerBusiness")
    private NwServerBusiness nwServerBusiness;
	
	/**
	 * RestResponse<?> lets this one method return either a DashboardCount or an AuthBanner,
	 * depending on the branch taken.
	 */
	@RequestMapping(value = "/api/dashboard", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
	public RestResponse<?> getDashboardCount(@Context HttpServletRequest req,
			@RequestBody DashboardRequest dashboardRequest,
			@RequestParam(name = "filterType", required = false) String filterType) throws RestException {
		
		logger.debug("POST /api/dashboard");
		// Requests carrying admin, role or SSO fields are rejected with an error banner
        if (!dashboardRequest.isIsadmin() && 
            dashboardRequest.getRole() == null && 
            !dashboardRequest.isIssso()) {
			// The counts path runs only when all three checks pass: isadmin false, role null and
			// issso false. For example, a body with role "x" and both flags false goes to the
			// banner path. getConnInfo is called once for each business call, not once per
			// request.
			DashboardCount sessionsCount = nwMonitoringBusiness.getDashboardCount(restService.getConnInfo(req), dashboardRequest);
	        ServerConfiguration serverConfiguration = nwServerBusiness.getConfiguration(restService.getConnInfo(req), filterType);
			// The server state is copied onto the count object, so one response carries both the
			// counts and the state from the configuration lookup. filterType, which may be null
			// because it is optional, is passed only to that lookup.
			sessionsCount.setServerState(serverConfiguration.getServerstate());
			return new RestResponse<>(sessionsCount);
		}
        
        // The rejection is returned as a normal response body and not thrown, so callers must
        // check errorInFetchingBanner to tell it from a successful result.
        AuthBanner authBannerResponse = new AuthBanner();
		authBannerResponse.setBannerContent(null);
		authBannerResponse.setErrorInFetchingBanner(true);
		logger.error("Unrecognized field identified");
		return new RestResponse<>(authBannerResponse);
	}
	
	@RequestMapping(path = "/api/monitoringworkflows", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
	public String getWorkflows(@Context HttpServletRequest req, @RequestBody MonitoringRequest monitoringRequest) throws RestException {
		logger.debug("POST /api/monitoringworkflows");
		String workflows = null;
		// isNoRun picks which business query runs. Both branches assign workflows, so the null it
		// starts with is never returned from this method. The same true/false split is used by the
		// actions, clients and policies endpoints below.
		if(!monitoringRequest.isNoRun()){
			workflows = nwMonitoringBusiness.getWorkflows(restService.getConnInfo(req),monitoringRequest);
		}else{
			workflows = nwMonitoringBusiness.getNoRunWorkflows(restService.getConnInfo(req),monitoringRequest);
		}
		return workflows;
	}
	
	@RequestMapping(value = "/api/monitoringworkflows/{id}", method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON_VALUE)
	public String getWorkflow(@Context HttpServletRequest req, @PathVariable(name = "id", required = true) String id) throws RestException {
		// The raw id is concatenated into the debug message, so the log shows it exactly as it
		// appears in the path.
		logger.debug("GET /api/monitoringworkflows/"+id);
		return nwMonitoringBusiness.getWorkflow(restService.getConnInfo(req),id);
	}
	
	@RequestMapping(value = "/api/monitoringworkflows/{id}/actions", method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON_VALUE)
	public String getWorkflowActions(@Context HttpServletRequest req, @PathVariable(name = "id", required = true) String id) throws RestException {
		logger.debug("GET /api/monitoringworkflows/"+id+"/actions");
		return nwMonitoringBusiness.getWorkflow(restService.getConnInfo(req),id);
	}
	
	@RequestMapping(path = "/api/monitoringactions", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
	public String getActions(@Context HttpServletRequest req, @RequestBody MonitoringRequest monitoringRequest) throws RestException {
		logger.debug("POST /api/monitoringactions");
		String actions = null;
		if(!monitoringRequest.isNoRun()){
			actions = nwMonitoringBusiness.getActions(restService.getConnInfo(req),monitoringRequest);
		}else{
			actions = nwMonitoringBusiness.getNoRunActions(restService.getConnInfo(req),monitoringRequest);
		}
		return actions;
	}
	
	@RequestMapping(value = "/api/monitoringactions/{id}", method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON_VALUE)
	public String getAction(@Context HttpServletRequest req, @PathVariable(name = "id", required = true) String id) throws RestException {
		logger.debug("GET /api/monitoringactions/"+id);
		return nwMonitoringBusiness.getAction(restService.getConnInfo(req),id);
	}
	
	@RequestMapping(path = "/api/monitoringclients", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
	public String getClients(@Context HttpServletRequest req, @RequestBody MonitoringRequest monitoringRequest) throws RestException {
		String clients = null;
		if(!monitoringRequest.isNoRun()){
			clients = nwMonitoringBusiness.getClients(restService.getConnInfo(req), monitoringRequest);
		}else{
			clients = nwMonitoringBusiness.getNoRunClients(restService.getConnInfo(req), monitoringRequest);
		}
		return clients;
	}
	
	@RequestMapping(value = "/api/monitoringclients/{id}", method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON_VALUE)
	public String getClient(@Context HttpServletRequest req, @PathVariable(name = "id", required = true) String id) throws RestException {
		logger.debug("GET /api/monitoringclients/"+id);
		// decodedUniqueClient starts as the raw id, so the catch below leaves the value unchanged.
		// URLDecoder turns "%3A" into ":" and "+" into a space, so "host%3A1" becomes "host:1". A
		// malformed escape such as "a%zz" throws IllegalArgumentException, which this method does
		// not catch.
		String decodedUniqueClient = id;
		try {
			decodedUniqueClient = URLDecoder.decode(id, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			decodedUniqueClient = id;
		}		
		return nwMonitoringBusiness.getClient(restService.getConnInfo(req),decodedUniqueClient);
	}
	
	@RequestMapping(path = "/api/monitoringSaveSets", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
	public String getSaveSets(@Context HttpServletRequest req, @RequestBody MonitoringRequest monitoringRequest) throws RestException {
		logger.debug("POST /api/monitoringSaveSets");
		String saveSets = null;
		// Save sets have no "no run" variant. When isNoRun is true, no business call is made and
		// the handler returns null.
		if(!monitoringRequest.isNoRun()){
			saveSets = nwMonitoringBusiness.getSaveSets(restService.getConnInfo(req), monitoringRequest);
		}
		return saveSets;
	}
	
	@RequestMapping(value = "/api/monitoringSaveSets/{id}", method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON_VALUE)
	public String getSaveSet(@Context HttpServletRequest req, @PathVariable(name = "id", required = true) String id) throws RestException {
		logger.debug("GET /api/monitoringSaveSets/"+id);
		return nwMonitoringBusiness.getSaveSet(restService.getConnInfo(req),id);
	}
	
	@RequestMapping(path = "/api/monitoringSessions", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
	public String getSessions(@Context HttpServletRequest req, @RequestBody MonitoringRequest monitoringRequest) throws RestException {
		logger.debug("POST /api/monitoringSessions");
		// Sessions and details pass the body through with no isNoRun branch, so any use of that
		// flag is left to the business method.
		return nwMonitoringBusiness.getSessions(restService.getConnInfo(req), monitoringRequest);
	}
	
	@RequestMapping(path = "/api/monitoringDetails", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
	public String getMonitoringDetails(@Context HttpServletRequest req, @RequestBody MonitoringRequest monitoringRequest) throws RestException {
		logger.debug("POST /api/monitoringDetails");
		return nwMonitoringBusiness.getMonitoringDetails(restService.getConnInfo(req), monitoringRequest);
	}
	
	@RequestMapping(path = "/api/monitoringpolicies", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
	public String getPolicies(@Context HttpServletRequest req, @RequestBody MonitoringRequest monitoringRequest) throws RestException {
		logger.debug("POST /api/monitoringpolicies");
		String policies = null;
		if(!monitoringRequest.isNoRun()){
			policies = nwMonitoringBusiness.getPolicies(restService.getConnInfo(req), monitoringRequest);
		}else{
			policies = nwMonitoringBusiness.getNoRunPolicies(restService.getConnInfo(req), monitoringRequest);
		}
		return policies;
	}
	
	/**
	 * fromDate and toDate are required, so Spring rejects a request missing either one before this
	 * method runs. Both are passed to getPolicy as unparsed strings, and the path segment is taken
	 * as the policy name.
	 */
	@RequestMapping(value = "/api/monitoringpolicies/{name}", method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON_VALUE)
	public String getPolicy(@Context HttpServletRequest req, @PathVariable(name = "name", required = true) String policyName, @RequestParam(name = "fromDate", required = true) String fromDate, @RequestParam(name = "toDate", required = true) String toDate) throws RestException  {
		logger.debug("GET /api/monitoringpolicies/"+policyName);
		return nwMonitoringBusiness.getPolicy(restService.getConnInfo(req), policyName, fromDate, toDate);
	}
}
