package com.emc.nw.model;

/**
 * A request to list a folder of a client's file system; create is set when a client is being created.
 */
public class FileSystemBrowse extends Browse {

	private String dir;
	private boolean create;

	public String getDir() {
		return dir;
	}

	public void setDir(String dir) {
		this.dir = dir;
	}

	public boolean isCreate() {
		return create;
	}

	public void setCreate(boolean create) {
		this.create = create;
	}
}
