package com.emc.nw.model.nwrestapi;

import java.util.List;

/**
 * One attribute of a backup: a key and its values.
 */
public class BackupAttribute {

	private String key;
	private List<String> values;

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public List<String> getValues() {
		return values;
	}

	public void setValues(List<String> values) {
		this.values = values;
	}
}
