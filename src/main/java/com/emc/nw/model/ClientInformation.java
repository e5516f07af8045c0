/*
 * A plain mutable bean holding what is reported for one client: operating system, version, a
 * Windows flag, whether the extended client is installed, and a map from string keys to flags for
 * remote agents. Every setter stores its argument as given, with no checks.
 */
package com.emc.nw.model;

import java.util.Map;

/**
 * What a client's local and remote agents report.
 */
public class ClientInformation {

	private String operatingSystem;
	private String version;
	private boolean windowsOs;
	private boolean extendedClientInstalled;
	/**
	 * Starts null. getRemoteAgents returns this same map, so a caller that changes it changes this
	 * object.
	 */
	private Map<String, Boolean> remoteAgents;

	public String getOperatingSystem() {
		return operatingSystem;
	}

	public void setOperatingSystem(String operatingSystem) {
		this.operatingSystem = operatingSystem;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	/**
	 * The getter is named getWindowsOs rather than isWindowsOs, but bean tools still expose a
	 * boolean property named windowsOs.
	 */
	public boolean getWindowsOs() {
		return windowsOs;
	}

	public void setWindowsOs(boolean windowsOs) {
		this.windowsOs = windowsOs;
	}

	public boolean isExtendedClientInstalled() {
		return extendedClientInstalled;
	}

	public void setExtendedClientInstalled(boolean extendedClientInstalled) {
		this.extendedClientInstalled = extendedClientInstalled;
	}

	public Map<String, Boolean> getRemoteAgents() {
		return remoteAgents;
	}

	public void setRemoteAgents(Map<String, Boolean> remoteAgents) {
		this.remoteAgents = remoteAgents;
	}
}
