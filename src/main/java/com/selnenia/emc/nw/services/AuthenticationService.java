package com.selnenia.emc.nw.services;

import com.selnenia.emc.nw.model.JWTObject;
import com.selnenia.emc.nw.model.RestException;
import com.emc.nw.model.AuthMFAResponse;
import com.emc.nw.model.AuthResponse;
import com.emc.nw.model.MFAData;
import com.emc.nw.model.MFAUsersResponse;
import com.emc.nw.model.UserGroupInfo;

import dev.samstevens.totp.exceptions.QrGenerationException;

import jakarta.servlet.http.HttpServletRequest;

import java.util.List;
import java.util.Locale;

/**
 * Contract used by RestService to turn a session id into a token, and by other callers to manage
 * users, groups, tenants, external authorities, options and MFA on an NWEM host. Most operations
 * take the host and port explicitly on each call, with the request passed alongside. RestService
 * injects the implementation under the qualifier "AuthService", so the implementing bean must be
 * registered with that name. getTokenOfId receives a null session id from RestService when the
 * request has cookies but none named jSessionId, so implementations must handle that input.
 */
public interface AuthenticationService {
    /**
     * Authenticate the credentials
     *
     * @param authcHostname NWEM host
     * @param authcPort     the NWEM port
     * @param host     NetWorker server host
     * @param port     NetWorker server port
     * @param username User name
     * @param password Password
     * @param tenant   Tenant of the user
     * @param domain   Domain of the user
     * @param locale User Locale
     * @return Access token
     * @throws RestException Unable to get access token
     */
    public AuthResponse authenticate(String authcHostname, String authcPort, String host, String port, String username,
            String password, String tenant, String domain, Locale locale) throws RestException;

    /**
     * Authenticate using an authorization code from the SSO authorization code flow.
     *
     * @param host NWEM host
     * @param port NWEM port
     * @param authCode the autorization code from the authentication page redirect
     * @param issuer issuer of the code
     * @param locale Client locale
     * @return an AuthResponse
     * @throws RestException if there is an error authenticating with the code
     */
    public AuthResponse authenticateWithAuthCode(String host,
                                                 String port,
                                                 String authCode,
                                                 String issuer,
                                                 Locale locale) throws RestException;

    /**
     * Stores the access token for the given session id.
     *
     * @param sessionId Session Id of new Session created
     * @param accessToken Authentication service token used to make rest calls
     */
    public void updateSessionMap(String sessionId, JWTObject accessToken);
    
    /**
     * Updates the token information of a session
     *
     * @param sessionId SessionId
     */
    public void updateTokenInformation(String sessionId);
    
    /** Get the access token of the associated session id.
     *
     * @throws RestException
     */
    public String getTokenOfId(HttpServletRequest request, String sessionId) throws RestException;

    /**
     * Removes the cached entry.
     * @param sessionId
     */
    public void removeSessionCacheEntry(String sessionId);

    /**
     * Returns a list of NWEM users and groups.
     *
     * @param isRemote true for an NWEM host other than the configured one, signed in to as the given user;
     *                 false to use the session's token.
     * @param host NWEM host
     * @param port NWEM port
     * @param username Domain user name (e.g., sysadmin).
     * @param password Domain password.
     * @param domain Domain name (e.g., local).
     * @param tenant Tenant name.
     * @param locale Client locale
     * @return the list of NWEM users and groups.
     * @throws RestException if there is an error getting the list of users and groups.
     */
    public List<UserGroupInfo> getUsersAndGroups(HttpServletRequest req, boolean isRemote, String host,
			String port, String username, String password, String domain, String tenant, Locale locale)
			throws RestException;

    /**
     * Returns a list of NWEM users.
     *
     * @param req
     * @param host NWEM host
     * @param port NWEM port
     * @param locale Client locale
     * @return a list of NWEM users.
     * @throws RestException if there is an error getting the list of users.
     */
    public List<UserGroupInfo> getUsers(HttpServletRequest req, String host, String port,
                                        Locale locale) throws RestException;

    /**
     * Returns a list of NWEM groups.
     *
     * @param req
     * @param host NWEM host
     * @param port NWEM port
     * @param locale Client locale
     * @return a list of NWEM groups.
     * @throws RestException if there is an error getting the list of groups.
     */
    public List<UserGroupInfo> getGroups(HttpServletRequest req, String host, String port,
                                         Locale locale) throws RestException;

    /**
     * Gets the NWEM user for the specified user name.
     *
     * @param req
     * @param host NWEM host
     * @param port NWEM port
     * @param userName User name (e.g., sysadmin).
     * @param advanced true, get the user's account options as well, otherwise false.
     * @param locale Client locale
     * @return the NWEM user for the specified user name.
     * @throws RestException if there is an error getting the user.
     */
    public UserGroupInfo getUser(HttpServletRequest req, String host, String port,
                                 String userName, boolean advanced, Locale locale) throws RestException;
    
    /**
     * Gets the NWEM group for the specified group name.
     *
     * @param req
     * @param host NWEM host
     * @param port NWEM port
     * @param groupName Group name (e.g., Operators).
     * @param locale Client locale
     * @return the group for the specified group name.
     * @throws RestException if there is an error getting the group.
     */
    public UserGroupInfo getGroup(HttpServletRequest req, String host, String port, String groupName,
                                  Locale locale) throws RestException;

    /**
     * Create a user on the specified NWEM host
     *
     * @param req
     * @param host NWEM host
     * @param port NWEM port
     * @param user The user
     * @param locale Client locale
     * @throws RestException if there is an error saving the specified user
     */
    public void addUser(HttpServletRequest req, String host, String port, UserGroupInfo user, Locale locale)
	throws RestException;

    /**
     * Delete a user on the specified NWEM host
     *
     * @param req
     * @param host NWEM host
     * @param port NWEM port
     * @param userName The user's name
     * @param locale Client locale
     * @throws RestException if there is an error deleting the specified user
     */
    public void deleteUser(HttpServletRequest req, String host, String port, String userName, Locale locale)
    	throws RestException;

    /**
     * Update a user on the specified NWEM host
     *
     * @param req
     * @param host NWEM host
     * @param port NWEM port
	 * @param name The name of the user
     * @param user The user info to update
     * @param locale Client locale
     * @throws RestException if there is an error updating the specified user
     */
    public void updateUser(HttpServletRequest req, String host, String port, String name,
                           UserGroupInfo user, Locale locale)
	throws RestException;

    /**
     * Create a group on the specified NWEM host
     *
     * @param req
     * @param host NWEM host
     * @param port NWEM port
     * @param group The group
     * @param locale Client locale
     * @throws RestException if there is an error saving the group
     */
    public void addGroup(HttpServletRequest req, String host, String port, UserGroupInfo group, Locale locale)
        throws RestException;

    /**
     * Delete a group on the specified NWEM host
     *
     * @param req
     * @param host NWEM host
     * @param port NWEM port
     * @param groupName The group's name
     * @param locale Client locale
     * @throws RestException if there is an error deleting the specified group
     */
    public void deleteGroup(HttpServletRequest req, String host, String port, String groupName, Locale locale)
    	throws RestException;

    /**
     * Update a group on the specified NWEM host
     *
     * @param req
     * @param host NWEM host
     * @param port NWEM port
	 * @param name The group's name
     * @param groupNew The new group information
     * @param locale Client locale
     * @throws RestException if there is an error updating the group
     */
    public void updateGroup(HttpServletRequest req, String host, String port, String name,
                            UserGroupInfo groupNew, Locale locale)
    	throws RestException;

    /**
     * Create a tenant on the specified NWEM host
     *
     * @param req
     * @param host NWEM host
     * @param port NWEM port
     * @param tenant The tenant
     * @param locale Client locale
     * @throws RestException if there is an error saving the tenant
     */
    public void addTenant(HttpServletRequest req, String host, String port, UserGroupInfo tenant, Locale locale)
        throws RestException;

    /**
     * Delete a tenant on the specified NWEM host
     *
     * @param req
     * @param host NWEM host
     * @param port NWEM port
     * @param name The tenant's name
     * @param locale Client locale
     * @throws RestException if there is an error deleting the specified tenant
     */
    public void deleteTenant(HttpServletRequest req, String host, String port, String name,
                             Locale locale) throws RestException;

    /**
     * Modify a tenant on the specified NWEM host
     *
     * @param req
     * @param host NWEM host
     * @param port NWEM port
	 * @param name The tenant's name
     * @param tenant The tenant's info to update
     * @param locale Client locale
     * @throws RestException if there is an error updating the specified tenant
     */
    public void updateTenant(HttpServletRequest req, String host, String port, String name,
                             UserGroupInfo tenant, Locale locale) throws RestException;

    /**
     * Get tenants on the specified NWEM host
     *
     * @param req
     * @param host NWEM host
     * @param port NWEM port
     * @param locale Client locale
     * @throws RestException if there is an error getting the tenants
     */
    public List<UserGroupInfo> getTenants(HttpServletRequest req, String host, String port,
                                          Locale locale) throws RestException;
	
    /**
     * Get tenant on the specified NWEM host
     *
     * @param req
     * @param host NWEM host
     * @param port NWEM port
     * @param name The tenant's name
     * @param locale Client locale
     * @throws RestException if there is an error getting the specified tenant
     */
	public UserGroupInfo getTenant(HttpServletRequest req, String host, String port, String name,
                                   Locale locale) throws RestException;

    /**
     * Get the list of external authority servers on the specified NWEM host
     *
     * @param req
     * @param host NWEM host
     * @param port NWEM port
     * @param locale Client locale
     * @throws RestException if there is an error getting the external authority servers
     */
    public List<UserGroupInfo> getExternalAuthorities(HttpServletRequest req, String host,
                                                      String port, Locale locale)
        throws RestException;

    /**
     * Get an external authority server on the specified NWEM host
     *
     * @param req
     * @param host NWEM host
     * @param port NWEM port
     * @param domain The external authority name
     * @param locale Client locale
     * @throws RestException if there is an error get the external authority server
     */
    public UserGroupInfo getExternalAuthority(HttpServletRequest req, String host,
                                              String port, String domain, Locale locale)
        throws RestException;

    /**
     * Delete an external authority on the specified NWEM host
     *
     * @param req
     * @param host NWEM host
     * @param port NWEM port
     * @param domain The external authority name
     * @param locale Client locale
     * @throws RestException if there is an error deleting the specified external authority
     */
    public void deleteExternalAuthority(HttpServletRequest req, String host,
                                        String port, String domain, Locale locale)
        throws RestException;

    /**
     * Add an external authority on the specified NWEM host
     *
     * @param req
     * @param host NWEM host
     * @param port NWEM port
     * @param properties
     * @param locale Client locale
     * @throws RestException if there is an error adding the external authority
     */
    public void addExternalAuthority(HttpServletRequest req, String host,
                                     String port, UserGroupInfo properties, Locale locale)
        throws RestException;

    /**
     * Update an external authority on the specified NWEM host
     *
     * @param req
     * @param host NWEM host
     * @param port NWEM port
     * @param domain
     * @param properties
     * @param locale Client locale
     * @throws RestException if there is an error updating the specified external authority
     */
    public void updateExternalAuthority(HttpServletRequest req, String host,
                                        String port, String domain, UserGroupInfo properties,
                                        Locale locale)
        throws RestException;

	/**
	 * Get the authc token timeout value
	 *
	 * @param req
	 * @param host
	 * @param port
	 * @param locale Client locale
	 * @throws RestException if there is an error retrieving the value
	 * @return The value
	 */
    public int getAuthcTokenTimeout(HttpServletRequest req, String host, String port,
                                    Locale locale)
        throws RestException;

    /**
     * Update option
     *
     * @param req
     * @param host NWEM host
     * @param port NWEM port
     * @param properties
     * @param locale Client locale
     * @throws RestException if there is an error updating the option
     */
    public void updateOption(HttpServletRequest req, String host, String port,
                             UserGroupInfo properties, Locale locale)
        throws RestException;

    /**
     * Change the password for a user
     *
     * @param req
     * @param host NWEM host
     * @param port NWEM port
     * @param user The user name
     * @param oldPassword old password
     * @param newPassword new password
     * @param locale Client locale
     * @throws RestException if there is an error changing the password
     */
    public void changePwd(HttpServletRequest req, String host, String port, String user,
                          String oldPassword, String newPassword, Locale locale)
        throws RestException;

    /**
     * Get banner
     *
     * @param host NWEM host
     * @param port NWEM port
     * @param locale Client locale
     * @return banner
     * @throws RestException
     */
    public String getBanner(String host, String port, Locale locale)
        throws RestException;

    /**
     * Get MFA data for a subject
     */
    public MFAData getMFAData(HttpServletRequest req) throws RestException;

    /**
     * Returns the QR code for the given secret as a String. Unlike the other methods it declares
     * the totp library's checked QrGenerationException rather than RestException, so callers must
     * catch or translate that exception themselves.
     */
    public String getQRCode(HttpServletRequest req, String secret) throws QrGenerationException;

    /**
     * Checks a time-based one-time code for the subject of the request. The result is a boolean,
     * so a rejected code need not surface as an exception; callers must test the return value and
     * not rely on RestException alone.
     */
    public boolean verifyTotp(HttpServletRequest req, String code) throws RestException;

    /**
     * Looks up one MFA entry by user name, with the given token; unlike the user and group
     * getters it returns an AuthMFAResponse rather than UserGroupInfo.
     */
    public AuthMFAResponse getMFAUser(HttpServletRequest req, String token, String host, String port,
                                      String name, Locale locale) throws RestException;

    /**
     * Takes an MFAUsersResponse as input, the same type updateMFAUser takes, so one object shape
     * carries the data for both creation and update.
     */
    public void createMFAUser(HttpServletRequest req, String host, String port, MFAUsersResponse mfaUsers,
                              Locale locale) throws RestException;

    /**
     * Deletes the MFA entry of the named user, with the token of the request's session.
     */
    public void deleteMFAUser(HttpServletRequest req, String host, String port, String name,
                              Locale locale) throws RestException;

    /**
     * As with deleteMFAUser, the target is selected by name; the new data comes from mfaUsers.
     */
    public void updateMFAUser(HttpServletRequest req, String host, String port, String name,
                              MFAUsersResponse mfaUsers, Locale locale) throws RestException;
}
