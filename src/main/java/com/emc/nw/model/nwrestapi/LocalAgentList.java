/*
 * Wraps a list of LocalAgent objects, each giving an operating system string and a version string.
 */
package com.emc.nw.model.nwrestapi;

import java.util.List;

/**
 * The client's local agents.
 */
public class LocalAgentList {

	private List<LocalAgent> localAgents;

	public List<LocalAgent> getLocalAgents() {
		return localAgents;
	}

	public void setLocalAgents(List<LocalAgent> localAgents) {
		this.localAgents = localAgents;
	}
}
