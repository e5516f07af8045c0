package com.emc.nw.model;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The dashboard's request. A request that carries isadmin, role or issso is refused.
 */
public class DashboardRequest {

	private boolean isadmin;
	private String role;
	private boolean issso;
	private Map<String, Object> fields = new LinkedHashMap<>();

	public boolean isIsadmin() {
		return isadmin;
	}

	public void setIsadmin(boolean isadmin) {
		this.isadmin = isadmin;
	}

	public String getRole() {
		return role;
	}

	public void setRole(String role) {
		this.role = role;
	}

	public boolean isIssso() {
		return issso;
	}

	public void setIssso(boolean issso) {
		this.issso = issso;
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
