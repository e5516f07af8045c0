package com.emc.nw.model.nwrestapi;

import java.util.List;

/**
 * A remote agent of a client and its features.
 */
public class RemoteAgent {

	private String name;
	private List<String> features;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public List<String> getFeatures() {
		return features;
	}

	public void setFeatures(List<String> features) {
		this.features = features;
	}
}
