package com.emc.nw.model;

/**
 * A time-based one-time code and the secret it is checked against.
 */
public class TotpData {

	private String secretKey;
	private String otpCode;

	public String getSecretKey() {
		return secretKey;
	}

	public void setSecretKey(String secretKey) {
		this.secretKey = secretKey;
	}

	public String getOtpCode() {
		return otpCode;
	}

	public void setOtpCode(String otpCode) {
		this.otpCode = otpCode;
	}
}
