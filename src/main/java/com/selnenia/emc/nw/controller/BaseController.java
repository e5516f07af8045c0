package com.selnenia.emc.nw.controller;

import jakarta.servlet.http.HttpServletRequest;

import org.springframework.web.bind.annotation.ModelAttribute;

/**
 * Every controller extends this: before each handler runs, the request's locale is put in the
 * request attribute "userLocale" that the handlers read.
 */
public abstract class BaseController {

	@ModelAttribute
	public void setUserLocale(HttpServletRequest req) {
		req.setAttribute("userLocale", req.getLocale());
	}
}
