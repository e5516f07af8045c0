package com.emc.nw.model.nwrestapi;

/**
 * An entry of a mounted block based backup: its name (key) and type (value).
 */
public class BBBFileSystemObject {

	private String key;
	private String value;

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
