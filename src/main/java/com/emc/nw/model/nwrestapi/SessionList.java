/*
 * Wraps a list of Session objects; getSessions returns null until setSessions stores a list.
 */
package com.emc.nw.model.nwrestapi;

import java.util.List;

/**
 * The backup server's sessions.
 */
public class SessionList {

	private List<Session> sessions;

	public List<Session> getSessions() {
		return sessions;
	}

	public void setSessions(List<Session> sessions) {
		this.sessions = sessions;
	}
}
