/*
 * Holds a staging resource's name, comment, enabled flag, source device names, destination pool
 * and two water marks, each stored and returned as set.
 */
package com.emc.nw.model;

import java.util.List;

/**
 * A staging resource: the devices it moves save sets from and the pool it moves them to.
 */
public class Stage {

	private String name;
	private String comment;
	private boolean enabled;
	/**
	 * The caller's list is kept, not copied, and stays null until set.
	 */
	private List<String> devices;
	private String destinationPool;
	/**
	 * Both marks are primitive ints that start at 0; the class checks neither their range nor
	 * their order and stores whatever it is given.
	 */
	private int highWaterMark;
	private int lowWaterMark;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public List<String> getDevices() {
		return devices;
	}

	public void setDevices(List<String> devices) {
		this.devices = devices;
	}

	public String getDestinationPool() {
		return destinationPool;
	}

	public void setDestinationPool(String destinationPool) {
		this.destinationPool = destinationPool;
	}

	public int getHighWaterMark() {
		return highWaterMark;
	}

	public void setHighWaterMark(int highWaterMark) {
		this.highWaterMark = highWaterMark;
	}

	public int getLowWaterMark() {
		return lowWaterMark;
	}

	public void setLowWaterMark(int lowWaterMark) {
		this.lowWaterMark = lowWaterMark;
	}
}
