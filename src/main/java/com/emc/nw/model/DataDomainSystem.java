/*
 * A mutable bean for a Data Domain system's name, comment, login credentials and management host.
 * Setters store values as given, with no checks, and unset fields stay null.
 */
package com.emc.nw.model;

/**
 * A Data Domain system.
 */
public class DataDomainSystem {

	private String name;
	private String comment;
	private String userName;
	/**
	 * Held as a plain String; getPassword returns it unchanged.
	 */
	private String password;
	/**
	 * A separate field from name, so the management host can hold a different value from the
	 * system's name.
	 */
	private String managementHost;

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

	public String getManagementHost() {
		return managementHost;
	}

	public void setManagementHost(String managementHost) {
		this.managementHost = managementHost;
	}
}
