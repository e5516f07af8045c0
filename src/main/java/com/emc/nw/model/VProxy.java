/*
 * Plain mutable bean for one vProxy entry. Each private field has one getter and one setter that
 * store or return it unchanged, with no validation and no link between fields. The four boolean
 * fields start false and the Integer fields start null, so a new instance reads as disabled with
 * no limits given. datastores is a single string, not a list, so splitting or joining it is left
 * to callers.
 */
package com.emc.nw.model;

/**
 * A vProxy as the console shows it: the datastores in one string, separated by ", ".
 */
public class VProxy {

	private String comment;
	private boolean enabled;
	private boolean encryptNbdSessions;
	private String hostname;
	/**
	 * Integer, so null means no value given; zero and negative values are stored as given, with no
	 * range check.
	 */
	private Integer maxHotaddSessions;
	private Integer maxNbdSessions;
	private String resourceId;
	/**
	 * The field starts with a lower-case v, but the accessors are getVCenterHostname and
	 * setVCenterHostname. The JavaBeans naming rule keeps a name whose first two letters are
	 * upper-case as it is, so the property derived from the accessors is VCenterHostname.
	 */
	private String vCenterHostname;
	private String version;
	/**
	 * Any Integer, or null, is kept; no port range is checked.
	 */
	private Integer vproxyPort;
	/**
	 * One joined string. An empty string or null is kept as is.
	 */
	private String datastores;
	private String username;
	private String password;
	private boolean fallbackToNbd;
	/**
	 * Set on its own; nothing here checks it against what datastores holds.
	 */
	private boolean datastoreContainsWildcards;

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public boolean isEncryptNbdSessions() {
		return encryptNbdSessions;
	}

	public void setEncryptNbdSessions(boolean encryptNbdSessions) {
		this.encryptNbdSessions = encryptNbdSessions;
	}

	public String getHostname() {
		return hostname;
	}

	public void setHostname(String hostname) {
		this.hostname = hostname;
	}

	public Integer getMaxHotaddSessions() {
		return maxHotaddSessions;
	}

	public void setMaxHotaddSessions(Integer maxHotaddSessions) {
		this.maxHotaddSessions = maxHotaddSessions;
	}

	public Integer getMaxNbdSessions() {
		return maxNbdSessions;
	}

	public void setMaxNbdSessions(Integer maxNbdSessions) {
		this.maxNbdSessions = maxNbdSessions;
	}

	public String getResourceId() {
		return resourceId;
	}

	public void setResourceId(String resourceId) {
		this.resourceId = resourceId;
	}

	public String getVCenterHostname() {
		return vCenterHostname;
	}

	public void setVCenterHostname(String vCenterHostname) {
		this.vCenterHostname = vCenterHostname;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public Integer getVproxyPort() {
		return vproxyPort;
	}

	public void setVproxyPort(Integer vproxyPort) {
		this.vproxyPort = vproxyPort;
	}

	public String getDatastores() {
		return datastores;
	}

	public void setDatastores(String datastores) {
		this.datastores = datastores;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public boolean isFallbackToNbd() {
		return fallbackToNbd;
	}

	public void setFallbackToNbd(boolean fallbackToNbd) {
		this.fallbackToNbd = fallbackToNbd;
	}

	public boolean isDatastoreContainsWildcards() {
		return datastoreContainsWildcards;
	}

	public void setDatastoreContainsWildcards(boolean datastoreContainsWildcards) {
		this.datastoreContainsWildcards = datastoreContainsWildcards;
	}
}
