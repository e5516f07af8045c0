/*
 * Holds the three values of a tenant as plain strings, each null until set and each set on its
 * own; no check ties them together or rejects an empty name.
 */
package com.emc.nw.model;

/**
 * A tenant as the authentication service takes it.
 */
public class AuthTenant {

	private String tenant_name;
	private String alias;
	private String details;

	public String getTenant_name() {
		return tenant_name;
	}

	public void setTenant_name(String tenant_name) {
		this.tenant_name = tenant_name;
	}

	public String getAlias() {
		return alias;
	}

	public void setAlias(String alias) {
		this.alias = alias;
	}

	public String getDetails() {
		return details;
	}

	public void setDetails(String details) {
		this.details = details;
	}
}
