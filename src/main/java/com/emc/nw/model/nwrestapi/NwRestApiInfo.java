/*
 * Holds the connection and identity details that callers read back through getters: three
 * endpoints as host and port pairs, a token, a session id, an issuer and a locale. It is a mutable
 * bean with no checks, so each field stays null until a constructor or setter fills it.
 */
package com.emc.nw.model.nwrestapi;

import java.util.Locale;

/**
 * Where and as whom a request goes: the backup server, the authentication service and the
 * monitoring service, the user's token and session, and the user's locale.
 */
public class NwRestApiInfo {

	private String token;
	private String sessionId;
	private String issuer;
	private String host;
	/**
	 * Ports are boxed Long values, so null means not set, and unboxing one that is unset throws
	 * NullPointerException.
	 */
	private Long port;
	private String authServer;
	private Long authServerPort;
	private String monitoringHost;
	private Long monitoringPort;
	private Locale localeInfo;

	public NwRestApiInfo() {
	}

	/**
	 * Fills only token, issuer, host and port; the session id, the authentication and monitoring
	 * endpoints and the locale stay null until their setters run.
	 */
	public NwRestApiInfo(String token, String issuer, String host, Long port) {
		this.token = token;
		this.issuer = issuer;
		this.host = host;
		this.port = port;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public String getSessionId() {
		return sessionId;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	public String getIssuer() {
		return issuer;
	}

	public void setIssuer(String issuer) {
		this.issuer = issuer;
	}

	public String getHost() {
		return host;
	}

	public void setHost(String host) {
		this.host = host;
	}

	public Long getPort() {
		return port;
	}

	public void setPort(Long port) {
		this.port = port;
	}

	public String getAuthServer() {
		return authServer;
	}

	public void setAuthServer(String authServer) {
		this.authServer = authServer;
	}

	public Long getAuthServerPort() {
		return authServerPort;
	}

	public void setAuthServerPort(Long authServerPort) {
		this.authServerPort = authServerPort;
	}

	public String getMonitoringHost() {
		return monitoringHost;
	}

	public void setMonitoringHost(String monitoringHost) {
		this.monitoringHost = monitoringHost;
	}

	public Long getMonitoringPort() {
		return monitoringPort;
	}

	public void setMonitoringPort(Long monitoringPort) {
		this.monitoringPort = monitoringPort;
	}

	public Locale getLocaleInfo() {
		return localeInfo;
	}

	public void setLocaleInfo(Locale localeInfo) {
		this.localeInfo = localeInfo;
	}
}
