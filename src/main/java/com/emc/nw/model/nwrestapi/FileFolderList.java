/*
 * Pairs a directory, a host name, a debug level and two flags with a FolderObject that carries the
 * browse id and the listed entries.
 */
package com.emc.nw.model.nwrestapi;

/**
 * A listing of a client's file system.
 */
public class FileFolderList {

	private String debugLevel;
	private String dir;
	private String hostname;
	/**
	 * Boolean wrappers, so each of these two flags is null when unset; getIsCluster and getIsDR
	 * keep the field names as the bean property names.
	 */
	private Boolean isCluster;
	private Boolean isDR;
	private FolderObject folderObject;

	public String getDebugLevel() {
		return debugLevel;
	}

	public void setDebugLevel(String debugLevel) {
		this.debugLevel = debugLevel;
	}

	public String getDir() {
		return dir;
	}

	public void setDir(String dir) {
		this.dir = dir;
	}

	public String getHostname() {
		return hostname;
	}

	public void setHostname(String hostname) {
		this.hostname = hostname;
	}

	public Boolean getIsCluster() {
		return isCluster;
	}

	public void setIsCluster(Boolean isCluster) {
		this.isCluster = isCluster;
	}

	public Boolean getIsDR() {
		return isDR;
	}

	public void setIsDR(Boolean isDR) {
		this.isDR = isDR;
	}

	public FolderObject getFolderObject() {
		return folderObject;
	}

	public void setFolderObject(FolderObject folderObject) {
		this.folderObject = folderObject;
	}
}
