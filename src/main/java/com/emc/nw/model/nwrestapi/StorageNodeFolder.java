/*
 * Holds one folder entry with its id, name, parent, type and two flags, all null until set.
 */
package com.emc.nw.model.nwrestapi;

/**
 * A folder on a storage node as the backup server lists it; its id is its full path.
 */
public class StorageNodeFolder {

	private String id;
	private String name;
	/**
	 * The parent is kept as a string, not as a reference to another StorageNodeFolder.
	 */
	private String parent;
	private String type;
	/**
	 * Both flags are boxed Booleans, so each can also be null when unset.
	 */
	private Boolean inUse;
	private Boolean hasInformation;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getParent() {
		return parent;
	}

	public void setParent(String parent) {
		this.parent = parent;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public Boolean getInUse() {
		return inUse;
	}

	public void setInUse(Boolean inUse) {
		this.inUse = inUse;
	}

	public Boolean getHasInformation() {
		return hasInformation;
	}

	public void setHasInformation(Boolean hasInformation) {
		this.hasInformation = hasInformation;
	}
}
