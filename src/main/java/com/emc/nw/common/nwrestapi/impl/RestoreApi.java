package com.emc.nw.common.nwrestapi.impl;

import com.emc.nw.common.exception.McuiException;
import com.emc.nw.model.nwrestapi.AzureBackupOpRecover;
import com.emc.nw.model.nwrestapi.NwRestApiInfo;
import com.emc.nw.model.nwrestapi.Recover;
import com.emc.nw.model.nwrestapi.VMwareVmOpRecover;

import jakarta.ws.rs.client.WebTarget;

import org.springframework.stereotype.Component;

/**
 * The backup server's REST API for recovers; each call starts one and returns the URI the server
 * answers with in the Location.
 */
@Component
public class RestoreApi extends BaseApi {

	/** Recovers a file-system backup. */
	public String recoverBackup(NwRestApiInfo connInfo, Recover recover) throws McuiException {
		return postForLocation(global(connInfo).path("recovers"), connInfo.getToken(), recover);
	}

	/** Recovers a backup (or a VBA backup) of a VM of a vCenter, from the given clone where given. */
	public String recoverVmwareBackup(NwRestApiInfo connInfo, String vCenterHost, String uuid, String backupId, String cloneId,
			VMwareVmOpRecover recover, boolean vbaBackup) throws McuiException {
		WebTarget backup = global(connInfo).path("vmware").path("vcenters").path(vCenterHost).path("protectedvms").path(uuid)
				.path(vbaBackup ? "vbabackups" : "backups").path(backupId);
		if (cloneId != null) {
			backup = backup.path("instances").path(cloneId);
		}
		return postForLocation(backup.path("op").path("recover"), connInfo.getToken(), recover);
	}

	/** Recovers a VM or disk of a backup of an Azure subscription. */
	public String recoverAzureBackup(NwRestApiInfo connInfo, String subscriptionName, String backupId, AzureBackupOpRecover recover)
			throws McuiException {
		WebTarget backup = global(connInfo).path("azsubscriptions").path(subscriptionName).path("backups").path(backupId);
		return postForLocation(backup.path("op").path("recover"), connInfo.getToken(), recover);
	}
}
