/*
 * Wraps the server's volume listing.
 */
package com.emc.nw.model.nwrestapi;

import java.util.ArrayList;
import java.util.List;

/**
 * The volumes the server lists.
 */
public class VolumeList {

	/**
	 * Starts empty, so getVolumes gives null only after setVolumes(null).
	 */
	private List<Volume> volumes = new ArrayList<>();

	public List<Volume> getVolumes() {
		return volumes;
	}

	public void setVolumes(List<Volume> volumes) {
		this.volumes = volumes;
	}
}
