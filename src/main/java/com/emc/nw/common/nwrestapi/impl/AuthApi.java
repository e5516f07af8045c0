/*
 * Calls the authentication service to sign in, exchange an auth code, read the banner, and read or
 * change its users, groups, tenants, external authorities, options, account options and MFA users.
 * Each request goes through the get, post, put and delete that BaseApi shares. Every management
 * method first settles its token through token(). That method passes on a given token; without one
 * it signs the given user in again, so the call costs a sign-in before its own request. response()
 * turns JSON answers into AuthResponse objects and also keeps the raw answer as data. Before that,
 * list() renames a collection's array to the list name the answer should carry.
 */
package com.emc.nw.common.nwrestapi.impl;

import com.emc.nw.common.exception.McuiException;
import com.emc.nw.model.AuthMFAResponse;
import com.emc.nw.model.AuthResponse;
import com.emc.nw.model.AuthTenant;
import com.emc.nw.model.MFAData;
import com.emc.nw.model.MFAUsersResponse;
import com.emc.nw.model.UsersGroupsResponse;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.springframework.stereotype.Component;

/**
 * The authentication service: sign-in with a password or an auth code, its users, groups, tenants,
 * external (LDAP) authorities, options, user account options, MFA users and banner. Every call but
 * the sign-in and the banner goes as the given token or, with none, as the given user.
 */
@Component
public class AuthApi extends BaseApi {

	/**
	 * Each constant is both a path segment under the service's API root and, in list answers, the
	 * key that holds the items. list() renames that key, and the sign-in and account option
	 * lookups read the first item under it.
	 */
	private static final String USERS = "users";
	private static final String GROUPS = "groups";
	private static final String TENANTS = "tenants";
	private static final String AUTHORITIES = "external-authorities";
	private static final String OPTIONS = "options";
	private static final String ACCOUNT_OPTIONS = "user-account-options";
	private static final String MFA_USERS = "mfausers";

	/** Signs the user in; the answer also tells the user's MFA state when the user is one of the service's own. */
	public AuthResponse validateAuthCWithUserNameAndPassword(String host, String port, String username, String password, String tenant, String domain, Locale locale) throws McuiException {
		// The login body carries all four fields even when tenant or domain is null, as they are
		// when changePwd calls in.
		Map<String, String> credentials = new HashMap<>();
		credentials.put("username", username);
		credentials.put("password", password);
		credentials.put("tenant", tenant);
		credentials.put("domain", domain);
		// Posted without a token, since this request is the one that issues it.
		AuthResponse response = response(post(auth(host, port).path("login"), null, credentials, JsonNode.class));
		// The new token is used at once to look the user up with the query q=user_name:<name>, and
		// path(0) takes the first match. When nothing matches, path yields a missing node, so
		// enabledMfa reads as false and qrSecretKey as null.
		JsonNode user = get(select(auth(host, port).path(USERS), null, "user_name:" + response.getUser_name()), response.getToken(), JsonNode.class).path(USERS).path(0);
		// The name arrives as user_name and is copied into userName as well.
		response.setUserName(response.getUser_name());
		response.setEnabledMfa(user.path("enabledMfa").asBoolean());
		response.setQrSecretKey(user.path("qrSecretKey").textValue());
		return response;
	}

	/** Trades the auth code of a single sign-on for a token. */
	public AuthResponse validateAuthCWithAuthCode(String host, String port, String authCode, String issuer, Locale locale) throws McuiException {
		Map<String, String> code = new HashMap<>();
		code.put("authCode", authCode);
		code.put("issuer", issuer);
		// The code exchange also goes without a token; only the name is copied here, so the MFA
		// fields stay unset.
		AuthResponse response = response(post(auth(host, port).path("token"), null, code, JsonNode.class));
		response.setUserName(response.getUser_name());
		return response;
	}

	/**
	 * Every list method answers through list(), so here the array of users comes back under
	 * user_list in the data.
	 */
	public AuthResponse getUsers(String host, String port, String username, String password, String tenant, String domain, String token, Locale locale) throws McuiException {
		return list(host, port, USERS, "user_list", token(host, port, username, password, tenant, domain, token, locale));
	}

	public AuthResponse getUser(String host, String port, String username, String password, String tenant, String domain, String token, String id, Locale locale) throws McuiException {
		// A single item comes back as its own JSON object, mapped and kept as data by response().
		return response(get(auth(host, port).path(USERS).path(id), token(host, port, username, password, tenant, domain, token, locale), JsonNode.class));
	}

	public AuthResponse addUser(String host, String port, String username, String password, String tenant, String domain, String token, UsersGroupsResponse user, Locale locale) throws McuiException {
		// Unlike addGroup, this reads the answer to the creation and returns it as an
		// AuthResponse.
		return response(post(auth(host, port).path(USERS), token(host, port, username, password, tenant, domain, token, locale), user, JsonNode.class));
	}

	public void updateUser(String host, String port, String username, String password, String tenant, String domain, String token, String id, UsersGroupsResponse user, Locale locale) throws McuiException {
		// put sends the body and closes the answer; a non-2xx status comes up as an McuiException
		// carrying that status.
		put(auth(host, port).path(USERS).path(id), token(host, port, username, password, tenant, domain, token, locale), user);
	}

	public void deleteUser(String host, String port, String username, String password, String tenant, String domain, String token, String id, Locale locale) throws McuiException {
		delete(auth(host, port).path(USERS).path(id), token(host, port, username, password, tenant, domain, token, locale));
	}

	/** The account options (password must change, never expires) of the user with this id, or null when it has none. */
	public AuthResponse getUserAccountOptions(String host, String port, String username, String password, String tenant, String domain, String token, String id, Locale locale) throws McuiException {
		// The options are found with a q=id:<id> query rather than by path. path(0) of an empty or
		// missing list is a missing node, which response() turns into null.
		return response(get(select(auth(host, port).path(ACCOUNT_OPTIONS), null, "id:" + id), token(host, port, username, password, tenant, domain, token, locale), JsonNode.class).path(ACCOUNT_OPTIONS).path(0));
	}

	public void updateUserAccountOptions(String host, String port, String username, String password, String tenant, String domain, String token, String id, UsersGroupsResponse options, Locale locale) throws McuiException {
		put(auth(host, port).path(ACCOUNT_OPTIONS).path(id), token(host, port, username, password, tenant, domain, token, locale), options);
	}

	public AuthResponse getGroups(String host, String port, String username, String password, String tenant, String domain, String token, Locale locale) throws McuiException {
		return list(host, port, GROUPS, "group_list", token(host, port, username, password, tenant, domain, token, locale));
	}

	public AuthResponse getGroup(String host, String port, String username, String password, String tenant, String domain, String token, String id, Locale locale) throws McuiException {
		return response(get(auth(host, port).path(GROUPS).path(id), token(host, port, username, password, tenant, domain, token, locale), JsonNode.class));
	}

	public void addGroup(String host, String port, String username, String password, String tenant, String domain, String token, UsersGroupsResponse group, Locale locale) throws McuiException {
		// A null answer type makes read() skip the body and only close the answer, so nothing is
		// returned.
		post(auth(host, port).path(GROUPS), token(host, port, username, password, tenant, domain, token, locale), group, null);
	}

	public void updateGroup(String host, String port, String username, String password, String tenant, String domain, String token, String id, UsersGroupsResponse group, Locale locale) throws McuiException {
		put(auth(host, port).path(GROUPS).path(id), token(host, port, username, password, tenant, domain, token, locale), group);
	}

	public void deleteGroup(String host, String port, String username, String password, String tenant, String domain, String token, String id, Locale locale) throws McuiException {
		delete(auth(host, port).path(GROUPS).path(id), token(host, port, username, password, tenant, domain, token, locale));
	}

	public AuthResponse getTenants(String host, String port, String username, String password, String tenant, String domain, String token, Locale locale) throws McuiException {
		// The tenants arrive under tenants and leave under tenant_list.
		return list(host, port, TENANTS, "tenant_list", token(host, port, username, password, tenant, domain, token, locale));
	}

	public AuthResponse getTenant(String host, String port, String username, String password, String tenant, String domain, String token, String id, Locale locale) throws McuiException {
		return response(get(auth(host, port).path(TENANTS).path(id), token(host, port, username, password, tenant, domain, token, locale), JsonNode.class));
	}

	public void addTenant(String host, String port, String username, String password, String tenant, String domain, String token, AuthTenant authTenant, Locale locale) throws McuiException {
		post(auth(host, port).path(TENANTS), token(host, port, username, password, tenant, domain, token, locale), authTenant, null);
	}

	public void updateTenant(String host, String port, String username, String password, String tenant, String domain, String token, String id, AuthTenant authTenant, Locale locale) throws McuiException {
		put(auth(host, port).path(TENANTS).path(id), token(host, port, username, password, tenant, domain, token, locale), authTenant);
	}

	public void deleteTenant(String host, String port, String username, String password, String tenant, String domain, String token, String id, Locale locale) throws McuiException {
		delete(auth(host, port).path(TENANTS).path(id), token(host, port, username, password, tenant, domain, token, locale));
	}

	public AuthResponse getExternalAuthorities(String host, String port, String username, String password, String tenant, String domain, String token, Locale locale) throws McuiException {
		// External authorities are returned under ldap_provider_config_list, a name unlike their
		// external-authorities path segment.
		return list(host, port, AUTHORITIES, "ldap_provider_config_list", token(host, port, username, password, tenant, domain, token, locale));
	}

	public AuthResponse getExternalAuthority(String host, String port, String username, String password, String tenant, String domain, String token, String id, Locale locale) throws McuiException {
		return response(get(auth(host, port).path(AUTHORITIES).path(id), token(host, port, username, password, tenant, domain, token, locale), JsonNode.class));
	}

	public void addExternalAuthority(String host, String port, String username, String password, String tenant, String domain, String token, UsersGroupsResponse authority, Locale locale) throws McuiException {
		post(auth(host, port).path(AUTHORITIES), token(host, port, username, password, tenant, domain, token, locale), authority, null);
	}

	public void updateExternalAuthority(String host, String port, String username, String password, String tenant, String domain, String token, String id, UsersGroupsResponse authority, Locale locale) throws McuiException {
		put(auth(host, port).path(AUTHORITIES).path(id), token(host, port, username, password, tenant, domain, token, locale), authority);
	}

	public void deleteExternalAuthority(String host, String port, String username, String password, String tenant, String domain, String token, String id, Locale locale) throws McuiException {
		delete(auth(host, port).path(AUTHORITIES).path(id), token(host, port, username, password, tenant, domain, token, locale));
	}

	public AuthResponse getOptions(String host, String port, String username, String password, String tenant, String domain, String token, Locale locale) throws McuiException {
		// Options are only listed, added and changed here; there is no single get or delete for
		// them.
		return list(host, port, OPTIONS, "option_list", token(host, port, username, password, tenant, domain, token, locale));
	}

	public void addOption(String host, String port, String username, String password, String tenant, String domain, String token, UsersGroupsResponse option, Locale locale) throws McuiException {
		post(auth(host, port).path(OPTIONS), token(host, port, username, password, tenant, domain, token, locale), option, null);
	}

	public void updateOption(String host, String port, String username, String password, String tenant, String domain, String token, String id, UsersGroupsResponse option, Locale locale) throws McuiException {
		put(auth(host, port).path(OPTIONS).path(id), token(host, port, username, password, tenant, domain, token, locale), option);
	}

	/** Changes the password of a user who signs in with the old one. */
	public void changePwd(String host, String port, String user, String oldPassword, String newPassword, Locale locale) throws McuiException {
		// The body carries only the new password, so no other user field is part of the PUT.
		Map<String, String> change = new HashMap<>();
		change.put("password", newPassword);
		// The user signs in with the old password and no tenant or domain, and the PUT to
		// users/<user> goes with that token. If the service refuses the sign-in, the McuiException
		// stops the change before the PUT is sent.
		put(auth(host, port).path(USERS).path(user), token(host, port, user, oldPassword, null, null, null, locale), change);
	}

	/** The banner text, in the data of the answer; no banner gives a null text. */
	public AuthResponse getBanner(String host, String port, Locale locale) throws McuiException {
		// Read without a token.
		JsonNode banners = get(auth(host, port).path("banner"), null, JsonNode.class);
		AuthResponse response = new AuthResponse();
		response.setData(banners);
		// Takes the banner field of the first element of the banner array: for
		// {'banner':[{'banner':'Hi'}]} the text is Hi. An empty or missing array passes through
		// missing nodes, and textValue gives null.
		response.setBanner(banners.path("banner").path(0).path("banner").textValue());
		return response;
	}

	public AuthMFAResponse getMFAUser(String host, String port, String username, String password, String tenant, String domain, String token, String name, Locale locale) throws McuiException {
		AuthMFAResponse response = new AuthMFAResponse();
		// The answer is read straight into MFAData and does not pass through response(), so no raw
		// JSON is kept alongside it.
		response.setData(get(auth(host, port).path(MFA_USERS).path(name), token(host, port, username, password, tenant, domain, token, locale), MFAData.class));
		return response;
	}

	public void createMFAUser(String host, String port, String username, String password, String tenant, String domain, String token, MFAUsersResponse mfaUser, Locale locale) throws McuiException {
		// The answer body is not read, since the answer type is null.
		post(auth(host, port).path(MFA_USERS), token(host, port, username, password, tenant, domain, token, locale), mfaUser, null);
	}

	public void updateMFAUser(String host, String port, String username, String password, String tenant, String domain, String token, String name, MFAUsersResponse mfaUser, Locale locale) throws McuiException {
		put(auth(host, port).path(MFA_USERS).path(name), token(host, port, username, password, tenant, domain, token, locale), mfaUser);
	}

	public void deleteMFAUser(String host, String port, String username, String password, String tenant, String domain, String token, String name, Locale locale) throws McuiException {
		delete(auth(host, port).path(MFA_USERS).path(name), token(host, port, username, password, tenant, domain, token, locale));
	}

	/** The given token or, with none, one that the service issues to the given user. */
	private String token(String host, String port, String username, String password, String tenant, String domain, String token, Locale locale) throws McuiException {
		// A given token wins even when a user is also given. With neither, null is returned and
		// request() sends no Authorization header.
		if (token != null || username == null) {
			return token;
		}
		// Each such call signs in anew. The login, the user lookup inside
		// validateAuthCWithUserNameAndPassword and then the request itself make three round trips,
		// and no token is kept between calls.
		return validateAuthCWithUserNameAndPassword(host, port, username, password, tenant, domain, locale).getToken();
	}

	/** A collection of the service, its items under listName (user_list, group_list...). */
	private AuthResponse list(String host, String port, String collection, String listName, String token) throws McuiException {
		// Read as an ObjectNode so the array can be moved. For the answer {'users':[a,b]} and
		// listName user_list, the result is {'user_list':[a,b]}, with any other keys kept as they
		// are.
		ObjectNode listing = get(auth(host, port).path(collection), token, ObjectNode.class);
		// remove takes the array out before set puts it back under the new name, so the collection
		// key no longer appears in the data.
		listing.set(listName, listing.remove(collection));
		return response(listing);
	}

	/** The answer as an AuthResponse that keeps the answer itself as its data; null when there is none. */
	private AuthResponse response(JsonNode answer) {
		// Arrays, missing nodes and absent answers give null rather than an empty response.
		if (answer == null || !answer.isObject()) {
			return null;
		}
		// MAPPER matches names in any case and skips unknown ones, so only the fields AuthResponse
		// declares are filled. setData keeps the whole answer for everything else.
		AuthResponse response = MAPPER.convertValue(answer, AuthResponse.class);
		response.setData(answer);
		return response;
	}
}
