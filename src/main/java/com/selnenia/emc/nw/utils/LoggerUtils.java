/*
 * Static helpers that resolve a message key through LocaleTranslator in English, formatting params
 * when given, and pass the resulting text to a commons-logging Log.
 */
package com.selnenia.emc.nw.utils;

import java.util.Locale;

import org.apache.commons.logging.Log;

/**
 * Logs a message key's English text, or the given text when it is no key.
 */
public class LoggerUtils {

	private LoggerUtils() {
	}

	public static void logDebug(String message, Log log) {
		log.debug(text(message, null));
	}

	public static void logInfo(String message, Log log) {
		log.info(text(message, null));
	}

	public static void logError(String message, Object[] params, Log log) {
		log.error(text(message, params));
	}

	/**
	 * The cause text is appended after a single space, so a missing cause prints as "null".
	 */
	public static void logError(String message, String cause, Log log) {
		log.error(text(message, null) + " " + cause);
	}

	public static void logError(String message, Object[] params, String cause, Log log) {
		log.error(text(message, params) + " " + cause);
	}

	/**
	 * This overload hands the Throwable to the logger, so its stack trace is logged rather than
	 * concatenated into the text.
	 */
	public static void logError(String message, Object[] params, Throwable cause, Log log) {
		log.error(text(message, params), cause);
	}

	private static String text(String message, Object[] params) {
		return LocaleTranslator.getLocale(message, params, Locale.ENGLISH);
	}
}
