package com.emc.nw.model.nwrestapi;

import java.util.List;

/**
 * The contents of a folder, and the browse session that listed it.
 */
public class FolderObject {

	private Long browseId;
	private List<FileSystemObject> fileSystemObjects;

	public Long getBrowseId() {
		return browseId;
	}

	public void setBrowseId(Long browseId) {
		this.browseId = browseId;
	}

	public List<FileSystemObject> getFileSystemObjects() {
		return fileSystemObjects;
	}

	public void setFileSystemObjects(List<FileSystemObject> fileSystemObjects) {
		this.fileSystemObjects = fileSystemObjects;
	}
}
