package com.emc.nw.model;

/**
 * A user's MFA data: the secret, its QR code and whether the user has signed in with MFA.
 */
public class MFAData {

	private String mfaSecretCode;
	private String qrCode;
	private String loggedIn;

	public String getMfaSecretCode() {
		return mfaSecretCode;
	}

	public void setMfaSecretCode(String mfaSecretCode) {
		this.mfaSecretCode = mfaSecretCode;
	}

	public String getQrCode() {
		return qrCode;
	}

	public void setQrCode(String qrCode) {
		this.qrCode = qrCode;
	}

	public String getLoggedIn() {
		return loggedIn;
	}

	public void setLoggedIn(String loggedIn) {
		this.loggedIn = loggedIn;
	}
}
