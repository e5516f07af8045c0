/*
 * Wraps a list of Tenant objects, which stays null until setTenants stores one.
 */
package com.emc.nw.model.nwrestapi;

import java.util.List;

/**
 * The tenants the server lists.
 */
public class TenantList {

	private List<Tenant> tenants;

	public List<Tenant> getTenants() {
		return tenants;
	}

	public void setTenants(List<Tenant> tenants) {
		this.tenants = tenants;
	}
}
