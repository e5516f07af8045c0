/*
 * Holds a label template's name, comment, field list, separator and next value, each stored and
 * returned unchanged.
 */
package com.emc.nw.model;

import java.util.List;

/**
 * A label template.
 */
public class Label {

	private String name;
	private String comment;
	/**
	 * Kept as the caller's list rather than a copy; null until set.
	 */
	private List<String> fields;
	private String separator;
	/**
	 * Stored as given; the class does not compute it from the fields or the separator.
	 */
	private String next;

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

	public List<String> getFields() {
		return fields;
	}

	public void setFields(List<String> fields) {
		this.fields = fields;
	}

	public String getSeparator() {
		return separator;
	}

	public void setSeparator(String separator) {
		this.separator = separator;
	}

	public String getNext() {
		return next;
	}

	public void setNext(String next) {
		this.next = next;
	}
}
