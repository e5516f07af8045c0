package com.selnenia.emc.nw.utils;

import com.emc.nw.model.nwrestapi.NwRestApiInfo;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Looks up the text of a message key in the "messages" resource bundle, in the user's locale.
 * A key with no text is returned as it is.
 */
public class LocaleTranslator {

	private static final String BUNDLE = "messages";

	private LocaleTranslator() {
	}

	public static String getLocale(String key, Object[] params, NwRestApiInfo connInfo) {
		return getLocale(key, params, connInfo != null ? connInfo.getLocaleInfo() : null);
	}

	public static String getLocale(String key, Object[] params, Locale locale) {
		String text;
		try {
			text = ResourceBundle.getBundle(BUNDLE, locale != null ? locale : Locale.ENGLISH).getString(key);
		} catch (MissingResourceException e) {
			return key;
		}
		return params == null ? text : new MessageFormat(text, locale != null ? locale : Locale.ENGLISH).format(params);
	}
}
