/*
 * Carries whichever answer the authentication service sent in one flat holder. Each kind of answer
 * fills only its own fields and leaves the rest at their defaults: null for objects and false for
 * the primitive booleans. Nothing links the fields to one another. Every getter hands back the
 * stored value or reference unchanged and every setter overwrites it, so reading a field the
 * answer did not fill yields null or false rather than an error. A caller must know which kind of
 * answer it asked for to pick the fields that mean something.
 */
package com.emc.nw.model;

import java.util.List;

/**
 * An answer of the authentication service: a sign-in (token, issuer, the user's MFA state), a
 * listing (user_list, group_list...) or one user, group, tenant, LDAP authority, user account
 * option or banner. data holds the answer as it came.
 */
public class AuthResponse {

	/**
	 * Typed as Object, so the raw answer can be any shape. A reader has to test or cast it before
	 * use, and a wrong cast fails only at that reader with a ClassCastException.
	 */
	private Object data;
	private String token;
	private String issuer;
	private String userName;
	/**
	 * A primitive boolean, unlike enabled below, so an answer without this value reads as false,
	 * the same as one that says MFA is off.
	 */
	private boolean enabledMfa;
	private String qrSecretKey;
	/**
	 * The five listing fields share the element type UsersGroupsResponse whatever they list. They
	 * stay null, not empty, unless set, so code that iterates one must check for null first.
	 */
	private List<UsersGroupsResponse> user_list;
	private List<UsersGroupsResponse> group_list;
	private List<UsersGroupsResponse> tenant_list;
	private List<UsersGroupsResponse> ldap_provider_config_list;
	private List<UsersGroupsResponse> option_list;
	/**
	 * The fields from here to banner describe one user, group, tenant, LDAP authority or account
	 * option. Only those that match the answer's kind are filled.
	 */
	private String id;
	/**
	 * Held apart from userName above: setting one never changes the other, so a sign-in and a user
	 * entry may fill different ones for the same person.
	 */
	private String user_name;
	private String firstName;
	private String lastName;
	private String domain;
	private String email;
	/**
	 * This field, passwordMustChange and passwordNeverExpires are Boolean objects with three
	 * states, where null means the answer carried no value. Unboxing a null one into a boolean
	 * throws a NullPointerException.
	 */
	private Boolean enabled;
	private String details;
	private String fullDnName;
	/**
	 * groups and users list plain strings, not UsersGroupsResponse entries like the listing
	 * fields.
	 */
	private List<String> groups;
	private String group_name;
	private List<String> users;
	private String tenant_name;
	private String alias;
	private String user_account_option_id;
	private Boolean passwordMustChange;
	private Boolean passwordNeverExpires;
	private String tenantId;
	private String userDn;
	/**
	 * Primitive, so an answer that is not an LDAP authority still reports false here.
	 */
	private boolean activeDirectory;
	private String serverAddress;
	private String userSearchPath;
	private String groupMemberAttribute;
	private String userGroupAttribute;
	private String userObjectClass;
	private String groupObjectClass;
	private String userIdAttribute;
	private String groupSearchPath;
	private String groupNameAttribute;
	private String ldap_provider_config_name;
	private String banner;

	public Object getData() {
		return data;
	}

	public void setData(Object data) {
		this.data = data;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public String getIssuer() {
		return issuer;
	}

	public void setIssuer(String issuer) {
		this.issuer = issuer;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	/**
	 * Named with get rather than is. JavaBeans introspection accepts either prefix for a primitive
	 * boolean, so the property is still enabledMfa.
	 */
	public boolean getEnabledMfa() {
		return enabledMfa;
	}

	public void setEnabledMfa(boolean enabledMfa) {
		this.enabledMfa = enabledMfa;
	}

	public String getQrSecretKey() {
		return qrSecretKey;
	}

	public void setQrSecretKey(String qrSecretKey) {
		this.qrSecretKey = qrSecretKey;
	}

	public List<UsersGroupsResponse> getUser_list() {
		return user_list;
	}

	/**
	 * Stores the list passed in, not a copy, so later changes the caller makes to that list show
	 * through getUser_list. The same holds for every list setter here.
	 */
	public void setUser_list(List<UsersGroupsResponse> user_list) {
		this.user_list = user_list;
	}

	public List<UsersGroupsResponse> getGroup_list() {
		return group_list;
	}

	public void setGroup_list(List<UsersGroupsResponse> group_list) {
		this.group_list = group_list;
	}

	public List<UsersGroupsResponse> getTenant_list() {
		return tenant_list;
	}

	public void setTenant_list(List<UsersGroupsResponse> tenant_list) {
		this.tenant_list = tenant_list;
	}

	public List<UsersGroupsResponse> getLdap_provider_config_list() {
		return ldap_provider_config_list;
	}

	public void setLdap_provider_config_list(List<UsersGroupsResponse> ldap_provider_config_list) {
		this.ldap_provider_config_list = ldap_provider_config_list;
	}

	public List<UsersGroupsResponse> getOption_list() {
		return option_list;
	}

	public void setOption_list(List<UsersGroupsResponse> option_list) {
		this.option_list = option_list;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getUser_name() {
		return user_name;
	}

	public void setUser_name(String user_name) {
		this.user_name = user_name;
	}

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public String getDomain() {
		return domain;
	}

	public void setDomain(String domain) {
		this.domain = domain;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	/**
	 * May return null, since the field is a Boolean; test it before using it in a condition.
	 */
	public Boolean getEnabled() {
		return enabled;
	}

	public void setEnabled(Boolean enabled) {
		this.enabled = enabled;
	}

	public String getDetails() {
		return details;
	}

	public void setDetails(String details) {
		this.details = details;
	}

	public String getFullDnName() {
		return fullDnName;
	}

	public void setFullDnName(String fullDnName) {
		this.fullDnName = fullDnName;
	}

	/**
	 * Returns the stored list itself, so adding to it changes this response.
	 */
	public List<String> getGroups() {
		return groups;
	}

	public void setGroups(List<String> groups) {
		this.groups = groups;
	}

	public String getGroup_name() {
		return group_name;
	}

	public void setGroup_name(String group_name) {
		this.group_name = group_name;
	}

	public List<String> getUsers() {
		return users;
	}

	public void setUsers(List<String> users) {
		this.users = users;
	}

	public String getTenant_name() {
		return tenant_name;
	}

	public void setTenant_name(String tenant_name) {
		this.tenant_name = tenant_name;
	}

	public String getAlias() {
		return alias;
	}

	public void setAlias(String alias) {
		this.alias = alias;
	}

	public String getUser_account_option_id() {
		return user_account_option_id;
	}

	public void setUser_account_option_id(String user_account_option_id) {
		this.user_account_option_id = user_account_option_id;
	}

	public Boolean getPasswordMustChange() {
		return passwordMustChange;
	}

	public void setPasswordMustChange(Boolean passwordMustChange) {
		this.passwordMustChange = passwordMustChange;
	}

	public Boolean getPasswordNeverExpires() {
		return passwordNeverExpires;
	}

	public void setPasswordNeverExpires(Boolean passwordNeverExpires) {
		this.passwordNeverExpires = passwordNeverExpires;
	}

	public String getTenantId() {
		return tenantId;
	}

	public void setTenantId(String tenantId) {
		this.tenantId = tenantId;
	}

	public String getUserDn() {
		return userDn;
	}

	public void setUserDn(String userDn) {
		this.userDn = userDn;
	}

	/**
	 * Reads false both for an authority that is not Active Directory and for answers that never
	 * set it.
	 */
	public boolean getActiveDirectory() {
		return activeDirectory;
	}

	public void setActiveDirectory(boolean activeDirectory) {
		this.activeDirectory = activeDirectory;
	}

	public String getServerAddress() {
		return serverAddress;
	}

	public void setServerAddress(String serverAddress) {
		this.serverAddress = serverAddress;
	}

	public String getUserSearchPath() {
		return userSearchPath;
	}

	public void setUserSearchPath(String userSearchPath) {
		this.userSearchPath = userSearchPath;
	}

	public String getGroupMemberAttribute() {
		return groupMemberAttribute;
	}

	public void setGroupMemberAttribute(String groupMemberAttribute) {
		this.groupMemberAttribute = groupMemberAttribute;
	}

	public String getUserGroupAttribute() {
		return userGroupAttribute;
	}

	public void setUserGroupAttribute(String userGroupAttribute) {
		this.userGroupAttribute = userGroupAttribute;
	}

	public String getUserObjectClass() {
		return userObjectClass;
	}

	public void setUserObjectClass(String userObjectClass) {
		this.userObjectClass = userObjectClass;
	}

	public String getGroupObjectClass() {
		return groupObjectClass;
	}

	public void setGroupObjectClass(String groupObjectClass) {
		this.groupObjectClass = groupObjectClass;
	}

	public String getUserIdAttribute() {
		return userIdAttribute;
	}

	public void setUserIdAttribute(String userIdAttribute) {
		this.userIdAttribute = userIdAttribute;
	}

	public String getGroupSearchPath() {
		return groupSearchPath;
	}

	public void setGroupSearchPath(String groupSearchPath) {
		this.groupSearchPath = groupSearchPath;
	}

	public String getGroupNameAttribute() {
		return groupNameAttribute;
	}

	public void setGroupNameAttribute(String groupNameAttribute) {
		this.groupNameAttribute = groupNameAttribute;
	}

	public String getLdap_provider_config_name() {
		return ldap_provider_config_name;
	}

	public void setLdap_provider_config_name(String ldap_provider_config_name) {
		this.ldap_provider_config_name = ldap_provider_config_name;
	}

	public String getBanner() {
		return banner;
	}

	public void setBanner(String banner) {
		this.banner = banner;
	}
}
