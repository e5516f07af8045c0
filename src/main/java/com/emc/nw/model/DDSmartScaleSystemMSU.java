/*
 * A plain bean for one mobile storage unit: its name, its pool and its status. Each is kept as the
 * string that was set and is null until then.
 */
package com.emc.nw.model;

/**
 * A mobile storage unit of a DD SmartScale system.
 */
public class DDSmartScaleSystemMSU {

	private String name;
	private String pool;
	private String status;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPool() {
		return pool;
	}

	public void setPool(String pool) {
		this.pool = pool;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
