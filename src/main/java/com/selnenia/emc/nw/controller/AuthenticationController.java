/*
 * Exposes the /api REST endpoints that log users in against an authentication service and proxy
 * that service's administration of users, groups, tenants, external authorities and options. Most
 * endpoints read the authentication host and port from the ServerPropertyManager bean and the
 * locale from the userLocale request attribute, then delegate to AuthenticationService. A login
 * decodes the returned token, stores a JWTObject in the service's session map under the servlet
 * session id, and writes the cookies that the acceptBanner, rejectBanner, logout and verifyTotp
 * endpoints read later. Those endpoints therefore depend on a login having set the cookies first.
 */
package com.selnenia.emc.nw.controller;

import com.selnenia.emc.nw.model.JWTObject;
import com.selnenia.emc.nw.model.LoginRequest;
import com.selnenia.emc.nw.model.RestException;
import com.selnenia.emc.nw.model.RestResponse;
import com.selnenia.emc.nw.services.AuthenticationDevModeService;
import com.selnenia.emc.nw.services.AuthenticationService;
import com.selnenia.emc.nw.utils.Utility;
import com.emc.nw.common.util.ServerPropertyManager;
import com.emc.nw.common.util.SpringBeanProvider;
import com.emc.nw.model.AuthBanner;
import com.emc.nw.model.AuthMFAResponse;
import com.emc.nw.model.AuthResponse;
import com.emc.nw.model.MFAData;
import com.emc.nw.model.MFAUsersResponse;
import com.emc.nw.model.UserGroupInfo;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import jakarta.servlet.http.Cookie;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import jakarta.ws.rs.core.Context;
import jakarta.ws.rs.core.MediaType;

import java.io.IOException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.Locale;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestAttribute;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseStatus;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.client.RestTemplate;

@RestController
public class AuthenticationController extends BaseController {

	/**
	 * Each instance logs under the name of its runtime class, so a subclass logs under its own
	 * name rather than this one's.
	 */
	Logger logger = LoggerFactory.getLogger(getClass().getName());

	/**
	 * Cookie name constants. The jSessionId cookie carries the servlet session id, not the token;
	 * the token is kept server-side in the session map under that id.
	 */
	protected static final String SESSION_ID = "jSessionId";
	protected static final String ISSUER = "issuer";
	protected static final String ISLOGGEDIN = "isLoggedIn";
	protected static final String LOGINUSER = "loginUser";
	/**
	 * Every cookie this class writes or expires uses this path, so the browser only returns them
	 * on requests under /nwui.
	 */
	protected static final String NWUI_CONTEXT = "/nwui";
	/**
	 * SUCCESS is the body that the refresh endpoint returns.
	 */
	public static final String SUCCESS="Success";
	public static final String FAIL="Fail";
	/**
	 * The mfaValue, isAuthenticated and secretKey cookies carry the MFA state from login to
	 * verifyTotp.
	 */
	protected static final String MFAVALUE = "mfaValue";
	protected static final String ISAUTHENTICATED = "isAuthenticated";
	protected static final String SECRETKEY = "secretKey";

	/**
	 * Seconds, so 28800 is eight hours. It serves as the max-age of the long-lived cookies and as
	 * the fallback token lifetime that is added to a creation time in epoch seconds.
	 */
	private static final long DEFAULT_EXPIRATION_TIMEOUT = 28800;

	@Autowired
	RestTemplate restTemplate;

	/**
	 * The qualifier picks the bean registered as AuthService when more than one
	 * AuthenticationService implementation exists.
	 */
	@Autowired
	@Qualifier("AuthService")
	private AuthenticationService authenticationService;

	/**
	 * Always returns an AuthBanner. When the request is refused or authenticate returns null, no
	 * cookies are set and the banner keeps its defaults or error flag. A RestException from
	 * authenticate itself is not caught and leaves the method.
	 */
	@RequestMapping(value = "/api/login", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON)
	public RestResponse<?> loginWithUserNamePassword(@Context HttpServletRequest req, @Context HttpServletResponse res,@RequestBody LoginRequest loginRequest, @RequestAttribute("userLocale") Locale userLocale) throws RestException {
		
		logger.debug("Post /api/login");
		
		// The bean is looked up by name on every call. When it is absent, all four host and port
		// values stay null and are passed on as null.
		ServerPropertyManager serverPropertyManager = (ServerPropertyManager) SpringBeanProvider.getBean("ServerPropertyManager");

		String authcHostname = null;
		String authcPort = null;
		String serverHostname = null;
		String serverPort = null;
		String bannerContent = null;
		AuthBanner authBannerResponse = new AuthBanner();

		if (serverPropertyManager != null) {
			authcHostname = serverPropertyManager.getAuthcHostname();
			authcPort = serverPropertyManager.getAuthcPort();
			serverHostname = serverPropertyManager.getServerHostname();
			serverPort = serverPropertyManager.getServerPort();
		}

		// Any non-null value counts as dev mode here. writeJWTToPropertyFileIfDevMode acts only on
		// the exact string true.
		String isdevMode = AuthenticationDevModeService.isServerInDevMode();
		// if user logins using the dev mode then use the user provided ip address & port of authservice
		if (isdevMode != null) {
			authcHostname = loginRequest.getServer();
			authcPort = loginRequest.getPort();
			// In dev mode the server host and port are made the same as the authentication host
			// and port taken from the request body.
			serverHostname = authcHostname;
			serverPort = authcPort;
		}

		String userName = loginRequest.getUsername();
		String password = loginRequest.getPwd();
		String tenant = loginRequest.getTenant();
		String domain = loginRequest.getDomain();
		// A body that sets isadmin, sets issso or carries any role is refused before authenticate
		// is called. The response reports a banner error, and no session entry or cookie is
		// created.
		if (loginRequest.isIsadmin() || loginRequest.getRole() != null || loginRequest.isIssso()) {
			authBannerResponse.setBannerContent(null);
			authBannerResponse.setErrorInFetchingBanner(true);
			logger.error("Unrecognized field identified");
		} else {
			// Tenant and domain are passed through as given. They are used again below to build
			// the loginUser cookie.
			AuthResponse authResponse = authenticationService.authenticate(authcHostname, authcPort, serverHostname, serverPort, userName, password, tenant, domain, userLocale);
			if(authResponse != null)
			{
				try {
					// The banner is fetched only after authentication succeeds. A RestException
					// here or from getMFAUser jumps to the catch, which still logs the user in.
					bannerContent = authenticationService.getBanner(authcHostname, authcPort, userLocale);
					authBannerResponse.setBannerContent(bannerContent);
					authBannerResponse.setErrorInFetchingBanner(false);
					// The MFA flag is copied to the response so the UI knows whether a TOTP step
					// follows.
					authBannerResponse.setEnabledMFA(authResponse.getEnabledMfa());
					AuthMFAResponse authMFAResponse = null;
					if (authResponse != null) {
						if(authResponse.getEnabledMfa())
						{
							// The MFA user lookup uses the token from this login. Only its
							// loggedIn flag is copied to the response.
							authMFAResponse = authenticationService.getMFAUser(req, authResponse.getToken(), authcHostname, authcPort, userName, userLocale);
							authBannerResponse.setIsLoggedin(authMFAResponse.getData().getLoggedIn());
						}	
					}
					// A non-empty banner stores the session as not yet accepted, so the client
					// must POST /api/acceptBanner. A null or empty banner marks it accepted at
					// once. For example, banner text "Authorized use only" gives false, and ""
					// gives true.
					if (bannerContent != null && !bannerContent.isEmpty()) {
						addJwtCookieToResponse(req, res, authResponse, false, tenant, domain);
					} else {

						addJwtCookieToResponse(req, res, authResponse, true, tenant, domain);

					}
	
				} catch (RestException e) {
					authBannerResponse.setBannerContent(null);
					authBannerResponse.setErrorInFetchingBanner(true);
					addJwtCookieToResponse(req, res, authResponse, true, tenant, domain);
					logger.error(e.getMessage());
				}
			}
		
			
		}

	
		return new RestResponse<>(authBannerResponse);
	}

	/**
	 * The SSO login exchanges the authorization code for a token and always marks the banner
	 * accepted. It passes no tenant or domain, so the loginUser cookie holds the bare user name.
	 * When authResponse is null, nothing is written and no redirect is sent.
	 */
	@RequestMapping(value = "/api/ssologin", method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON)
	public void loginWithAuthCode(@Context HttpServletRequest req, @Context HttpServletResponse res,@RequestParam(value = "authcode", required = true) String authcode, @RequestParam(name = "iss", required = true) String issuer, @RequestParam(name = "nwserver", required = true) String nwserver,
			@RequestParam(name = "nwserverport", required = false) String nwserverPort ,@RequestParam(name = "contextkey", required = false) String contextKey,  @RequestAttribute("userLocale") Locale userLocale) throws RestException {
		logger.debug("GET /api/loginWithAuthCode");

		AuthResponse authResponse = authenticationService.authenticateWithAuthCode(nwserver, nwserverPort, authcode, issuer, userLocale);
		if (authResponse != null) {
			addJwtCookieToResponse(req, res, authResponse, true, null, null);
			try {
				if(contextKey != null) {
					// The context key becomes the fragment route. For example, contextkey=jobs
					// redirects to /nwui/#/jobs, and a missing key goes to /nwui/#/vmRecovery.
					res.sendRedirect("/nwui/#/" + contextKey);
				}else {
					res.sendRedirect("/nwui/#/vmRecovery");
				}
				
			} catch (IOException e) {			
				// An IOException from the redirect is only printed. The cookies have already been
				// added to the response.
				e.printStackTrace();
			}		
		}
	}
	
	

	/**
	 * Returns only the configured authentication host name, or null when the property bean is
	 * missing. The port is not included.
	 */
	@RequestMapping(value = "/api/auth/server", method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON)
	public RestResponse<?> getAuthenticationServer(@Context HttpServletRequest req) throws RestException {
		logger.debug("GET /api/auth/server");

		ServerPropertyManager serverPropertyManager = (ServerPropertyManager) SpringBeanProvider.getBean("ServerPropertyManager");

		String authcHostname = null;

		if (serverPropertyManager != null) {
			authcHostname = serverPropertyManager.getAuthcHostname();
		}

		return new RestResponse<>(authcHostname);
	}

	/**
	 * With defaultAuthc true (the default), the configured server is queried. With false, the
	 * server and port come from the request body, and the service receives the negated flag. For
	 * example, defaultAuthc=false passes true along with the body's server.
	 */
	@RequestMapping(value = "/api/auth/usersgroups", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON)
	public RestResponse<?> getAuthcUsersGroups(@Context HttpServletRequest req,@RequestBody LoginRequest request, @RequestParam(name = "defaultAuthc", required = false, defaultValue = "true") boolean defaultAuthc) throws RestException {
		logger.debug("POST /api/auth/usersgroups");

		String authcHostname = null;
		String authcPort = null;

		if (defaultAuthc == true) {
			ServerPropertyManager serverPropertyManager = (ServerPropertyManager) SpringBeanProvider.getBean("ServerPropertyManager");

			if (serverPropertyManager != null) {
				authcHostname = serverPropertyManager.getAuthcHostname();
				authcPort = serverPropertyManager.getAuthcPort();

			}
		} else {
			authcHostname = request.getServer();
			authcPort = request.getPort();
		}

		// The locale is read from the request attribute here instead of being injected, so it is
		// null if nothing set the userLocale attribute.
		Locale userLocale = (Locale) req.getAttribute("userLocale");
		// Credentials, domain and tenant from the body are forwarded to the lookup. Note that
		// domain comes before tenant in this argument order.
		List<UserGroupInfo> userGroupInfo = authenticationService.getUsersAndGroups(req, !defaultAuthc , authcHostname, authcPort, request.getUsername(), request.getPwd(), request.getDomain(), request.getTenant(), userLocale);
		return new RestResponse<>(userGroupInfo);
	}

	/**
	 * The list and read endpoints below follow one pattern. They resolve the configured host and
	 * port, read the locale attribute, delegate, and wrap the result in a RestResponse.
	 */
	@RequestMapping(value = "/api/auth/users", method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON)
	public RestResponse<?> getAuthcUsers(@Context HttpServletRequest req) throws RestException {
		logger.debug("GET /api/auth/users");

		String authcHostname = null;
		String authcPort = null;

		ServerPropertyManager serverPropertyManager = (ServerPropertyManager) SpringBeanProvider.getBean("ServerPropertyManager");
		if (serverPropertyManager != null) {
			authcHostname = serverPropertyManager.getAuthcHostname();
			authcPort = serverPropertyManager.getAuthcPort();
		}
		Locale userLocale = (Locale) req.getAttribute("userLocale");
		List<UserGroupInfo> usersInfo = authenticationService.getUsers(req, authcHostname, authcPort, userLocale);
		return new RestResponse<>(usersInfo);
	}

	/**
	 * The advanced query flag defaults to false and is forwarded unchanged. deleteUser calls
	 * getUser with true to get the full record.
	 */
	@RequestMapping(value = "/api/auth/users/{id}", method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON)
	public RestResponse<?> getAuthcUser(@Context HttpServletRequest req, @PathVariable(name = "id", required = true) String id, @RequestParam(name = "advanced", required = false, defaultValue = "false") boolean advanced) throws RestException {
		logger.debug("GET /api/auth/users/" + id);

		String authcHostname = null;
		String authcPort = null;

		ServerPropertyManager serverPropertyManager = (ServerPropertyManager) SpringBeanProvider.getBean("ServerPropertyManager");
		if (serverPropertyManager != null) {
			authcHostname = serverPropertyManager.getAuthcHostname();
			authcPort = serverPropertyManager.getAuthcPort();
		}
		Locale userLocale = (Locale) req.getAttribute("userLocale");
		UserGroupInfo userGroupInfo = authenticationService.getUser(req, authcHostname, authcPort, id, advanced, userLocale);
		return new RestResponse<>(userGroupInfo);
	}

	/**
	 * Tenant endpoints: list, read by id, update with PUT, create with POST and delete. Each one
	 * resolves the host and port the same way.
	 */
	@RequestMapping(value = "/api/auth/tenants", method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON)
	public RestResponse<?> getAuthTenants(@Context HttpServletRequest req) throws RestException {
		logger.debug("GET /api/auth/tenants");

		String authcHostname = null;
		String authcPort = null;

		ServerPropertyManager serverPropertyManager = (ServerPropertyManager) SpringBeanProvider.getBean("ServerPropertyManager");
		if (serverPropertyManager != null) {
			authcHostname = serverPropertyManager.getAuthcHostname();
			authcPort = serverPropertyManager.getAuthcPort();
		}
		Locale userLocale = (Locale) req.getAttribute("userLocale");
		List<UserGroupInfo> tenantsInfo = authenticationService.getTenants(req, authcHostname, authcPort, userLocale);
		return new RestResponse<>(tenantsInfo);
	}

	@RequestMapping(value = "/api/auth/tenants/{id}", method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON)
	public RestResponse<?> getAuthTenant(@Context HttpServletRequest req, @PathVariable(name = "id", required = true) String id) throws RestException {
		logger.debug("GET /api/auth/tenants/" + id);

		String authcHostname = null;
		String authcPort = null;

		ServerPropertyManager serverPropertyManager = (ServerPropertyManager) SpringBeanProvider.getBean("ServerPropertyManager");
		if (serverPropertyManager != null) {
			authcHostname = serverPropertyManager.getAuthcHostname();
			authcPort = serverPropertyManager.getAuthcPort();
		}
		Locale userLocale = (Locale) req.getAttribute("userLocale");
		UserGroupInfo tenantInfo = authenticationService.getTenant(req, authcHostname, authcPort, id, userLocale);
		return new RestResponse<>(tenantInfo);
	}

	@RequestMapping(value = "/api/auth/tenants/{id}", method = RequestMethod.PUT, produces = MediaType.APPLICATION_JSON)
	@ResponseStatus(HttpStatus.OK)
	public void updateAuthTenant(@Context HttpServletRequest req, @PathVariable(name = "id", required = true) String id, @RequestBody UserGroupInfo info) throws RestException {
		logger.debug("PUT /api/auth/tenants/" + id);

		String authcHostname = null;
		String authcPort = null;

		ServerPropertyManager serverPropertyManager = (ServerPropertyManager) SpringBeanProvider.getBean("ServerPropertyManager");
		if (serverPropertyManager != null) {
			authcHostname = serverPropertyManager.getAuthcHostname();
			authcPort = serverPropertyManager.getAuthcPort();
		}
		Locale userLocale = (Locale) req.getAttribute("userLocale");
		authenticationService.updateTenant(req, authcHostname, authcPort, id, info, userLocale);
	}

	@RequestMapping(value = "/api/auth/tenants", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON)
	@ResponseStatus(HttpStatus.CREATED)
	public void createAuthTenant(@Context HttpServletRequest req, @RequestBody UserGroupInfo info) throws RestException {
		logger.debug("POST /api/auth/tenants");

		String authcHostname = null;
		String authcPort = null;

		ServerPropertyManager serverPropertyManager = (ServerPropertyManager) SpringBeanProvider.getBean("ServerPropertyManager");
		if (serverPropertyManager != null) {
			authcHostname = serverPropertyManager.getAuthcHostname();
			authcPort = serverPropertyManager.getAuthcPort();
		}
		Locale userLocale = (Locale) req.getAttribute("userLocale");
		authenticationService.addTenant(req, authcHostname, authcPort, info, userLocale);
	}

	@RequestMapping(value = "/api/auth/tenants/{id}", method = RequestMethod.DELETE, produces = MediaType.APPLICATION_JSON)
	@ResponseStatus(HttpStatus.NO_CONTENT)
	public void deleteAuthTenant(@Context HttpServletRequest req, @PathVariable(name = "id", required = true) String id) throws RestException {
		logger.debug("DELETE /api/auth/tenants/" + id);

		String authcHostname = null;
		String authcPort = null;

		ServerPropertyManager serverPropertyManager = (ServerPropertyManager) SpringBeanProvider.getBean("ServerPropertyManager");
		if (serverPropertyManager != null) {
			authcHostname = serverPropertyManager.getAuthcHostname();
			authcPort = serverPropertyManager.getAuthcPort();
		}
		Locale userLocale = (Locale) req.getAttribute("userLocale");
		authenticationService.deleteTenant(req, authcHostname, authcPort, id, userLocale);
	}

	/**
	 * External authority endpoints under /api/auth/ldaps map to the service's ExternalAuthority
	 * methods, with the same verbs and status codes as the tenant endpoints.
	 */
	@RequestMapping(value = "/api/auth/ldaps", method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON)
	public RestResponse<?> getAuthLdaps(@Context HttpServletRequest req) throws RestException {
		logger.debug("GET /api/auth/ldaps");

		String authcHostname = null;
		String authcPort = null;

		ServerPropertyManager serverPropertyManager = (ServerPropertyManager) SpringBeanProvider.getBean("ServerPropertyManager");
		if (serverPropertyManager != null) {
			authcHostname = serverPropertyManager.getAuthcHostname();
			authcPort = serverPropertyManager.getAuthcPort();
		}
		Locale userLocale = (Locale) req.getAttribute("userLocale");
		List<UserGroupInfo> ldapsInfo = authenticationService.getExternalAuthorities(req, authcHostname, authcPort, userLocale);
		return new RestResponse<>(ldapsInfo);
	}

	@RequestMapping(value = "/api/auth/ldaps/{id}", method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON)
	public RestResponse<?> getAuthLdap(@Context HttpServletRequest req, @PathVariable(name = "id", required = true) String id) throws RestException {
		logger.debug("GET /api/auth/ldaps/" + id);

		String authcHostname = null;
		String authcPort = null;

		ServerPropertyManager serverPropertyManager = (ServerPropertyManager) SpringBeanProvider.getBean("ServerPropertyManager");
		if (serverPropertyManager != null) {
			authcHostname = serverPropertyManager.getAuthcHostname();
			authcPort = serverPropertyManager.getAuthcPort();
		}
		Locale userLocale = (Locale) req.getAttribute("userLocale");

		UserGroupInfo ldapInfo = authenticationService.getExternalAuthority(req, authcHostname, authcPort, id, userLocale);
		return new RestResponse<>(ldapInfo);
	}

	@RequestMapping(value = "/api/auth/ldaps/{id}", method = RequestMethod.DELETE, produces = MediaType.APPLICATION_JSON)
	@ResponseStatus(HttpStatus.NO_CONTENT)
	public void deleteAuthLdap(@Context HttpServletRequest req, @PathVariable(name = "id", required = true) String id) throws RestException {
		logger.debug("DELETE /api/auth/ldaps/" + id);

		String authcHostname = null;
		String authcPort = null;

		ServerPropertyManager serverPropertyManager = (ServerPropertyManager) SpringBeanProvider.getBean("ServerPropertyManager");
		if (serverPropertyManager != null) {
			authcHostname = serverPropertyManager.getAuthcHostname();
			authcPort = serverPropertyManager.getAuthcPort();
		}
		Locale userLocale = (Locale) req.getAttribute("userLocale");

		authenticationService.deleteExternalAuthority(req, authcHostname, authcPort, id, userLocale);
	}

	@RequestMapping(value = "/api/auth/ldaps/{id}", method = RequestMethod.PUT, produces = MediaType.APPLICATION_JSON)
	@ResponseStatus(HttpStatus.OK)
	public void updateAuthLdap(@Context HttpServletRequest req, @PathVariable(name = "id", required = true) String id, @RequestBody UserGroupInfo info) throws RestException {
		logger.debug("PUT /api/auth/ldaps/" + id);

		String authcHostname = null;
		String authcPort = null;

		ServerPropertyManager serverPropertyManager = (ServerPropertyManager) SpringBeanProvider.getBean("ServerPropertyManager");
		if (serverPropertyManager != null) {
			authcHostname = serverPropertyManager.getAuthcHostname();
			authcPort = serverPropertyManager.getAuthcPort();
		}
		Locale userLocale = (Locale) req.getAttribute("userLocale");
		authenticationService.updateExternalAuthority(req, authcHostname, authcPort, id, info, userLocale);
	}

	@RequestMapping(value = "/api/auth/ldaps", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON)
	@ResponseStatus(HttpStatus.CREATED)
	public void createAuthLdap(@Context HttpServletRequest req, @RequestBody UserGroupInfo info) throws RestException {
		logger.debug("POST /api/auth/ldaps");

		String authcHostname = null;
		String authcPort = null;

		ServerPropertyManager serverPropertyManager = (ServerPropertyManager) SpringBeanProvider.getBean("ServerPropertyManager");
		if (serverPropertyManager != null) {
			authcHostname = serverPropertyManager.getAuthcHostname();
			authcPort = serverPropertyManager.getAuthcPort();
		}
		Locale userLocale = (Locale) req.getAttribute("userLocale");
		authenticationService.addExternalAuthority(req, authcHostname, authcPort, info, userLocale);
	}

	/**
	 * Group endpoints follow the same list, read, update, create and delete pattern.
	 */
	@RequestMapping(value = "/api/auth/groups", method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON)
	public RestResponse<?> getAuthcGroups(@Context HttpServletRequest req) throws RestException {
		logger.debug("GET /api/auth/groups");

		String authcHostname = null;
		String authcPort = null;

		ServerPropertyManager serverPropertyManager = (ServerPropertyManager) SpringBeanProvider.getBean("ServerPropertyManager");
		if (serverPropertyManager != null) {
			authcHostname = serverPropertyManager.getAuthcHostname();
			authcPort = serverPropertyManager.getAuthcPort();
		}

		Locale userLocale = (Locale) req.getAttribute("userLocale");
		List<UserGroupInfo> groupsInfo = authenticationService.getGroups(req, authcHostname, authcPort, userLocale);
		return new RestResponse<>(groupsInfo);
	}

	@RequestMapping(value = "/api/auth/groups/{id}", method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON)
	public RestResponse<?> getAuthcGroup(@Context HttpServletRequest req, @PathVariable(name = "id", required = true) String id) throws RestException {
		logger.debug("GET /api/auth/groups/" + id);

		String authcHostname = null;
		String authcPort = null;

		ServerPropertyManager serverPropertyManager = (ServerPropertyManager) SpringBeanProvider.getBean("ServerPropertyManager");
		if (serverPropertyManager != null) {
			authcHostname = serverPropertyManager.getAuthcHostname();
			authcPort = serverPropertyManager.getAuthcPort();
		}

		Locale userLocale = (Locale) req.getAttribute("userLocale");
		UserGroupInfo userGroupInfo = authenticationService.getGroup(req, authcHostname, authcPort, id, userLocale);
		return new RestResponse<>(userGroupInfo);
	}

	@RequestMapping(value = "/api/auth/groups/{id}", method = RequestMethod.PUT, produces = MediaType.APPLICATION_JSON)
	@ResponseStatus(HttpStatus.OK)
	public void updateAuthGroup(@Context HttpServletRequest req, @PathVariable(name = "id", required = true) String id, @RequestBody UserGroupInfo info) throws RestException {
		logger.debug("PUT /api/auth/groups/" + id);

		String authcHostname = null;
		String authcPort = null;

		ServerPropertyManager serverPropertyManager = (ServerPropertyManager) SpringBeanProvider.getBean("ServerPropertyManager");
		if (serverPropertyManager != null) {
			authcHostname = serverPropertyManager.getAuthcHostname();
			authcPort = serverPropertyManager.getAuthcPort();
		}
		Locale userLocale = (Locale) req.getAttribute("userLocale");
		authenticationService.updateGroup(req, authcHostname, authcPort, id, info, userLocale);
	}

	@RequestMapping(value = "/api/auth/groups", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON)
	@ResponseStatus(HttpStatus.CREATED)
	public void createAuthGroup(@Context HttpServletRequest req, @RequestBody UserGroupInfo info) throws RestException {
		logger.debug("POST /api/auth/groups");

		String authcHostname = null;
		String authcPort = null;

		ServerPropertyManager serverPropertyManager = (ServerPropertyManager) SpringBeanProvider.getBean("ServerPropertyManager");
		if (serverPropertyManager != null) {
			authcHostname = serverPropertyManager.getAuthcHostname();
			authcPort = serverPropertyManager.getAuthcPort();
		}
		Locale userLocale = (Locale) req.getAttribute("userLocale");
		authenticationService.addGroup(req, authcHostname, authcPort, info, userLocale);
	}

	@RequestMapping(value = "/api/auth/groups/{id}", method = RequestMethod.DELETE, produces = MediaType.APPLICATION_JSON)
	@ResponseStatus(HttpStatus.NO_CONTENT)
	public void deleteAuthGroup(@Context HttpServletRequest req, @PathVariable(name = "id", required = true) String id) throws RestException {
		logger.debug("DELETE /api/auth/groups/" + id);

		String authcHostname = null;
		String authcPort = null;

		ServerPropertyManager serverPropertyManager = (ServerPropertyManager) SpringBeanProvider.getBean("ServerPropertyManager");
		if (serverPropertyManager != null) {
			authcHostname = serverPropertyManager.getAuthcHostname();
			authcPort = serverPropertyManager.getAuthcPort();
		}

		Locale userLocale = (Locale) req.getAttribute("userLocale");
		authenticationService.deleteGroup(req, authcHostname, authcPort, id, userLocale);
	}

	@RequestMapping(value = "/api/auth/users/{id}", method = RequestMethod.PUT, produces = MediaType.APPLICATION_JSON)
	@ResponseStatus(HttpStatus.OK)
	public void updateAuthUser(@Context HttpServletRequest req, @PathVariable(name = "id", required = true) String id, @RequestBody UserGroupInfo info) throws RestException {
		logger.debug("PUT /api/auth/users/" + id);

		String authcHostname = null;
		String authcPort = null;

		ServerPropertyManager serverPropertyManager = (ServerPropertyManager) SpringBeanProvider.getBean("ServerPropertyManager");
		if (serverPropertyManager != null) {
			authcHostname = serverPropertyManager.getAuthcHostname();
			authcPort = serverPropertyManager.getAuthcPort();
		}

		Locale userLocale = (Locale) req.getAttribute("userLocale");
		authenticationService.updateUser(req, authcHostname, authcPort, id, info, userLocale);
	}

	/**
	 * The user is created first. Its MFA record is created only if addUser returns without
	 * throwing.
	 */
	@RequestMapping(value = "/api/auth/users", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON)
	@ResponseStatus(HttpStatus.CREATED)
	public void createAuthUser(@Context HttpServletRequest req, @RequestBody UserGroupInfo info) throws RestException {
		logger.debug("POST /api/auth/users");

		String authcHostname = null;
		String authcPort = null;

		ServerPropertyManager serverPropertyManager = (ServerPropertyManager) SpringBeanProvider.getBean("ServerPropertyManager");
		if (serverPropertyManager != null) {
			authcHostname = serverPropertyManager.getAuthcHostname();
			authcPort = serverPropertyManager.getAuthcPort();
		}

		Locale userLocale = (Locale) req.getAttribute("userLocale");
		authenticationService.addUser(req, authcHostname, authcPort, info, userLocale);
		// Both branches create an MFA record with isLoggedInn set to "false", so every new user
		// gets one. Only the log text depends on the enabledMFA flag.
		MFAUsersResponse mfauser = new MFAUsersResponse();
		if(info.isEnabledMFA()) {
			logger.info("Adding mfauser " + info.getName());
			mfauser.setUserName(info.getName());
		    mfauser.setIsLoggedInn("false");
			authenticationService.createMFAUser(req, authcHostname, authcPort, mfauser, userLocale);
			logger.info("Added mfauser with a name  " + info.getName());
		}
		else {
			logger.info("Adding user " + info.getName());
			mfauser.setUserName(info.getName());
		    mfauser.setIsLoggedInn("false");
			authenticationService.createMFAUser(req, authcHostname, authcPort, mfauser, userLocale);
			logger.info("Added user with a name  " + info.getName());
		}
	}

	@RequestMapping(value = "/api/auth/users/{id}", method = RequestMethod.DELETE, produces = MediaType.APPLICATION_JSON)
	@ResponseStatus(HttpStatus.NO_CONTENT)
	public void deleteUser(@Context HttpServletRequest req, @PathVariable(name = "id", required = true) String id) throws RestException {
		logger.debug("DELETE /api/auth/users/" + id);

		String authcHostname = null;
		String authcPort = null;
		ServerPropertyManager serverPropertyManager = (ServerPropertyManager) SpringBeanProvider.getBean("ServerPropertyManager");
		if (serverPropertyManager != null) {
			authcHostname = serverPropertyManager.getAuthcHostname();
			authcPort = serverPropertyManager.getAuthcPort();
		}
		Locale userLocale = (Locale) req.getAttribute("userLocale");
		// The user is read with advanced set to true before deletion, because the MFA record is
		// addressed by name while the user is deleted by id.
		UserGroupInfo userGroupInfo = authenticationService.getUser(req, authcHostname, authcPort, id, true, userLocale);
		
		logger.info("deleting MFA USER  " + userGroupInfo.getName());
		if(userGroupInfo.isEnabledMFA()) {
			// Both branches remove the MFA record by name. This happens before deleteUser, so an
			// MFA failure leaves the user in place.
			authenticationService.deleteMFAUser(req, authcHostname, authcPort, userGroupInfo.getName(), userLocale); 
		}
		else {
			authenticationService.deleteMFAUser(req, authcHostname, authcPort, userGroupInfo.getName(), userLocale);
		}
		
		authenticationService.deleteUser(req, authcHostname, authcPort, id, userLocale);
	}

	/**
	 * Despite the POST verb and the 201 status, this delegates to updateOption with the body.
	 */
	@RequestMapping(value = "/api/auth/options", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON)
	@ResponseStatus(HttpStatus.CREATED)
	public void addAuthOption(@Context HttpServletRequest req, @RequestBody UserGroupInfo info) throws RestException {
		logger.debug("POST /api/auth/options");

		String authcHostname = null;
		String authcPort = null;

		ServerPropertyManager serverPropertyManager = (ServerPropertyManager) SpringBeanProvider.getBean("ServerPropertyManager");
		if (serverPropertyManager != null) {
			authcHostname = serverPropertyManager.getAuthcHostname();
			authcPort = serverPropertyManager.getAuthcPort();
		}
		Locale userLocale = (Locale) req.getAttribute("userLocale");
		authenticationService.updateOption(req, authcHostname, authcPort, info, userLocale);
	}

	/**
	 * Only the name TokenTimeoutInMinutes, matched case-insensitively, is answered. For example,
	 * tokentimeoutinminutes returns "30" if the service reports 30, and any other name returns
	 * null.
	 */
	@RequestMapping(value = "/api/auth/options/{name}", method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON)
	public String getAuthOption(@Context HttpServletRequest req, @PathVariable(name = "name", required = true) String name) throws RestException {
		String optionValue = null;
		logger.debug("GET /api/auth/options/" + name);

		String authcHostname = null;
		String authcPort = null;

		ServerPropertyManager serverPropertyManager = (ServerPropertyManager) SpringBeanProvider.getBean("ServerPropertyManager");
		if (serverPropertyManager != null) {
			authcHostname = serverPropertyManager.getAuthcHostname();
			authcPort = serverPropertyManager.getAuthcPort();
		}
		Locale userLocale = (Locale) req.getAttribute("userLocale");
		if (name != null && name.equalsIgnoreCase("TokenTimeoutInMinutes")) {
			int authcTokenTimeout = authenticationService.getAuthcTokenTimeout(req, authcHostname, authcPort,userLocale);
			optionValue = Integer.toString(authcTokenTimeout);

		}

		return optionValue;
	}

	/**
	 * Forwards the body's login user, login password and getPd value, in that order, to changePwd
	 * on the configured server.
	 */
	@RequestMapping(value = "/api/auth/user/changepwd", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON)
	@ResponseStatus(HttpStatus.OK)
	public void changeUserPwd(@Context HttpServletRequest req, @RequestBody UserGroupInfo info) throws RestException {
		logger.debug("POST /api/auth/user/changepwd");

		String authcHostname = null;
		String authcPort = null;

		ServerPropertyManager serverPropertyManager = (ServerPropertyManager) SpringBeanProvider.getBean("ServerPropertyManager");
		if (serverPropertyManager != null) {
			authcHostname = serverPropertyManager.getAuthcHostname();
			authcPort = serverPropertyManager.getAuthcPort();
		}
		Locale userLocale = (Locale) req.getAttribute("userLocale");
		authenticationService.changePwd(req, authcHostname, authcPort, info.getLoginUser(), info.getLoginPwd(), info.getPd(), userLocale);
	}

	/**
	 * Logging out only expires the cookies the request carried and drops the session map entry for
	 * jSessionId. No call to the authentication server is made here.
	 */
	@RequestMapping(value = "/api/logout", method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON)
	@ResponseStatus(HttpStatus.OK)
	public void logout(@Context HttpServletRequest req, @Context HttpServletResponse res) {
		logger.debug("Get /api/logout");
		removeCookieFromResponse(req, res);
	}
	

	/**
	 * Returns the SUCCESS constant without touching cookies, the session or the session map.
	 */
	@RequestMapping(value = "/api/refresh", method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON)
	public RestResponse<?> refreshWebSession(@Context HttpServletRequest req, @Context HttpServletResponse res) throws RestException {
		logger.debug("Get /api/refresh");
			return new RestResponse<>(SUCCESS);
	}

	/**
	 * Precondition: authResponse is non-null. getSession(true) creates a servlet session if none
	 * exists, and its id becomes both the session map key and the jSessionId cookie value.
	 */
	private void addJwtCookieToResponse(HttpServletRequest req, HttpServletResponse res, AuthResponse authResponse, boolean markBannerAsAccepted, String tenant, String domain) {
		String sessionId = req.getSession(true).getId();
		String token = authResponse.getToken();
		JWTObject jwtObj = null;
		try {
			// The payload is the second dot-separated segment. A token without a dot throws
			// ArrayIndexOutOfBoundsException, which the catch turns into the fallback object.
			String[] parts = token.split("\\."); // Split the token into its parts.
			// JWT payloads are base64url; the URL decoder reads standard base64 too once its two letters are mapped
			byte[] decodedBytes = Base64.getUrlDecoder().decode(parts[1].replace('+', '-').replace('/', '_'));
			String decodedPayload = new String(decodedBytes, StandardCharsets.UTF_8);
			ObjectMapper mapper = new ObjectMapper();
			// Claims that JWTObject has no field for are ignored instead of failing the parse.
			mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
			jwtObj = mapper.readValue(decodedPayload, JWTObject.class);
			jwtObj.setJwtToken(authResponse.getToken());
		} catch (IOException | IllegalArgumentException | ArrayIndexOutOfBoundsException e) {
			logger.error(" Exception Occurred while preparing JWTObject " + e.getMessage());
			// Fallback when the payload cannot be read: creation is now in epoch seconds, and
			// expiry is eight hours later. For example, creation 1,000,000 gives expiration
			// 1,028,800.
			jwtObj = new JWTObject();
			jwtObj.setCreationTime(System.currentTimeMillis() / 1000);
			jwtObj.setExpirationTime(jwtObj.getCreationTime() + DEFAULT_EXPIRATION_TIMEOUT);
			jwtObj.setJwtToken(authResponse.getToken());
		}

		// The flag reflects the caller's banner decision. acceptBanner later updates the stored
		// entry for this session id.
		if (markBannerAsAccepted) {
			jwtObj.setBannerAccepted(true);
		} else {
			jwtObj.setBannerAccepted(false);
		}

		// The QR secret key is stored in the session entry whether or not MFA is enabled. It is
		// written as a cookie only when MFA is enabled.
		jwtObj.setQrSecretKey(authResponse.getQrSecretKey());
		// The entry must be stored under the same id that is sent in the jSessionId cookie.
		// acceptBanner and logout look it up by that cookie's value.
		authenticationService.updateSessionMap(sessionId, jwtObj);

		Cookie jwtCookie = new Cookie(SESSION_ID, sessionId);
		jwtCookie.setHttpOnly(true);
		jwtCookie.setSecure(true);
		jwtCookie.setPath(NWUI_CONTEXT);
		jwtCookie.setMaxAge((int) (DEFAULT_EXPIRATION_TIMEOUT)); 
		res.addCookie(jwtCookie);

		Cookie issuerCookie = new Cookie(ISSUER, authResponse.getIssuer());
		issuerCookie.setHttpOnly(true);
		issuerCookie.setSecure(true);
		issuerCookie.setPath(NWUI_CONTEXT);
		issuerCookie.setMaxAge((int) (DEFAULT_EXPIRATION_TIMEOUT)); 
		res.addCookie(issuerCookie);

		// The value is the literal "1", so the check always passes. Unlike the session cookies,
		// this one is not HttpOnly, so page scripts can read it.
		Cookie isLoggedInCookie = new Cookie(ISLOGGEDIN, "1");

		if (isLoggedInCookie.getValue().equals("1")) {
			isLoggedInCookie.setSecure(true);
			isLoggedInCookie.setMaxAge((int) (DEFAULT_EXPIRATION_TIMEOUT)); 
			isLoggedInCookie.setPath(NWUI_CONTEXT);
			res.addCookie(isLoggedInCookie);
		}
		
		if(authResponse.getEnabledMfa())
		{
			// mfaValue is sent whatever the MFA setting. A max-age of -1 makes it a
			// browser-session cookie, and it is neither HttpOnly nor Secure, so scripts can read
			// it.
			Cookie mfaValue =new Cookie(MFAVALUE,"true");
			mfaValue.setMaxAge(-1);
	        mfaValue.setPath(NWUI_CONTEXT);
	        res.addCookie(mfaValue);
		}
		else {
			Cookie mfaValue =new Cookie(MFAVALUE,"false");
			mfaValue.setMaxAge(-1);
	        mfaValue.setPath(NWUI_CONTEXT);
	        res.addCookie(mfaValue);
		}
		
			// isAuthenticated always starts as false. verifyTotp changes it to true after a valid
			// TOTP.
			Cookie isAuthenticated =new Cookie(ISAUTHENTICATED,"false");
			isAuthenticated.setMaxAge(-1);
			isAuthenticated.setPath(NWUI_CONTEXT);
	        res.addCookie(isAuthenticated);
		
		if(authResponse.getEnabledMfa())
		{
			// The secret key cookie is written only when MFA is enabled, with the same eight-hour
			// lifetime as the session cookie.
			Cookie secretKey =new Cookie(SECRETKEY,authResponse.getQrSecretKey());
			secretKey.setHttpOnly(true);
			secretKey.setSecure(true);
			secretKey.setMaxAge((int) (DEFAULT_EXPIRATION_TIMEOUT)); 
			secretKey.setPath(NWUI_CONTEXT);
	        res.addCookie(secretKey);
		}
		

		// The cookie name is prefixed with domain and then tenant, each joined by a backslash. For
		// example, tenant t1, domain d1 and user bob give t1\d1\bob. verifyTotp strips everything
		// up to the last backslash.
		String userName = authResponse.getUserName();
		if (domain != null) {
			userName = domain + "\\" + userName;
		}

		if (tenant != null) {
			userName = tenant + "\\" + userName;
		}

		try {
			// URL encoding turns each backslash into %5C, so t1\d1\bob is stored as t1%5Cd1%5Cbob.
			// This keeps the value within cookie character rules.
			Cookie loginUser = new Cookie(LOGINUSER, URLEncoder.encode(userName, "UTF-8"));
			loginUser.setHttpOnly(true);
			loginUser.setSecure(true);
			loginUser.setPath(NWUI_CONTEXT);
			loginUser.setMaxAge((int) (DEFAULT_EXPIRATION_TIMEOUT)); 
			res.addCookie(loginUser);
		} catch (Exception e) {
			logger.error("Unable to set username: " + userName + " in cookie");
		}

		// Runs after the session and cookies are set up and takes effect only in dev mode.
		writeJWTToPropertyFileIfDevMode(authResponse);

	}

	/**
	 * Each incoming cookie is sent back with an empty value, the /nwui path and max-age 0, which
	 * tells the browser to delete it. The jSessionId cookie also removes its session map entry
	 * first.
	 */
	private void removeCookieFromResponse(HttpServletRequest req, HttpServletResponse res) {

		Cookie[] cookies = req.getCookies();
		if (cookies != null) {
			for (Cookie cookie : cookies) {
				if (cookie.getName().equals(SESSION_ID)) {
					authenticationService.removeSessionCacheEntry(cookie.getValue());
				}
				cookie.setValue("");
				cookie.setPath(NWUI_CONTEXT);
				cookie.setMaxAge(0);
				res.addCookie(cookie);

			}
		}

	}

	/**
	 * Acts only when the dev mode value is exactly "true". The token is handed to the dev mode
	 * service.
	 */
	private void writeJWTToPropertyFileIfDevMode(AuthResponse authResponse) {
		String isDevMode = AuthenticationDevModeService.isServerInDevMode();
		
		if(isDevMode != null && isDevMode.equals("true")) {
			AuthenticationDevModeService.setToken(authResponse.getToken());
		}

	}
	
	/**
	 * Uses the jSessionId cookie set at login to update the stored session entry. A missing cookie
	 * makes getCookieValue throw a RestException, which is not caught here. The user name is
	 * logged still URL-encoded.
	 */
	@RequestMapping(value = "/api/acceptBanner", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON)
	private void updateCookieInformation(@Context HttpServletRequest req, @Context HttpServletResponse res) throws RestException {
		logger.debug("Post /api/acceptBanner");

		String sessionId = null;
		String userName = null;
		sessionId = Utility.getCookieValue(req, "jSessionId");
		userName = Utility.getCookieValue(req, "loginUser");
		authenticationService.updateTokenInformation(sessionId);
		logger.info("Banner accepted by the user " + userName);

		
	}

	/**
	 * Logs the user name if the cookie can be read. A failure is swallowed, leaving it null. The
	 * method then reuses logout, which expires the cookies and drops the session entry.
	 */
	@RequestMapping(value = "/api/rejectBanner", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON)
	private void deleteCookieInformation(@Context HttpServletRequest req, @Context HttpServletResponse res) {
		logger.debug("Post /api/rejectBanner");
		
		String userName =null;

		try { 
		userName = Utility.getCookieValue(req, "loginUser");
		}
		catch (Exception e) {
			
		}
		
		logger.info("Banner rejected by the user " + userName);

		logout(req, res);
		
	}
	
	/**
	 * All MFA data is derived by the service from the request alone. No host or port is resolved
	 * here.
	 */
	@RequestMapping(value = "/api/mfa/mfadata", method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON)
	public RestResponse<?> getMFAData(@Context HttpServletRequest req ) throws RestException {
		logger.debug("GET /api/mfa/mfadata");
		
		MFAData mfadata = authenticationService.getMFAData(req);

		return new RestResponse<>(mfadata);
	}
	
	/**
	 * The raw request body is passed to the service as the TOTP data. The method returns the
	 * verification result. On success, it also marks the MFA user logged in and re-sends the
	 * isAuthenticated cookie as true.
	 */
	@RequestMapping(value = "/api/mfa/verifyTotp", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON)
	@ResponseStatus(HttpStatus.OK)
	public boolean verifyTotp(@Context HttpServletRequest req, @Context HttpServletResponse res, @RequestBody String totpData) throws RestException {
		logger.debug("POST /api/mfa/verifyTotp");

		boolean verify = false;
		
	    verify = authenticationService.verifyTotp(req, totpData);
		
		if(verify)   {
			String authcHostname = null;
			String authcPort = null;

			ServerPropertyManager serverPropertyManager = (ServerPropertyManager) SpringBeanProvider.getBean("ServerPropertyManager");
			if (serverPropertyManager != null) {
				authcHostname = serverPropertyManager.getAuthcHostname();
				authcPort = serverPropertyManager.getAuthcPort();
			}
			Locale userLocale = (Locale) req.getAttribute("userLocale");
			MFAUsersResponse mfauser = new MFAUsersResponse();
			String mfaUserName = null;
			String mfaUserValue = null;
			try {
				// loginUser holds tenant, domain and user name joined by backslashes, URL-encoded; the MFA user goes by the user name alone
				mfaUserName = URLDecoder.decode(Utility.getCookieValue(req, "loginUser"), StandardCharsets.UTF_8).replaceAll(".*\\\\", "");
				mfaUserValue = Utility.getCookieValue(req, "mfaValue");
			} catch (RestException e) {
				// If a cookie is missing, the name or value stays null. A null mfaValue then skips
				// the MFA update below.
				logger.info("Unable to get mfaUser: " + mfaUserName + " from cookie");
				logger.info("Unable to get mfaUserValue: " + mfaUserValue + " from cookie");
			}
			mfauser.setUserName(mfaUserName);
		    mfauser.setIsLoggedInn("true");
		    // The MFA record is updated only when the login set mfaValue to "true", that is, when
		    // MFA was enabled for this login.
		    if("true".equalsIgnoreCase(mfaUserValue)) {
		    	authenticationService.updateMFAUser(req, authcHostname, authcPort,mfaUserName, mfauser, userLocale);
		    }
			
		}
		// The true value is sent only if the browser sent an isAuthenticated cookie. Otherwise no
		// cookie is changed, though the method still returns true.
		if(verify)   {
			logger.info(" Totp Validation successfully Validated");
			Cookie[] cookies =req.getCookies();
		    if (cookies!= null)
		    {
		       for (Cookie cookie : cookies){
		          if(cookie.getName().equals(ISAUTHENTICATED))
		          {
		             cookie.setValue("true");
		             cookie.setPath(NWUI_CONTEXT);
		             // A max-age of -1 keeps it a browser-session cookie, matching how login
		             // created it.
		             cookie.setMaxAge(-1);
		             res.addCookie(cookie); 
		          }       
		       }
		    } 
			
				

		}
		

		return verify;
	}

	
	

}
