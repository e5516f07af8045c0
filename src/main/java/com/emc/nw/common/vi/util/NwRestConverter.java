package com.emc.nw.common.vi.util;

import com.emc.nw.model.Backup;
import com.emc.nw.model.nwrestapi.BackupAttribute;
import com.emc.nw.model.nwrestapi.BackupIntance;
import com.emc.nw.model.nwrestapi.Device;
import com.emc.nw.model.nwrestapi.DeviceList;
import com.emc.nw.model.nwrestapi.NwRestApiInfo;
import com.emc.nw.model.nwrestapi.Pool;
import com.emc.nw.model.nwrestapi.PoolList;
import com.emc.nw.model.nwrestapi.Volume;
import com.emc.nw.model.nwrestapi.VolumeList;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.springframework.stereotype.Component;

/**
 * Turns the backup server's records into the rows that the console shows.
 */
@Component
public class NwRestConverter {

	/** Backup attributes: the command that took the backup, and the parallel save stream links. */
	private static final String ATTR_BACKUP_COMMAND = "*backup command";
	private static final String ATTR_MBS_DEPENDENTS = "*mbs dependents";
	private static final String ATTR_MBS_ANCHOR = "*mbs anchor saveset time";
	private static final String ATTR_BLOCK_BASED = "*block based backup";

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
	 * One row per instance of the backup; only for the given instance record, or else only for the
	 * instance with instanceId when that is given. The rows belong to clientId, or to the backup's
	 * own client; vmId and vCenterHost mark the rows of a VM backup. Where the devices, volumes and
	 * pools are given, each row gets the volume, pool and device that hold its instance.
	 */
	public List<Backup> convertNwBackupToBackup(com.emc.nw.model.nwrestapi.Backup backup, BackupIntance instance, String vmId,
			String vCenterHost, String clientId, NwRestApiInfo connInfo, String instanceId, DeviceList devices, VolumeList volumes,
			PoolList pools) {
		List<Backup> rows = new ArrayList<>();
		List<BackupIntance> instances = instance != null ? Collections.singletonList(instance) : backup.getInstances();
		for (BackupIntance currInstance : instances) {
			if (instance == null && instanceId != null && !instanceId.equals(currInstance.getId()))
				continue;
			Backup row = buildBackupRow(backup, currInstance);
			if (clientId != null)
				row.setClientId(clientId);
			row.setVmId(vmId);
			if (vCenterHost != null)
				row.setvCenterHost(vCenterHost);
			setStorage(row, currInstance, devices, volumes, pools);
			rows.add(row);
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
		row.setSaveSetId(backup.getShortId());
		row.setName(backup.getName());
		row.setClientId(backup.getClientId());
		row.setClientHostname(backup.getClientHostname());
		row.setLevel(backup.getLevel());
		row.setLocalCreationTime(backup.getSaveTime());
		if (backup.getSaveTime() != null) {
			row.setCreationTime(OffsetDateTime.parse(backup.getSaveTime()).toInstant().toEpochMilli());
		}
		row.setBrowseTime(backup.getBrowseTime());
		row.setRetentionTime(backup.getRetentionTime());
		if (backup.getVmInformation() != null)
			row.setvCenterHost(backup.getVmInformation().getvCenterHostname());
		row.setStatus(instance.getStatus() != null ? instance.getStatus().name() : null);
		row.setClone(Boolean.TRUE.equals(instance.isClone()));
		row.setCloneId(instance.getId());
		row.setBackupCmd(attribute(backup, ATTR_BACKUP_COMMAND));
		if (attribute(backup, ATTR_MBS_DEPENDENTS) != null)
			row.setMbsDependentList(attribute(backup, ATTR_MBS_DEPENDENTS));
		row.setPssParent(!row.getMbsDependentList().isEmpty());
		row.setPssChild(attribute(backup, ATTR_MBS_ANCHOR) != null);
		row.setBlockBasedBackup(attribute(backup, ATTR_BLOCK_BASED) != null);
		return row;
	}

	/**
	 * The first of the instance's volumes that is listed gives the volume, its pool and its family
	 * as device type; a device with that volume mounted makes the row accessible and gives the
	 * device's name and media type, else the first device of the volume's pool gives them.
	 */
	private void setStorage(Backup row, BackupIntance instance, DeviceList devices, VolumeList volumes, PoolList pools) {
		if (volumes == null || volumes.getVolumes() == null || instance.getVolumeIds() == null)
			return;
		Volume volume = volumes.getVolumes().stream().filter(v -> instance.getVolumeIds().contains(v.getId())).findFirst().orElse(null);
		if (volume == null)
			return;
		row.setVolumeName(volume.getName());
		row.setPoolName(volume.getPool());
		row.setDeviceType(volume.getFamily());
		List<Device> deviceList = devices != null && devices.getDevices() != null ? devices.getDevices() : Collections.emptyList();
		Device device = deviceList.stream().filter(d -> d.getMountedVolume() != null && d.getMountedVolume().equals(volume.getName()))
				.findFirst().orElse(null);
		row.setAccessible(device != null);
		if (device == null && pools != null && pools.getPools() != null) {
			Pool pool = pools.getPools().stream().filter(p -> p.getName() != null && p.getName().equals(volume.getPool()))
					.findFirst().orElse(null);
			if (pool != null && pool.getDevices() != null)
				device = deviceList.stream().filter(d -> pool.getDevices().contains(d.getName())).findFirst().orElse(null);
		}
		if (device != null) {
			row.setDeviceName(device.getName());
			if (device.getMediaType() != null)
				row.setDeviceType(device.getMediaType());
		}
	}

	/**
	 * The values of a backup attribute, or null when the backup has no such attribute.
	 */
	private List<String> attribute(com.emc.nw.model.nwrestapi.Backup backup, String key) {
		if (backup.getAttributes() == null)
			return null;
		return backup.getAttributes().stream().filter(a -> key.equalsIgnoreCase(a.getKey())).map(BackupAttribute::getValues)
				.findFirst().orElse(null);
	}
}
