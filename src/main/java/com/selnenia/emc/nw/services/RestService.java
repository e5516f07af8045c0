/*
 * Builds the NwRestApiInfo connection record that controllers pass to business calls. In dev mode
 * its values come from the dev-mode service and the local host name. Otherwise they come from the
 * request's cookies, the session token lookup and the server property manager. getConnInfo relies
 * on getCookieValue to read the session id and issuer. Both fail with a 401 RestException whose
 * message is localized from the request's "userLocale" attribute. The monitoring host, the
 * optional monitoring port and the locale are set in both modes.
 */
package com.selnenia.emc.nw.services;

import com.selnenia.emc.nw.model.RestException;
import com.selnenia.emc.nw.utils.LocaleTranslator;
import com.emc.nw.common.util.ServerPropertyManager;
import com.emc.nw.model.nwrestapi.NwRestApiInfo;

import jakarta.servlet.http.Cookie;
import jakarta.servlet.http.HttpServletRequest;

import java.util.Locale;

import org.apache.commons.lang3.math.NumberUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service
public class RestService {
    Logger logger = LoggerFactory.getLogger(getClass().getName());

    /**
     * Serves both as the cookie name read outside dev mode and as the literal session id placed in
     * dev mode.
     */
    protected static final String SESSION_ID = "jSessionId";
    protected static final String ISSUER = "issuer";
    protected static final String PORT = "port";
    protected static final String DEFAULT_PORT = "9090";

    @Autowired
    @Qualifier("AuthService")
    AuthenticationService authService;

    @Autowired
    ServerPropertyManager propertyManager;

    /**
     * Returns the connection information.
     *
     * @param req the HTTP servlet request.
     * @return the connection information.
     * @throws RestException
     */
    public NwRestApiInfo getConnInfo(HttpServletRequest req)
            throws RestException {

        NwRestApiInfo connInfo = new NwRestApiInfo();
        // Only the exact string "true" selects dev mode; null or any other value takes the cookie
        // path.
        String isDevMode = AuthenticationDevModeService.isServerInDevMode();
        Locale userLocale = (Locale) req.getAttribute("userLocale");
        // Prepared up front so both port-parsing failures below can reuse the same message.
        String errorMessage = LocaleTranslator.getLocale("service.auth.conn.error", null, userLocale);

        logger.debug("isDevMode in RestApi - "+ isDevMode);
        if (isDevMode != null && isDevMode.equals("true")) {
            connInfo.setToken(AuthenticationDevModeService.getToken());
            connInfo.setSessionId(SESSION_ID);
            connInfo.setIssuer(AuthenticationDevModeService.getIssuer());
            connInfo.setHost(req.getLocalName());
            // Dev mode points both the server and the auth server at the local name of the host
            // receiving the request, on port 9090.
            connInfo.setPort(Long.valueOf(DEFAULT_PORT));
            connInfo.setAuthServer(req.getLocalName());
            connInfo.setAuthServerPort(Long.valueOf(DEFAULT_PORT));
        } else {
            // getCookieValue throws when the request carries no cookies at all, but returns null
            // when cookies exist without this one; that null is then passed on to getTokenOfId.
            String sessionId = getCookieValue(req, SESSION_ID);
            connInfo.setToken(authService.getTokenOfId(req, sessionId));
            connInfo.setSessionId(sessionId);
            connInfo.setIssuer(getCookieValue(req, ISSUER));
            connInfo.setHost(propertyManager.getServerHostname());
            try {
                // A non-numeric configured port, such as "abc", becomes a 401 RestException
                // instead of a NumberFormatException.
                connInfo.setPort(Long.valueOf(propertyManager.getServerPort()));
            } catch (NumberFormatException ne) {
                throw new RestException(errorMessage, 401);
            }
            connInfo.setAuthServer(propertyManager.getAuthcHostname());
            try {
                connInfo.setAuthServerPort(Long.valueOf(propertyManager.getAuthcPort()));
            } catch (NumberFormatException ne) {
                throw new RestException(errorMessage, 401);
            }
        }

        connInfo.setMonitoringHost(propertyManager.getMonitoringHostName());
        // isDigits rejects null, empty and signed values such as "-1", so such a port is left
        // unset instead of failing the request.
        if (NumberUtils.isDigits(propertyManager.getMonitoringPort())) {
            connInfo.setMonitoringPort(Long.valueOf(propertyManager.getMonitoringPort()));
        }
        connInfo.setLocaleInfo(userLocale);

        return connInfo;
    }

    /**
     * Finds the specified cookie value.
     *
     * @param request            the HTTP servlet request.
     * @param cookieName the name of the cookie.
     * @return the specified cookie value, otherwise <code>null</code> if not found.
     * @throws RestException if the request has no cookies.
     */
    public String getCookieValue(HttpServletRequest request, String cookieName)
            throws RestException {

        Cookie[] cookies = request.getCookies();

        // An empty cookie array is treated the same as a request with no cookies.
        if (cookies != null && cookies.length != 0) {
            for (int i = 0; i < cookies.length; i++) {
                Cookie cookie = cookies[i];

                // When duplicate names exist, the first matching cookie in array order wins.
                if (cookieName.equals(cookie.getName())) {
                    return cookie.getValue();
                }
            }

            return null;
        }

        Locale userLocale = (Locale) request.getAttribute("userLocale");
        String errorMessage = LocaleTranslator.getLocale("service.auth.conn.error", null, userLocale);
        throw new RestException(errorMessage, 401);
    }
}
