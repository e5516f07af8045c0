package com.emc.nw.model;

/**
 * A folder on a storage node: the path to browse, or the parent path and name of a folder to create or delete.
 */
public class StorageNodeBrowse {

	private String path;
	private String name;

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
