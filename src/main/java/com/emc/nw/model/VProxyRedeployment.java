/*
 * Mutable bean carrying the inputs for one redeployment. Its accessors store and return fields
 * unchanged. debugLevel and timeoutInMins are Integer, so null means not given, and no range is
 * checked. adminPasswordAsRoot is primitive and starts false; it and rootPassword are independent
 * fields and can both be set at once.
 */
package com.emc.nw.model;

/**
 * A request to redeploy the vProxy with the given host name.
 */
public class VProxyRedeployment {

	private String hostName;
	private String comments;
	private Integer debugLevel;
	private Integer timeoutInMins;
	private String rootPassword;
	private boolean adminPasswordAsRoot;

	public String getHostName() {
		return hostName;
	}

	public void setHostName(String hostName) {
		this.hostName = hostName;
	}

	public String getComments() {
		return comments;
	}

	public void setComments(String comments) {
		this.comments = comments;
	}

	public Integer getDebugLevel() {
		return debugLevel;
	}

	public void setDebugLevel(Integer debugLevel) {
		this.debugLevel = debugLevel;
	}

	public Integer getTimeoutInMins() {
		return timeoutInMins;
	}

	public void setTimeoutInMins(Integer timeoutInMins) {
		this.timeoutInMins = timeoutInMins;
	}

	public String getRootPassword() {
		return rootPassword;
	}

	public void setRootPassword(String rootPassword) {
		this.rootPassword = rootPassword;
	}

	public boolean isAdminPasswordAsRoot() {
		return adminPasswordAsRoot;
	}

	public void setAdminPasswordAsRoot(boolean adminPasswordAsRoot) {
		this.adminPasswordAsRoot = adminPasswordAsRoot;
	}
}
