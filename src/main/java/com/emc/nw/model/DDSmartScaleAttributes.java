package com.emc.nw.model;

/**
 * A named item of a DD SmartScale system: a pool, a network group or an access IP.
 */
public class DDSmartScaleAttributes {

	private String name;
	private String description;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
