/*
 * Mutable bean for one entry of AzSubscriptionList. Its eight string fields start null, and the
 * accessors store and return them unchanged, with no check that related fields are present
 * together.
 */
package com.emc.nw.model.nwrestapi;

/**
 * An Azure subscription as the backup server keeps it.
 */
public class AzSubscriptionInfo {

	private String subscriptionId;
	private String name;
	private String clientId;
	/**
	 * Stored and returned exactly as given, like the other fields.
	 */
	private String clientSecret;
	/**
	 * Kept as given; not parsed or checked as an address.
	 */
	private String azEndpoint;
	/**
	 * Free string; nothing here limits it to a set of values.
	 */
	private String command;
	private String tenantId;
	private String comment;

	public String getSubscriptionId() {
		return subscriptionId;
	}

	public void setSubscriptionId(String subscriptionId) {
		this.subscriptionId = subscriptionId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getClientId() {
		return clientId;
	}

	public void setClientId(String clientId) {
		this.clientId = clientId;
	}

	public String getClientSecret() {
		return clientSecret;
	}

	public void setClientSecret(String clientSecret) {
		this.clientSecret = clientSecret;
	}

	public String getAzEndpoint() {
		return azEndpoint;
	}

	public void setAzEndpoint(String azEndpoint) {
		this.azEndpoint = azEndpoint;
	}

	public String getCommand() {
		return command;
	}

	public void setCommand(String command) {
		this.command = command;
	}

	public String getTenantId() {
		return tenantId;
	}

	public void setTenantId(String tenantId) {
		this.tenantId = tenantId;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}
}
