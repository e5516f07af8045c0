package com.emc.nw.common.nwrestapi.impl;

import org.springframework.stereotype.Component;

/**
 * The backup server's REST API for backups and their instances.
 */
@Component
public class BackupApi extends BaseApi {

	/**
	 * Lists the backups of an Azure subscription, saved between fromDate and toDate on the selected
	 * volumes (each left out when null), with only the fields named in filters (all when empty).
	 */
	public com.emc.nw.model.nwrestapi.BackupList getBackupsByAzureSubscription(
			com.emc.nw.model.nwrestapi.NwRestApiInfo connInfo, String subscriptionName, java.util.List<String> selectedVolumes,
			String fromDate, String toDate, java.util.List<String> filters) throws com.emc.nw.common.exception.McuiException {
		jakarta.ws.rs.client.WebTarget target = global(connInfo).path("azsubscriptions").path(subscriptionName).path("backups");
		if (selectedVolumes != null && !selectedVolumes.isEmpty()) {
			target = target.queryParam("volumeIds", selectedVolumes.toArray());
		}
		if (fromDate != null) {
			target = target.queryParam("fromDate", fromDate);
		}
		if (toDate != null) {
			target = target.queryParam("toDate", toDate);
		}
		if (filters != null && !filters.isEmpty()) {
			target = target.queryParam("fl", String.join(",", filters));
		}
		return get(target, connInfo.getToken(), com.emc.nw.model.nwrestapi.BackupList.class);
	}
}
