/*
 * Holds one volume as the backup server lists it; NwDeviceBusiness.generateVolumeObj turns it into
 * the console's Volume.
 */
package com.emc.nw.model.nwrestapi;

import java.util.List;

/**
 * A volume resource of the backup server.
 */
public class Volume {

	private String id;
	private String name;
	private String barcode;
	private String pool;
	private String location;
	private String family;
	/**
	 * generateVolumeObj treats null flags as empty and picks the mode from them: the read-only
	 * flag wins, then a recyclable flag matched ignoring case, else appendable. The full,
	 * scan-needed and manual-recycle markers are read from this list too.
	 */
	private List<String> flags;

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

	public List<String> getFlags() {
		return flags;
	}

	public void setFlags(List<String> flags) {
		this.flags = flags;
	}

	public String getFamily() {
		return family;
	}

	public void setFamily(String family) {
		this.family = family;
	}
}
