/*
 * Mutable bean for one volume operation request; accessors store and return fields as given.
 * operation says which change is meant, but all the value fields sit side by side, and nothing
 * here clears the ones an operation does not use. scanNeeded and manualRecycle are primitives that
 * default to false, so an unset flag reads as false.
 */
package com.emc.nw.model;

/**
 * An operation on a volume (McuiConstants.VOLUME_OP_*) and the value it sets.
 */
public class VolumeOpRequest {

	private String operation;
	private String mode;
	private String location;
	private boolean scanNeeded;
	private boolean manualRecycle;

	public String getOperation() {
		return operation;
	}

	public void setOperation(String operation) {
		this.operation = operation;
	}

	public String getMode() {
		return mode;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public boolean isScanNeeded() {
		return scanNeeded;
	}

	public void setScanNeeded(boolean scanNeeded) {
		this.scanNeeded = scanNeeded;
	}

	public boolean isManualRecycle() {
		return manualRecycle;
	}

	public void setManualRecycle(boolean manualRecycle) {
		this.manualRecycle = manualRecycle;
	}
}
