package com.emc.nw.model;

/**
 * The answer to a sign-in: the banner the user must accept, if any, and the user's MFA state.
 */
public class AuthBanner {

	private String bannerContent;
	private boolean errorInFetchingBanner;
	private boolean enabledMFA;
	private String isLoggedin;

	public String getBannerContent() {
		return bannerContent;
	}

	public void setBannerContent(String bannerContent) {
		this.bannerContent = bannerContent;
	}

	public boolean isErrorInFetchingBanner() {
		return errorInFetchingBanner;
	}

	public void setErrorInFetchingBanner(boolean errorInFetchingBanner) {
		this.errorInFetchingBanner = errorInFetchingBanner;
	}

	public boolean isEnabledMFA() {
		return enabledMFA;
	}

	public void setEnabledMFA(boolean enabledMFA) {
		this.enabledMFA = enabledMFA;
	}

	public String getIsLoggedin() {
		return isLoggedin;
	}

	public void setIsLoggedin(String isLoggedin) {
		this.isLoggedin = isLoggedin;
	}
}
