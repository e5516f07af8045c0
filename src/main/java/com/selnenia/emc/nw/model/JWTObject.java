package com.selnenia.emc.nw.model;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A signed-in session: the user's token, when it was issued and expires (the token's iat and exp,
 * in seconds), whether the user has accepted the banner and the MFA secret that the sign-in handed over.
 */
public class JWTObject {

	private String jwtToken;
	@JsonProperty("iat")
	private long creationTime;
	@JsonProperty("exp")
	private long expirationTime;
	private boolean bannerAccepted;
	private String qrSecretKey;

	public String getJwtToken() {
		return jwtToken;
	}

	public void setJwtToken(String jwtToken) {
		this.jwtToken = jwtToken;
	}

	public long getCreationTime() {
		return creationTime;
	}

	public void setCreationTime(long creationTime) {
		this.creationTime = creationTime;
	}

	public long getExpirationTime() {
		return expirationTime;
	}

	public void setExpirationTime(long expirationTime) {
		this.expirationTime = expirationTime;
	}

	public boolean isBannerAccepted() {
		return bannerAccepted;
	}

	public void setBannerAccepted(boolean bannerAccepted) {
		this.bannerAccepted = bannerAccepted;
	}

	public String getQrSecretKey() {
		return qrSecretKey;
	}

	public void setQrSecretKey(String qrSecretKey) {
		this.qrSecretKey = qrSecretKey;
	}
}
