/*
 * A plain mutable bean for a DD SmartScale system's name, comment and login user and password.
 * Each setter stores its argument as given, with no checks, and each field stays null until it is
 * set.
 */
package com.emc.nw.model;

/**
 * A DD SmartScale system.
 */
public class DDSmartScaleSystem {

	private String name;
	private String comment;
	private String userName;
	private String password;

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

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}
}
