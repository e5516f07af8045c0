/*
 * Pairs a policy name with its list of Workflow objects.
 */
package com.emc.nw.model.nwrestapi;

import java.util.List;

/**
 * A protection policy and its workflows.
 */
public class ProtectionPolicy {

	private String name;
	private List<Workflow> workflows;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public List<Workflow> getWorkflows() {
		return workflows;
	}

	/**
	 * Stores the given list as is, so a null argument leaves the policy with no list.
	 */
	public void setWorkflows(List<Workflow> workflows) {
		this.workflows = workflows;
	}
}
