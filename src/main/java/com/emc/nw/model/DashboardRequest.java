package com.emc.nw.model;

/**
 * The dashboard's request. A request that carries isadmin, role or issso is refused.
 */
public class DashboardRequest {

	private boolean isadmin;
	private String role;
	private boolean issso;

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
}
