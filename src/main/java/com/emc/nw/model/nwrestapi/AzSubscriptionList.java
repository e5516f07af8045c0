/*
 * Wraps the subscription list in one field. The list is returned by reference and is null until
 * set, unlike BackupList, which starts with an empty list.
 */
package com.emc.nw.model.nwrestapi;

import java.util.List;

/**
 * The backup server's list of Azure subscriptions.
 */
public class AzSubscriptionList {

	private List<AzSubscriptionInfo> azSubscriptions;

	public List<AzSubscriptionInfo> getAzSubscriptions() {
		return azSubscriptions;
	}

	public void setAzSubscriptions(List<AzSubscriptionInfo> azSubscriptions) {
		this.azSubscriptions = azSubscriptions;
	}
}
