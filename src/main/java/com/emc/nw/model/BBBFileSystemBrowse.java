package com.emc.nw.model;

/**
 * A request to list a folder of a mounted block based backup.
 */
public class BBBFileSystemBrowse extends Browse {

	private String mountId;
	private String path;

	public String getMountId() {
		return mountId;
	}

	public void setMountId(String mountId) {
		this.mountId = mountId;
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}
}
