/*
 * A mutable bean of four strings with plain accessors and no logic.
 */
package com.emc.nw.model.nwrestapi;

/**
 * A directive resource.
 */
public class Directive {

	/**
	 * None of the four strings is validated or defaulted, so any left unset stays null.
	 */
	private String name;
	private String comment;
	private String directive;
	private String tenant;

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

	public String getTenant() {
		return tenant;
	}

	public void setTenant(String tenant) {
		this.tenant = tenant;
	}
}
