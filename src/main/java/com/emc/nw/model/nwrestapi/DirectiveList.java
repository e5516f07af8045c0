/*
 * Wraps a list of Directive objects; the field stays null until setDirectives is called.
 */
package com.emc.nw.model.nwrestapi;

import java.util.List;

/**
 * The directives the server lists.
 */
public class DirectiveList {

	private List<Directive> directives;

	public List<Directive> getDirectives() {
		return directives;
	}

	public void setDirectives(List<Directive> directives) {
		this.directives = directives;
	}
}
