/*
 * Describes one entry by name, type, size, a time string and a flag, all wrapper or string types,
 * so any of them may be null.
 */
package com.emc.nw.model.nwrestapi;

/**
 * A file or folder in a listing.
 */
public class FileSystemObject {

	private String name;
	private String type;
	/**
	 * A Long, so unboxing it to long when it was never set throws NullPointerException.
	 */
	private Long size;
	private String mTime;
	private Boolean isCriticalVolume;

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

	public Long getSize() {
		return size;
	}

	public void setSize(Long size) {
		this.size = size;
	}

	/**
	 * The lower-case m after get keeps the accessor spelled like the field mTime.
	 */
	public String getmTime() {
		return mTime;
	}

	public void setmTime(String mTime) {
		this.mTime = mTime;
	}

	public Boolean getIsCriticalVolume() {
		return isCriticalVolume;
	}

	public void setIsCriticalVolume(Boolean isCriticalVolume) {
		this.isCriticalVolume = isCriticalVolume;
	}
}
