/*
 * Wraps a list of CloudBoostApplianceResource objects behind one getter and setter. That type
 * comes from the parent model package, not this one, and the list stays null until set.
 */
package com.emc.nw.model.nwrestapi;

import com.emc.nw.model.CloudBoostApplianceResource;

import java.util.List;

/**
 * The backup server's CloudBoost appliances.
 */
public class CloudBoostApplianceList {

	private List<CloudBoostApplianceResource> cloudBoostAppliances;

	public List<CloudBoostApplianceResource> getCloudBoostAppliances() {
		return cloudBoostAppliances;
	}

	public void setCloudBoostAppliances(List<CloudBoostApplianceResource> cloudBoostAppliances) {
		this.cloudBoostAppliances = cloudBoostAppliances;
	}
}
