package com.emc.nw.model;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The dashboard's counts as the monitoring service gives them, with the backup server's state.
 */
public class DashboardCount {

	private String serverState;
	private Map<String, Object> counts = new LinkedHashMap<>();

	public String getServerState() {
		return serverState;
	}

	public void setServerState(String serverState) {
		this.serverState = serverState;
	}

	@JsonAnyGetter
	public Map<String, Object> getCounts() {
		return counts;
	}

	@JsonAnySetter
	public void setCount(String name, Object value) {
		counts.put(name, value);
	}
}
