package com.emc.nw.model.nwrestapi;

import java.util.List;

/**
 * A workflow of a protection policy and the protection groups it runs.
 */
public class Workflow {

	private String name;
	private List<String> protectionGroups;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public List<String> getProtectionGroups() {
		return protectionGroups;
	}

	public void setProtectionGroups(List<String> protectionGroups) {
		this.protectionGroups = protectionGroups;
	}
}
