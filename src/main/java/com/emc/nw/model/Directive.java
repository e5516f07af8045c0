/*
 * A bean for a directive's name, comment and directive string, plus a string field rdz. All are
 * null until set and are stored as given.
 */
package com.emc.nw.model;

/**
 * A directive as the console shows it.
 */
public class Directive {

	private String name;
	private String comment;
	/**
	 * Separate from name, so the label and the directive string can be edited independently.
	 */
	private String directive;
	private String rdz;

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

	public String getDirective() {
		return directive;
	}

	public void setDirective(String directive) {
		this.directive = directive;
	}

	public String getRdz() {
		return rdz;
	}

	public void setRdz(String rdz) {
		this.rdz = rdz;
	}
}
