package com.emc.nw.model.vproxyapi;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The status of a vProxy's file-level-recovery mount, with the fields the vProxy gives.
 */
public class MountStatus {

	private Map<String, Object> fields = new LinkedHashMap<>();

	@JsonAnyGetter
	public Map<String, Object> getFields() {
		return fields;
	}

	@JsonAnySetter
	public void setField(String name, Object value) {
		fields.put(name, value);
	}
}
