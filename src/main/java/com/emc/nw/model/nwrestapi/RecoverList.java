/*
 * Wraps a list of RestoreData entries, each a named set of wizard settings; the list is null until
 * setRecovers runs.
 */
package com.emc.nw.model.nwrestapi;

import java.util.List;

/**
 * The backup server's recover configurations.
 */
public class RecoverList {

	private List<RestoreData> recovers;

	public List<RestoreData> getRecovers() {
		return recovers;
	}

	public void setRecovers(List<RestoreData> recovers) {
		this.recovers = recovers;
	}
}
