package com.emc.nw.model;

import java.util.Map;

/**
 * One node of a tree the console shows: a file, a folder or an inventory item, with its
 * attributes.
 */
public class TreeModel {

	private String id;
	private String name;
	private String type;
	private String parentId;
	private Map<String, String> attrs;

	public TreeModel(String id, String name, String type, String parentId) {
		this.id = id;
		this.name = name;
		this.type = type;
		this.parentId = parentId;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getType() {
		return type;
	}

	public String getParentId() {
		return parentId;
	}

	public Map<String, String> getAttrs() {
		return attrs;
	}

	public void setAttrs(Map<String, String> attrs) {
		this.attrs = attrs;
	}
}
