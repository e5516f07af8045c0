package com.emc.nw.model.nwrestapi;

/**
 * The units of a {@link BitRate}: bytes per second (BYTE) and kilobytes per second (KB_S).
 */
public enum BitRateUnit {
	BYTE, KB_S
}
