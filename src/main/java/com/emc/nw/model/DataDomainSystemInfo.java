/*
 * A read-style bean for a Data Domain system's name, model, OS version and serial number. Every
 * field is a string set through its setter, with no checks, and is null until set.
 */
package com.emc.nw.model;

/**
 * What the backup server found out about a Data Domain system.
 */
public class DataDomainSystemInfo {

	private String name;
	private String model;
	/**
	 * Plain text; nothing here parses or orders version values.
	 */
	private String osVersion;
	private String serialNumber;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getModel() {
		return model;
	}

	public void setModel(String model) {
		this.model = model;
	}

	public String getOsVersion() {
		return osVersion;
	}

	public void setOsVersion(String osVersion) {
		this.osVersion = osVersion;
	}

	public String getSerialNumber() {
		return serialNumber;
	}

	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}
}
