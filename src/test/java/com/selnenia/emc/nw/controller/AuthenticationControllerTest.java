/*
 * Drives AuthenticationController through the MockMvc instance `mvc` inherited from AppTest,
 * against the authentication and backup REST paths reached by StandIn.call. The tests cover
 * sign-in cookies, banner acceptance, SSO redirects, logout, user, group, tenant and LDAP
 * management, options, password change, TOTP-based MFA, dev mode and session eviction. The `token`
 * helper turns response cookies back into the bearer token through RestService.getConnInfo, so
 * most checks end by asking whether a session still resolves. Some tests change fields of shared
 * Spring beans by reflection (serverPort, devMode) or create server-side records (banner, short
 * token option). They undo these in finally blocks, because the application context is shared with
 * the other tests.
 */
package com.selnenia.emc.nw.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.cookie;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.redirectedUrl;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.emc.nw.common.util.ServerPropertyManager;
import com.emc.nw.model.AuthResponse;
import com.selnenia.emc.nw.AppTest;
import com.selnenia.emc.nw.StandIn;
import com.selnenia.emc.nw.model.JWTObject;
import com.selnenia.emc.nw.model.RestException;
import com.selnenia.emc.nw.services.AuthenticationDevModeService;
import com.selnenia.emc.nw.services.AuthenticationServiceImpl;
import com.selnenia.emc.nw.services.RestService;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.client.j2se.BufferedImageLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.jayway.jsonpath.JsonPath;

import dev.samstevens.totp.code.DefaultCodeGenerator;
import dev.samstevens.totp.time.SystemTimeProvider;

import jakarta.servlet.http.Cookie;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.util.Arrays;
import java.util.Base64;
import java.util.Map;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.test.util.ReflectionTestUtils;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

class AuthenticationControllerTest extends AppTest {

	/**
	 * Prefix for the authentication service's own paths, used with StandIn.call to set up or
	 * inspect records directly without going through the controller.
	 */
	private static final String AUTH = "/auth-service/api/v1/";

	@Autowired
	RestService restService;

	@Autowired
	ServerPropertyManager serverPropertyManager;

	@Autowired
	AuthenticationController controller;

	@Autowired
	AuthenticationServiceImpl authenticationService;

	/** The token that RestService finds for a request with these cookies. */
	private String token(Cookie... cookies) throws RestException {
		// Builds a bare request that carries only the given cookies, so the lookup sees exactly
		// what a browser would send; with no cookies the request has none.
		MockHttpServletRequest req = new MockHttpServletRequest();
		req.setCookies(cookies);
		// getConnInfo throws RestException when the cookies name no live session; the tests below
		// expect status 401 in that case.
		return restService.getConnInfo(req).getToken();
	}

	private static String payload(String token) {
		// Takes the middle, claims segment of a dot-separated JWT and decodes it, so tests can
		// search the JSON for a "sub" claim.
		return new String(Base64.getDecoder().decode(token.split("\\.")[1]));
	}

	private ResultActions send(MockHttpServletRequestBuilder request, String json, Cookie... cookies) throws Exception {
		request.contentType(MediaType.APPLICATION_JSON).content(json);
		// Cookies are attached only when some are passed, so the same helper serves anonymous
		// calls such as login and changepwd.
		return mvc.perform(cookies.length > 0 ? request.cookie(cookies) : request);
	}

	private ResultActions login(String user, String password) throws Exception {
		// Sends only username and pwd, with no tenant or domain, which is the plain local login
		// shape.
		return send(post("/api/login"), "{\"username\":\"" + user + "\",\"pwd\":\"" + password + "\"}");
	}

	@Test
	void loginKeepsTheUsersTokenForTheSession() throws Exception {
		// Clears the static dev-mode token first, so the assertNull below shows that a normal
		// login leaves it unset.
		AuthenticationDevModeService.setToken(null);
		// The expected loginUser value is tenant, domain and user joined by backslashes and
		// URL-encoded: Default\local\admin becomes Default%5Clocal%5Cadmin.
		Cookie[] cookies = send(post("/api/login"), "{\"username\":\"" + StandIn.USER + "\",\"pwd\":\"" + StandIn.PASSWORD + "\",\"tenant\":\"Default\",\"domain\":\"local\"}")
				.andExpect(status().isOk())
				.andExpect(jsonPath("$.data.errorInFetchingBanner").value(false))
				.andExpect(cookie().value("loginUser", "Default%5Clocal%5Cadmin"))
				.andExpect(cookie().value("issuer", "authc"))
				.andExpect(cookie().value("isLoggedIn", "1"))
				.andExpect(cookie().value("mfaValue", "false"))
				.andExpect(cookie().value("isAuthenticated", "false"))
				.andExpect(cookie().doesNotExist("secretKey"))
				.andReturn().getResponse().getCookies();
		assertTrue(payload(token(cookies)).contains("\"sub\":\"admin\""));
		assertNull(AuthenticationDevModeService.getToken());
		assertTrue(payload(token(signIn())).contains("\"sub\":\"admin\""));
		// With each of these extra fields in the body the login still returns 200, but
		// errorInFetchingBanner is true and no jSessionId cookie is set.
		for (String field : new String[] { "\"isadmin\":true", "\"role\":\"admin\"", "\"issso\":true" }) {
			send(post("/api/login"), "{\"username\":\"" + StandIn.USER + "\",\"pwd\":\"" + StandIn.PASSWORD + "\"," + field + "}").andExpect(status().isOk())
					.andExpect(jsonPath("$.data.errorInFetchingBanner").value(true)).andExpect(cookie().doesNotExist("jSessionId"));
		}
		// a base64url payload gives the session the token's expiry; a token without one lasts eight hours
		Map<String, JWTObject> sessions = (Map<String, JWTObject>) ReflectionTestUtils.getField(authenticationService, "sessionMap");
		for (String token : new String[] { "h.eyJzdWIiOiJ-fn4iLCJleHAiOjQxMDI0NDQ4MDB9.s", "opaque" }) {
			AuthResponse authResponse = new AuthResponse();
			authResponse.setToken(token);
			MockHttpServletResponse res = new MockHttpServletResponse();
			// Calls the private cookie writer directly so the token can be chosen freely, then
			// finds the stored session through the cookie it set.
			ReflectionTestUtils.invokeMethod(controller, "addJwtCookieToResponse", new MockHttpServletRequest(), res, authResponse, true, null, null);
			JWTObject session = sessions.get(res.getCookie("jSessionId").getValue());
			// For "opaque" the expected expiry is creation time plus 28800 seconds (8 × 3600); the
			// JWT-shaped token must carry over the fixed 4102444800 from its payload.
			assertEquals(token.equals("opaque") ? session.getCreationTime() + 28800 : 4102444800L, session.getExpirationTime());
		}
	}

	@Test
	void wrongPasswordAnswersTheServicesStatus() throws Exception {
		// A rejected password keeps the service's 401 and message in the error body, and no
		// session cookie is issued.
		login(StandIn.USER, "wrong").andExpect(status().isUnauthorized())
				.andExpect(jsonPath("$.errorCode").value(401))
				.andExpect(jsonPath("$.errorMessage").value("invalid user name or password"))
				.andExpect(cookie().doesNotExist("jSessionId"));
		// A non-numeric port makes the login fail with 500; the finally block puts the real port
		// back, since later tests use the same bean.
		ReflectionTestUtils.setField(serverPropertyManager, "serverPort", "abc");
		try {
			login(StandIn.USER, StandIn.PASSWORD).andExpect(status().isInternalServerError()).andExpect(cookie().doesNotExist("jSessionId"));
		} finally {
			ReflectionTestUtils.setField(serverPropertyManager, "serverPort", String.valueOf(StandIn.port()));
		}
	}

	@Test
	void sessionLookupRefusesRequestsWithoutAKnownSession() {
		// Three refusals: no cookies at all, an issuer cookie without a session id, and a session
		// id the server never issued.
		assertEquals(401, assertThrows(RestException.class, () -> token()).getStatus());
		assertEquals(401, assertThrows(RestException.class, () -> token(new Cookie("issuer", "authc"))).getStatus());
		assertEquals(401, assertThrows(RestException.class, () -> token(new Cookie("jSessionId", "unknown"))).getStatus());
	}

	@Test
	void bannerMustBeAcceptedBeforeTheTokenIsUsed() throws Exception {
		// Creating a banner makes every login wait for acceptance; it is deleted in finally so
		// other tests' logins are not held back.
		StandIn.call("POST", AUTH + "banner", "{\"name\":\"test-banner\",\"banner\":\"Authorized use only\"}");
		try {
			Cookie[] cookies = login(StandIn.USER, StandIn.PASSWORD).andExpect(jsonPath("$.data.bannerContent").value("Authorized use only"))
					.andReturn().getResponse().getCookies();
			// Until the banner is accepted, the session exists but will not hand out its token.
			assertEquals(401, assertThrows(RestException.class, () -> token(cookies)).getStatus());
			mvc.perform(post("/api/acceptBanner").cookie(cookies)).andExpect(status().isOk());
			assertNotNull(token(cookies));
			// Rejecting the banner expires the cookie (max age 0), and the session can no longer
			// be resolved afterwards.
			mvc.perform(post("/api/rejectBanner").cookie(cookies)).andExpect(cookie().maxAge("jSessionId", 0));
			assertEquals(401, assertThrows(RestException.class, () -> token(cookies)).getStatus());
		} finally {
			StandIn.call("DELETE", AUTH + "banner/test-banner", null);
		}
	}

	@Test
	void ssoLoginRedirectsWithASession() throws Exception {
		for (String contextKey : new String[] { "dashboard", null }) {
			// Each pass fetches a new auth code; the regex keeps only the authCode value from the
			// JSON reply.
			String code = StandIn.call("GET", AUTH + "authcode", null).replaceAll(".*\"authCode\":\"([^\"]+)\".*", "$1");
			// With contextkey "dashboard" the redirect goes to /nwui/#/dashboard; with null it
			// falls back to /nwui/#/vmRecovery.
			Cookie[] cookies = mvc.perform(get("/api/ssologin").param("authcode", code).param("iss", "authc").param("nwserver", "localhost")
					.param("nwserverport", String.valueOf(StandIn.port())).param("contextkey", contextKey))
					.andExpect(redirectedUrl(contextKey != null ? "/nwui/#/dashboard" : "/nwui/#/vmRecovery")).andExpect(cookie().value("loginUser", "admin"))
					.andReturn().getResponse().getCookies();
			assertTrue(payload(token(cookies)).contains("\"sub\":\"admin\""));
		}
	}

	@Test
	void serverRefreshAndLogout() throws Exception {
		Cookie[] cookies = signIn();
		// The server name is answered without any session cookie.
		mvc.perform(get("/api/auth/server")).andExpect(jsonPath("$.data").value("localhost"));
		mvc.perform(get("/api/refresh").cookie(cookies)).andExpect(jsonPath("$.data").value("Success"));
		mvc.perform(get("/api/logout").cookie(cookies)).andExpect(status().isOk()).andExpect(cookie().maxAge("jSessionId", 0));
		// After logout the same cookies no longer resolve to a token.
		assertEquals(401, assertThrows(RestException.class, () -> token(cookies)).getStatus());
	}

	@Test
	void usersAreAddedListedUpdatedAndDeleted() throws Exception {
		Cookie[] cookies = signIn();
		// Creating a user through the controller also creates its MFA record with loggedIn
		// "false", which the next line checks.
		send(post("/api/auth/users"), "{\"name\":\"crud-user\",\"pd\":\"Pw1!\",\"firstName\":\"Carl\",\"enabled\":true}", cookies).andExpect(status().isCreated());
		assertTrue(StandIn.call("GET", AUTH + "mfausers/crud-user", null).contains("\"loggedIn\":\"false\""));
		mvc.perform(get("/api/auth/users").cookie(cookies)).andExpect(jsonPath("$.data[?(@.name=='crud-user')].firstName").value("Carl"));
		send(put("/api/auth/users/crud-user"), "{\"name\":\"crud-user\",\"firstName\":\"Carla\"}", cookies).andExpect(status().isOk());
		mvc.perform(get("/api/auth/users/crud-user").cookie(cookies)).andExpect(jsonPath("$.data.firstName").value("Carla"));
		mvc.perform(delete("/api/auth/users/crud-user").cookie(cookies)).andExpect(status().isNoContent());
		// Deleting through the controller removes both the user and its MFA record.
		assertTrue(StandIn.call("GET", AUTH + "users/crud-user", null).contains("not found"));
		assertTrue(StandIn.call("GET", AUTH + "mfausers/crud-user", null).contains("not found"));
	}

	@Test
	void groupsHoldTheirUsersByName() throws Exception {
		Cookie[] cookies = signIn();
		// Members are given by user name and come back as userNames.
		send(post("/api/auth/groups"), "{\"name\":\"crud-group\",\"description\":\"Operators\",\"userNames\":[\"admin\"]}", cookies).andExpect(status().isCreated());
		mvc.perform(get("/api/auth/groups/crud-group").cookie(cookies)).andExpect(jsonPath("$.data.userNames[0]").value("admin"));
		send(put("/api/auth/groups/crud-group"), "{\"name\":\"crud-group\",\"description\":\"Ops\"}", cookies).andExpect(status().isOk());
		mvc.perform(get("/api/auth/groups").cookie(cookies)).andExpect(jsonPath("$.data[?(@.name=='crud-group')].description").value("Ops"));
		mvc.perform(delete("/api/auth/groups/crud-group").cookie(cookies)).andExpect(status().isNoContent());
		assertTrue(StandIn.call("GET", AUTH + "groups/crud-group", null).contains("not found"));
	}

	@Test
	void tenantsAreAddedListedUpdatedAndDeleted() throws Exception {
		Cookie[] cookies = signIn();
		send(post("/api/auth/tenants"), "{\"name\":\"crud-tenant\",\"alias\":\"CT\"}", cookies).andExpect(status().isCreated());
		// The create call answers only 201, so the new id is read from the service; the greedy
		// leading .* makes the regex capture the last "id" in the reply.
		String id = StandIn.call("GET", AUTH + "tenants?q=tenant_name:crud-tenant", null).replaceAll(".*\"id\":\"([^\"]+)\".*", "$1");
		mvc.perform(get("/api/auth/tenants").cookie(cookies)).andExpect(jsonPath("$.data[?(@.name=='crud-tenant')].resId").value(id));
		send(put("/api/auth/tenants/" + id), "{\"name\":\"crud-tenant\",\"alias\":\"CT2\"}", cookies).andExpect(status().isOk());
		mvc.perform(get("/api/auth/tenants/" + id).cookie(cookies)).andExpect(jsonPath("$.data.alias").value("CT2"));
		mvc.perform(delete("/api/auth/tenants/" + id).cookie(cookies)).andExpect(status().isNoContent());
		assertTrue(StandIn.call("GET", AUTH + "tenants/" + id, null).contains("not found"));
	}

	@Test
	void ldapAuthoritiesAreAddedListedUpdatedAndDeleted() throws Exception {
		Cookie[] cookies = signIn();
		StandIn.call("POST", AUTH + "tenants", "{\"tenant_name\":\"ldap-tenant\"}");
		// The LDAP authority is sent as server name, port and domain, and the controller builds
		// one address from them.
		send(post("/api/auth/ldaps"), "{\"name\":\"crud-ldap\",\"tenant\":\"ldap-tenant\",\"serverType\":\"Active Directory\",\"serverName\":\"dc.example.com\",\"serverPort\":\"389\","
				+ "\"domain\":\"example.com\",\"fullDn\":\"cn=admin,ou=people\",\"pd\":\"x\"}", cookies).andExpect(status().isCreated());
		String stored = StandIn.call("GET", AUTH + "external-authorities?q=ldap_provider_config_name:crud-ldap", null);
		assertTrue(stored.contains("\"serverAddress\":\"ldap://dc.example.com:389/dc=example,dc=com\""));
		String id = stored.replaceAll(".*\"id\":\"([^\"]+)\".*", "$1");
		mvc.perform(get("/api/auth/ldaps").cookie(cookies)).andExpect(jsonPath("$.data[?(@.name=='crud-ldap')].serverType").value("Active Directory"))
				.andExpect(jsonPath("$.data[?(@.name=='crud-ldap')].tenant").value("ldap-tenant"));
		// The update switches to LDAP over SSL on port 636, and the following GET reads those
		// values back with fullDn unchanged.
		send(put("/api/auth/ldaps/" + id), "{\"name\":\"crud-ldap\",\"serverType\":\"LDAP over SSL\",\"serverName\":\"dc.example.com\",\"serverPort\":\"636\","
				+ "\"domain\":\"example.com\",\"tenant\":\"ldap-tenant\",\"fullDn\":\"cn=admin,ou=people\"}", cookies).andExpect(status().isOk());
		mvc.perform(get("/api/auth/ldaps/" + id).cookie(cookies)).andExpect(jsonPath("$.data.serverType").value("LDAP over SSL"))
				.andExpect(jsonPath("$.data.serverPort").value("636")).andExpect(jsonPath("$.data.fullDn").value("cn=admin,ou=people"));
		mvc.perform(delete("/api/auth/ldaps/" + id).cookie(cookies)).andExpect(status().isNoContent());
		assertTrue(StandIn.call("GET", AUTH + "external-authorities/" + id, null).contains("not found"));
	}

	@Test
	void usersAndGroupsOfThisOrAnotherAuthenticationService() throws Exception {
		Cookie[] cookies = signIn();
		// An empty body lists users and groups of the signed-in session's own authentication
		// service.
		send(post("/api/auth/usersgroups"), "{}", cookies).andExpect(jsonPath("$.data[?(@.name=='admin')].type").value("User"));
		// With defaultAuthc=false and no cookies, the body's server, port and credentials are used
		// to reach the service instead.
		send(post("/api/auth/usersgroups").param("defaultAuthc", "false"), "{\"server\":\"localhost\",\"port\":\"" + StandIn.port()
				+ "\",\"username\":\"" + StandIn.USER + "\",\"pwd\":\"" + StandIn.PASSWORD + "\"}").andExpect(jsonPath("$.data[?(@.name=='admin')].type").value("User"));
	}

	@Test
	void optionsSetTheTokenTimeout() throws Exception {
		Cookie[] cookies = signIn();
		send(post("/api/auth/options"), "{\"name\":\"TokenTimeoutInMinutes\",\"value\":\"600\"}", cookies).andExpect(status().isCreated());
		// The second post replaces the first value rather than adding a second option, as the
		// assertFalse below checks.
		send(post("/api/auth/options"), "{\"name\":\"TokenTimeoutInMinutes\",\"value\":\"120\"}", cookies).andExpect(status().isCreated());
		// The controller answers the 120-minute timeout as "2", that is 120 / 60.
		mvc.perform(get("/api/auth/options/TokenTimeoutInMinutes").cookie(cookies)).andExpect(content().string("2"));
		// The stored options no longer hold the value 600.
		assertFalse(StandIn.call("GET", AUTH + "options", null).contains("\"value\":\"600\""));
	}

	@Test
	void changePasswordNeedsTheOldOne() throws Exception {
		// The user is created directly on the service; changepwd needs no session cookie.
		StandIn.call("POST", AUTH + "users", "{\"user_name\":\"pwd-user\",\"password\":\"Old1!\"}");
		send(post("/api/auth/user/changepwd"), "{\"loginUser\":\"pwd-user\",\"loginPwd\":\"Old1!\",\"pd\":\"New1!\"}").andExpect(status().isOk());
		login("pwd-user", "New1!").andExpect(status().isOk());
		// Once changed, the old password is refused with 401.
		send(post("/api/auth/user/changepwd"), "{\"loginUser\":\"pwd-user\",\"loginPwd\":\"Old1!\",\"pd\":\"New2!\"}").andExpect(status().isUnauthorized());
	}

	/** Signs in as a new MFA user; more adds fields to the login request. */
	private Cookie[] mfaSignIn(String user, String more) throws Exception {
		// Creates a user with MFA enabled and a fixed secret, plus an MFA record not yet logged
		// in, before signing in.
		StandIn.call("POST", AUTH + "users", "{\"user_name\":\"" + user + "\",\"password\":\"Mfa1!\",\"enabledMfa\":true,\"qrSecretKey\":\"JBFHX9CSUMMI2IFV\"}");
		StandIn.call("POST", AUTH + "mfausers", "{\"user_name\":\"" + user + "\",\"loggedIn\":\"false\"}");
		// An MFA login hands the secret to the browser only as an httpOnly cookie and reports
		// isLoggedin "false" until a code is verified.
		return send(post("/api/login"), "{\"username\":\"" + user + "\",\"pwd\":\"Mfa1!\"" + more + "}").andExpect(jsonPath("$.data.enabledMFA").value(true)).andExpect(jsonPath("$.data.isLoggedin").value("false"))
				.andExpect(cookie().value("mfaValue", "true")).andExpect(cookie().value("secretKey", "JBFHX9CSUMMI2IFV")).andExpect(cookie().httpOnly("secretKey", true))
				.andReturn().getResponse().getCookies();
	}

	@Test
	void mfaDataGivesTheSecretAndItsQrCode() throws Exception {
		Cookie[] cookies = mfaSignIn("mfa-data-user", "");
		String qrCode = JsonPath.read(mvc.perform(get("/api/mfa/mfadata").cookie(cookies))
				.andExpect(jsonPath("$.data.mfaSecretCode").value("JBFHX9CSUMMI2IFV"))
				.andReturn().getResponse().getContentAsString(), "$.data.qrCode");
		// Strips the data URI prefix and decodes the PNG bytes of the QR code.
		BufferedImage image = ImageIO.read(new ByteArrayInputStream(Base64.getDecoder().decode(qrCode.replace("data:image/png;base64,", ""))));
		// Reads the QR text, an otpauth URI, and takes its secret and period parameters.
		String uri = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new BufferedImageLuminanceSource(image)))).getText();
		String secret = uri.replaceAll(".*[?&]secret=([^&]+).*", "$1");
		long period = Long.parseLong(uri.replaceAll(".*[?&]period=([^&]+).*", "$1"));
		// The time step is the current epoch seconds divided by the period, the counter the code
		// is generated for.
		String code = new DefaultCodeGenerator().generate(secret, new SystemTimeProvider().getTime() / period);
		send(post("/api/mfa/verifyTotp"), code, cookies).andExpect(content().string("true"));
	}

	@Test
	void currentTotpCodeVerifiesAndWrongOneDoesNot() throws Exception {
		Cookie[] cookies = mfaSignIn("mfa-totp-user", "");
		// A wrong code answers false and sets no isAuthenticated cookie.
		send(post("/api/mfa/verifyTotp"), "000000", cookies).andExpect(content().string("false")).andExpect(cookie().doesNotExist("isAuthenticated"));
		// the code is checked against the secret of the session, not one the request brings
		Cookie[] forged = Arrays.stream(cookies).map(c -> c.getName().equals("secretKey") ? new Cookie("secretKey", "KRSXG5CTMVRXEZLU") : c).toArray(Cookie[]::new);
		// A code made for a different secret, sent with that secret in a swapped cookie, is still
		// refused.
		send(post("/api/mfa/verifyTotp"), AuthenticationServiceImpl.getTOTPCode("KRSXG5CTMVRXEZLU"), forged).andExpect(content().string("false"));
		// The right code answers true and marks the browser authenticated.
		send(post("/api/mfa/verifyTotp"), AuthenticationServiceImpl.getTOTPCode("JBFHX9CSUMMI2IFV"), cookies)
				.andExpect(content().string("true")).andExpect(cookie().value("isAuthenticated", "true"));
		// Verification also flips the user's MFA record to loggedIn "true".
		assertTrue(StandIn.call("GET", AUTH + "mfausers/mfa-totp-user", null).contains("\"loggedIn\":\"true\""));
		// Repeats the check for a login that names tenant and domain.
		Cookie[] tenantCookies = mfaSignIn("mfa-tenant-user", ",\"tenant\":\"Default\",\"domain\":\"local\"");
		send(post("/api/mfa/verifyTotp"), AuthenticationServiceImpl.getTOTPCode("JBFHX9CSUMMI2IFV"), tenantCookies).andExpect(content().string("true"));
		assertTrue(StandIn.call("GET", AUTH + "mfausers/mfa-tenant-user", null).contains("\"loggedIn\":\"true\""));
	}

	@Test
	void devModeSignsInWhereTheRequestSaysAndUsesTheStoredToken() throws Exception {
		// Dev mode is switched on by setting the bean's string field, and switched off again in
		// finally.
		ReflectionTestUtils.setField(serverPropertyManager, "devMode", "true");
		try {
			// In dev mode a login that names neither server nor port fails with this message and
			// no session.
			login(StandIn.USER, StandIn.PASSWORD).andExpect(status().is5xxServerError())
					.andExpect(jsonPath("$.errorMessage").value("The backup server or the authentication service is not set.")).andExpect(cookie().doesNotExist("jSessionId"));
			send(post("/api/login"), "{\"username\":\"" + StandIn.USER + "\",\"pwd\":\"" + StandIn.PASSWORD + "\",\"server\":\"localhost\",\"port\":\""
					+ StandIn.port() + "\"}").andExpect(status().isOk());
			// No cookie is sent; the request still succeeds in dev mode.
			mvc.perform(get("/api/auth/users")).andExpect(jsonPath("$.data[?(@.name=='admin')].type").value("User"));
			// In dev mode the lookup resolves a token for a request without cookies.
			assertTrue(payload(token()).contains("\"sub\":\"admin\""));
			// Port 1 makes the sign-in fail with 503.
			send(post("/api/login"), "{\"username\":\"" + StandIn.USER + "\",\"pwd\":\"" + StandIn.PASSWORD + "\",\"server\":\"localhost\",\"port\":\"1\"}")
					.andExpect(status().isServiceUnavailable());
		} finally {
			ReflectionTestUtils.setField(serverPropertyManager, "devMode", "false");
		}
	}

	@Test
	void evictorDropsSessionsWhoseTokenExpires() throws Exception {
		Cookie[] lasting = signIn();
		// Sets a short token timeout on the service before the second sign-in only; it is deleted
		// in finally so later sign-ins get the default.
		StandIn.call("POST", AUTH + "options", "{\"name\":\"TokenTimeoutInMinutes\",\"option_name\":\"ShortTokens\",\"value\":\"4\"}");
		Cookie[] expiring;
		try {
			expiring = signIn();
		} finally {
			StandIn.call("DELETE", AUTH + "options/TokenTimeoutInMinutes", null);
		}
		// Waits for the session evictor to run before checking both sessions.
		Thread.sleep(3000);
		// The session signed in under the short timeout is gone, while the one signed in before it
		// still resolves.
		assertEquals(401, assertThrows(RestException.class, () -> token(expiring)).getStatus());
		assertNotNull(token(lasting));
	}
}
