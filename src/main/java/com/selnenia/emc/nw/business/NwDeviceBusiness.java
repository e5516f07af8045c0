package com.selnenia.emc.nw.business;

import com.selnenia.emc.nw.common.McuiConstants;
import com.selnenia.emc.nw.common.UISchemaGenerator;
import com.selnenia.emc.nw.model.RestException;
import com.emc.nw.common.exception.McuiException;
import com.emc.nw.common.nwrestapi.impl.DeviceApi;
import com.emc.nw.model.DDDeviceReplication;
import com.emc.nw.model.DDSmartScaleAttributes;
import com.emc.nw.model.DDSmartScaleSystem;
import com.emc.nw.model.DDSmartScaleSystemMSU;
import com.emc.nw.model.DataDomainSystem;
import com.emc.nw.model.DataDomainSystemCertificateInfo;
import com.emc.nw.model.DataDomainSystemInfo;
import com.emc.nw.model.DdStorageUnitInfo;
import com.emc.nw.model.DdSuFolder;
import com.emc.nw.model.Device;
import com.emc.nw.model.DeviceMonitor;
import com.emc.nw.model.DeviceResource;
import com.emc.nw.model.DeviceStatus;
import com.emc.nw.model.DrivesData;
import com.emc.nw.model.DynamicSchema;
import com.emc.nw.model.FlrContents;
import com.emc.nw.model.JukeBox;
import com.emc.nw.model.Label;
import com.emc.nw.model.LabelRequest;
import com.emc.nw.model.OperationRequest;
import com.emc.nw.model.Pool;
import com.emc.nw.model.Stage;
import com.emc.nw.model.StorageNode;
import com.emc.nw.model.StorageNodeBrowse;
import com.emc.nw.model.StorageNodeConfig;
import com.emc.nw.model.TreeModel;
import com.emc.nw.model.Volume;
import com.emc.nw.model.VolumeOpRequest;
import com.emc.nw.model.nwrestapi.DeviceList;
import com.emc.nw.model.nwrestapi.Jukebox;
import com.emc.nw.model.nwrestapi.NwRestApiInfo;
import com.emc.nw.model.nwrestapi.PoolList;
import com.emc.nw.model.nwrestapi.ResourceInfo;
import com.emc.nw.model.nwrestapi.StorageNodeFolder;
import com.emc.nw.model.nwrestapi.TapeOperationStatus;
import com.emc.nw.model.nwrestapi.UnconfiguredLibrary;

import jakarta.ws.rs.core.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;

/**
 * Business object that maps to the DeviceApis: devices, storage nodes, libraries, pools, labels,
 * stages, volumes, Data Domain and DD SmartScale systems.
 */
@Service("NwDeviceBusiness")
public class NwDeviceBusiness {

	private static final String DEVICES = "devices";
	private static final String STORAGENODES = "storagenodes";
	private static final String JUKEBOXES = "jukeboxes";
	private static final String UNCONFIGURED_LIBRARIES = "unconfiguredlibraries";
	private static final String POOLS = "pools";
	private static final String LABELS = "labels";
	private static final String STAGES = "stages";
	private static final String VOLUMES = "volumes";
	private static final String DDSYSTEMS = "datadomainsystems";
	private static final String STORAGEUNITS = "storageunits";
	private static final String FOLDERS = "folders";
	private static final String DDSSYSTEMS = "ddsmartscalesystems";
	private static final String MSUS = "mobilestorageunits";
	private static final String DDREPLICATIONS = "ddreplications";
	private static final String JOBS = "jobs";
	private static final String OP = "op";
	/** Prefix of the name of a device on a storage node other than the backup server: rd=node:path. */
	private static final String REMOTE_DEVICE_PREFIX = "rd=";
	/** The type of library that getLibrary reads from the libraries a storage node sees but that are not configured. */
	private static final String LIBRARY_TYPE_UNCONFIGURED = "unconfigured";

	private final DeviceApi deviceAdapter;

	/**
	 * The adapter is built here rather than injected, like the other business objects do.
	 */
	public NwDeviceBusiness() {
		deviceAdapter = new DeviceApi();
	}

	/**
	 * Obtains the devices, narrowed by every filter that is set
	 * 
	 * @param connInfo    NwRestApiInfo object that contains the connectivity parameters to connect to the NW rest apis
	 * @param type        media type of the device, or "Nas" for NDMP devices
	 * @param storageNode storage node of the device
	 * @param ddName      Data Domain system of a Data Domain device
	 * @param ddssName    DD SmartScale system of a Smart Scale device
	 * @param library     library the device is a drive of
	 * @return List of devices
	 * @throws RestException
	 */
	public List<Device> getDevices(final NwRestApiInfo connInfo, final String type, final String storageNode,
			final String ddName, final String ddssName, final String library) throws RestException {
		List<Device> devices = new ArrayList<>();
		try {
			DeviceList restDevices = deviceAdapter.getDevices(connInfo, null, null);
			if (restDevices != null && restDevices.getDevices() != null) {
				for (com.emc.nw.model.nwrestapi.Device restDevice : restDevices.getDevices()) {
					Device device = this.generateDeviceObj(restDevice, connInfo);
					if ((type == null || (McuiConstants.DEVICE_TYPE_NAS.equalsIgnoreCase(type) ? device.isNdmp() : type.equalsIgnoreCase(device.getMediaType())))
							&& (storageNode == null || storageNode.equalsIgnoreCase(device.getStorageNode()))
							&& (ddName == null || ddName.equalsIgnoreCase(device.getDdName()))
							&& (ddssName == null || ddssName.equalsIgnoreCase(device.getDdssName()))
							&& (library == null || library.equals(device.getLibrary()))) {
						devices.add(device);
					}
				}
			}
		} catch (McuiException e) {
			throw new RestException(e.getMessage(), e.getExceptionCode());
		}
		return devices;
	}

	/**
	 * Obtains the state of every device
	 */
	public List<DeviceMonitor> getDevicesMonitor(final NwRestApiInfo connInfo) throws RestException {
		List<DeviceMonitor> monitors = new ArrayList<>();
		try {
			DeviceList restDevices = deviceAdapter.getDevices(connInfo, null, null);
			if (restDevices != null && restDevices.getDevices() != null) {
				for (com.emc.nw.model.nwrestapi.Device restDevice : restDevices.getDevices()) {
					DeviceMonitor monitor = new DeviceMonitor();
					monitor.setName(restDevice.getName());
					monitor.setStatus(restDevice.getStatus());
					monitor.setMessage(restDevice.getMessage());
					monitor.setVolumeName(restDevice.getMountedVolume());
					monitor.setStorageNode(this.storageNodeOf(restDevice.getName(), connInfo));
					monitors.add(monitor);
				}
			}
		} catch (McuiException e) {
			throw new RestException(e.getMessage(), e.getExceptionCode());
		}
		return monitors;
	}

	/**
	 * Obtains a device by its name. A NAS device shows its password masked, so that its edit form
	 * has one.
	 */
	public Device getDevice(final NwRestApiInfo connInfo, final String id, final String type) throws RestException {
		Device device = this.generateDeviceObj(this.getResource(connInfo, com.emc.nw.model.nwrestapi.Device.class, DEVICES, id), connInfo);
		if (McuiConstants.DEVICE_TYPE_NAS.equalsIgnoreCase(type)) {
			device.setPassword("******");
		}
		return device;
	}

	/**
	 * Deletes a device; with erase the data on it is erased too. Devices of every type are
	 * deleted the same way.
	 */
	public void deleteDevice(final NwRestApiInfo connInfo, final String id, final boolean erase, final String type) throws RestException {
		try {
			deviceAdapter.deleteDevice(connInfo, id, erase);
		} catch (McuiException e) {
			throw new RestException(e.getMessage(), e.getExceptionCode());
		}
	}

	/**
	 * Obtains the schema of a device with the device's values
	 */
	public List<DynamicSchema> getDeviceSchema(final NwRestApiInfo connInfo, final String id, final boolean diagnosticMode,
			final boolean editOperation) throws RestException {
		return this.getSchema(connInfo, DEVICES, id, diagnosticMode, editOperation, McuiConstants.RESTYPE.DEVICE, DeviceResource.class);
	}

	/**
	 * Updates a device with the values of its schema
	 */
	public void updateDevice(final NwRestApiInfo connInfo, final String id, final List<DynamicSchema> deviceSchema) throws RestException {
		this.updateWithSchema(connInfo, DEVICES, id, deviceSchema, DeviceResource.class);
	}

	/**
	 * Adds an NDMP device of a NAS
	 */
	public void addNasDevice(final NwRestApiInfo connInfo, final Device device) throws RestException {
		this.addResource(connInfo, this.generateNasDeviceRestObj(device, connInfo), DEVICES);
	}

	/**
	 * Updates an NDMP device of a NAS
	 */
	public void updateNasDevice(final NwRestApiInfo connInfo, final String id, final Device device) throws RestException {
		this.updateResource(connInfo, this.generateNasDeviceRestObj(device, connInfo), DEVICES, id);
	}

	/**
	 * Labels the volume in a device, and mounts it after labelling when asked
	 * 
	 * @param labelInfo       label attributes as the console sends them (pool, volumeLabel...)
	 * @param mountAfterLabel true to mount the volume once it is labelled
	 */
	public void labelDevice(final NwRestApiInfo connInfo, final String id, final Map<String, Object> labelInfo,
			final boolean mountAfterLabel) throws RestException {
		Map<String, Object> request = new HashMap<>();
		if (labelInfo != null) {
			request.putAll(labelInfo);
		}
		request.put(McuiConstants.DEVICE_CREATE_TASK_PARAM_LABELWITHOUTMOUNT, !mountAfterLabel);
		this.deviceOperation(connInfo, request, DEVICES, id, OP, "label");
	}

	/**
	 * Mounts a volume in a device
	 */
	public void mountDevice(final NwRestApiInfo connInfo, final String id, final String volumeName) throws RestException {
		Map<String, Object> request = new HashMap<>();
		request.put(McuiConstants.VOLUME_ATTRIBUTE_MOUNTED_NAME, volumeName);
		this.deviceOperation(connInfo, request, DEVICES, id, OP, "mount");
	}

	/**
	 * Unmounts the volume of a device
	 */
	public void unmountDevice(final NwRestApiInfo connInfo, final String id) throws RestException {
		this.deviceOperation(connInfo, new HashMap<String, Object>(), DEVICES, id, OP, "unmount");
	}

	/**
	 * Obtains the storage nodes; with a device name only those that have the device configured,
	 * and for a tape device only those that have a library
	 */
	public List<StorageNode> getStorageNodes(final NwRestApiInfo connInfo, final String deviceName, final boolean isTapeDevice) throws RestException {
		List<StorageNode> storageNodes = new ArrayList<>();
		for (StorageNode storageNode : this.getResources(connInfo, StorageNode.class, null, STORAGENODES)) {
			if ((deviceName == null || (storageNode.getConfiguredDevices() != null && storageNode.getConfiguredDevices().contains(deviceName)))
					&& (!isTapeDevice || storageNode.getNumberOfLibraries() > 0)) {
				storageNodes.add(storageNode);
			}
		}
		return storageNodes;
	}

	public void addStorageNode(final NwRestApiInfo connInfo, final StorageNode storageNode) throws RestException {
		this.addResource(connInfo, storageNode, STORAGENODES);
	}

	public void deleteStorageNode(final NwRestApiInfo connInfo, final String id) throws RestException {
		this.deleteResource(connInfo, STORAGENODES, id);
	}

	/**
	 * Obtains the schema of a storage node with the storage node's values
	 */
	public List<DynamicSchema> getStorageNodeSchema(final NwRestApiInfo connInfo, final String id, final boolean diagnosticMode,
			final boolean editOperation) throws RestException {
		return this.getSchema(connInfo, STORAGENODES, id, diagnosticMode, editOperation, McuiConstants.RESTYPE.STORAGENODE, StorageNode.class);
	}

	/**
	 * Updates a storage node with the values of its schema
	 */
	public void updateStorageNode(final NwRestApiInfo connInfo, final String id, final List<DynamicSchema> snSchema) throws RestException {
		this.updateWithSchema(connInfo, STORAGENODES, id, snSchema, StorageNode.class);
	}

	/**
	 * Obtains the folders in a folder of a storage node. A folder that holds a device tells
	 * whether the device is in use.
	 */
	public FlrContents getFolderContents(final NwRestApiInfo connInfo, final String id, final StorageNodeBrowse browse) throws RestException {
		String query = browse.getPath() != null ? "parent:" + browse.getPath() : null;
		List<TreeModel> fileList = new ArrayList<>();
		for (StorageNodeFolder folder : this.getResources(connInfo, StorageNodeFolder.class, query, STORAGENODES, id, FOLDERS)) {
			TreeModel node = new TreeModel(folder.getId(), folder.getName(), folder.getType(), browse.getPath());
			Map<String, String> attrs = new HashMap<>();
			if (McuiConstants.DIRECTORY_DEVICE_TYPE.equals(folder.getType())) {
				attrs.put("status", Boolean.TRUE.equals(folder.getInUse()) ? McuiConstants.DIRECTORY_DEVICE_INUSE : McuiConstants.DIRECTORY_DEVICE_NOTINUSE);
			}
			attrs.put(McuiConstants.DIRECTORY_DEVICE_HASINFO, String.valueOf(Boolean.TRUE.equals(folder.getHasInformation())));
			node.setAttrs(attrs);
			fileList.add(node);
		}
		FlrContents contents = new FlrContents();
		contents.setFileList(fileList);
		contents.setTotalObjects(fileList.size());
		contents.setAdditionalProperty("dir", browse.getPath());
		contents.setAdditionalProperty("hostname", id);
		return contents;
	}

	/**
	 * Creates the folder named in the browse request in its path
	 */
	public void createFolderStorageNode(final NwRestApiInfo connInfo, final String id, final StorageNodeBrowse browse) throws RestException {
		StorageNodeFolder folder = new StorageNodeFolder();
		folder.setId(this.folderPath(browse));
		folder.setName(browse.getName());
		folder.setParent(browse.getPath());
		folder.setType("folder");
		this.addResource(connInfo, folder, STORAGENODES, id, FOLDERS);
	}

	/**
	 * Deletes the folder named in the browse request from its path
	 */
	public void deleteFolderStorageNode(final NwRestApiInfo connInfo, final String id, final StorageNodeBrowse browse) throws RestException {
		this.deleteResource(connInfo, STORAGENODES, id, FOLDERS, this.folderPath(browse));
	}

	/**
	 * Obtains the pools
	 * 
	 * @param mediaType      media type the pool requires, or null
	 * @param poolType       pool type (Backup, Backup Clone...), or null
	 * @param filterType     media type that all devices of a pool must have, or null; pools without
	 *                       devices pass
	 * @param fetchNextLabel true to fill in the next label of each pool's label template
	 */
	public List<Pool> getPools(final NwRestApiInfo connInfo, final String mediaType, final String poolType, final String filterType,
			final boolean fetchNextLabel) throws RestException {
		List<Pool> pools = new ArrayList<>();
		try {
			PoolList restPools = deviceAdapter.getPools(connInfo, mediaType, poolType, null);
			Map<String, String> deviceMediaTypes = new HashMap<>();
			if (filterType != null) {
				DeviceList restDevices = deviceAdapter.getDevices(connInfo, null, null);
				if (restDevices != null && restDevices.getDevices() != null) {
					for (com.emc.nw.model.nwrestapi.Device restDevice : restDevices.getDevices()) {
						deviceMediaTypes.put(restDevice.getName(), restDevice.getMediaType());
					}
				}
			}
			if (restPools != null && restPools.getPools() != null) {
				for (com.emc.nw.model.nwrestapi.Pool restPool : restPools.getPools()) {
					boolean keep = true;
					if (filterType != null && restPool.getDevices() != null) {
						for (String device : restPool.getDevices()) {
							keep = keep && filterType.equalsIgnoreCase(deviceMediaTypes.get(device));
						}
					}
					if (keep) {
						pools.add(this.generatePoolObj(connInfo, restPool, fetchNextLabel));
					}
				}
			}
		} catch (McuiException e) {
			throw new RestException(e.getMessage(), e.getExceptionCode());
		}
		return pools;
	}

	public Pool getPool(final NwRestApiInfo connInfo, final String id, final boolean fetchNextLabel) throws RestException {
		try {
			return this.generatePoolObj(connInfo, deviceAdapter.getResource(connInfo, com.emc.nw.model.nwrestapi.Pool.class, POOLS, id), fetchNextLabel);
		} catch (McuiException e) {
			throw new RestException(e.getMessage(), e.getExceptionCode());
		}
	}

	public void addPool(final NwRestApiInfo connInfo, final Pool pool) throws RestException {
		this.addResource(connInfo, this.generatePoolRestObj(pool), POOLS);
	}

	/**
	 * Updates a pool
	 * 
	 * @param appendDevices true to add the pool's devices to those the pool has, false to replace them
	 */
	public void updatePool(final NwRestApiInfo connInfo, final String id, final Pool pool, final boolean appendDevices) throws RestException {
		try {
			com.emc.nw.model.nwrestapi.Pool restPool = this.generatePoolRestObj(pool);
			if (appendDevices && pool.getDevices() != null) {
				List<String> devices = deviceAdapter.getResource(connInfo, com.emc.nw.model.nwrestapi.Pool.class, POOLS, id).getDevices();
				devices = devices != null ? new ArrayList<>(devices) : new ArrayList<>();
				for (String device : pool.getDevices()) {
					if (!devices.contains(device)) {
						devices.add(device);
					}
				}
				restPool.setDevices(devices);
			}
			deviceAdapter.updateResource(connInfo, restPool, POOLS, id);
		} catch (McuiException e) {
			throw new RestException(e.getMessage(), e.getExceptionCode());
		}
	}

	public void deletePool(final NwRestApiInfo connInfo, final String id) throws RestException {
		this.deleteResource(connInfo, POOLS, id);
	}

	public List<Label> getLabels(final NwRestApiInfo connInfo) throws RestException {
		return this.getResources(connInfo, Label.class, null, LABELS);
	}

	public Label getLabel(final NwRestApiInfo connInfo, final String id) throws RestException {
		return this.getResource(connInfo, Label.class, LABELS, id);
	}

	public void addLabel(final NwRestApiInfo connInfo, final Label label) throws RestException {
		this.addResource(connInfo, label, LABELS);
	}

	public void updateLabel(final NwRestApiInfo connInfo, final String id, final Label label) throws RestException {
		this.updateResource(connInfo, label, LABELS, id);
	}

	public void deleteLabel(final NwRestApiInfo connInfo, final String id) throws RestException {
		this.deleteResource(connInfo, LABELS, id);
	}

	public List<Stage> getStages(final NwRestApiInfo connInfo) throws RestException {
		return this.getResources(connInfo, Stage.class, null, STAGES);
	}

	public Stage getStage(final NwRestApiInfo connInfo, final String id) throws RestException {
		return this.getResource(connInfo, Stage.class, STAGES, id);
	}

	public void addStage(final NwRestApiInfo connInfo, final Stage stage) throws RestException {
		this.addResource(connInfo, stage, STAGES);
	}

	public void updateStage(final NwRestApiInfo connInfo, final String id, final Stage stage) throws RestException {
		this.updateResource(connInfo, stage, STAGES, id);
	}

	public void deleteStage(final NwRestApiInfo connInfo, final String id) throws RestException {
		this.deleteResource(connInfo, STAGES, id);
	}

	public List<Volume> getVolumes(final NwRestApiInfo connInfo) throws RestException {
		List<Volume> volumes = new ArrayList<>();
		for (com.emc.nw.model.nwrestapi.Volume restVolume : this.getResources(connInfo, com.emc.nw.model.nwrestapi.Volume.class, null, VOLUMES)) {
			volumes.add(this.generateVolumeObj(restVolume));
		}
		return volumes;
	}

	public Volume getVolume(final NwRestApiInfo connInfo, final String id) throws RestException {
		return this.generateVolumeObj(this.getResource(connInfo, com.emc.nw.model.nwrestapi.Volume.class, VOLUMES, id));
	}

	/**
	 * Runs an operation (McuiConstants.VOLUME_OP_*) on a volume with the value the request sets
	 */
	public void doVolumeOperation(final NwRestApiInfo connInfo, final String id, final VolumeOpRequest request) throws RestException {
		this.deviceOperation(connInfo, request, VOLUMES, id, OP, request.getOperation());
	}

	public void deleteVolume(final NwRestApiInfo connInfo, final String id) throws RestException {
		this.deleteResource(connInfo, VOLUMES, id);
	}

	/**
	 * Purges the file index entries of the save sets on a volume
	 */
	public void deleteFileIndexEntries(final NwRestApiInfo connInfo, final String id) throws RestException {
		this.deviceOperation(connInfo, new HashMap<String, Object>(), VOLUMES, id, OP, "purgefileindex");
	}

	public List<DataDomainSystem> getDDSystems(final NwRestApiInfo connInfo) throws RestException {
		return this.getResources(connInfo, DataDomainSystem.class, null, DDSYSTEMS);
	}

	public DataDomainSystem getDDSystem(final NwRestApiInfo connInfo, final String id) throws RestException {
		return this.getResource(connInfo, DataDomainSystem.class, DDSYSTEMS, id);
	}

	public void addDDSystem(final NwRestApiInfo connInfo, final DataDomainSystem ddSystem) throws RestException {
		this.addResource(connInfo, ddSystem, DDSYSTEMS);
	}

	public void updateDDSystem(final NwRestApiInfo connInfo, final String id, final DataDomainSystem ddSystem) throws RestException {
		this.updateResource(connInfo, ddSystem, DDSYSTEMS, id);
	}

	public void deleteDDSystem(final NwRestApiInfo connInfo, final String id) throws RestException {
		this.deleteResource(connInfo, DDSYSTEMS, id);
	}

	/**
	 * Obtains what the backup server knows of a Data Domain system: model, version, serial number
	 * 
	 * @return the information, or null when the server has none
	 */
	public DataDomainSystemInfo inspectDdSystem(final NwRestApiInfo connInfo, final DataDomainSystem ddSystem) throws RestException {
		List<DataDomainSystemInfo> infos = this.getResources(connInfo, DataDomainSystemInfo.class, null, DDSYSTEMS, ddSystem.getName(), "systeminfo");
		return infos.isEmpty() ? null : infos.get(0);
	}

	/**
	 * Obtains the names of the storage units of a Data Domain system; with a user name in the
	 * request only those of that user
	 */
	public List<String> getDdStorageUnits(final NwRestApiInfo connInfo, final String id, final DdSuFolder ddSuFolder) throws RestException {
		String query = ddSuFolder != null && ddSuFolder.getUserName() != null ? "userName:" + ddSuFolder.getUserName() : null;
		List<String> names = new ArrayList<>();
		for (DdStorageUnitInfo storageUnit : this.getResources(connInfo, DdStorageUnitInfo.class, query, DDSYSTEMS, id, STORAGEUNITS)) {
			names.add(storageUnit.getName());
		}
		return names;
	}

	public void addDdStorageUnit(final NwRestApiInfo connInfo, final String id, final DdSuFolder ddSuFolder) throws RestException {
		this.addResource(connInfo, ddSuFolder, DDSYSTEMS, id, STORAGEUNITS);
	}

	public void deleteDdStorageUnit(final NwRestApiInfo connInfo, final String id, final String storageUnitId, final DdSuFolder ddSuFolder) throws RestException {
		this.deleteResource(connInfo, DDSYSTEMS, id, STORAGEUNITS, storageUnitId);
	}

	public List<DdSuFolder> getDdStorageUnitFolders(final NwRestApiInfo connInfo, final String id, final String storageUnitId,
			final DdSuFolder ddSuFolder) throws RestException {
		return this.getResources(connInfo, DdSuFolder.class, null, DDSYSTEMS, id, STORAGEUNITS, storageUnitId, FOLDERS);
	}

	public DdStorageUnitInfo readStorageUnit(final NwRestApiInfo connInfo, final String id, final String storageUnitId) throws RestException {
		return this.getResource(connInfo, DdStorageUnitInfo.class, DDSYSTEMS, id, STORAGEUNITS, storageUnitId);
	}

	public void addDdStorageUnitFolder(final NwRestApiInfo connInfo, final String id, final String storageUnitId, final DdSuFolder ddSuFolder)
			throws RestException {
		this.addResource(connInfo, ddSuFolder, DDSYSTEMS, id, STORAGEUNITS, storageUnitId, FOLDERS);
	}

	public void deleteDdStorageUnitFolder(final NwRestApiInfo connInfo, final String id, final String storageUnitId, final String folderId,
			final DdSuFolder ddSuFolder) throws RestException {
		this.deleteResource(connInfo, DDSYSTEMS, id, STORAGEUNITS, storageUnitId, FOLDERS, folderId);
	}

	public List<DDSmartScaleSystem> getDDSmartScaleSystems(final NwRestApiInfo connInfo) throws RestException {
		return this.getResources(connInfo, DDSmartScaleSystem.class, null, DDSSYSTEMS);
	}

	public DDSmartScaleSystem getDDSmartScaleSystem(final NwRestApiInfo connInfo, final String id) throws RestException {
		return this.getResource(connInfo, DDSmartScaleSystem.class, DDSSYSTEMS, id);
	}

	public void addDDSmartScaleSystem(final NwRestApiInfo connInfo, final DDSmartScaleSystem ddSsSystem) throws RestException {
		this.addResource(connInfo, ddSsSystem, DDSSYSTEMS);
	}

	public void updateDDSmartScaleSystem(final NwRestApiInfo connInfo, final String id, final DDSmartScaleSystem ddSsSystem) throws RestException {
		this.updateResource(connInfo, ddSsSystem, DDSSYSTEMS, id);
	}

	public void deleteDDSmartScaleSystem(final NwRestApiInfo connInfo, final String id) throws RestException {
		this.deleteResource(connInfo, DDSSYSTEMS, id);
	}

	public List<DDSmartScaleSystemMSU> getDDSmartScaleMSU(final NwRestApiInfo connInfo, final DDSmartScaleSystem ddSsSystem) throws RestException {
		return this.getResources(connInfo, DDSmartScaleSystemMSU.class, null, DDSSYSTEMS, ddSsSystem.getName(), MSUS);
	}

	public List<DDSmartScaleAttributes> getDDSmartScalePools(final NwRestApiInfo connInfo, final DDSmartScaleSystem ddSsSystem) throws RestException {
		return this.getResources(connInfo, DDSmartScaleAttributes.class, null, DDSSYSTEMS, ddSsSystem.getName(), POOLS);
	}

	public List<DDSmartScaleAttributes> getDDSmartScaleNetworkGroups(final NwRestApiInfo connInfo, final DDSmartScaleSystem ddSsSystem) throws RestException {
		return this.getResources(connInfo, DDSmartScaleAttributes.class, null, DDSSYSTEMS, ddSsSystem.getName(), "networkgroups");
	}

	public List<DDSmartScaleAttributes> getDDSmartScaleAccessIps(final NwRestApiInfo connInfo, final DDSmartScaleSystem ddSsSystem) throws RestException {
		return this.getResources(connInfo, DDSmartScaleAttributes.class, null, DDSSYSTEMS, ddSsSystem.getName(), "accessips");
	}

	/**
	 * Obtains the names of the mobile backup users of a DD SmartScale system
	 */
	public List<String> getDDSmartScaleMBU(final NwRestApiInfo connInfo, final DDSmartScaleSystem ddSsSystem) throws RestException {
		List<String> names = new ArrayList<>();
		for (DDSmartScaleAttributes user : this.getResources(connInfo, DDSmartScaleAttributes.class, null, DDSSYSTEMS, ddSsSystem.getName(), "mobileusers")) {
			names.add(user.getName());
		}
		return names;
	}

	public List<DataDomainSystemCertificateInfo> getDDSmartScaleCertificate(final NwRestApiInfo connInfo, final DDSmartScaleSystem ddSsSystem)
			throws RestException {
		return this.getResources(connInfo, DataDomainSystemCertificateInfo.class, null, DDSSYSTEMS, ddSsSystem.getName(), "certificates");
	}

	/**
	 * Obtains the folders of every mobile storage unit of the DD SmartScale system id
	 */
	public List<DdSuFolder> getMSUFolders(final NwRestApiInfo connInfo, final String id, final DDSmartScaleSystem ddSsSystem) throws RestException {
		List<DdSuFolder> folders = new ArrayList<>();
		for (DDSmartScaleSystemMSU msu : this.getResources(connInfo, DDSmartScaleSystemMSU.class, null, DDSSYSTEMS, id, MSUS)) {
			folders.addAll(this.getResources(connInfo, DdSuFolder.class, null, DDSSYSTEMS, id, MSUS, msu.getName(), FOLDERS));
		}
		return folders;
	}

	public DdStorageUnitInfo readMobileStorageUnit(final NwRestApiInfo connInfo, final String id) throws RestException {
		return this.getResource(connInfo, DdStorageUnitInfo.class, MSUS, id);
	}

	public void addDdDeviceReplication(final NwRestApiInfo connInfo, final DDDeviceReplication ddDeviceReplication) throws RestException {
		this.addResource(connInfo, ddDeviceReplication, DDREPLICATIONS);
	}

	public List<DDDeviceReplication> getDdDeviceReplication(final NwRestApiInfo connInfo) throws RestException {
		return this.getResources(connInfo, DDDeviceReplication.class, null, DDREPLICATIONS);
	}

	public DDDeviceReplication getDdDeviceReplication(final NwRestApiInfo connInfo, final String ddDeviceReplicationId) throws RestException {
		return this.getResource(connInfo, DDDeviceReplication.class, DDREPLICATIONS, ddDeviceReplicationId);
	}

	public void deleteDdDeviceReplication(final NwRestApiInfo connInfo, final String ddDeviceReplicationId) throws RestException {
		this.deleteResource(connInfo, DDREPLICATIONS, ddDeviceReplicationId);
	}

	public List<Jukebox> getLibraries(final NwRestApiInfo connInfo) throws RestException {
		return this.getResources(connInfo, Jukebox.class, null, JUKEBOXES);
	}

	/**
	 * Obtains a library: a configured one (a jukebox), or with the type "unconfigured" one that a
	 * storage node sees and that is not configured yet
	 */
	public JukeBox getLibrary(final NwRestApiInfo connInfo, final String id, final String type) throws RestException {
		JukeBox jukeBox = new JukeBox();
		if (LIBRARY_TYPE_UNCONFIGURED.equalsIgnoreCase(type)) {
			UnconfiguredLibrary library = this.getResource(connInfo, UnconfiguredLibrary.class, UNCONFIGURED_LIBRARIES, id);
			jukeBox.setName(library.getName());
			jukeBox.setModel(library.getModel());
			jukeBox.setStorageNode(library.getStorageNode());
			jukeBox.setDrives(library.getDrives());
		} else {
			Jukebox library = this.getResource(connInfo, Jukebox.class, JUKEBOXES, id);
			jukeBox.setName(library.getName());
			jukeBox.setModel(library.getModel());
			jukeBox.setEnabled(Boolean.TRUE.equals(library.getEnabled()));
			jukeBox.setStorageNode(library.getStorageNode());
			jukeBox.setDrives(library.getDevices());
		}
		jukeBox.setType(type);
		return jukeBox;
	}

	/**
	 * Deletes a library together with its drives
	 */
	public void deleteLibrary(final NwRestApiInfo connInfo, final String id) throws RestException {
		Jukebox library = this.getResource(connInfo, Jukebox.class, JUKEBOXES, id);
		if (library.getDevices() != null) {
			for (String device : library.getDevices()) {
				this.deleteResource(connInfo, DEVICES, device);
			}
		}
		this.deleteResource(connInfo, JUKEBOXES, id);
	}

	/**
	 * Obtains the schema of a library with the library's values. A library's attributes are
	 * described and edited like a device's.
	 */
	public List<DynamicSchema> getLibrarySchema(final NwRestApiInfo connInfo, final String id, final boolean diagnosticMode,
			final boolean editOperation) throws RestException {
		return this.getSchema(connInfo, JUKEBOXES, id, diagnosticMode, editOperation, McuiConstants.RESTYPE.DEVICE, DeviceResource.class);
	}

	public void updateLibrary(final NwRestApiInfo connInfo, final String id, final List<DynamicSchema> libSchema) throws RestException {
		this.updateWithSchema(connInfo, JUKEBOXES, id, libSchema, DeviceResource.class);
	}

	/**
	 * Obtains the libraries that a storage node sees and that are not configured yet
	 */
	public List<UnconfiguredLibrary> getUnConfiguredLibraries(final NwRestApiInfo connInfo, final String id) throws RestException {
		return this.getResources(connInfo, UnconfiguredLibrary.class, "storageNode:" + id, UNCONFIGURED_LIBRARIES);
	}

	/**
	 * Configures the libraries that a storage node sees
	 * 
	 * @return the backup server's answer, closed: its status tells whether the job started
	 */
	public Response getJukeBoxPostStorageNodeConfig(final NwRestApiInfo connInfo, final String id, final StorageNodeConfig storageNodeConfig)
			throws RestException {
		Response response = this.operation(connInfo, storageNodeConfig, STORAGENODES, id, OP, "configurelibraries");
		response.close();
		return response;
	}

	/**
	 * Configures a library that a storage node sees, with the given drives
	 */
	public Response jukeBoxPostUnconfiguredLibraryConfig(final NwRestApiInfo connInfo, final String id, final DrivesData drivesData) throws RestException {
		return this.operation(connInfo, drivesData, UNCONFIGURED_LIBRARIES, id, OP, "configure");
	}

	/**
	 * Configures new drives in a configured library
	 */
	public Response jukeBoxPostReconfiguredevices(final NwRestApiInfo connInfo, final String id, final DrivesData drivesData) throws RestException {
		return this.operation(connInfo, drivesData, JUKEBOXES, id, OP, "reconfigure");
	}

	/**
	 * Gives devices of a library a status: Enabled, Disabled or Service
	 */
	public Response jukeBoxEnableDisableDevice(final NwRestApiInfo connInfo, final String id, final DeviceStatus status) throws RestException {
		return this.operation(connInfo, status, JUKEBOXES, id, OP, "setdevicestatus");
	}

	/**
	 * Labels the volumes in slots of a library
	 * 
	 * @return the backup server's answer: its status and the Location of the job that labels
	 */
	public Response labelOperation(final NwRestApiInfo connInfo, final String id, final LabelRequest labelRequest) throws RestException {
		return this.operation(connInfo, labelRequest, JUKEBOXES, id, OP, "label");
	}

	/**
	 * Obtains the state of a label operation of a library
	 * 
	 * @param count id of the job that runs the operation
	 */
	public TapeOperationStatus labelOperation(final NwRestApiInfo connInfo, final String id, final Integer count) throws RestException {
		return this.getResource(connInfo, TapeOperationStatus.class, JOBS, String.valueOf(count));
	}

	/**
	 * Answers a question that a label operation of a library asks
	 * 
	 * @param count id of the job that runs the operation
	 */
	public Response labelOperation(final NwRestApiInfo connInfo, final String id, final OperationRequest operationRequest, final Integer count)
			throws RestException {
		return this.operation(connInfo, operationRequest, JOBS, String.valueOf(count), OP, "respond");
	}

	public void deleteJukeboxes(final NwRestApiInfo connInfo, final String id) throws RestException {
		this.deleteResource(connInfo, JUKEBOXES, id);
	}

	public void deleteUnconfiguredLibraryResource(final NwRestApiInfo connInfo, final String id) throws RestException {
		this.deleteResource(connInfo, UNCONFIGURED_LIBRARIES, id);
	}

	/**
	 * Builds the schema of a resource from the backup server's description of its type and fills
	 * in the resource's values
	 */
	private <T> List<DynamicSchema> getSchema(final NwRestApiInfo connInfo, final String collection, final String id, final boolean diagnosticMode,
			final boolean editOperation, final McuiConstants.RESTYPE resType, final Class<T> cls) throws RestException {
		try {
			List<ResourceInfo> resInfos = deviceAdapter.getSchema(connInfo, collection, diagnosticMode);
			T resource = deviceAdapter.getResource(connInfo, cls, collection, id);
			return UISchemaGenerator.convertSchema(resInfos, resType, editOperation, resource, connInfo);
		} catch (McuiException e) {
			throw new RestException(e.getMessage(), e.getExceptionCode());
		}
	}

	/**
	 * Sets the values of a schema on the resource as the backup server has it and sends it back
	 */
	private <T> void updateWithSchema(final NwRestApiInfo connInfo, final String collection, final String id, final List<DynamicSchema> schema,
			final Class<T> cls) throws RestException {
		try {
			T resource = deviceAdapter.getResource(connInfo, cls, collection, id);
			UISchemaGenerator.updateObject(schema, resource, cls);
			deviceAdapter.updateResource(connInfo, resource, collection, id);
		} catch (McuiException e) {
			throw new RestException(e.getMessage(), e.getExceptionCode());
		}
	}

	private <T> List<T> getResources(final NwRestApiInfo connInfo, final Class<T> type, final String query, final String... path) throws RestException {
		try {
			return deviceAdapter.getResources(connInfo, type, query, path);
		} catch (McuiException e) {
			throw new RestException(e.getMessage(), e.getExceptionCode());
		}
	}

	private <T> T getResource(final NwRestApiInfo connInfo, final Class<T> type, final String... path) throws RestException {
		try {
			return deviceAdapter.getResource(connInfo, type, path);
		} catch (McuiException e) {
			throw new RestException(e.getMessage(), e.getExceptionCode());
		}
	}

	private void addResource(final NwRestApiInfo connInfo, final Object resource, final String... path) throws RestException {
		try {
			deviceAdapter.addResource(connInfo, resource, path);
		} catch (McuiException e) {
			throw new RestException(e.getMessage(), e.getExceptionCode());
		}
	}

	private void updateResource(final NwRestApiInfo connInfo, final Object resource, final String... path) throws RestException {
		try {
			deviceAdapter.updateResource(connInfo, resource, path);
		} catch (McuiException e) {
			throw new RestException(e.getMessage(), e.getExceptionCode());
		}
	}

	private void deleteResource(final NwRestApiInfo connInfo, final String... path) throws RestException {
		try {
			deviceAdapter.deleteResource(connInfo, path);
		} catch (McuiException e) {
			throw new RestException(e.getMessage(), e.getExceptionCode());
		}
	}

	private Response operation(final NwRestApiInfo connInfo, final Object request, final String... path) throws RestException {
		try {
			return deviceAdapter.operation(connInfo, request, path);
		} catch (McuiException e) {
			throw new RestException(e.getMessage(), e.getExceptionCode());
		}
	}

	/** Starts an operation whose job the console does not follow. */
	private void deviceOperation(final NwRestApiInfo connInfo, final Object request, final String... path) throws RestException {
		this.operation(connInfo, request, path).close();
	}

	/**
	 * The storage node of a device: the one its name names (rd=node:path), else the backup server
	 */
	private String storageNodeOf(final String deviceName, final NwRestApiInfo connInfo) {
		if (deviceName != null && deviceName.startsWith(REMOTE_DEVICE_PREFIX) && deviceName.indexOf(':') > 0) {
			return deviceName.substring(REMOTE_DEVICE_PREFIX.length(), deviceName.indexOf(':'));
		}
		return connInfo.getHost();
	}

	/** The full path of the folder a browse request names. */
	private String folderPath(final StorageNodeBrowse browse) {
		String path = browse.getPath() != null ? browse.getPath() : "";
		return path.endsWith("/") ? path + browse.getName() : path + "/" + browse.getName();
	}

	/**
	 * Maps the NW Model Device object to the Controller Device object. The Data Domain host is
	 * the device's Data Domain system for Data Domain media and its DD SmartScale system for Smart
	 * Scale media.
	 */
	private Device generateDeviceObj(final com.emc.nw.model.nwrestapi.Device restDevice, final NwRestApiInfo connInfo) {
		Device device = new Device();
		device.setName(restDevice.getName());
		device.setMediaType(restDevice.getMediaType());
		device.setStatus(restDevice.getStatus());
		device.setReadOnly(Boolean.TRUE.equals(restDevice.getReadOnly()));
		device.setStorageNode(this.storageNodeOf(restDevice.getName(), connInfo));
		device.setVolumeName(restDevice.getMountedVolume());
		device.setVolumePool(restDevice.getVolumePool());
		if (McuiConstants.DDSYSTEMFILTERS.contains(restDevice.getMediaType())) {
			device.setDdName(restDevice.getDataDomainHost());
		} else if (McuiConstants.DDSMARTSCALE_MEDIA_TYPE.equals(restDevice.getMediaType())) {
			device.setDdssName(restDevice.getDataDomainHost());
		}
		device.setLibrary(restDevice.getParentJukebox());
		device.setComment(restDevice.getComment());
		device.setDeviceAccessInfo(restDevice.getDeviceAccessInfo());
		device.setNdmp(Boolean.TRUE.equals(restDevice.getNdmp()));
		device.setRemoteUser(restDevice.getRemoteUser());
		return device;
	}

	/**
	 * Maps the Controller Device object of a NAS to an NW Model NDMP Device object. A device on a
	 * storage node other than the backup server is named rd=node:name.
	 */
	private com.emc.nw.model.nwrestapi.Device generateNasDeviceRestObj(final Device device, final NwRestApiInfo connInfo) {
		com.emc.nw.model.nwrestapi.Device restDevice = new com.emc.nw.model.nwrestapi.Device();
		String name = device.getName();
		if (name != null && !name.startsWith(REMOTE_DEVICE_PREFIX) && device.getStorageNode() != null
				&& !device.getStorageNode().equalsIgnoreCase(connInfo.getHost())) {
			name = REMOTE_DEVICE_PREFIX + device.getStorageNode() + ":" + name;
		}
		restDevice.setName(name);
		restDevice.setMediaType(device.getMediaType());
		restDevice.setComment(device.getComment());
		restDevice.setDeviceAccessInfo(device.getDeviceAccessInfo());
		restDevice.setVolumePool(device.getVolumePool());
		restDevice.setNdmp(true);
		restDevice.setRemoteUser(device.getRemoteUser());
		restDevice.setPassword(device.getPassword());
		return restDevice;
	}

	/**
	 * Maps the NW Model Pool object to the Controller Pool object, with the next label of its
	 * label template when asked for
	 */
	private Pool generatePoolObj(final NwRestApiInfo connInfo, final com.emc.nw.model.nwrestapi.Pool restPool, final boolean fetchNextLabel)
			throws McuiException {
		Pool pool = new Pool();
		pool.setName(restPool.getName());
		pool.setComment(restPool.getComment());
		pool.setPoolType(restPool.getPoolType());
		pool.setMediaType(restPool.getMediaTypeRequired());
		pool.setEnabled(Boolean.TRUE.equals(restPool.getEnabled()));
		pool.setDevices(restPool.getDevices());
		pool.setLabelTemplate(restPool.getLabelTemplate());
		if (fetchNextLabel && restPool.getLabelTemplate() != null) {
			pool.setNextLabel(deviceAdapter.getResource(connInfo, Label.class, LABELS, restPool.getLabelTemplate()).getNext());
		}
		return pool;
	}

	/**
	 * Maps the Controller Pool object to the NW Model Pool object
	 */
	private com.emc.nw.model.nwrestapi.Pool generatePoolRestObj(final Pool pool) {
		com.emc.nw.model.nwrestapi.Pool restPool = new com.emc.nw.model.nwrestapi.Pool();
		restPool.setName(pool.getName());
		restPool.setComment(pool.getComment());
		restPool.setPoolType(pool.getPoolType());
		restPool.setMediaTypeRequired(pool.getMediaType());
		restPool.setEnabled(pool.isEnabled());
		restPool.setDevices(pool.getDevices());
		restPool.setLabelTemplate(pool.getLabelTemplate());
		return restPool;
	}

	/**
	 * Maps the NW Model Volume object to the Controller Volume object: the mode (read only,
	 * recyclable, else appendable) and the flags in words
	 */
	private Volume generateVolumeObj(final com.emc.nw.model.nwrestapi.Volume restVolume) {
		Volume volume = new Volume();
		volume.setId(restVolume.getId());
		volume.setName(restVolume.getName());
		volume.setBarcode(restVolume.getBarcode());
		volume.setPool(restVolume.getPool());
		volume.setLocation(restVolume.getLocation());
		List<String> flags = restVolume.getFlags() != null ? restVolume.getFlags() : new ArrayList<String>();
		if (flags.contains(McuiConstants.VOLUME_ATTRIBUTE_MODE_READONLY2)) {
			volume.setMode(McuiConstants.VOLUME_ATTRIBUTE_MODE_READONLY);
		} else if (flags.stream().anyMatch(McuiConstants.VOLUME_ATTRIBUTE_MODE_RECYCLABLE::equalsIgnoreCase)) {
			volume.setMode(McuiConstants.VOLUME_ATTRIBUTE_MODE_RECYCLABLE);
		} else {
			volume.setMode(McuiConstants.VOLUME_ATTRIBUTE_MODE_APPENDABLE);
		}
		volume.setFull(flags.contains(McuiConstants.VOLUME_ATTRIBUTE_FLAG_FULL));
		volume.setScanNeeded(flags.contains(McuiConstants.VOLUME_ATTRIBUTE_MODE_SCAN_NEEDED));
		volume.setManualRecycle(flags.contains(McuiConstants.VOLUME_ATTRIBUTE_MANUAL_RECYCLE));
		return volume;
	}
}
