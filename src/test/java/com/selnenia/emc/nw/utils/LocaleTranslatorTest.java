/*
 * Checks LocaleTranslator.getLocale with a connection's locale, a null connection and a plain
 * Locale.
 */
package com.selnenia.emc.nw.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.emc.nw.model.nwrestapi.NwRestApiInfo;

import java.util.Locale;

import org.junit.jupiter.api.Test;

class LocaleTranslatorTest {

	@Test
	void fillsParamsInTheConnectionsLocaleAndReturnsUnknownKeysAsTheyAre() {
		NwRestApiInfo connInfo = new NwRestApiInfo();
		connInfo.setLocaleInfo(Locale.GERMANY);
		// The German locale still yields English text, with p1 filled in.
		assertEquals("Unable to get the vProxy p1.",
				LocaleTranslator.getLocale("business.vrpoxy.get.error", new String[] { "p1" }, connInfo));
		assertEquals("Description", LocaleTranslator.getLocale("api.client.description", null, (NwRestApiInfo) null));
		// A key with no text comes back unchanged.
		assertEquals("no.such.key", LocaleTranslator.getLocale("no.such.key", null, Locale.ENGLISH));
	}
}
