/*
 * One bean is reused for several kinds of authentication-service record. It holds user fields
 * (names, email, password, groups, flags, QR data), group and tenant fields, LDAP server and
 * search settings, an option value, and login credentials for a password change. Fields that are
 * never set stay null for objects and boxed flags and false for primitive flags; the class has no
 * checks and no derived values.
 */
package com.emc.nw.model;

import java.util.List;

/**
 * A user, group, tenant, LDAP authority or option of the authentication service as the console
 * shows and edits it, and the body of a password change.
 */
public class UserGroupInfo {

	private String name;
	private String firstName;
	private String lastName;
	/**
	 * Kept as a string; nothing here derives it from name.
	 */
	private String resId;
	/**
	 * A boxed Boolean, so null can mean the flag was not given, as distinct from false; enabledMFA
	 * is primitive and reads false when unset, so the two cannot be read the same way.
	 */
	private Boolean enabled;
	/**
	 * Its getter isEnabledMFA gives the bean property name enabledMFA.
	 */
	private boolean enabledMFA;
	private String type;
	private String description;
	private String fullDn;
	/**
	 * Both name lists, this one and groupNames, are kept as the caller's list, not a copy, and are
	 * null until set.
	 */
	private List<String> userNames;
	private String domain;
	private String email;
	/**
	 * A string with no encoding in this class; its accessors are getPd and setPd, so tools that
	 * follow bean names see the property as pd.
	 */
	private String pd;
	private List<String> groupNames;
	/**
	 * The password-expiry flags are boxed like enabled, so null, true and false are three distinct
	 * states.
	 */
	private Boolean pwdMustChange;
	private Boolean pwdNeverExpires;
	private String userAccountId;
	/**
	 * The QR code and its secret key are plain strings stored as given; enabledQR is boxed and can
	 * be null.
	 */
	private String qrCode;
	private String qrSecretKey;
	private Boolean enabledQR;
	/**
	 * Primitive, with a get-prefixed getter, getPwdChange; unlike the boxed flags, it reads false
	 * until set.
	 */
	private boolean pwdChange;
	private String alias;
	private String tenant;
	/**
	 * The server type is free text; no set of types is enforced here.
	 */
	private String serverType;
	private String serverName;
	/**
	 * The port is a string, so the class does not check that it is numeric or in range.
	 */
	private String serverPort;
	/**
	 * The LDAP search settings are stored as free strings; nothing here validates them.
	 */
	private String userSearchPath;
	private String groupMemberAttribute;
	private String userGroupAttribute;
	private String userObjectClass;
	private String groupObjectClass;
	private String userIdAttribute;
	private String groupSearchPath;
	private String groupNameAttribute;
	/**
	 * A single string value; the class puts no type on it.
	 */
	private String value;
	/**
	 * The login user and password are stored and returned as plain text, like pd.
	 */
	private String loginUser;
	private String loginPwd;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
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

	public String getResId() {
		return resId;
	}

	public void setResId(String resId) {
		this.resId = resId;
	}

	public Boolean getEnabled() {
		return enabled;
	}

	public void setEnabled(Boolean enabled) {
		this.enabled = enabled;
	}

	public boolean isEnabledMFA() {
		return enabledMFA;
	}

	public void setEnabledMFA(boolean enabledMFA) {
		this.enabledMFA = enabledMFA;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getFullDn() {
		return fullDn;
	}

	public void setFullDn(String fullDn) {
		this.fullDn = fullDn;
	}

	public List<String> getUserNames() {
		return userNames;
	}

	public void setUserNames(List<String> userNames) {
		this.userNames = userNames;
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

	public String getPd() {
		return pd;
	}

	public void setPd(String pd) {
		this.pd = pd;
	}

	public List<String> getGroupNames() {
		return groupNames;
	}

	public void setGroupNames(List<String> groupNames) {
		this.groupNames = groupNames;
	}

	public Boolean getPwdMustChange() {
		return pwdMustChange;
	}

	public void setPwdMustChange(Boolean pwdMustChange) {
		this.pwdMustChange = pwdMustChange;
	}

	public Boolean getPwdNeverExpires() {
		return pwdNeverExpires;
	}

	public void setPwdNeverExpires(Boolean pwdNeverExpires) {
		this.pwdNeverExpires = pwdNeverExpires;
	}

	public String getUserAccountId() {
		return userAccountId;
	}

	public void setUserAccountId(String userAccountId) {
		this.userAccountId = userAccountId;
	}

	public String getQrCode() {
		return qrCode;
	}

	public void setQrCode(String qrCode) {
		this.qrCode = qrCode;
	}

	public String getQrSecretKey() {
		return qrSecretKey;
	}

	public void setQrSecretKey(String qrSecretKey) {
		this.qrSecretKey = qrSecretKey;
	}

	public Boolean getEnabledQR() {
		return enabledQR;
	}

	public void setEnabledQR(Boolean enabledQR) {
		this.enabledQR = enabledQR;
	}

	public boolean getPwdChange() {
		return pwdChange;
	}

	public void setPwdChange(boolean pwdChange) {
		this.pwdChange = pwdChange;
	}

	public String getAlias() {
		return alias;
	}

	public void setAlias(String alias) {
		this.alias = alias;
	}

	public String getTenant() {
		return tenant;
	}

	public void setTenant(String tenant) {
		this.tenant = tenant;
	}

	public String getServerType() {
		return serverType;
	}

	public void setServerType(String serverType) {
		this.serverType = serverType;
	}

	public String getServerName() {
		return serverName;
	}

	public void setServerName(String serverName) {
		this.serverName = serverName;
	}

	public String getServerPort() {
		return serverPort;
	}

	public void setServerPort(String serverPort) {
		this.serverPort = serverPort;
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

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getLoginUser() {
		return loginUser;
	}

	public void setLoginUser(String loginUser) {
		this.loginUser = loginUser;
	}

	public String getLoginPwd() {
		return loginPwd;
	}

	public void setLoginPwd(String loginPwd) {
		this.loginPwd = loginPwd;
	}
}
