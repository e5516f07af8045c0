package com.selnenia.emc.nw.business;

import com.selnenia.emc.nw.model.RestException;
import com.emc.nw.common.exception.McuiException;
import com.emc.nw.common.nwrestapi.impl.MonitoringApi;
import com.emc.nw.model.DashboardCount;
import com.emc.nw.model.DashboardRequest;
import com.emc.nw.model.monitoring.MonitoringRequest;
import com.emc.nw.model.nwrestapi.NwRestApiInfo;

import org.springframework.stereotype.Service;

/**
 * Business object for the monitoring views: each asks the monitoring service with the view's
 * request, or an id or name, and returns the service's JSON text unchanged.
 */
@Service("NwMonitoringBusiness")
public class NwMonitoringBusiness {

	private final MonitoringApi monitoringAdapter = new MonitoringApi();

	/** The dashboard's counts. */
	public DashboardCount getDashboardCount(NwRestApiInfo connInfo, DashboardRequest dashboardRequest) throws RestException {
		try {
			return monitoringAdapter.getDashboardCount(connInfo, dashboardRequest);
		} catch (McuiException e) {
			throw new RestException(e.getMessage(), e.getExceptionCode());
		}
	}

	/** The workflows that ran. */
	public String getWorkflows(NwRestApiInfo connInfo, MonitoringRequest monitoringRequest) throws RestException {
		return query(connInfo, "workflows", monitoringRequest);
	}

	/** The workflows without a run. */
	public String getNoRunWorkflows(NwRestApiInfo connInfo, MonitoringRequest monitoringRequest) throws RestException {
		return query(connInfo, "norunworkflows", monitoringRequest);
	}

	/** One workflow by its id. */
	public String getWorkflow(NwRestApiInfo connInfo, String id) throws RestException {
		return getItem(connInfo, "workflows", id);
	}

	/** The actions that ran. */
	public String getActions(NwRestApiInfo connInfo, MonitoringRequest monitoringRequest) throws RestException {
		return query(connInfo, "actions", monitoringRequest);
	}

	/** The actions without a run. */
	public String getNoRunActions(NwRestApiInfo connInfo, MonitoringRequest monitoringRequest) throws RestException {
		return query(connInfo, "norunactions", monitoringRequest);
	}

	/** One action by its id. */
	public String getAction(NwRestApiInfo connInfo, String id) throws RestException {
		return getItem(connInfo, "actions", id);
	}

	/** The clients that were backed up. */
	public String getClients(NwRestApiInfo connInfo, MonitoringRequest monitoringRequest) throws RestException {
		return query(connInfo, "clients", monitoringRequest);
	}

	/** The clients without a run. */
	public String getNoRunClients(NwRestApiInfo connInfo, MonitoringRequest monitoringRequest) throws RestException {
		return query(connInfo, "norunclients", monitoringRequest);
	}

	/** One client by its unique id. */
	public String getClient(NwRestApiInfo connInfo, String id) throws RestException {
		return getItem(connInfo, "clients", id);
	}

	/** The save sets. */
	public String getSaveSets(NwRestApiInfo connInfo, MonitoringRequest monitoringRequest) throws RestException {
		return query(connInfo, "savesets", monitoringRequest);
	}

	/** One save set by its id. */
	public String getSaveSet(NwRestApiInfo connInfo, String id) throws RestException {
		return getItem(connInfo, "savesets", id);
	}

	/** The sessions. */
	public String getSessions(NwRestApiInfo connInfo, MonitoringRequest monitoringRequest) throws RestException {
		return query(connInfo, "sessions", monitoringRequest);
	}

	/** The monitoring details. */
	public String getMonitoringDetails(NwRestApiInfo connInfo, MonitoringRequest monitoringRequest) throws RestException {
		return query(connInfo, "details", monitoringRequest);
	}

	/** The policies that ran. */
	public String getPolicies(NwRestApiInfo connInfo, MonitoringRequest monitoringRequest) throws RestException {
		return query(connInfo, "policies", monitoringRequest);
	}

	/** The policies without a run. */
	public String getNoRunPolicies(NwRestApiInfo connInfo, MonitoringRequest monitoringRequest) throws RestException {
		return query(connInfo, "norunpolicies", monitoringRequest);
	}

	/** One policy by its name, with its runs between fromDate and toDate. */
	public String getPolicy(NwRestApiInfo connInfo, String policyName, String fromDate, String toDate) throws RestException {
		try {
			return monitoringAdapter.getPolicy(connInfo, policyName, fromDate, toDate);
		} catch (McuiException e) {
			throw new RestException(e.getMessage(), e.getExceptionCode());
		}
	}

	private String query(NwRestApiInfo connInfo, String view, MonitoringRequest monitoringRequest) throws RestException {
		try {
			return monitoringAdapter.query(connInfo, view, monitoringRequest);
		} catch (McuiException e) {
			throw new RestException(e.getMessage(), e.getExceptionCode());
		}
	}

	private String getItem(NwRestApiInfo connInfo, String view, String id) throws RestException {
		try {
			return monitoringAdapter.getItem(connInfo, view, id);
		} catch (McuiException e) {
			throw new RestException(e.getMessage(), e.getExceptionCode());
		}
	}
}
