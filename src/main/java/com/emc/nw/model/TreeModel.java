package com.emc.nw.model;

import java.util.Map;

/**
 * A node of a tree the console shows: a file or folder of a browsed backup, or an object of an
 * Azure subscription.
 */
public class TreeModel {

	private String name;
	private String label;
	private String type;
	private String parent;
	private Map<String, String> attrs;

	public TreeModel() {
	}

	public TreeModel(String name, String label, String type, String parent) {
		this.name = name;
		this.label = label;
		this.type = type;
		this.parent = parent;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getParent() {
		return parent;
	}

	public void setParent(String parent) {
		this.parent = parent;
	}

	public Map<String, String> getAttrs() {
		return attrs;
	}

	public void setAttrs(Map<String, String> attrs) {
		this.attrs = attrs;
	}
}
