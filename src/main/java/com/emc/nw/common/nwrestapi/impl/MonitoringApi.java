package com.emc.nw.common.nwrestapi.impl;

import com.emc.nw.common.exception.McuiException;
import com.emc.nw.model.DashboardCount;
import com.emc.nw.model.DashboardRequest;
import com.emc.nw.model.nwrestapi.NwRestApiInfo;

import org.springframework.stereotype.Component;

/**
 * The monitoring service's views (workflows, actions, clients, save sets, sessions, details,
 * policies and the dashboard), answered as the service's JSON text.
 */
@Component
public class MonitoringApi extends BaseApi {

	/** Asks a view's query with the request; returns the answer's JSON text. */
	public String query(NwRestApiInfo info, String view, Object request) throws McuiException {
		return post(monitoring(info).path(view).path("query"), info.getToken(), request, String.class);
	}

	/** One item of a view, by its id or name, as JSON text. */
	public String getItem(NwRestApiInfo info, String view, String id) throws McuiException {
		return get(monitoring(info).path(view).path(id), info.getToken(), String.class);
	}

	/** One policy with its runs between fromDate and toDate, as JSON text. */
	public String getPolicy(NwRestApiInfo info, String name, String fromDate, String toDate) throws McuiException {
		return get(monitoring(info).path("policies").path(name).queryParam("fromDate", fromDate)
				.queryParam("toDate", toDate), info.getToken(), String.class);
	}

	/** The dashboard's counts. */
	public DashboardCount getDashboardCount(NwRestApiInfo info, DashboardRequest request) throws McuiException {
		return post(monitoring(info).path("dashboard").path("query"), info.getToken(), request, DashboardCount.class);
	}
}
