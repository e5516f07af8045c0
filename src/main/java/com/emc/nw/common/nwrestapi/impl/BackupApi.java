package com.emc.nw.common.nwrestapi.impl;

import com.emc.nw.common.exception.McuiException;
import com.emc.nw.model.nwrestapi.Backup;
import com.emc.nw.model.nwrestapi.BackupIntance;
import com.emc.nw.model.nwrestapi.BackupList;
import com.emc.nw.model.nwrestapi.NwRestApiInfo;

import jakarta.ws.rs.client.WebTarget;

import java.time.Instant;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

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
	public BackupList getBackupsByAzureSubscription(NwRestApiInfo connInfo, String subscriptionName, List<String> selectedVolumes,
			String fromDate, String toDate, List<String> filters) throws McuiException {
		WebTarget backups = global(connInfo).path("azsubscriptions").path(subscriptionName).path("backups");
		BackupList list = savedBetween(get(select(backups, filters, null), connInfo.getToken(), BackupList.class), fromDate, toDate);
		if (list != null && list.getBackups() != null && selectedVolumes != null && !selectedVolumes.isEmpty()) {
			for (Backup backup : list.getBackups()) {
				if (backup.getInstances() != null) {
					backup.getInstances().removeIf(instance -> instance.getVolumeIds() != null && !instance.getVolumeIds().isEmpty()
							&& Collections.disjoint(instance.getVolumeIds(), selectedVolumes));
				}
			}
		}
		return list;
	}

	/**
	 * The backups of a client saved between fromDate and toDate. The selected volumes are left to
	 * the caller, which keeps the instances on them.
	 */
	public BackupList getBackupsByClient(NwRestApiInfo connInfo, String clientId, List<String> selectedVolumes, String fromDate,
			String toDate, List<String> filters) throws McuiException {
		WebTarget backups = global(connInfo).path("clients").path(clientId).path("backups");
		return savedBetween(get(select(backups, filters, null), connInfo.getToken(), BackupList.class), fromDate, toDate);
	}

	/**
	 * The backups (or the VBA backups) of a VM of a vCenter saved between fromDate and toDate, of the
	 * given level and backup id where given.
	 */
	public BackupList getBackupsByVm(NwRestApiInfo connInfo, List<String> selectedVolumes, String vCenterHost, String uuid, String level,
			String fromDate, String toDate, boolean vbaBackups, List<String> filters, String backupId) throws McuiException {
		WebTarget backups = global(connInfo).path(vbaBackups ? "vba" : "vmware").path("vcenters").path(vCenterHost).path("protectedvms")
				.path(uuid).path("backups");
		List<String> query = new ArrayList<>();
		if (level != null)
			query.add("level:" + level);
		if (backupId != null)
			query.add("id:" + backupId);
		return savedBetween(get(select(backups, filters, String.join(" and ", query)), connInfo.getToken(), BackupList.class), fromDate, toDate);
	}

	/** The backups of all clients saved between fromDate and toDate. */
	public BackupList getBackupByFilters(NwRestApiInfo connInfo, List<String> selectedVolumes, String fromDate, String toDate,
			List<String> filters) throws McuiException {
		return savedBetween(get(select(global(connInfo).path("backups"), filters, null), connInfo.getToken(), BackupList.class), fromDate, toDate);
	}

	public Backup getBackupDetail(NwRestApiInfo connInfo, String clientId, String backupId) throws McuiException {
		return get(global(connInfo).path("clients").path(clientId).path("backups").path(backupId), connInfo.getToken(), Backup.class);
	}

	public BackupIntance getBackupInstance(NwRestApiInfo connInfo, String backupId, String instanceId) throws McuiException {
		return get(global(connInfo).path("backups").path(backupId).path("instances").path(instanceId), connInfo.getToken(), BackupIntance.class);
	}

	public Backup getBackupDetailFromId(NwRestApiInfo connInfo, String backupId) throws McuiException {
		return get(global(connInfo).path("backups").path(backupId), connInfo.getToken(), Backup.class);
	}

	/**
	 * Keeps the backups whose save time (ISO 8601, as fromDate and toDate) lies between fromDate and
	 * toDate; a missing or empty bound does not limit.
	 */
	private BackupList savedBetween(BackupList backups, String fromDate, String toDate) {
		if (backups != null && backups.getBackups() != null) {
			backups.getBackups().removeIf(backup -> backup.getSaveTime() != null
					&& ((fromDate != null && !fromDate.isEmpty() && instant(backup.getSaveTime()).isBefore(instant(fromDate)))
							|| (toDate != null && !toDate.isEmpty() && instant(backup.getSaveTime()).isAfter(instant(toDate)))));
		}
		return backups;
	}

	private static Instant instant(String time) {
		return OffsetDateTime.parse(time).toInstant();
	}
}
