package com.emc.nw.model.nwrestapi;

/**
 * The units of a {@link Size}, matched by name without regard to case.
 */
public enum SizeUnit {
	BYTE, KB
}
