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
 * Turns the backup server's backup records into the console's backup rows, one row per instance.
 */
@Component
public class NwRestConverter {

	/** Backup attributes: the command that took the backup, and the parallel save stream links. */
	private static final String ATTR_BACKUP_COMMAND = "*backup command";
	private static final String ATTR_MBS_DEPENDENTS = "*mbs dependents";
	private static final String ATTR_MBS_ANCHOR = "*mbs anchor saveset time";
	private static final String ATTR_BLOCK_BASED = "*block based backup";

	/**
	 * One row per instance of the backup.
	 */
	public List<Backup> convertNwBackupToBackup(com.emc.nw.model.nwrestapi.Backup nwBackup, NwRestApiInfo connInfo) {
		return convertNwBackupToBackup(nwBackup, null, null, null, null, connInfo, null, null, null, null);
	}

	/**
	 * One row per instance of the backup; only for the given instance record, or else only for the
	 * instance with instanceId when that is given. The rows belong to clientId, or to the backup's
	 * own client; vmId and vCenterHost mark the rows of a VM backup. Where the devices, volumes and
	 * pools are given, each row gets the volume, pool and device that hold its instance.
	 */
	public List<Backup> convertNwBackupToBackup(com.emc.nw.model.nwrestapi.Backup nwBackup, BackupIntance instance, String vmId,
			String vCenterHost, String clientId, NwRestApiInfo connInfo, String instanceId, DeviceList devices, VolumeList volumes,
			PoolList pools) {
		List<Backup> rows = new ArrayList<>();
		List<BackupIntance> instances = instance != null ? Collections.singletonList(instance) : nwBackup.getInstances();
		for (BackupIntance currInstance : instances) {
			if (instance == null && instanceId != null && !instanceId.equals(currInstance.getId()))
				continue;
			Backup row = buildRow(nwBackup, currInstance);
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
	 * The row of one instance of a backup.
	 */
	private Backup buildRow(com.emc.nw.model.nwrestapi.Backup nwBackup, BackupIntance instance) {
		Backup row = new Backup();
		row.setId(nwBackup.getId());
		row.setInstanceId(instance.getId());
		row.setLocalId(nwBackup.getId() + "-" + instance.getId());
		row.setSaveSetId(nwBackup.getShortId());
		row.setName(nwBackup.getName());
		row.setClientId(nwBackup.getClientId());
		row.setClientHostname(nwBackup.getClientHostname());
		row.setLevel(nwBackup.getLevel());
		row.setLocalCreationTime(nwBackup.getSaveTime());
		if (nwBackup.getSaveTime() != null)
			row.setCreationTime(OffsetDateTime.parse(nwBackup.getSaveTime()).toInstant().toEpochMilli());
		row.setBrowseTime(nwBackup.getBrowseTime());
		row.setRetentionTime(nwBackup.getRetentionTime());
		if (nwBackup.getVmInformation() != null)
			row.setvCenterHost(nwBackup.getVmInformation().getvCenterHostname());
		row.setStatus(instance.getStatus() != null ? instance.getStatus().name() : null);
		row.setClone(Boolean.TRUE.equals(instance.isClone()));
		row.setCloneId(instance.getId());
		row.setBackupCmd(attribute(nwBackup, ATTR_BACKUP_COMMAND));
		if (attribute(nwBackup, ATTR_MBS_DEPENDENTS) != null)
			row.setMbsDependentList(attribute(nwBackup, ATTR_MBS_DEPENDENTS));
		row.setPssParent(!row.getMbsDependentList().isEmpty());
		row.setPssChild(attribute(nwBackup, ATTR_MBS_ANCHOR) != null);
		row.setBlockBasedBackup(attribute(nwBackup, ATTR_BLOCK_BASED) != null);
		return row;
	}

	/**
	 * The first of the instance's volumes that is listed gives the volume, its pool and its family
	 * as device type; a device with that volume mounted makes the row accessible and gives the
	 * device's name and media type, else the first device of the volume's pool gives them.
	 */
	private void setStorage(Backup row, BackupIntance instance, DeviceList devices, VolumeList volumes, PoolList pools) {
		if (volumes == null || instance.getVolumeIds() == null)
			return;
		Volume volume = volumes.getVolumes().stream().filter(v -> instance.getVolumeIds().contains(v.getId())).findFirst().orElse(null);
		if (volume == null)
			return;
		row.setVolumeName(volume.getName());
		row.setPoolName(volume.getPool());
		row.setDeviceType(volume.getFamily());
		List<Device> deviceList = devices != null ? devices.getDevices() : Collections.emptyList();
		Device device = deviceList.stream().filter(d -> d.getVolumeName() != null && d.getVolumeName().equals(volume.getName()))
				.findFirst().orElse(null);
		row.setAccessible(device != null);
		if (device == null && pools != null) {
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
	private List<String> attribute(com.emc.nw.model.nwrestapi.Backup nwBackup, String key) {
		if (nwBackup.getAttributes() == null)
			return null;
		return nwBackup.getAttributes().stream().filter(a -> key.equalsIgnoreCase(a.getKey())).map(BackupAttribute::getValues)
				.findFirst().orElse(null);
	}
}
