/*
 * Holds, in one flat mutable bean, the fields of every kind of entry the class comment names, so
 * one instance sets only some of them and leaves the rest at their defaults. Each private field
 * has one getter and one setter that read or store it with no check or conversion, and no method
 * reads any other field. Reference fields start as null. The primitive fields enabledMfa and
 * activeDirectory start as false, so they cannot show that a value was never given. The two lists
 * are held by reference, so a change made through either side shows on the other.
 */
package com.emc.nw.model;

import java.util.List;

/**
 * A user, group, tenant, LDAP authority or option as the authentication service lists it and takes it.
 */
public class UsersGroupsResponse {

	private String id;
	/**
	 * The underscore is kept in the accessors (getUser_name), as it is for group_name, tenant_name
	 * and the other snake-case fields. A bean property name derived from those accessors therefore
	 * keeps the underscore, and renaming a field or an accessor changes that name.
	 */
	private String user_name;
	private String firstName;
	private String lastName;
	private String domain;
	/**
	 * Boolean rather than boolean, so null can mean "not given". enabledMfa below is false until
	 * set.
	 */
	private Boolean enabled;
	/**
	 * Primitive: a new instance reports false here, never null, so an explicit false cannot be
	 * told apart from an unset value.
	 */
	private boolean enabledMfa;
	private String details;
	private String fullDnName;
	private String group_name;
	/**
	 * Held as the caller's list, with no copy, and null until set.
	 */
	private List<String> users;
	private List<String> groups;
	/**
	 * Set on its own, like qrCode and enabledQR; nothing here keeps the three consistent with each
	 * other.
	 */
	private String qrSecretKey;
	private String qrCode;
	private Boolean enabledQR;
	private String email;
	/**
	 * Stored and returned exactly as given; no method here transforms it.
	 */
	private String password;
	/**
	 * Both password flags are Boolean, so each can be null as well as true or false.
	 */
	private Boolean passwordMustChange;
	private Boolean passwordNeverExpires;
	private String tenant_name;
	private String alias;
	private String tenantId;
	private String userDn;
	/**
	 * Primitive and false until set, like enabledMfa; its getter uses the get prefix rather than
	 * is.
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
	/**
	 * Another snake-case field; its accessor names repeat the underscores.
	 */
	private String ldap_provider_config_name;
	private String userSearchFilter;
	private String groupSearchFilter;
	private String objectClass;
	/**
	 * Boolean, so null is kept apart from false.
	 */
	private Boolean searchSubtree;
	/**
	 * Kept as plain text with its own accessors, like password above.
	 */
	private String user_dn_password;
	private String option_name;
	/**
	 * Paired with option_name only by convention; either can be set without the other.
	 */
	private String value;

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

	public Boolean getEnabled() {
		return enabled;
	}

	public void setEnabled(Boolean enabled) {
		this.enabled = enabled;
	}

	/**
	 * Returns the primitive, so the result is never null. For a boolean property the get prefix
	 * works as well as is.
	 */
	public boolean getEnabledMfa() {
		return enabledMfa;
	}

	public void setEnabledMfa(boolean enabledMfa) {
		this.enabledMfa = enabledMfa;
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

	public String getGroup_name() {
		return group_name;
	}

	public void setGroup_name(String group_name) {
		this.group_name = group_name;
	}

	/**
	 * Returns the held list itself, which may be null; a caller that iterates must check for null
	 * first.
	 */
	public List<String> getUsers() {
		return users;
	}

	/**
	 * Keeps the caller's reference, so later edits to that list change this object too.
	 */
	public void setUsers(List<String> users) {
		this.users = users;
	}

	/**
	 * Same as getUsers: the held reference, possibly null.
	 */
	public List<String> getGroups() {
		return groups;
	}

	/**
	 * Same as setUsers: the reference is stored, with no copy.
	 */
	public void setGroups(List<String> groups) {
		this.groups = groups;
	}

	public String getQrSecretKey() {
		return qrSecretKey;
	}

	public void setQrSecretKey(String qrSecretKey) {
		this.qrSecretKey = qrSecretKey;
	}

	public String getQrCode() {
		return qrCode;
	}

	public void setQrCode(String qrCode) {
		this.qrCode = qrCode;
	}

	public Boolean getEnabledQR() {
		return enabledQR;
	}

	public void setEnabledQR(Boolean enabledQR) {
		this.enabledQR = enabledQR;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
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

	public String getUserSearchFilter() {
		return userSearchFilter;
	}

	public void setUserSearchFilter(String userSearchFilter) {
		this.userSearchFilter = userSearchFilter;
	}

	public String getGroupSearchFilter() {
		return groupSearchFilter;
	}

	public void setGroupSearchFilter(String groupSearchFilter) {
		this.groupSearchFilter = groupSearchFilter;
	}

	public String getObjectClass() {
		return objectClass;
	}

	public void setObjectClass(String objectClass) {
		this.objectClass = objectClass;
	}

	public Boolean getSearchSubtree() {
		return searchSubtree;
	}

	public void setSearchSubtree(Boolean searchSubtree) {
		this.searchSubtree = searchSubtree;
	}

	public String getUser_dn_password() {
		return user_dn_password;
	}

	public void setUser_dn_password(String user_dn_password) {
		this.user_dn_password = user_dn_password;
	}

	public String getOption_name() {
		return option_name;
	}

	public void setOption_name(String option_name) {
		this.option_name = option_name;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
