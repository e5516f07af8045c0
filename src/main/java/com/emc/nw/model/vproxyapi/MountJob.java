package com.emc.nw.model.vproxyapi;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A vProxy's file-level-recovery mount of a backup, found by the id of the job that mounted it,
 * with the fields the vProxy gives.
 */
public class MountJob {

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
