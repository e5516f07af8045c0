package com.emc.nw.model;

import java.util.List;

/**
 * The libraries that a storage node sees and is to configure.
 */
public class StorageNodeConfig {

	private List<String> libraries;

	public List<String> getLibraries() {
		return libraries;
	}

	public void setLibraries(List<String> libraries) {
		this.libraries = libraries;
	}
}
