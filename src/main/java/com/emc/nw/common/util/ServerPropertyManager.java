/*
 * Holds the scheme, host names and ports of the backup server, authentication service and
 * monitoring service, plus a dev-mode flag; Spring injects each from configuration properties and
 * plain getters read them back.
 */
package com.emc.nw.common.util;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * Hands out the settings that locate the backup server, the authentication service and the
 * monitoring service.
 */
@Component("ServerPropertyManager")
public class ServerPropertyManager {

	/**
	 * Falls back to http when nw.rest.scheme is not set.
	 */
	@Value("${nw.rest.scheme:http}")
	private String scheme;

	/**
	 * Host and port settings fall back to empty when unset, so their getters return an empty
	 * string rather than null.
	 */
	@Value("${nw.server.hostname:}")
	private String serverHostname;

	@Value("${nw.server.port:}")
	private String serverPort;

	@Value("${nw.authc.hostname:}")
	private String authcHostname;

	@Value("${nw.authc.port:}")
	private String authcPort;

	@Value("${nw.monitoring.hostname:}")
	private String monitoringHostName;

	@Value("${nw.monitoring.port:}")
	private String monitoringPort;

	/**
	 * Kept as text, not a boolean, and defaults to "false".
	 */
	@Value("${nw.devmode:false}")
	private String devMode;

	public String getScheme() {
		return scheme;
	}

	public String getServerHostname() {
		return serverHostname;
	}

	public String getServerPort() {
		return serverPort;
	}

	public String getAuthcHostname() {
		return authcHostname;
	}

	public String getAuthcPort() {
		return authcPort;
	}

	public String getMonitoringHostName() {
		return monitoringHostName;
	}

	public String getMonitoringPort() {
		return monitoringPort;
	}

	public String getDevMode() {
		return devMode;
	}
}
