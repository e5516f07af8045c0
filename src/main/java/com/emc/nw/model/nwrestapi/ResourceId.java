package com.emc.nw.model.nwrestapi;

/**
 * The server's identifier of a resource.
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
