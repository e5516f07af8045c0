/*
 * Plain mutable bean that Jackson fills from a sign-in body. Each field keeps its default, null or
 * false, when the body leaves it out.
 */
package com.selnenia.emc.nw.model;

import com.fasterxml.jackson.annotation.JsonAlias;

/**
 * The body of a sign-in: the user's name, password, tenant and domain, and in dev mode the server
 * and port of the authentication service.
 */
public class LoginRequest {

	private String username;
	/**
	 * Through the alias, a body may send the password under either "pwd" or "password".
	 */
	@JsonAlias("password")
	private String pwd;
	private String tenant;
	private String domain;
	/**
	 * Server and port are strings, and they stay null unless the body sends them.
	 */
	private String server;
	private String port;
	/**
	 * The isadmin and issso flags are primitives, so a body without them reads as false, never
	 * null.
	 */
	private boolean isadmin;
	private String role;
	private boolean issso;

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getPwd() {
		return pwd;
	}

	public void setPwd(String pwd) {
		this.pwd = pwd;
	}

	public String getTenant() {
		return tenant;
	}

	public void setTenant(String tenant) {
		this.tenant = tenant;
	}

	public String getDomain() {
		return domain;
	}

	public void setDomain(String domain) {
		this.domain = domain;
	}

	public String getServer() {
		return server;
	}

	public void setServer(String server) {
		this.server = server;
	}

	public String getPort() {
		return port;
	}

	public void setPort(String port) {
		this.port = port;
	}

	public boolean isIsadmin() {
		return isadmin;
	}

	public void setIsadmin(boolean isadmin) {
		this.isadmin = isadmin;
	}

	public String getRole() {
		return role;
	}

	public void setRole(String role) {
		this.role = role;
	}

	public boolean isIssso() {
		return issso;
	}

	public void setIssso(boolean issso) {
		this.issso = issso;
	}
}
