package com.emc.nw.model.nwrestapi;

/**
 * How a VM or Azure backup is recovered.
 */
public enum RecoverMode {
	Revert, New, Instant, Disk, Emergency, FLR
}
