/*
 * Backs sign-in, administration of users, groups, tenants and LDAP configs, authentication-service
 * options and TOTP multi-factor setup. It does this by turning UI model objects into request
 * objects for an AuthApi client and mapping the AuthResponse lists it returns back into
 * UserGroupInfo records. Each admin call first resolves a bearer token through
 * getTokenFromRequest, which reads the jSessionId cookie and looks it up in the in-memory
 * sessionMap. A session yields a token only after updateSessionMap has stored its JWTObject and
 * updateTokenInformation has marked its banner accepted, and a scheduled evictor drops entries
 * close to expiry. The MFA methods read the QR secret kept on that same session entry, either to
 * render a QR code or to check a submitted code.
 */
package com.selnenia.emc.nw.services;

import com.selnenia.emc.nw.model.JWTObject;
import com.selnenia.emc.nw.model.RestException;
import com.selnenia.emc.nw.utils.LocaleTranslator;
import com.emc.nw.common.exception.McuiException;
import com.emc.nw.common.nwrestapi.impl.AuthApi;
import com.emc.nw.common.nwrestapi.impl.GlobalApi;
import com.emc.nw.common.util.ServerPropertyManager;
import com.emc.nw.common.util.SpringBeanProvider;
import com.emc.nw.model.AuthBanner;
import com.emc.nw.model.AuthMFAResponse;
import com.emc.nw.model.AuthResponse;
import com.emc.nw.model.AuthTenant;
import com.emc.nw.model.MFAData;
import com.emc.nw.model.MFAUsersResponse;
import com.emc.nw.model.TotpData;
import com.emc.nw.model.UserGroupInfo;
import com.emc.nw.model.UsersGroupsResponse;
import com.emc.nw.model.nwrestapi.NwRestApiInfo;

import de.taimos.totp.TOTP;

import dev.samstevens.totp.code.HashingAlgorithm;
import dev.samstevens.totp.exceptions.QrGenerationException;
import dev.samstevens.totp.qr.QrData;
import dev.samstevens.totp.qr.QrGenerator;
import dev.samstevens.totp.qr.ZxingPngQrGenerator;
import dev.samstevens.totp.secret.DefaultSecretGenerator;
import dev.samstevens.totp.secret.SecretGenerator;
import dev.samstevens.totp.util.Utils;

import jakarta.servlet.http.Cookie;
import jakarta.servlet.http.HttpServletRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.codec.binary.Base32;
import org.apache.commons.codec.binary.Hex;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.scheduling.annotation.EnableScheduling;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Service;

/**
 * Proxy for Auth service 
 *
 */

@Service(value="AuthService")
@EnableScheduling
public class AuthenticationServiceImpl implements AuthenticationService {

	/**
	 * Per-instance logger named after the runtime class.
	 */
	Logger logger = LoggerFactory.getLogger(this.getClass().getName());
	
	/**
	 * Single AuthApi client used by every remote call here. The admin methods pass null for the
	 * four credential arguments and supply the session token instead.
	 */
	private final AuthApi authAdapter = new AuthApi();
	/**
	 * Used only by authenticate, to validate the server host and port with the token it has just
	 * obtained.
	 */
	private final GlobalApi globalAdapter = new GlobalApi();
	/**
	 * Maps jSessionId cookie values to the JWTObject of that sign-in. It is concurrent because
	 * request threads read and write it while the scheduled evictor removes entries.
	 */
	private Map<String,JWTObject> sessionMap  = new ConcurrentHashMap<String,JWTObject>();
	/**
	 * getUsers writes each listed local user's MFA flag here, so after that call it holds the flag
	 * of the last local user in the list.
	 */
	AuthBanner authBanner = new AuthBanner();
	
	
	/**
	 * Function to authenticate the user against the authentication service
	 * and validate the NetWorker server details
	 */
	@Override
	public AuthResponse authenticate(String authcHostname, String authcPort, String host, String port, String username, String password, String tenant, String domain, Locale userLocale) throws RestException {
		AuthResponse authResponse = null;
		try {
			// All four endpoints are checked up front, because the credential check needs the
			// authentication host and port and the server check after it needs the other pair. A
			// missing one fails with a localized message before any network call is made.
			if (authcHostname == null || authcPort == null || host == null || port == null) {
				String errorMessage = LocaleTranslator.getLocale("business.auth.nw.server.get.error", null, userLocale);
				throw new RestException(errorMessage);
				
			}
			// The token and issuer from this response are what the server check below
			// authenticates with.
			authResponse = authAdapter.validateAuthCWithUserNameAndPassword(authcHostname, authcPort, username, password, tenant, domain, userLocale);
			
			// A null response skips the server check and is returned as null.
			if (authResponse != null){
				// Long.valueOf and Long.parseLong throw NumberFormatException for a non-numeric
				// port; the generic catch below turns that into a RestException carrying the same
				// message.
				NwRestApiInfo info = new NwRestApiInfo(authResponse.getToken(),authResponse.getIssuer(),host,Long.valueOf(port));
				info.setAuthServer(authcHostname);
				info.setAuthServerPort(Long.parseLong(authcPort)); 
				globalAdapter.validateServerDetail(info);
			}
			
		}catch(RestException e){
			// Rethrown unchanged, so the localized message from the null check is not rewrapped by
			// the generic branch.
			throw e;
		}catch(McuiException e){
			// Keeps the client's exception code and error id, so callers can tell the kinds of
			// failure apart.
			RestException ex = new RestException(e.getMessage(),e.getExceptionCode());
		     ex.setErrorId(e.getErrorId());
		     throw ex;
		}catch (Exception e) {
			// Any other failure, such as a bad port number, is logged and rewrapped with its
			// message only.
			logger.error("NetWorker login failed: "+e.getMessage());
			throw new RestException(e.getMessage());
		}
		return authResponse;
	}
	@Override
	public AuthResponse authenticateWithAuthCode(String host, String port, String authCode, String issuer, Locale userLocale) throws RestException {
		AuthResponse authResponse = null;
		try {
			
			// Exchanges an authorization code and issuer for an AuthResponse. Unlike authenticate,
			// no server-details check follows, and only McuiException is converted.
			authResponse = authAdapter.validateAuthCWithAuthCode(host, port,authCode, issuer, userLocale);
		}catch(McuiException e){
			logger.error("NetWorker login failed: "+e.getMessage());
			throw new RestException(e.getMessage(),e.getExceptionCode());
		}
		return authResponse;
	}
	
	@Override
	public List<UserGroupInfo> getUsers(HttpServletRequest request, String authcHostname, String authcPort, Locale userLocale) throws RestException {
		List<UserGroupInfo> usersInfo = new ArrayList<UserGroupInfo>();
		// Throws a 401 RestException before any remote call if the session is unknown or its
		// banner has not been accepted yet.
		String token = getTokenFromRequest(request);
		try {
			AuthResponse responseUsers = authAdapter.getUsers(authcHostname, authcPort, null, null, null, null, token, userLocale);
			// An empty list is returned when the response has no data or no user list.
			if (responseUsers.getData() != null && responseUsers.getUser_list() != null) {
				List<UsersGroupsResponse> responseUsersResponse = responseUsers.getUser_list();
				for (UsersGroupsResponse response : responseUsersResponse) {
					// Users whose domain is null, blank, or "local" in any case are kept; every
					// other domain is skipped. Example: null, "" and "LOCAL" pass, while "corp" is
					// dropped.
					if (response.getDomain() != null && !response.getDomain().isEmpty()) {
						if (!response.getDomain().equalsIgnoreCase("local")) {
							continue;
						}
					}
					UserGroupInfo userInfo = new UserGroupInfo();
					userInfo.setName(response.getUser_name());
					userInfo.setFirstName(response.getFirstName());
					userInfo.setLastName(response.getLastName());
					userInfo.setResId(response.getId());
					userInfo.setEnabled(response.getEnabled());
					userInfo.setEnabledMFA(response.getEnabledMfa());
					authBanner.setEnabledMFA(response.getEnabledMfa());
					userInfo.setType("User");
					usersInfo.add(userInfo);
				}
			}
		}catch(McuiException e){
			throw new RestException(e.getMessage(),e.getExceptionCode());
		}
		return usersInfo;
	}
	
	@Override
	public List<UserGroupInfo> getGroups(HttpServletRequest request, String authcHostname, String authcPort, Locale userLocale) throws RestException {
		List<UserGroupInfo> groupsInfo = new ArrayList<UserGroupInfo>();
		String token = getTokenFromRequest(request);
		 try {
			// Get Local USer Info
			Map<String,String> userIdMap = new HashMap<String, String>();
			// Builds an id-to-name map of local users first, so that group member ids can be
			// turned into names below.
			AuthResponse responseUsers = authAdapter.getUsers(authcHostname, authcPort, null, null, null, null, token, userLocale);
			if (responseUsers.getData() != null && responseUsers.getUser_list() != null) {
				List<UsersGroupsResponse> responseUsersResponse = responseUsers.getUser_list();
				for (UsersGroupsResponse response : responseUsersResponse) {
					if (response.getDomain() != null && !response.getDomain().isEmpty()) {
						if (!response.getDomain().equalsIgnoreCase("local")) {
							continue;
						}
					}
					userIdMap.put(response.getId(), response.getUser_name());
				}
			}
			
			// Every group is returned, whatever its domain; only the member names are limited to
			// local users.
			AuthResponse responseGroups = authAdapter.getGroups(authcHostname, authcPort, null, null, null, null, token, userLocale);
			if (responseGroups.getData() != null && responseGroups.getGroup_list() != null) {
				List<UsersGroupsResponse> responseGroupsResponse = responseGroups.getGroup_list();
				for (UsersGroupsResponse response : responseGroupsResponse) {
					UserGroupInfo groupInfo = new UserGroupInfo();
					groupInfo.setResId(response.getId());
					groupInfo.setDescription(response.getDetails());
					groupInfo.setFullDn(response.getFullDnName());
					groupInfo.setName(response.getGroup_name());
					groupInfo.setType("Group");
					
					// Set UserNames
					if (response.getUsers() != null && !userIdMap.isEmpty()) {
						List<String> userNames = new ArrayList<String>();
						for (String uid : response.getUsers()) {
							if (userIdMap.containsKey(uid)) {
								userNames.add(userIdMap.get(uid));
							}
						}
						groupInfo.setUserNames(userNames);
					}
					groupsInfo.add(groupInfo);
				}
			}
		}catch(McuiException e){
			throw new RestException(e.getMessage(),e.getExceptionCode());
		}
		return groupsInfo;
	}
	
	@Override
	public UserGroupInfo getUser(HttpServletRequest request, String authcHostname, String authcPort, String id, boolean advanced, Locale userLocale) throws RestException {
		UserGroupInfo userGroupInfo = null;
		String token = getTokenFromRequest(request);
		 try {
		// One call fetches the user. A second fetches all groups, but only when the user belongs
		// to any. A third fetches account options, but only when advanced is true.
		AuthResponse responseUser = authAdapter.getUser(authcHostname, authcPort, null, null, null, null, token, id, userLocale);
		// Returns null when the response has no data or no user name.
		if (responseUser.getData() != null && responseUser.getUser_name() != null) {
			userGroupInfo = new UserGroupInfo();
			userGroupInfo.setDescription(responseUser.getDetails());
			userGroupInfo.setFullDn(responseUser.getFullDnName());
			userGroupInfo.setName(responseUser.getUser_name());
			userGroupInfo.setResId(responseUser.getId());
			userGroupInfo.setType("User");
			
			// Set params
			userGroupInfo.setDomain(responseUser.getDomain());
			userGroupInfo.setEmail(responseUser.getEmail());
			userGroupInfo.setEnabled(responseUser.getEnabled());
			userGroupInfo.setEnabledMFA(responseUser.getEnabledMfa());
			userGroupInfo.setFirstName(responseUser.getFirstName());
			userGroupInfo.setLastName(responseUser.getLastName());
			// The real password is not read here; a fixed mask is returned in its place.
			userGroupInfo.setPd("*********");
			
			// setGroupNames
			if (responseUser.getGroups() != null) {
				List<String> groupNames = new ArrayList<String>();
				// Group ids on the user are resolved to names by scanning the full group list; ids
				// with no matching group are dropped.
				AuthResponse responseGroups = authAdapter.getGroups(authcHostname, authcPort, null, null, null, null, token, userLocale);
				if (responseGroups.getData() != null && responseGroups.getGroup_list() != null) {
					for (UsersGroupsResponse response : responseGroups.getGroup_list()) {
						if (responseUser.getGroups().contains(response.getId())) {
							groupNames.add(response.getGroup_name());
						}
					}
				}
				userGroupInfo.setGroupNames(groupNames);
			}
		
			// Fetch User Account Options
			if (advanced) {
				AuthResponse responseUserAccnt = authAdapter.getUserAccountOptions(authcHostname, authcPort, null, null, null, null, token, id, userLocale);
				// The account-options record may be missing; in that case the password flags and
				// account id stay unset.
				if (responseUserAccnt != null && responseUserAccnt.getUser_account_option_id() != null) {
					userGroupInfo.setPwdMustChange(responseUserAccnt.getPasswordMustChange());
					userGroupInfo.setPwdNeverExpires(responseUserAccnt.getPasswordNeverExpires());
					userGroupInfo.setUserAccountId(responseUserAccnt.getUser_account_option_id());
				}
			}
		}
		}catch(McuiException e){
			throw new RestException(e.getMessage(),e.getExceptionCode());
		}
		return userGroupInfo;
	}
	
	@Override
	public UserGroupInfo getGroup(HttpServletRequest request, String authcHostname, String authcPort, String id, Locale userLocale) throws RestException {
		UserGroupInfo userGroupInfo = null;
		String token = getTokenFromRequest(request);
		 try {
		// Returns null when the response has no data or no group name.
		AuthResponse responseGroup = authAdapter.getGroup(authcHostname, authcPort, null, null, null, null, token, id, userLocale);
		if (responseGroup.getData() != null && responseGroup.getGroup_name() != null) {
			userGroupInfo = new UserGroupInfo();
			userGroupInfo.setDescription(responseGroup.getDetails());
			userGroupInfo.setFullDn(responseGroup.getFullDnName());
			userGroupInfo.setName(responseGroup.getGroup_name());
			userGroupInfo.setResId(responseGroup.getId());
			userGroupInfo.setType("Group");
			
			// setUserNames
			if (responseGroup.getUsers() != null) {
				List<String> userNames = new ArrayList<String>();
				AuthResponse responseUsers = authAdapter.getUsers(authcHostname, authcPort, null, null, null, null, token, userLocale);
				if (responseUsers.getData() != null && responseUsers.getUser_list() != null) {
					for (UsersGroupsResponse response : responseUsers.getUser_list()) {
						if (response.getDomain() != null && !response.getDomain().isEmpty()) {
							if (!response.getDomain().equalsIgnoreCase("local")) {
								continue;
							}
						}
						if (responseGroup.getUsers().contains(response.getId())) {
							userNames.add(response.getUser_name());
						}
					}
				}
				userGroupInfo.setUserNames(userNames);
			}
		}}catch(McuiException e){
			throw new RestException(e.getMessage(),e.getExceptionCode());
		}
		return userGroupInfo;
	}

	@Override
	public void addUser(HttpServletRequest request, String host, String port, UserGroupInfo req, Locale userLocale) throws RestException {
		 String token = getTokenFromRequest(request);
		try {
				// Get the Group Names
				AuthResponse responseGroups = authAdapter.getGroups(host, port, null, null, null, null, token, userLocale);
				// Maps group name to id, because the UI sends group names while the service
				// expects ids. When names are duplicated, the id listed last wins.
				Map<String, String> groupIdMap = new HashMap<String, String>();
				if (responseGroups.getData() != null && responseGroups.getGroup_list() != null) {
					for (UsersGroupsResponse response : responseGroups.getGroup_list()) {
						groupIdMap.put(response.getGroup_name(), response.getId());
					}
				}
			// Creates the user first. Then, if the service returned an id, it reads that user's
			// account-options record and, when one exists, writes the password-change flags to it.
			AuthResponse addedResp = authAdapter.addUser(host, port, null, null, null, null, token, generateUserRestObject(req, groupIdMap, false), userLocale);
			if (addedResp.getData() != null && addedResp.getId() != null) {
				AuthResponse responseUserAccnt = authAdapter.getUserAccountOptions(host, port, null, null, null, null, token, addedResp.getId(), userLocale);
				if (responseUserAccnt != null && responseUserAccnt.getUser_account_option_id() != null) {
					UsersGroupsResponse inputReq = new UsersGroupsResponse();
					inputReq.setPasswordMustChange(req.getPwdMustChange());
					inputReq.setPasswordNeverExpires(req.getPwdNeverExpires());
					authAdapter.updateUserAccountOptions(host, port, null, null, null, null, token, addedResp.getId(), inputReq, userLocale);
				}
			}
		} catch(McuiException e){
			throw new RestException(e.getMessage(),e.getExceptionCode());
		}
	}
	
	
	@Override
	public void deleteUser(HttpServletRequest request, String host, String port, String id, Locale userLocale) throws RestException {
		String token = getTokenFromRequest(request);
		 try {
		 authAdapter.deleteUser(host, port, null, null, null, null, token, id, userLocale);
		 }catch(McuiException e){
				throw new RestException(e.getMessage(),e.getExceptionCode());
			}
	}
	
	@Override
	public void updateUser(HttpServletRequest request, String host, String port, String id, UserGroupInfo req, Locale userLocale) throws RestException {
		String token = getTokenFromRequest(request);
		try {
				// Get the Group Names
				AuthResponse responseGroups = authAdapter.getGroups(host, port, null, null, null, null, token, userLocale);
				Map<String, String> groupIdMap = new HashMap<String, String>();
				if (responseGroups.getData() != null && responseGroups.getGroup_list() != null) {
					for (UsersGroupsResponse response : responseGroups.getGroup_list()) {
						groupIdMap.put(response.getGroup_name(), response.getId());
					}
				}
			//Get the SecretKey value
				AuthResponse responseUsers = authAdapter.getUsers(host, port, null, null, null, null, token, userLocale);
				// Looks for the local user whose name matches req ignoring case, so that the
				// update can reuse the QR secret already stored for that user.
				if (responseUsers.getData() != null && responseUsers.getUser_list() != null) {
					List<UsersGroupsResponse> responseUsersResponse = responseUsers.getUser_list();
					for (UsersGroupsResponse response : responseUsersResponse) {
						if (response.getDomain() != null && !response.getDomain().isEmpty()) {
							if (!response.getDomain().equalsIgnoreCase("local")) {
								continue;
							}
						}

						if (!response.getUser_name().equalsIgnoreCase(req.getName())) {
							continue;
						}
						// A stored key is kept unless it is null, empty, or the marker "novalue"
						// in any case; otherwise a new random secret is generated. With no
						// matching user, req keeps the key it arrived with.
						if (response.getQrSecretKey() != null && !response.getQrSecretKey().equalsIgnoreCase("novalue") && !response.getQrSecretKey().isEmpty()) {
							req.setQrSecretKey(response.getQrSecretKey());
						} else {
							SecretGenerator secretGenerator = new DefaultSecretGenerator();
							String secretkeyone = secretGenerator.generate();
							req.setQrSecretKey(secretkeyone);
						}
					}
				}
				// With MFA off, generateUserRestObject discards the key chosen above and sends a
				// freshly generated one instead.
				authAdapter.updateUser(host, port, null, null, null, null, token, id, generateUserRestObject(req, groupIdMap, true), userLocale);
				logger.info("updating MFA USER  "+req.getName());
				MFAUsersResponse mfauser = new MFAUsersResponse();
				AuthMFAResponse authMFAResponse =null;
				mfauser.setUserName(req.getName());
				// The MFA record is marked as not signed in, but only when MFA is being turned off
				// and such a record exists for the user.
				mfauser.setIsLoggedInn("false");
				if(!req.isEnabledMFA()) {
				// getMFAUser receives the token already resolved here, while updateMFAUser reads
				// it again from the request.
				authMFAResponse = getMFAUser(request, token, host, port, mfauser.getUserName(), userLocale);
				if(authMFAResponse!=null) {
				updateMFAUser(request,host,port,mfauser.getUserName(),mfauser,userLocale);
				}}
				
			// Same account-options step as addUser, keyed by the given id instead of a newly
			// returned one.
			AuthResponse responseUserAccnt = authAdapter.getUserAccountOptions(host, port, null, null, null, null, token, id, userLocale);
			if (responseUserAccnt != null && responseUserAccnt.getUser_account_option_id() != null) {
				UsersGroupsResponse inputReq = new UsersGroupsResponse();
				inputReq.setPasswordMustChange(req.getPwdMustChange());
				inputReq.setPasswordNeverExpires(req.getPwdNeverExpires());
				authAdapter.updateUserAccountOptions(host, port, null, null, null, null, token, id, inputReq, userLocale);
			}
		} catch(McuiException e){
			throw new RestException(e.getMessage(),e.getExceptionCode());
		}
	}
	
	/**
	 * Builds the request body for addUser (isUpdate false) and updateUser (isUpdate true) from the
	 * UI model. The two modes differ only in how the password, the QR flag and the QR secret are
	 * set.
	 */
	private UsersGroupsResponse generateUserRestObject(UserGroupInfo req, Map<String, String> groupIdMap, boolean isUpdate) {
		UsersGroupsResponse inputReq = new UsersGroupsResponse();
		inputReq.setDetails(req.getDescription());
		inputReq.setEmail(req.getEmail());
		inputReq.setEnabled(req.getEnabled());
		inputReq.setEnabledMfa(req.isEnabledMFA());
		inputReq.setFirstName(req.getFirstName());
		inputReq.setLastName(req.getLastName());
		inputReq.setQrCode(req.getQrCode());
		// On create, the password is always sent and the QR flag is forced on. A secret is
		// generated every time, but it is attached only when MFA is enabled.
		if (!isUpdate) {
			SecretGenerator secretGenerator = new DefaultSecretGenerator();
			String secretkey = secretGenerator.generate();
			inputReq.setPassword(req.getPd());
			inputReq.setEnabledQR(true);
			if(req.isEnabledMFA()) {
			inputReq.setQrSecretKey(secretkey);
			}
		}  else {
			// On update, disabled MFA gets a newly generated secret, while enabled MFA keeps
			// whatever key updateUser placed on req.
			if (!req.isEnabledMFA()) {
				SecretGenerator secretGenerator = new DefaultSecretGenerator();
				inputReq.setQrSecretKey(secretGenerator.generate());
			} else {
				inputReq.setQrSecretKey(req.getQrSecretKey());
			}
			inputReq.setEnabledQR(req.getEnabledQR());
			
			
			// The password is sent only when the UI flags a change, so an unchanged password field
			// does not overwrite the stored one.
			if (req.getPwdChange()) {
				inputReq.setPassword(req.getPd());
			}
		}
		
		
		inputReq.setUser_name(req.getName());
		// Group names with no id in groupIdMap are dropped silently, and null or empty group names
		// leave groups unset. Example: names [admins, x] with map {admins=g1} give [g1].
		if (req.getGroupNames() != null && !req.getGroupNames().isEmpty()) {
			List<String> values = new ArrayList<String>();
			for (String name : req.getGroupNames()) {
				if (groupIdMap.containsKey(name)) {
					values.add(groupIdMap.get(name));
				}
			}
			inputReq.setGroups(values);
		}
		
		return inputReq;
	}
	
	@Override
	public void addGroup(HttpServletRequest request, String host, String port, UserGroupInfo req, Locale userLocale) throws RestException {
		String token = getTokenFromRequest(request);
		try {
				// Get the user Names
			AuthResponse responseUsers = authAdapter.getUsers(host, port, null, null, null, null, token, userLocale);
			Map<String, String> userIdMap = new HashMap<String, String>();
			if (responseUsers.getData() != null && responseUsers.getUser_list() != null) {
				for (UsersGroupsResponse response : responseUsers.getUser_list()) {
					if (response.getDomain() != null && !response.getDomain().isEmpty()) {
						if (!response.getDomain().equalsIgnoreCase("local")) {
							continue;
						}
					}
					userIdMap.put(response.getUser_name(), response.getId());
				}
			}
			authAdapter.addGroup(host, port, null, null, null, null, token, generateGroupRestObject(req, userIdMap), userLocale);
		}catch(McuiException e){
			throw new RestException(e.getMessage(),e.getExceptionCode());
		}
	}
	
	
	@Override
	public void deleteGroup(HttpServletRequest request, String host, String port, String id, Locale userLocale) throws RestException {
		String token = getTokenFromRequest(request);
		try {
			authAdapter.deleteGroup(host, port, null, null, null, null, token, id, userLocale);
		}catch(McuiException e){
			throw new RestException(e.getMessage(),e.getExceptionCode());
		}
	}
	
	@Override
	public void updateGroup(HttpServletRequest request, String host, String port, String id, UserGroupInfo req, Locale userLocale) throws RestException {
		String token = getTokenFromRequest(request);
		try {
			// The current group is read first so that its existing non-local members can be
			// carried over into the update.
			AuthResponse responseGroup = authAdapter.getGroup(host, port, null, null, null, null, token, id, userLocale);

			// Get the local user Names
			AuthResponse responseUsers = authAdapter.getUsers(host, port, null, null, null, null, token, userLocale);
			Map<String, String> userIdMap = new HashMap<String, String>();
			List<String> nonLocalUserIds = new ArrayList<String>();
			if (responseUsers.getData() != null && responseUsers.getUser_list() != null) {
				for (UsersGroupsResponse response : responseUsers.getUser_list()) {
					if (response.getDomain() != null && !response.getDomain().isEmpty()) {
						if (!response.getDomain().equalsIgnoreCase("local")) {
							// A non-local user is kept only if the stored group exists and already
							// lists that user's id.
							if ((responseGroup.getData() != null && responseGroup.getGroup_name() != null)
									&& (responseGroup.getUsers() != null && responseGroup.getUsers().contains(response.getId()))) {
								nonLocalUserIds.add(response.getId());
							}
							continue;
						}
					}
					userIdMap.put(response.getUser_name(), response.getId());
				}
			}
			
			// add to the request
			UsersGroupsResponse inputRequest = generateGroupRestObject(req, userIdMap);
			// Example: the group holds local user u1 and directory user id x9, and req names [u1];
			// the result is [id of u1, x9], so the edit keeps members the UI cannot list by name.
			if (!nonLocalUserIds.isEmpty()) {
				if (inputRequest.getUsers() != null && ! inputRequest.getUsers().isEmpty()) {
					// Appends in place to the list that generateGroupRestObject has just built.
					inputRequest.getUsers().addAll(nonLocalUserIds);
				} else {
					List<String> values = new ArrayList<String>();
					values.addAll(nonLocalUserIds);
					inputRequest.setUsers(values);
				}
			}
			authAdapter.updateGroup(host, port, null, null, null, null, token, id, inputRequest, userLocale);
		}catch(McuiException e){
			throw new RestException(e.getMessage(),e.getExceptionCode());
		}
	}

	/**
	 * User names with no id in userIdMap are dropped, and users stays unset when req lists no
	 * names.
	 */
	private UsersGroupsResponse generateGroupRestObject(UserGroupInfo req, Map<String, String> userIdMap) {
		UsersGroupsResponse inputReq = new UsersGroupsResponse();
		inputReq.setGroup_name(req.getName());
		inputReq.setDetails(req.getDescription());
		if (req.getUserNames() != null && !req.getUserNames().isEmpty()) {
			List<String> values = new ArrayList<String>();
			for (String name : req.getUserNames()) {
				if (userIdMap.containsKey(name)) {
					values.add(userIdMap.get(name));
				}
			}
			inputReq.setUsers(values);
		}
		inputReq.setFullDnName(req.getFullDn());
		return inputReq;
	}
	
	@Override
	public List<UserGroupInfo> getTenants(HttpServletRequest request, String authcHostname, String authcPort, Locale userLocale) throws RestException {
		List<UserGroupInfo> tenantsInfo = new ArrayList<UserGroupInfo>();
		String token = getTokenFromRequest(request);
		try {
			// Each tenant entry becomes a record of type Tenant with no filtering; an empty list
			// is returned when there is no data.
			AuthResponse responseTenants = authAdapter.getTenants(authcHostname, authcPort, null, null, null, null, token, userLocale);
			if (responseTenants.getData() != null && responseTenants.getTenant_list() != null) {
				List<UsersGroupsResponse> tenantsResponse = responseTenants.getTenant_list();
				for (UsersGroupsResponse tenant : tenantsResponse) {
					UserGroupInfo tenantInfo = new UserGroupInfo();
					tenantInfo.setResId(tenant.getId());
					tenantInfo.setDescription(tenant.getDetails());
					tenantInfo.setAlias(tenant.getAlias());
					tenantInfo.setName(tenant.getTenant_name());
					tenantInfo.setType("Tenant");
					tenantsInfo.add(tenantInfo);
				}
			}
		}catch(McuiException e){
			throw new RestException(e.getMessage(),e.getExceptionCode());
		}
		return tenantsInfo;
	}
	
	@Override
	public UserGroupInfo getTenant(HttpServletRequest request, String authcHostname, String authcPort, String id, Locale userLocale) throws RestException {
		UserGroupInfo tenantInfo = null;
		String token = getTokenFromRequest(request);
		 try {
			AuthResponse responseTenant = authAdapter.getTenant(authcHostname, authcPort, null, null, null, null, token, id, userLocale);
			// Returns null when the response has no data or no tenant name.
			if (responseTenant.getData() != null && responseTenant.getTenant_name() != null) {
				tenantInfo = new UserGroupInfo();
				tenantInfo.setDescription(responseTenant.getDetails());
				tenantInfo.setAlias(responseTenant.getAlias());
				tenantInfo.setName(responseTenant.getTenant_name());
				tenantInfo.setResId(responseTenant.getId());
				tenantInfo.setType("Tenant");
			}
		}catch(McuiException e){
			throw new RestException(e.getMessage(),e.getExceptionCode());
		}
		return tenantInfo;
	}

	@Override
	public void addTenant(HttpServletRequest request, String host, String port, UserGroupInfo req, Locale userLocale) throws RestException {
		String token = getTokenFromRequest(request);
		 try {
			// Only alias, details and name are copied from the UI model; updateTenant below builds
			// the same body.
			AuthTenant tenantReq = new AuthTenant();
			tenantReq.setAlias(req.getAlias());
			tenantReq.setDetails(req.getDescription());
			tenantReq.setTenant_name(req.getName());
			authAdapter.addTenant(host, port, null, null, null, null, token, tenantReq, userLocale);
		 } catch(McuiException e) {
				throw new RestException(e.getMessage(),e.getExceptionCode());
		 }
	}
	
	@Override
	public void deleteTenant(HttpServletRequest request, String host, String port, String id, Locale userLocale) throws RestException {
		String token = getTokenFromRequest(request);
		 try {
		authAdapter.deleteTenant(host, port, null, null, null, null, token, id, userLocale);
		 }  catch(McuiException e) {
			throw new RestException(e.getMessage(),e.getExceptionCode());
		}
	}
	
	@Override
	public void updateTenant(HttpServletRequest request, String host, String port, String id, UserGroupInfo req, Locale userLocale) throws RestException {
		String token = getTokenFromRequest(request);
		try {
			AuthTenant tenantReq = new AuthTenant();
			tenantReq.setAlias(req.getAlias());
			tenantReq.setDetails(req.getDescription());
			tenantReq.setTenant_name(req.getName());
			authAdapter.updateTenant(host, port, null, null, null, null, token, id, tenantReq, userLocale);
		 }  catch(McuiException e) {
			throw new RestException(e.getMessage(),e.getExceptionCode());
		}
	}
	
	@Override
	public List<UserGroupInfo> getExternalAuthorities(HttpServletRequest request, String authcHostname, String authcPort, Locale userLocale) throws RestException {
		List<UserGroupInfo> ldapsInfo = new ArrayList<UserGroupInfo>();
		String token = getTokenFromRequest(request);
		try {
			// Each config triggers extra tenant lookups, so the number of remote calls grows with
			// the number of configs.
			AuthResponse responseLdaps = authAdapter.getExternalAuthorities(authcHostname, authcPort, null, null, null, null, token, userLocale);
			if (responseLdaps.getData() != null && responseLdaps.getLdap_provider_config_list() != null) {
				List<UsersGroupsResponse> ldapConfigs = responseLdaps.getLdap_provider_config_list();
				for (UsersGroupsResponse ldapConfig : ldapConfigs) {
					UserGroupInfo ldapInfo = new UserGroupInfo();
					ldapInfo.setResId(ldapConfig.getId());
					ldapInfo.setDomain(ldapConfig.getDomain());
					// Resolves the config's tenant id to a name; the tenant field stays unset when
					// the lookup returns no name.
					AuthResponse responseTenant = authAdapter.getTenant(authcHostname, authcPort, 
							null, null, null, null, token, ldapConfig.getTenantId(), userLocale);
					if (responseTenant.getData() != null && responseTenant.getTenant_name() != null) {
						ldapInfo.setTenant(responseTenant.getTenant_name());
					}
					
					authAdapter.getTenant(authcHostname, authcPort, null, null, 
							null, null, token, ldapConfig.getTenantId(), userLocale);
					
					// The stored user DN includes the base dc= parts. extractUserDn strips them
					// for display, and generateExternalAuthorityRestObject appends them again on
					// save.
					ldapInfo.setFullDn(extractUserDn(ldapConfig.getUserDn()));
					// Server type, host and port are parsed back out of the single stored server
					// address.
					updateServerDetails(ldapInfo, ldapConfig.getActiveDirectory(), ldapConfig.getServerAddress());
					ldapInfo.setDomain(ldapConfig.getDomain());
					
					ldapInfo.setUserSearchPath(ldapConfig.getUserSearchPath());
					ldapInfo.setGroupMemberAttribute(ldapConfig.getGroupMemberAttribute());
					ldapInfo.setUserGroupAttribute(ldapConfig.getUserGroupAttribute());
					ldapInfo.setUserObjectClass(ldapConfig.getUserObjectClass());
					ldapInfo.setGroupObjectClass(ldapConfig.getGroupObjectClass());
					ldapInfo.setUserIdAttribute(ldapConfig.getUserIdAttribute());
					ldapInfo.setGroupSearchPath(ldapConfig.getGroupSearchPath());
					ldapInfo.setGroupNameAttribute(ldapConfig.getGroupNameAttribute());
					
					ldapInfo.setName(ldapConfig.getLdap_provider_config_name());
					ldapInfo.setType("Ldapconfig");
					ldapsInfo.add(ldapInfo);
				}
			}
		}catch(McuiException e){
			throw new RestException(e.getMessage(),e.getExceptionCode());
		}
		return ldapsInfo;
	}
	
	/**
	 * Drops every comma-separated part that contains "dc=" or "DC=" and rejoins the rest. Example:
	 * "cn=admin,ou=users,dc=corp,dc=example" gives "cn=admin,ou=users". A DN with no comma, or
	 * with no dc part, is returned unchanged.
	 */
	private String extractUserDn(String fullDn) {
		if (fullDn.contains(",") && (fullDn.contains("dc=") || fullDn.contains("DC="))) {
			String[] splitDn = fullDn.split(",");
			String userDn = "";
			for (String dn : splitDn) {
				if (dn.contains("dc=") || dn.contains("DC=")) {
					continue;
				}
				if (userDn.isEmpty()) {
					userDn = dn;
				} else {
					userDn += "," + dn;
				}
			}
			return userDn;
		}
		return fullDn;
	}
	
	private void updateServerDetails(UserGroupInfo ldapInfo, boolean isAd, String serverAddress) {
		if (serverAddress != null && serverAddress.contains(":")) {
			String[] serverItems = serverAddress.split(":", 2);
			
			// Set Server Type
			if (serverItems[0].equalsIgnoreCase("LDAP")) {
				if (isAd) {
					ldapInfo.setServerType("Active Directory");
				} else {
					ldapInfo.setServerType("LDAP");
				}
			} else if (serverItems[0].equalsIgnoreCase("LDAPS")) {
				if (isAd) {
					ldapInfo.setServerType("Active Directory over SSL");
				} else {
					ldapInfo.setServerType("LDAP over SSL");
				}
			}
			
			// Set Server Name and Port
			if (serverItems[1] != null) {
				String[] serverItemssplit = serverItems[1].split("/");
				for (String serverItemsplit : serverItemssplit) {
					if (serverItemsplit.isEmpty()) {
						continue;
					}
					String serverNamePort = serverItemsplit;
					if (serverNamePort.contains(":")) {
						// lastIndexOf leaves any earlier colons in the host part, so only the text
						// after the final colon becomes the port.
						int lastColonIndex = serverNamePort.lastIndexOf(":");
						if (lastColonIndex >= 0) {
							ldapInfo.setServerName(serverNamePort.substring(0, lastColonIndex));
							ldapInfo.setServerPort(serverNamePort.substring(lastColonIndex+1, serverNamePort.length()));
							return;
						}
					}
					// Only the first non-empty piece is examined; if it has no colon, name and
					// port stay unset.
					return;
				}
			}
		}
	}
	
	@Override
	public UserGroupInfo getExternalAuthority(HttpServletRequest request, String authcHostname, String authcPort, String id, Locale userLocale) throws RestException {
		UserGroupInfo ldapInfo = null;
		String token = getTokenFromRequest(request);
		 try {
			// Same mapping as the list method, applied to one config; returns null when the
			// response has no data or no id.
			AuthResponse responseLdap = authAdapter.getExternalAuthority(authcHostname, authcPort, null, null, null, null, token, id, userLocale);
			if (responseLdap.getData() != null && responseLdap.getId() != null) {
				ldapInfo = new UserGroupInfo();
				ldapInfo.setResId(responseLdap.getId());
				ldapInfo.setDomain(responseLdap.getDomain());
				AuthResponse responseTenant = authAdapter.getTenant(authcHostname, authcPort, 
						null, null, null, null, token, responseLdap.getTenantId(), userLocale);
				if (responseTenant.getData() != null && responseTenant.getTenant_name() != null) {
					ldapInfo.setTenant(responseTenant.getTenant_name());
				}
				
				ldapInfo.setFullDn(extractUserDn(responseLdap.getUserDn()));
				updateServerDetails(ldapInfo, responseLdap.getActiveDirectory(), responseLdap.getServerAddress());
				ldapInfo.setDomain(responseLdap.getDomain());
				
				ldapInfo.setUserSearchPath(responseLdap.getUserSearchPath());
				ldapInfo.setGroupMemberAttribute(responseLdap.getGroupMemberAttribute());
				ldapInfo.setUserGroupAttribute(responseLdap.getUserGroupAttribute());
				ldapInfo.setUserObjectClass(responseLdap.getUserObjectClass());
				ldapInfo.setGroupObjectClass(responseLdap.getGroupObjectClass());
				ldapInfo.setUserIdAttribute(responseLdap.getUserIdAttribute());
				ldapInfo.setGroupSearchPath(responseLdap.getGroupSearchPath());
				ldapInfo.setGroupNameAttribute(responseLdap.getGroupNameAttribute());
				
				ldapInfo.setName(responseLdap.getLdap_provider_config_name());
				ldapInfo.setType("Ldapconfig");
			}
		 }   catch(McuiException e) {
				throw new RestException(e.getMessage(),e.getExceptionCode());
		}
		return ldapInfo;
	}
	
	
	@Override
	public void addExternalAuthority(HttpServletRequest request, String host, String port, UserGroupInfo req, Locale userLocale) throws RestException {
		String token = getTokenFromRequest(request);
		 try {

			// The body is built before the add call, so a failed tenant lookup inside it stops the
			// add.
			UsersGroupsResponse inputReq = generateExternalAuthorityRestObject(req, host, port, token, userLocale);
			authAdapter.addExternalAuthority(host, port, null, null, null, null, token, inputReq, userLocale);
		 } catch(McuiException e) {
				throw new RestException(e.getMessage(),e.getExceptionCode());
		 }
	}
	
	@Override
	public void updateExternalAuthority(HttpServletRequest request, String host, String port, String id, UserGroupInfo req, Locale userLocale) throws RestException {
		String token = getTokenFromRequest(request);
		 try {
			UsersGroupsResponse inputReq = generateExternalAuthorityRestObject(req, host, port, token, userLocale);
			authAdapter.updateExternalAuthority(host, port, null, null, null, null, token, id, inputReq, userLocale);
		 } catch(McuiException e) {
				throw new RestException(e.getMessage(),e.getExceptionCode());
		 }
	}
	
	/**
	 * Rebuilds the LDAP config body from the UI fields and resolves the tenant name to an id with
	 * a remote call, which is why it can throw McuiException.
	 */
	private UsersGroupsResponse generateExternalAuthorityRestObject(
			UserGroupInfo req, String host, String port, String token, Locale userLocale) throws McuiException {
		
		UsersGroupsResponse inputReq = new UsersGroupsResponse();
		inputReq.setDomain(req.getDomain());
		// Any server type other than the two LDAP labels, for example "Active Directory over SSL",
		// is marked as Active Directory.
		if (req.getServerType().equalsIgnoreCase("LDAP") || req.getServerType().equalsIgnoreCase("LDAP over SSL") ) {
			inputReq.setActiveDirectory(false);
		} else {
			inputReq.setActiveDirectory(true);
		}
		
		inputReq.setGroupSearchPath(req.getGroupSearchPath());
		inputReq.setUserSearchFilter("");
		inputReq.setGroupNameAttribute(req.getGroupNameAttribute());
		inputReq.setUserIdAttribute(req.getUserIdAttribute());
		inputReq.setUserObjectClass(req.getUserObjectClass());
		inputReq.setUserSearchPath(req.getUserSearchPath());
		inputReq.setGroupMemberAttribute(req.getGroupMemberAttribute());
		inputReq.setGroupObjectClass(req.getGroupObjectClass());
		
		inputReq.setObjectClass("objectclass");
		
		StringBuilder serverAddr = new StringBuilder();
		if (req.getServerType().equalsIgnoreCase("LDAP") || req.getServerType().equalsIgnoreCase("Active Directory") ) {
			serverAddr.append("ldap://");
		} else {
			serverAddr.append("ldaps://");
		}
		serverAddr.append(req.getServerName()).append(":").append(req.getServerPort()).append("/");
		String serverDomain = "";
		if (req.getDomain().contains(".")) {
			String[] splitDomain = req.getDomain().split("\\.");
			int index = 0;
			for (String domain : splitDomain) {
				if (index == 0) {
					serverDomain = "dc="+domain;
				} else {
					serverDomain += ",dc="+domain;
				}
				index++;
			}
		} else {
			serverDomain = "dc="+req.getDomain();
		}
		serverAddr.append(serverDomain);
		inputReq.setServerAddress(serverAddr.toString());
		String tenantId = null;
		// The tenant is matched by exact, case-sensitive name, and the first match wins; with no
		// match, tenantId is sent as null.
		AuthResponse responseTenants = authAdapter.getTenants(host, port, null, null, null, null, token, userLocale);
		if (responseTenants.getData() != null && responseTenants.getTenant_list() != null) {
			List<UsersGroupsResponse> tenantsResponse = responseTenants.getTenant_list();
			for (UsersGroupsResponse tenant : tenantsResponse) {
				if (tenant.getTenant_name().equals(req.getTenant())) {
					tenantId = tenant.getId();
					break;
				}
			}
		}
		inputReq.setTenantId(tenantId);
		inputReq.setUserGroupAttribute(req.getUserGroupAttribute()); 
		inputReq.setGroupSearchFilter("");
		inputReq.setSearchSubtree(true);
		// Appends the domain's dc parts that extractUserDn removed for display, so
		// "cn=admin,ou=users" is stored as "cn=admin,ou=users,dc=corp,dc=example,dc=com".
		inputReq.setUserDn(req.getFullDn()+","+serverDomain); 
		inputReq.setLdap_provider_config_name(req.getName());
		inputReq.setUser_dn_password(req.getPd());
		return inputReq;
	}
	
	
	@Override
	public void deleteExternalAuthority(HttpServletRequest request, String host, String port, String id, Locale userLocale) throws RestException {
		String token = getTokenFromRequest(request);
		try {
			authAdapter.deleteExternalAuthority(host, port, null, null, null, null, token, id, userLocale);
		}  catch(McuiException e) {
			throw new RestException(e.getMessage(),e.getExceptionCode());
		}
	}
	
	/**
	 * In dev mode the token comes from AuthenticationDevModeService. Otherwise the jSessionId
	 * cookie is resolved through getTokenOfId, which throws 401 for an unknown or banner-pending
	 * session. With no jSessionId cookie, null is returned and passed on as the token.
	 */
	private String getTokenFromRequest(HttpServletRequest request) throws RestException {
		String token = null;
		String isDevMode = AuthenticationDevModeService.isServerInDevMode();
		if (isDevMode != null && isDevMode.equals("true")) {
			token = AuthenticationDevModeService.getToken();
		} else {
			// Get the token from cookie
			Cookie[] cookies = request.getCookies();
			// The cookies null check is part of the loop condition, so a request without cookies
			// skips the loop entirely.
			for (int i = 0; cookies != null && i < cookies.length; i++) {
				Cookie cookie = cookies[i];
				if ("jSessionId".equals(cookie.getName())) {
					token = getTokenOfId(request, cookie.getValue());
					break;
				}
			}
		}
		return token;
	}
	
	@Override
	public List<UserGroupInfo> getUsersAndGroups(HttpServletRequest request,
			boolean isRemote, String authcHostname, String authcPort, String username, String pwd, String domain, String tenant, Locale userLocale) throws RestException {
		List<UserGroupInfo> userGroupInfo = new ArrayList<UserGroupInfo>();
		String token = null;
		// A remote lookup authenticates with the supplied username and password instead of a
		// session token, so token stays null.
		if (!isRemote) {
			String isDevMode = AuthenticationDevModeService.isServerInDevMode();
			if (isDevMode != null && isDevMode.equals("true")) {
				token = AuthenticationDevModeService.getToken();
			} else {
				// Get the token from cookie
				Cookie[] cookies = request.getCookies();
				for (int i = 0; cookies != null && i < cookies.length; i++) {
					Cookie cookie = cookies[i];
					if ("jSessionId".equals(cookie.getName())) {
						token = getTokenOfId(request, cookie.getValue());
						break;
					}
				}
			}
		}
		try {
			// Unlike getUsers, no domain filter is applied here, and only description, DN, name
			// and type are filled in.
			AuthResponse responseUsers = authAdapter.getUsers(authcHostname, authcPort, username, pwd, tenant, domain, token, userLocale);
			if (responseUsers.getData() != null && responseUsers.getUser_list() != null) {
				List<UsersGroupsResponse> responseUsersResponse = responseUsers.getUser_list();
				for (UsersGroupsResponse response : responseUsersResponse) {
					UserGroupInfo userInfo = new UserGroupInfo();
					userInfo.setDescription(response.getDetails());
					userInfo.setFullDn(response.getFullDnName());
					userInfo.setName(response.getUser_name());
					userInfo.setType("User");
					userGroupInfo.add(userInfo);
				}
			}
			
			AuthResponse responseGroups = authAdapter.getGroups(authcHostname, authcPort, username, pwd, tenant, domain, token, userLocale);
			if (responseGroups.getData() != null && responseGroups.getGroup_list() != null) {
				List<UsersGroupsResponse> responseGroupsResponse = responseGroups.getGroup_list();
				for (UsersGroupsResponse response : responseGroupsResponse) {
					UserGroupInfo groupInfo = new UserGroupInfo();
					groupInfo.setDescription(response.getDetails());
					groupInfo.setFullDn(response.getFullDnName());
					groupInfo.setName(response.getGroup_name());
					groupInfo.setType("Group");
					userGroupInfo.add(groupInfo);
				}
			}
		}catch(McuiException e){
			throw new RestException(e.getMessage(),e.getExceptionCode());
		}
		return userGroupInfo;
	}

	@Override
	public int getAuthcTokenTimeout(HttpServletRequest request, String host, String port, Locale userLocale) throws RestException {
		// Default returned when the option is absent or the option list is empty.
		int retVal = 8;
		String token = getTokenFromRequest(request);
		 try {
			AuthResponse response = authAdapter.getOptions(host, port, null, null, null, null, token, userLocale);
			if (response.getData() != null && response.getOption_list() != null && !response.getOption_list().isEmpty()) {
				List<UsersGroupsResponse> responseOptions = response.getOption_list();
				for (UsersGroupsResponse responseOption : responseOptions) {
					if (responseOption.getOption_name().equalsIgnoreCase("TokenTimeoutInMinutes")) {
						// Integer division by 60: 480 gives 8, 90 gives 1 and 59 gives 0. A
						// non-numeric value throws NumberFormatException, which this catch does
						// not handle.
						retVal = Integer.parseInt(responseOption.getValue())/60; 
						break;
					}
				}
			}
		}catch(McuiException e){
			throw new RestException(e.getMessage(),e.getExceptionCode());
		}
		return retVal;
	}
	
	
	@Override
	public void updateOption(HttpServletRequest request, String host, String port, UserGroupInfo req, Locale userLocale) throws RestException {
		String token = getTokenFromRequest(request);
		 try {
			 String optionId = null;
			// Works as an upsert: an option whose name matches req's name ignoring case is updated
			// by its id; otherwise a new option is added.
			AuthResponse response = authAdapter.getOptions(host, port, null, null, null, null, token, userLocale);

			if (response.getData() != null && response.getOption_list() != null && !response.getOption_list().isEmpty()) {
				List<UsersGroupsResponse> responseOptions = response.getOption_list();
				for (UsersGroupsResponse responseOption : responseOptions) {
					if (responseOption.getOption_name().equalsIgnoreCase(req.getName())) {
						optionId = responseOption.getId();
						break;
					}
				}
			}
			UsersGroupsResponse inputReq = new UsersGroupsResponse();
			inputReq.setOption_name(req.getName());
			inputReq.setValue(req.getValue());
			if (optionId != null) {
				authAdapter.updateOption(host, port, null, null, null, null, token, optionId, inputReq, userLocale);
			} else {
				authAdapter.addOption(host, port, null, null, null, null, token, inputReq, userLocale);
			}
		} catch(McuiException e){
			throw new RestException(e.getMessage(),e.getExceptionCode());
		}
	}
	
	@Override
	public void changePwd(HttpServletRequest request, String host, String port, String loginUser, String loginPwd, String pwd, Locale userLocale) throws RestException {
		try {
			// Authenticates with the login user's own credentials rather than a session token.
			authAdapter.changePwd(host, port, loginUser, loginPwd, pwd, userLocale);
		} catch(McuiException e){
			throw new RestException(e.getMessage(),e.getExceptionCode());
		}
	}
	
	@Override
	public void updateSessionMap(String jSessionId, JWTObject jwtToken) {
		// A second sign-in with the same jSessionId replaces the earlier entry.
		sessionMap.put(jSessionId, jwtToken);
		logger.debug(" Session Cache contains " + sessionMap.size() + " entries");
	}
	
	@Override
	public String getTokenOfId(HttpServletRequest request, String jSessionId) throws RestException {
		
		// A null id, a missing entry, or an entry whose banner has not been accepted all end in
		// the same 401.
		JWTObject jwtObj = jSessionId != null ? sessionMap.get(jSessionId) : null;
		boolean sessionIdIsValid = jwtObj != null && jwtObj.isBannerAccepted();
		
		if (sessionIdIsValid) {
			return jwtObj.getJwtToken();
		} else {
			// The locale is taken from a request attribute; if that attribute is absent, the
			// translator receives null.
			Locale userLocale = (Locale) request.getAttribute("userLocale");
			String errorMessage = LocaleTranslator.getLocale("service.auth.conn.error", null, userLocale);
			logger.error("Session ID is either expired or not valid.");
			throw new RestException(errorMessage, 401);
		}
	}
	
	@Override
	public void removeSessionCacheEntry(String jSessionId) {
		// Removing an unknown id changes nothing and is only logged.
		if (sessionMap.containsKey(jSessionId)) {
			logger.debug(" Removing the session id");
			sessionMap.remove(jSessionId);
		} else {
			logger.error(" Session Id does not exist in Cache");
		}
	}
	
	@Scheduled(fixedRateString = "${scheduler.session.evictor.interval}", initialDelayString = "${scheduler.session.evictor.interval}")
	protected void evictExpiredSessionEntries() {
		logger.debug("Evictor is running at " + System.currentTimeMillis());
		final long EVICTION_TOLERANCE_TIME = 300; // 5minutes
		if (!sessionMap.isEmpty()) {
			Set<Map.Entry<String, JWTObject>> entries = sessionMap.entrySet();
			Iterator<Map.Entry<String,JWTObject>> entryItr = entries.iterator();
			while(entryItr.hasNext()) {
				Map.Entry<String, JWTObject> entry = entryItr.next();
				JWTObject jwt = entry.getValue();
				long expirationTime = jwt.getExpirationTime();
				// Compares in seconds with a 300-second margin, so an entry is dropped once it is
				// within five minutes of expiring. Example: with expiration 1000 and now 700, 1000
				// >= 1000 and the entry is evicted; with now 699 it is kept.
				long currentTime = EVICTION_TOLERANCE_TIME + System.currentTimeMillis()/1000;
				if (currentTime >= expirationTime) {
					logger.debug(" Evicting an expired cache entry");
					// Removal through the iterator is supported by ConcurrentHashMap's entry set,
					// and its weakly consistent iteration lets concurrent puts continue during the
					// sweep.
					entryItr.remove();
				}
			}
		}
	}
	
	@Override
	public String getBanner(String authcHostname, String authcPort, Locale userLocale) throws RestException {
		String bannerContent = null;
		try {
			// Returns null when the response carries no data.
			AuthResponse bannerResponse = authAdapter.getBanner(authcHostname, authcPort, userLocale);
			if (bannerResponse.getData() != null) {
				bannerContent = bannerResponse.getBanner();
			}
		}catch (McuiException e) {
			 logger.error("Unable to fetch banner details: " + e.getMessage());
			throw new RestException(e.getMessage(),e.getExceptionCode());
		}
		return bannerContent;
	}
	
	@Override
	public void updateTokenInformation(String sessionId) {
		// Marking the banner accepted is what lets getTokenOfId hand out this session's token; an
		// unknown session id is ignored.
		JWTObject jwtObject = sessionMap.get(sessionId);
		if (jwtObject != null) {
			jwtObject.setBannerAccepted(true);
		}
		logger.debug(" Updated Token in Session Map");
	}
	
	/**
	 *  Function to build the MFA data (QR code and secret key) from the secret that the sign-in kept in the request's session
	 */
	@Override
	public MFAData getMFAData(HttpServletRequest request) throws RestException{
        // A QR generation failure becomes a RestException with no message or code.
        MFAData mfadata = null;
        try {
        	mfadata = new MFAData();
            mfaValues(request,mfadata);
            return mfadata;
    	
        } catch (QrGenerationException e) {
            logger.error("api.mfa.mfadata.get.error.log "+e.getMessage());
            throw new RestException();
        }catch (McuiException e) {
            throw new RestException(e.getMessage(),e.getExceptionCode());
           
        }
    }
	/**
	 * Reads the QR secret from the session entry named by the jSessionId cookie; unlike
	 * getTokenOfId, it does not check that the banner was accepted. A missing cookie, or a missing
	 * entry whose default JWTObject has no key, ends in a 401 McuiException.
	 */
	public void mfaValues(HttpServletRequest request,MFAData mfadata) throws McuiException, QrGenerationException {
    	String secretkey = null;
    	String novalue = "TOTP_SECRET_PLACEHOLDER";
    	TotpData data = new TotpData();
    	// Get the secret key that the sign-in kept in the session
        Cookie[] cookies = request.getCookies();
        for (int i = 0; cookies != null && i < cookies.length; i++) {
            Cookie cookie = cookies[i];
            if ("jSessionId".equals(cookie.getName())) {
            	secretkey = sessionMap.getOrDefault(cookie.getValue(), new JWTObject()).getQrSecretKey();
                    break;
                }
        }
        if(secretkey == null) {
        	throw new McuiException(LocaleTranslator.getLocale("service.auth.conn.error", null, (Locale) request.getAttribute("userLocale")), 401, null);
        }
        // The stored marker "novalue", in any case, is replaced by the fixed string in novalue for
        // both the shown secret and the QR code; any other key is used as is.
        if(secretkey.equalsIgnoreCase("novalue")) {
    	data.setSecretKey(novalue);
        mfadata.setMfaSecretCode(novalue);
        mfadata.setQrCode(getQRCode(request,data.getSecretKey()));
        }
        else {
        data.setSecretKey(secretkey);
        mfadata.setMfaSecretCode(secretkey);
        mfadata.setQrCode(getQRCode(request,data.getSecretKey()));
        }
    }
	
	/**
	 * Base32-decodes the secret, hex-encodes the bytes in the form TOTP.getOTP takes, and returns
	 * the code that library computes for the current time.
	 */
	public static String getTOTPCode(String secretKey) {
		Base32 base32 = new Base32();
		byte[] bytes = base32.decode(secretKey);
		String hexKey = Hex.encodeHexString(bytes);
		return TOTP.getOTP(hexKey);
	}
	
	@Override
	public String getQRCode(HttpServletRequest request, String secret) throws QrGenerationException {
		String user = null;
		String authcHostname = null;
	      // The hostname comes from the ServerPropertyManager bean; if the bean is missing, it
	      // stays null and string concatenation writes the text "null" into the issuer.
	      ServerPropertyManager serverPropertyManager = (ServerPropertyManager) SpringBeanProvider.getBean("ServerPropertyManager");
	      if(serverPropertyManager!=null) {
	      authcHostname = serverPropertyManager.getAuthcHostname();
	      }
	 Cookie[] cookies = request.getCookies();
	 for (int i = 0; cookies != null && i < cookies.length; i++) {
         Cookie cookie = cookies[i];
         // The user name comes from the loginUser cookie and is null when that cookie is absent.
         if ("loginUser".equals(cookie.getName())) {
        	 user = cookie.getValue();
         break;
             }
     }
	 // The algorithm, digit count and period encoded here are what authenticator apps will use to
	 // generate codes, which verifyTotp then compares against getTOTPCode.
	 QrData data = new QrData.Builder().label("MFA").secret(secret).issuer(authcHostname + "/NWUI/" + user) // issuer holds hostname and username
	         .algorithm(HashingAlgorithm.SHA1)
	         .digits(6)
	         .period(30)
	         .build();
	 QrGenerator generator = new ZxingPngQrGenerator();
	 // Returns the PNG as a data URI that can be used directly as an image source.
	 return Utils.getDataUriForImage(
		      generator.generate(data),
		      generator.getImageMimeType()
		   ); 
	}
	
	/**
	 * Reads the session's QR secret the same way mfaValues does, but without the novalue
	 * replacement. It compares the submitted code with the one computed for the current time by
	 * exact string match, so any difference, including surrounding spaces, returns false.
	 */
	@Override
     public boolean verifyTotp(HttpServletRequest request,String totpData) throws RestException {
    	String secretkey = null;
    	TotpData data = new TotpData();
    	// Get the secret key that the sign-in kept in the session
        Cookie[] cookies = request.getCookies();
        for (int i = 0; cookies != null && i < cookies.length; i++) {
            Cookie cookie = cookies[i];
            if ("jSessionId".equals(cookie.getName())) {
            	secretkey = sessionMap.getOrDefault(cookie.getValue(), new JWTObject()).getQrSecretKey();
                break;
            }
        }
        // A missing cookie, or an entry without a key, is reported as a 401 with the localized
        // connection error.
        if(secretkey == null) {
        	throw new RestException(LocaleTranslator.getLocale("service.auth.conn.error", null, (Locale) request.getAttribute("userLocale")), 401);
        }
        data.setSecretKey(secretkey);
    	try {
            data.setOtpCode(totpData);
            // totpValues only logs, so the McuiException branch is reached only if it throws.
            totpValues();
            if(getTOTPCode(data.getSecretKey()).equals(data.getOtpCode())) {
            	return true;
            }
            logger.info(" Totp mismatch.Try with another code ");
            return false;
        } catch (McuiException e) {
            logger.error("api.mfa.mfadata.get.error.log "+e.getMessage());
            throw new RestException(e.getMessage(),e.getExceptionCode());
        }
    }
	public void totpValues() throws McuiException{
		logger.info(" Validating Totp Code");
        }
	
	@Override
	public AuthMFAResponse getMFAUser(HttpServletRequest request, String token, String authcHostname, String authcPort, String name, Locale userLocale) throws RestException {
		AuthMFAResponse mfauser = null;
		try {
			// The token is passed in by the caller rather than read from the request, so
			// updateUser can reuse the token it already resolved.
			mfauser = authAdapter.getMFAUser(authcHostname, authcPort, null, null, null, null, token, name, userLocale);
		
		}catch(McuiException e){
		     throw new RestException(e.getMessage(),e.getExceptionCode());
		}
		return mfauser;
	}
	
	@Override
	public void updateMFAUser(HttpServletRequest request, String host, String port, String name, MFAUsersResponse req, Locale userLocale) throws RestException {
		String token = getTokenFromRequest(request);
		try {
			// Copies only the user name and the logged-in flag into a fresh object, so other
			// fields of req are not sent.
			MFAUsersResponse mfaUserReq = new MFAUsersResponse();
			mfaUserReq.setUserName(req.getUserName());
			mfaUserReq.setIsLoggedInn(req.getIsLoggedInn());
			authAdapter.updateMFAUser(host, port, null, null, null, null, token,name,  mfaUserReq, userLocale);
		 }  catch(McuiException e) {
			throw new RestException(e.getMessage(),e.getExceptionCode());
		}
	}
	
	@Override
	public void createMFAUser(HttpServletRequest request, String host, String port, MFAUsersResponse req, Locale userLocale) throws RestException {
		String token = getTokenFromRequest(request);
		try {
			// Same two-field copy as updateMFAUser, sent as a create instead of an update keyed by
			// name.
			MFAUsersResponse mfaUser = new MFAUsersResponse();
			mfaUser.setUserName(req.getUserName());
			mfaUser.setIsLoggedInn(req.getIsLoggedInn());
			authAdapter.createMFAUser(host, port, null, null, null, null, token, mfaUser, userLocale);
		}catch(McuiException e){
			throw new RestException(e.getMessage(),e.getExceptionCode());
		}
	}
	
	@Override
	public void deleteMFAUser(HttpServletRequest request, String host, String port, String name, Locale userLocale) throws RestException {
		String token = getTokenFromRequest(request);
		 try {
		 // The MFA record is addressed by user name, not by an id.
		 authAdapter.deleteMFAUser(host, port, null, null, null, null, token, name, userLocale);
		 }catch(McuiException e){
				throw new RestException(e.getMessage(),e.getExceptionCode());
			}
	}
	

}
