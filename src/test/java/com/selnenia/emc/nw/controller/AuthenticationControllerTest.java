package com.selnenia.emc.nw.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.cookie;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.selnenia.emc.nw.AppTest;
import com.selnenia.emc.nw.StandIn;
import com.selnenia.emc.nw.model.RestException;
import com.selnenia.emc.nw.services.RestService;

import jakarta.servlet.http.Cookie;

import java.util.Base64;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.mock.web.MockHttpServletRequest;

class AuthenticationControllerTest extends AppTest {

	@Autowired
	RestService restService;

	private String token(Cookie... cookies) throws RestException {
		MockHttpServletRequest req = new MockHttpServletRequest();
		req.setCookies(cookies);
		return restService.getConnInfo(req).getToken();
	}

	private static String subject(String token) {
		return new String(Base64.getDecoder().decode(token.split("\\.")[1]));
	}

	@Test
	void loginKeepsTheUsersTokenForTheSession() throws Exception {
		Cookie[] cookies = mvc.perform(post("/api/login").contentType(MediaType.APPLICATION_JSON)
				.content("{\"username\":\"" + StandIn.USER + "\",\"pwd\":\"" + StandIn.PASSWORD + "\",\"tenant\":\"Default\",\"domain\":\"local\"}"))
				.andExpect(status().isOk())
				.andExpect(jsonPath("$.data.errorInFetchingBanner").value(false))
				.andExpect(cookie().value("loginUser", "Default%5Clocal%5Cadmin"))
				.andExpect(cookie().value("issuer", "authc"))
				.andExpect(cookie().value("isLoggedIn", "1"))
				.andExpect(cookie().value("mfaValue", "false"))
				.andExpect(cookie().value("isAuthenticated", "false"))
				.andReturn().getResponse().getCookies();
		assertTrue(subject(token(cookies)).contains("\"sub\":\"admin\""));
		assertTrue(subject(token(signIn())).contains("\"sub\":\"admin\""));
	}

	@Test
	void wrongPasswordAnswersTheServicesStatus() throws Exception {
		mvc.perform(post("/api/login").contentType(MediaType.APPLICATION_JSON)
				.content("{\"username\":\"" + StandIn.USER + "\",\"pwd\":\"wrong\"}"))
				.andExpect(status().isUnauthorized())
				.andExpect(jsonPath("$.errorCode").value(401))
				.andExpect(jsonPath("$.errorMessage").value("invalid user name or password"))
				.andExpect(cookie().doesNotExist("jSessionId"));
	}

	@Test
	void sessionLookupRefusesRequestsWithoutAKnownSession() {
		assertEquals(401, assertThrows(RestException.class, () -> token()).getStatus());
		assertEquals(401, assertThrows(RestException.class, () -> token(new Cookie("issuer", "authc"))).getStatus());
		assertEquals(401, assertThrows(RestException.class, () -> token(new Cookie("jSessionId", "unknown"))).getStatus());
	}
}
