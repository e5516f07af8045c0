package com.emc.nw.model.nwrestapi;

/**
 * The state of a backup instance.
 */
public enum BackupStatus {
	BROWSABLE, RECOVERABLE, RECYCLABLE, ABORTED, INPROGRESS
}
