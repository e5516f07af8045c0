package com.emc.nw.model;

/**
 * The authentication service's MFA entry of a user.
 */
public class AuthMFAResponse {

	private MFAData data;

	public MFAData getData() {
		return data;
	}

	public void setData(MFAData data) {
		this.data = data;
	}
}
