package com.emc.nw.model.nwrestapi;

import com.fasterxml.jackson.annotation.JsonFormat;

/**
 * The state of a backup instance; the server's text is read in any case.
 */
@JsonFormat(with = JsonFormat.Feature.ACCEPT_CASE_INSENSITIVE_VALUES)
public enum BackupStatus {
	BROWSABLE, RECOVERABLE, RECYCLABLE, ABORTED, INPROGRESS
}
