package com.emc.nw.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A node of a tree that the console shows: its id, name and type, the id of its parent ("" at
 * the top) and its child nodes.
 */
public class TreeModel {

	private String id;
	private String name;
	private String type;
	private String parent;
	private List<TreeModel> children = new ArrayList<>();

	public TreeModel(String id, String name, String type, String parent) {
		this.id = id;
		this.name = name;
		this.type = type;
		this.parent = parent;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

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
}
