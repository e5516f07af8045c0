/*
 * Maps a user's MFA entry from JSON with Jackson, renaming two keys to the Java fields.
 */
package com.emc.nw.model;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A user's MFA entry as the authentication service stores it.
 */
public class MFAUsersResponse {

	/**
	 * Binds the JSON key user_name in both directions.
	 */
	@JsonProperty("user_name")
	private String userName;
	/**
	 * The getter's implied name, isLoggedInn, matches this field, so the whole property becomes
	 * loggedIn in JSON; the value stays a string, not a boolean.
	 */
	@JsonProperty("loggedIn")
	private String isLoggedInn;

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getIsLoggedInn() {
		return isLoggedInn;
	}

	public void setIsLoggedInn(String isLoggedInn) {
		this.isLoggedInn = isLoggedInn;
	}
}
