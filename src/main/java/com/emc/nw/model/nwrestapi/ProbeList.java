/*
 * Wraps a list of Probe objects, which stays null until setProbes stores one.
 */
package com.emc.nw.model.nwrestapi;

import java.util.List;

/**
 * The probes the server lists.
 */
public class ProbeList {

	private List<Probe> probes;

	public List<Probe> getProbes() {
		return probes;
	}

	public void setProbes(List<Probe> probes) {
		this.probes = probes;
	}
}
