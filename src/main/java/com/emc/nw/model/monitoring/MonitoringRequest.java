package com.emc.nw.model.monitoring;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A monitoring view's request, handed to the monitoring service as it came. noRun asks for the
 * items that have no run.
 */
public class MonitoringRequest {

	private boolean noRun;
	private Map<String, Object> fields = new LinkedHashMap<>();

	public boolean isNoRun() {
		return noRun;
	}

	public void setNoRun(boolean noRun) {
		this.noRun = noRun;
	}

	/** The rest of the request, handed on as it came. */
	@JsonAnyGetter
	public Map<String, Object> getFields() {
		return fields;
	}

	@JsonAnySetter
	public void setField(String name, Object value) {
		fields.put(name, value);
	}
}
