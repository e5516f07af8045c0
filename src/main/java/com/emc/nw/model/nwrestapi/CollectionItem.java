package com.emc.nw.model.nwrestapi;

/**
 * An entry of an NDMP client's file system.
 */
public class CollectionItem {

	private String name;
	private String type;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}
}
