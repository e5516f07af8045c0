package com.emc.nw.common.vi.util;

import com.emc.nw.model.Backup;
import com.emc.nw.model.nwrestapi.BackupIntance;
import com.emc.nw.model.nwrestapi.NwRestApiInfo;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

/**
 * Turns the backup server's records into the rows that the console shows.
 */
@Component
public class NwRestConverter {

	/**
	 * Turns one backup of the backup server into the console's backup rows, one per instance.
	 * @param backup		The backup with its instances
	 * @param connInfo		The session the backup was read for
	 * @return 		One row per instance, in the order of the instances
	 */
	public List<Backup> convertNwBackupToBackup(com.emc.nw.model.nwrestapi.Backup backup, NwRestApiInfo connInfo) {
		List<Backup> rows = new ArrayList<>();
		for (BackupIntance instance : backup.getInstances()) {
			rows.add(buildBackupRow(backup, instance));
		}
		return rows;
	}

	/**
	 * Builds the row of one instance of a backup. Its local id is the backup id and the instance
	 * id joined by a hyphen; its creation time is the save time in milliseconds.
	 */
	private Backup buildBackupRow(com.emc.nw.model.nwrestapi.Backup backup, BackupIntance instance) {
		Backup row = new Backup();
		row.setId(backup.getId());
		row.setInstanceId(instance.getId());
		row.setLocalId(backup.getId() + "-" + instance.getId());
		row.setName(backup.getName());
		row.setClientHostname(backup.getClientHostname());
		row.setLocalCreationTime(backup.getSaveTime());
		if (backup.getSaveTime() != null) {
			row.setCreationTime(OffsetDateTime.parse(backup.getSaveTime()).toInstant().toEpochMilli());
		}
		row.setStatus(instance.getStatus() != null ? instance.getStatus().name() : null);
		row.setClone(Boolean.TRUE.equals(instance.isClone()));
		row.setCloneId(instance.getId());
		return row;
	}
}
