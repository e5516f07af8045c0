/*
 * Wraps the server's list of ProtectionPolicy objects; getProtectionPolicies returns null until
 * setProtectionPolicies has run, and after that the very list that was passed in.
 */
package com.emc.nw.model.nwrestapi;

import java.util.List;

/**
 * The protection policies the server lists.
 */
public class ProtectionPolicyList {

	private List<ProtectionPolicy> protectionPolicies;

	public List<ProtectionPolicy> getProtectionPolicies() {
		return protectionPolicies;
	}

	public void setProtectionPolicies(List<ProtectionPolicy> protectionPolicies) {
		this.protectionPolicies = protectionPolicies;
	}
}
