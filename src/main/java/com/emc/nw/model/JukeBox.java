/*
 * Carries one library's name, type, model, enabled flag, storage node and drive names for display,
 * each stored and returned as set.
 */
package com.emc.nw.model;

import java.util.List;

/**
 * A library as the console shows it: configured (a jukebox) or not yet configured.
 */
public class JukeBox {

	private String name;
	private String type;
	private String model;
	/**
	 * This flag is a primitive, so it reads false until set, and a flag that was never given
	 * cannot be told apart from a disabled one.
	 */
	private boolean enabled;
	private String storageNode;
	/**
	 * The setter keeps the caller's list itself, not a copy, so later changes to that list show
	 * through getDrives; the field stays null until set.
	 */
	private List<String> drives;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getModel() {
		return model;
	}

	public void setModel(String model) {
		this.model = model;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public String getStorageNode() {
		return storageNode;
	}

	public void setStorageNode(String storageNode) {
		this.storageNode = storageNode;
	}

	public List<String> getDrives() {
		return drives;
	}

	public void setDrives(List<String> drives) {
		this.drives = drives;
	}
}
