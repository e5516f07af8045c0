/*
 * Wraps the backups list, which starts as an empty ArrayList. A new instance therefore returns an
 * empty list, but setBackups can still store null.
 */
package com.emc.nw.model.nwrestapi;

import java.util.ArrayList;
import java.util.List;

/**
 * The backup server's list of backups.
 */
public class BackupList {

	private List<Backup> backups = new ArrayList<>();

	public List<Backup> getBackups() {
		return backups;
	}

	public void setBackups(List<Backup> backups) {
		this.backups = backups;
	}
}
