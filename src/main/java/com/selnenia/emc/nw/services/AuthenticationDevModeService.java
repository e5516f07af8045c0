package com.selnenia.emc.nw.services;

import com.emc.nw.common.util.ServerPropertyManager;
import com.emc.nw.common.util.SpringBeanProvider;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.Base64;

/**
 * Dev mode, switched by the setting nw.devmode: sign-in then goes to the server the login request
 * names, and later calls use the token of the last sign-in instead of the session's.
 */
public class AuthenticationDevModeService {

	private static String token;

	private AuthenticationDevModeService() {
	}

	/**
	 * @return "true" when the setting nw.devmode is true, otherwise <code>null</code>.
	 */
	public static String isServerInDevMode() {
		ServerPropertyManager serverPropertyManager = (ServerPropertyManager) SpringBeanProvider.getBean("ServerPropertyManager");
		return "true".equals(serverPropertyManager.getDevMode()) ? "true" : null;
	}

	public static String getToken() {
		return token;
	}

	public static void setToken(String jwtToken) {
		token = jwtToken;
	}

	/**
	 * @return the issuer (iss) of the stored token, or <code>null</code>.
	 */
	public static String getIssuer() {
		try {
			return new ObjectMapper().readTree(Base64.getDecoder().decode(token.split("\\.")[1])).path("iss").textValue();
		} catch (Exception e) {
			return null;
		}
	}
}
