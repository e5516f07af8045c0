package com.emc.nw.model.nwrestapi;

/**
 * The identifier the backup server gives each resource it holds.
 */
public class ResourceId {

	private String id;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}
}
