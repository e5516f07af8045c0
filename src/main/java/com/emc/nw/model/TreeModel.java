package com.emc.nw.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A node of a tree the console shows: its name (its key in the tree), the label shown, its type,
 * the name of its parent ("" at the top), its child nodes and its attributes.
 */
public class TreeModel {

	private String name;
	private String label;
	private String type;
	private String parent;
	private List<TreeModel> children = new ArrayList<>();
	private Map<String, String> attrs;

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

	public List<TreeModel> getChildren() {
		return children;
	}

	public void setChildren(List<TreeModel> children) {
		this.children = children;
	}

	public Map<String, String> getAttrs() {
		return attrs;
	}

	public void setAttrs(Map<String, String> attrs) {
		this.attrs = attrs;
	}
}
