package com.emc.nw.model.nwrestapi;

import java.util.List;

/**
 * The entries of a folder in a mounted block based backup.
 */
public class BBBBrowseFolderObject {

	private List<BBBFileSystemObject> items;

	public List<BBBFileSystemObject> getItems() {
		return items;
	}

	public void setItems(List<BBBFileSystemObject> items) {
		this.items = items;
	}
}
