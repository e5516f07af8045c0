/*
 * Mutable bean for one volume row; each accessor pair stores or returns its field unchanged. mode
 * and location are free strings, not checked against any set of values. The three flags are
 * primitives that start false, so a new instance reads as not full, no scan needed and no manual
 * recycle until they are set.
 */
package com.emc.nw.model;

/**
 * A volume as the console shows it: its mode and flags in words.
 */
public class Volume {

	/**
	 * Separate from name and barcode; none of the three is derived from another.
	 */
	private String id;
	private String name;
	private String barcode;
	private String pool;
	private String location;
	private String mode;
	private boolean full;
	private boolean scanNeeded;
	private boolean manualRecycle;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getBarcode() {
		return barcode;
	}

	public void setBarcode(String barcode) {
		this.barcode = barcode;
	}

	public String getPool() {
		return pool;
	}

	public void setPool(String pool) {
		this.pool = pool;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public String getMode() {
		return mode;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

	public boolean isFull() {
		return full;
	}

	public void setFull(boolean full) {
		this.full = full;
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
