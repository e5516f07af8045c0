package com.selnenia.emc.nw.utils;

import com.emc.nw.common.util.SpringBeanProvider;
import com.selnenia.emc.nw.model.RestException;
import com.selnenia.emc.nw.services.RestService;

import jakarta.servlet.http.HttpServletRequest;

/**
 * Helpers for the controllers.
 */
public class Utility {

	private Utility() {
	}

	/**
	 * Finds the specified cookie value, as RestService.getCookieValue does.
	 *
	 * @param request    the HTTP servlet request.
	 * @param cookieName the name of the cookie.
	 * @return the specified cookie value, otherwise <code>null</code> if not found.
	 * @throws RestException if the request has no cookies.
	 */
	public static String getCookieValue(HttpServletRequest request, String cookieName) throws RestException {
		return ((RestService) SpringBeanProvider.getBean("restService")).getCookieValue(request, cookieName);
	}
}
