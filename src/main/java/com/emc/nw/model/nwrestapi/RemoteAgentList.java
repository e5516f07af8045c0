/*
 * Wraps a list of RemoteAgent objects, each a name with its features; the list is null until
 * setRemoteAgents stores one.
 */
package com.emc.nw.model.nwrestapi;

import java.util.List;

/**
 * The client's remote agents.
 */
public class RemoteAgentList {

	private List<RemoteAgent> remoteAgents;

	public List<RemoteAgent> getRemoteAgents() {
		return remoteAgents;
	}

	public void setRemoteAgents(List<RemoteAgent> remoteAgents) {
		this.remoteAgents = remoteAgents;
	}
}
