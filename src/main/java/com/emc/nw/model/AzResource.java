/*
 * Holds five string values describing one Azure resource. Each accessor pair reads or replaces one
 * field, nothing checks or links them, and a new instance reports null for all five.
 */
package com.emc.nw.model;

/**
 * A resource of an Azure subscription as the console shows it.
 */
public class AzResource {

	private String resourceType;
	private String resourceName;
	private String location;
	private String resourceGroup;
	/**
	 * Kept as a plain string with no parsing. resourceName and resourceGroup are not derived from
	 * it, so each must be set on its own.
	 */
	private String id;

	public String getResourceType() {
		return resourceType;
	}

	public void setResourceType(String resourceType) {
		this.resourceType = resourceType;
	}

	public String getResourceName() {
		return resourceName;
	}

	public void setResourceName(String resourceName) {
		this.resourceName = resourceName;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public String getResourceGroup() {
		return resourceGroup;
	}

	public void setResourceGroup(String resourceGroup) {
		this.resourceGroup = resourceGroup;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}
}
