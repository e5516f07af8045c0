package com.emc.nw.model;

import java.util.List;

/**
 * A request to label the volumes in slots of a library for a pool.
 */
public class LabelRequest {

	private String pool;
	private List<String> slots;
	private boolean overwrite;

	public String getPool() {
		return pool;
	}

	public void setPool(String pool) {
		this.pool = pool;
	}

	public List<String> getSlots() {
		return slots;
	}

	public void setSlots(List<String> slots) {
		this.slots = slots;
	}

	public boolean isOverwrite() {
		return overwrite;
	}

	public void setOverwrite(boolean overwrite) {
		this.overwrite = overwrite;
	}
}
