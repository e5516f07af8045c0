/*
 * Spring service that turns REST adapter calls into UI model objects for backup listing, client
 * CRUD, probes, directives, time policies, tenant-based Rdz zones, browse sessions and saveset
 * expiration. Backup listing starts in getBackupsForClient or getBackups, which fetch devices,
 * volumes and pools once and narrow volumes to the selection. They then hand everything to the
 * file-system or VM fetchers, which query backupAdapter, filter instances by volume, expand each
 * backup through converter and group PSS chunks before a final sort. Client edits round-trip
 * through generateClientObj and the two generate*RestObj mappers. Adapter McuiExceptions are
 * rethrown as RestException, normally keeping message and code.
 */
package com.selnenia.emc.nw.business;

import com.selnenia.emc.nw.common.McuiConstants;
import com.selnenia.emc.nw.common.NwSaveSetComparator;
import com.selnenia.emc.nw.common.UISchemaGenerator;
import com.selnenia.emc.nw.model.RestException;
import com.selnenia.emc.nw.utils.LocaleTranslator;
import com.selnenia.emc.nw.utils.LoggerUtils;
import com.emc.nw.common.exception.McuiException;
import com.emc.nw.common.nwrestapi.impl.BackupApi;
import com.emc.nw.common.nwrestapi.impl.ClientApi;
import com.emc.nw.common.nwrestapi.impl.DeviceApi;
import com.emc.nw.common.nwrestapi.impl.GlobalApi;
import com.emc.nw.common.vi.util.NwRestConverter;
import com.emc.nw.model.BBBFileSystemBrowse;
import com.emc.nw.model.Backup;
import com.emc.nw.model.Browse;
import com.emc.nw.model.ClientInformation;
import com.emc.nw.model.Directive;
import com.emc.nw.model.DynamicSchema;
import com.emc.nw.model.FileSystemBrowse;
import com.emc.nw.model.FlrContents;
import com.emc.nw.model.IndexBrowse;
import com.emc.nw.model.NdmpClientModel;
import com.emc.nw.model.Probe;
import com.emc.nw.model.Rdz;
import com.emc.nw.model.TimePolicy;
import com.emc.nw.model.TreeModel;
import com.emc.nw.model.UpdateSavesetExpiration;
import com.emc.nw.model.nwrestapi.BBBBrowseFolderObject;
import com.emc.nw.model.nwrestapi.BBBFileSystemObject;
import com.emc.nw.model.nwrestapi.BackupIntance;
import com.emc.nw.model.nwrestapi.BackupList;
import com.emc.nw.model.nwrestapi.BackupStatus;
import com.emc.nw.model.nwrestapi.Client;
import com.emc.nw.model.nwrestapi.ClientList;
import com.emc.nw.model.nwrestapi.CollectionItem;
import com.emc.nw.model.nwrestapi.DeviceList;
import com.emc.nw.model.nwrestapi.DirectiveList;
import com.emc.nw.model.nwrestapi.FileFolderList;
import com.emc.nw.model.nwrestapi.FileSystemObject;
import com.emc.nw.model.nwrestapi.FolderObject;
import com.emc.nw.model.nwrestapi.LocalAgent;
import com.emc.nw.model.nwrestapi.LocalAgentList;
import com.emc.nw.model.nwrestapi.NdmpClient;
import com.emc.nw.model.nwrestapi.NdmpClientFile;
import com.emc.nw.model.nwrestapi.NdmpClientUpdate;
import com.emc.nw.model.nwrestapi.NwRestApiInfo;
import com.emc.nw.model.nwrestapi.PoolList;
import com.emc.nw.model.nwrestapi.ProbeList;
import com.emc.nw.model.nwrestapi.RemoteAgent;
import com.emc.nw.model.nwrestapi.RemoteAgentList;
import com.emc.nw.model.nwrestapi.ResourceInfo;
import com.emc.nw.model.nwrestapi.Tenant;
import com.emc.nw.model.nwrestapi.TenantList;
import com.emc.nw.model.nwrestapi.TimePolicyList;
import com.emc.nw.model.nwrestapi.UpdateCloneExpiration;
import com.emc.nw.model.nwrestapi.Volume;
import com.emc.nw.model.nwrestapi.VolumeList;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * This is business service for client details
 * 
 *
 */

@Service("NwClientBusiness")
public class NwClientBusiness {
	/**
	 * Logger shared by every method here, used both for direct error logs and as the target passed
	 * to LoggerUtils.logError.
	 */
	private static final Log log = LogFactory.getLog(NwClientBusiness.class);
	
	/* listed out the rest service objects need to use */
	@Autowired
	private GlobalApi globalAdapter;
	
	/**
	 * Adapter for client, probe, directive, time policy, tenant, browse, mount and expiration
	 * calls; each such call can throw McuiException, which the callers rewrap as RestException.
	 */
	@Autowired
	private ClientApi clientAdapter;
	
	/**
	 * Used only for backup queries: by client, by VM, by filter, and single backup or instance
	 * detail.
	 */
	@Autowired
	private BackupApi backupAdapter;
	
	/**
	 * Supplies the device and pool lists that every backup path hands to converter along with the
	 * volumes.
	 */
	@Autowired
	private DeviceApi deviceAdapter;
	
	/**
	 * Consulted once per getClients call to learn which protection groups map to a workflow, which
	 * decides each client's protected flag.
	 */
	@Autowired
	private NwPolicyBusiness nwPolicyBusiness;
	
	/**
	 * Single converter reused by every backup path; convertNwBackupToBackup expands one REST
	 * backup into a list of UI Backup rows and receives the device, volume and pool lists passed
	 * along by the callers.
	 */
	private final NwRestConverter converter = new NwRestConverter();

	/**
	 * This method is used to get the FS backups for a particular client
	 * @param connInfo
	 * @param clientId
	 * @param selectedVolumes
	 * @param fromDate
	 * @param toDate
	 * @param filterAttributes
	 * @param networkerBackupList
	 * @return
	 * @throws RestException
	 */
	public List<Backup> getBackupsForFsClient(NwRestApiInfo connInfo, String clientId, List<String> selectedVolumes, String fromDate, String toDate, boolean filterAttributes, List<Backup> networkerBackupList, DeviceList devices, 
			VolumeList volumes, PoolList pools, List<String> localIds, boolean bbbInfo, boolean isBackupDetails) throws RestException{
		// Two modes share the caller-supplied list. With localIds, each id is resolved on its own
		// through getSaveSetDetails and the rows are appended; without them, one client-wide query
		// runs and buildFSBackupList appends every converted, PSS-grouped row. Either way the
		// returned list is the one passed in, so callers can accumulate results across calls.
		// McuiException keeps its message and code; any other failure, including a malformed local
		// id, is logged and reported under the client backups error key with clientId as
		// parameter.
		try {
			BackupList backups = null;
			if(localIds != null && !localIds.isEmpty()){
				for(String localId :localIds){
					// A local id is a backup id and an instance id joined by the last hyphen, so
					// "a-b-7" gives backup "a-b" and instance "7". An id with no hyphen makes
					// lastIndexOf return -1, substring throws, and the generic catch below turns
					// that into the client backups error.
					String backupId = localId.substring(0, localId.lastIndexOf("-"));
					String instanceId = null;
					// For BBB info the instance id stays null, so getSaveSetDetails fetches the
					// backup without a specific instance record and then fills the device display
					// string on each row.
					if(!bbbInfo)
						instanceId = localId.substring(localId.lastIndexOf("-")+1, localId.length());
					List<Backup> backupList = getSaveSetDetails(connInfo, clientId, backupId, instanceId, devices, volumes, pools, false, bbbInfo);
					networkerBackupList.addAll(backupList);
				}
			}else{
				// The filter list restricts which fields the server returns; when filterAttributes
				// is false it stays empty and is passed as-is.
				List<String> filters = new ArrayList<String>();
				if (filterAttributes) {				
					filters.add("instances");
					filters.add("id");
					filters.add("saveTime");
					filters.add("name");
					filters.add("attributes");
					filters.add("clientHostname");
				}
				backups = backupAdapter.getBackupsByClient(connInfo, clientId, selectedVolumes, fromDate, toDate, filters);	
				// buildFSBackupList adds to networkerBackupList and returns that same list, so
				// reassigning here keeps rows gathered earlier.
				networkerBackupList = buildFSBackupList(clientId, backups , networkerBackupList, connInfo, devices, volumes, selectedVolumes, pools);
			}
		} catch (McuiException e) {			
			// Adapter errors already carry a message and code for the UI, so they pass through
			// without extra logging.
			throw new RestException(e.getMessage(), e.getExceptionCode());
		} catch (Exception e) {
			String[] params = { clientId };
			LoggerUtils.logError("business.client.backups.get.error", params, e, log);
			throw new RestException("business.client.backups.get.error", params, connInfo);
		} 
		return networkerBackupList;
	}

	/**
	 * This method is used to get the backup details on the basis of id
	 * @param connInfo
	 * @param clientId
	 * @param fromDate
	 * @param toDate
	 * @param filterAttributes
	 * @param networkerBackupList
	 * @param devices
	 * @param volumes
	 * @param pools
	 * @param localIds
	 * @return
	 * @throws RestException
	 */
	public List<Backup> getBackupDetailsById(NwRestApiInfo connInfo, String clientId, String fromDate, String toDate, boolean filterAttributes, List<Backup> networkerBackupList, DeviceList devices, 
			VolumeList volumes, PoolList pools, List<String> localIds, boolean bbbInfo) throws RestException{
		// Resolves each local id with a null clientId, which makes getSaveSetDetails load the
		// backup by id alone and take the client from the backup itself, so ids belonging to
		// different clients can be mixed in one call. Null or empty localIds return the list
		// unchanged. Every failure, including McuiException, becomes the same generic client
		// backups error and is not logged here.
		try {
			if(localIds != null && !localIds.isEmpty()){
				for(String localId :localIds){
					String backupId = localId.substring(0, localId.lastIndexOf("-"));
					String instanceId = null;
					if(!bbbInfo)
						instanceId = localId.substring(localId.lastIndexOf("-")+1, localId.length());
					List<Backup> backupList = getSaveSetDetails(connInfo, null, backupId, instanceId, devices, volumes, pools, false, bbbInfo);
					networkerBackupList.addAll(backupList);
				}
			}
		} catch (Exception e) {
			String[] params = { clientId };
			throw new RestException("business.client.backups.get.error", params, connInfo);
		} 
		return networkerBackupList;
	}
	
	/**
	 * This method is used to get the vm backups for a particular client
	 * @param connInfo
	 * @param vCenterHost
	 * @param uuid
	 * @param selectedVolumes
	 * @param backupType
	 * @param fromDate
	 * @param toDate
	 * @param networkerBackupList
	 * @return
	 * @throws RestException
	 */
	public List<Backup> getBackupsForVmClient(NwRestApiInfo connInfo, String vCenterHost, String uuid, List<String> selectedVolumes, String backupType, String fromDate, String toDate, List<Backup> networkerBackupList, DeviceList devices, 
			VolumeList volumes, PoolList pools, String backupId) throws RestException{
		// Builds the field filter, optionally narrows the query to one composite backup id, then
		// runs one or two VM queries depending on backupType and appends recoverable full backups
		// through buildVmBackupList. The boolean passed to getBackupsByVm after the dates is also
		// passed as isVbaBackups, so rows from that query are flagged VBA.
		try {
			String instanceId = null;
			BackupList backups = null;
			List<String> filters = new ArrayList<String>();
			filters.add("instances");
			filters.add("id");
			filters.add("saveTime");
			filters.add("name");
			filters.add("vmInformation");
			filters.add("attributes");
			filters.add("level");
			filters.add("size");
			// A given backupId has the same backup-hyphen-instance form as local ids and is split
			// at the last hyphen, e.g. "x-y-3" gives instance "3" and backup "x-y"; browse time,
			// retention time and hostname are then requested as well for the detail view.
			if (backupId != null) {
				instanceId = backupId.substring(backupId.lastIndexOf("-") + 1,
						backupId.length());
				backupId = backupId.substring(0, backupId.lastIndexOf("-"));
				filters.add("browseTime");
				filters.add("retentionTime");
				filters.add("clientHostname");
			}
			
			// Dispatch on backupType, case-insensitive: null or vProxy runs one non-VBA query; VBA
			// runs only the VBA query; all runs the non-VBA then the VBA query and appends both to
			// the same list; any other non-null value fetches nothing and returns the list
			// unchanged.
			if(backupType!= null && !backupType.equalsIgnoreCase("vProxy")){
				if(backupType.equalsIgnoreCase("VBA")){
					// With a specific backup id the level argument is null instead of "Full", but
					// buildVmBackupList still keeps only Full-level backups, so a backup id of
					// another level yields no rows.
					backups = backupAdapter.getBackupsByVm(connInfo, selectedVolumes, vCenterHost, uuid, backupId != null ?  null : "Full", fromDate, toDate, true, filters, backupId);
					buildVmBackupList(uuid, backups , networkerBackupList, connInfo, true, devices, volumes, selectedVolumes, pools, instanceId);
				}else if(backupType.equalsIgnoreCase("all")){
					backups = backupAdapter.getBackupsByVm(connInfo, selectedVolumes, vCenterHost, uuid, backupId != null ?  null : "Full", fromDate, toDate, false, filters, backupId);
					buildVmBackupList(uuid, backups , networkerBackupList, connInfo, false, devices, volumes, selectedVolumes, pools, instanceId);
					backups = backupAdapter.getBackupsByVm(connInfo, selectedVolumes, vCenterHost, uuid, backupId != null ?  null : "Full", fromDate, toDate, true, filters, backupId);
					buildVmBackupList(uuid, backups , networkerBackupList, connInfo, true, devices, volumes, selectedVolumes, pools, instanceId);
				}				
			}else{
				backups = backupAdapter.getBackupsByVm(connInfo, selectedVolumes, vCenterHost, uuid, backupId != null ?  null : "Full", fromDate, toDate, false, filters, backupId);	
				buildVmBackupList(uuid, backups , networkerBackupList, connInfo, false, devices, volumes, selectedVolumes, pools, instanceId);
			}
		} catch (McuiException e) {			
			throw new RestException(e.getMessage(), e.getExceptionCode());
		} catch (Exception e) {
			// VM failures are reported with the VM uuid as the message parameter.
			String[] params = { uuid };
			LoggerUtils.logError("business.vm.client.backups.get.error", params, e, log);
			throw new RestException("business.vm.client.backups.get.error", params, connInfo);
		} 
		
		return networkerBackupList;
	}
	
	/**
	 * This method is used to get client backups as per the type of client
	 * @param connInfo
	 * @param backupType
	 * @param selectedVolumes
	 * @param clientId
	 * @param vmId
	 * @return
	 * @throws RestException
	 */
	public List<Backup> getBackupsForClient(NwRestApiInfo connInfo, String backupType, List<String> selectedVolumes, String clientId, String vmId, String fromDate, String toDate, List<String> localIds, 
			boolean bbbInfo, boolean isBackupDetails) throws RestException{
		// Entry point for one client's backup list: loads devices, volumes and pools once so the
		// file-system and VM paths and every per-id lookup reuse them instead of refetching, then
		// sorts the combined rows with NwSaveSetComparator. A RestException raised below is
		// rethrown untouched so its specific message survives; anything else is logged and becomes
		// the generic client backups error.
		List<Backup> networkerBackupList = new ArrayList<>();
		try{
			DeviceList devices = deviceAdapter.getDevices(connInfo, null, null);
			List<String> filters = new ArrayList<String>();
			filters.add("name");
			filters.add("id");
			filters.add("availabilityFlags");
			filters.add("family");
			filters.add("location");
			filters.add("pool");
			VolumeList volumes = globalAdapter.getVolumes(connInfo, filters);
			
			// Narrows the volume list to the selected ids, matched case-insensitively: volumes V1,
			// V2, V3 with selection ["v2"] give [V2]. A selection id listed twice adds its volume
			// twice, and ids with no matching volume are ignored. An empty or null selection keeps
			// every volume. The raw selectedVolumes strings, not this list, go to the backup
			// queries.
			VolumeList selectedVolumesList = new VolumeList();
			if(selectedVolumes != null && !selectedVolumes.isEmpty()){
				for(Volume currVolume : volumes.getVolumes()){
					for(String volume : selectedVolumes){
						if(volume.equalsIgnoreCase(currVolume.getId()))
							selectedVolumesList.getVolumes().add(currVolume);
					}
				}
			}else{
				selectedVolumesList = volumes;
			}
			PoolList pools = deviceAdapter.getPools(connInfo, null, null, null);
			// Only the exact, case-sensitive value "Traditional" takes the file-system path; every
			// other value, including VBA, all and vProxy, goes to the VM path. A null backupType
			// throws here and surfaces as the generic error.
			if(backupType.equals("Traditional")){
				// With local ids the field filter is off and isBackupDetails is forwarded; the
				// list query instead asks for the reduced field set and passes no local ids.
				if(localIds != null && !localIds.isEmpty())
					networkerBackupList = getBackupsForFsClient(connInfo, clientId, selectedVolumes, fromDate, toDate, false, networkerBackupList, devices, selectedVolumesList, pools, localIds, bbbInfo, isBackupDetails);
				else
					networkerBackupList = getBackupsForFsClient(connInfo, clientId, selectedVolumes, fromDate, toDate, true, networkerBackupList, devices, selectedVolumesList, pools, null, bbbInfo, false);
			}else {
				// For VM backup details only the first local id is used and the date range is
				// dropped. clientId is passed in the vCenterHost position and vmId as the uuid.
				if(isBackupDetails && localIds != null && !localIds.isEmpty())
					networkerBackupList = getBackupsForVmClient(connInfo, clientId, vmId, selectedVolumes, backupType, null, null, networkerBackupList, devices, selectedVolumesList, pools, localIds.get(0));
				else
					networkerBackupList = getBackupsForVmClient(connInfo, clientId, vmId, selectedVolumes, backupType, fromDate, toDate, networkerBackupList, devices, selectedVolumesList, pools, null);
			}
			Collections.sort(networkerBackupList, new NwSaveSetComparator());
		}catch(RestException re){
			throw re;
		} catch (Exception e) {
			String[] params = { clientId };
			LoggerUtils.logError("business.client.backups.get.error", params, e, log);
			throw new RestException("business.client.backups.get.error", params, connInfo);
		}
		return networkerBackupList;
	}
	
	
	/**
	 * This method is used to get client backups as per the type of client,
	 * excluding Azure savesets when the client name also has Azure clients
	 * @param connInfo
	 * @param backupType
	 * @param selectedVolumes
	 * @param clientId
	 * @param clientName
	 * @param vmId
	 * @return
	 * @throws RestException
	 */
	public List<Backup> getBackupsForClient(NwRestApiInfo connInfo, String backupType, List<String> selectedVolumes, String clientId, String clientName, String vmId, String fromDate, String toDate, List<String> localIds, 
			boolean bbbInfo, boolean isBackupDetails) throws RestException{
		// Same as the main overload, except that when any client registered under clientName has
		// backup type Azure, rows identified by isAzureSaveset are removed. The hostname lookup
		// runs first, and its McuiException is rewrapped with the message only. The inner call
		// always receives false for isBackupDetails.
		Map<String,List<String>> queryParams = new HashMap<>();
		queryParams.put("hostname", Arrays.asList(new String[]{clientName}));
		ClientList clients = null;
		try{
			clients = clientAdapter.getClients(connInfo, null, Boolean.FALSE, queryParams);
		} catch (McuiException e) {
			throw new RestException(e.getMessage());
		}
		boolean isAzureExclusionReqd = Boolean.FALSE;
		if ( clients != null && !clients.getClients().isEmpty() ) {
			List<Client> clientObjs = clients.getClients();
			// An Azure client is detected by the change in size: three clients of which one is
			// Azure give 3 before and 2 after, so exclusion is on. removeAll changes the list held
			// by the returned ClientList, which is not read afterwards.
			int initialSize = clientObjs.size();
			List<Client> azureClients = clientObjs.stream().filter(client -> "Azure".equalsIgnoreCase(client.getBackupType())).collect(Collectors.toList());
			clientObjs.removeAll(azureClients);
			int finalSize = clientObjs.size();
			isAzureExclusionReqd = initialSize != finalSize ? Boolean.TRUE : Boolean.FALSE; 
		}
		List<Backup> backups = getBackupsForClient(connInfo, backupType, selectedVolumes, clientId, vmId, fromDate, toDate, localIds, bbbInfo, false);
		if ( isAzureExclusionReqd && !backups.isEmpty() ) {
			// Stream filtering builds a new list in encounter order, so the sort done by the inner
			// call is preserved.
			backups = backups.stream().filter(backup -> !isAzureSaveset(backup)).collect(Collectors.toList());
		}
		return backups;
	}
	
	/**
	 * A backup matches only when its backup command list is non-empty and the first element equals
	 * "nsrazure_save" ignoring case; a null or empty command never matches.
	 */
	private boolean isAzureSaveset(Backup backup) {
		List<String> backupCmd = backup.getBackupCmd();
		return backupCmd != null && !backupCmd.isEmpty() && "nsrazure_save".equalsIgnoreCase(backupCmd.get(0));
	}
	
	
	/**
	 * This method is used to get backups of all clients, optionally filtered by volume
	 * @param connInfo
	 * @return
	 * @throws RestException
	 */
	public List<Backup> getBackups(NwRestApiInfo connInfo, List<String> selectedVolumes, String fromDate, String toDate, List<String> localIds) throws RestException{
		// Lists backups across all clients. With local ids each one is resolved by id alone and
		// the result is not sorted; otherwise one filtered query covers the volume selection and
		// dates, rows pass through buildBackupList, which picks VM or file-system conversion per
		// backup, and the result is sorted. On a generic failure the first selected volume, or
		// null, becomes the message parameter.
		List<Backup> networkerBackupList = new ArrayList<>();
		try {
			DeviceList devices = deviceAdapter.getDevices(connInfo, null, null);
			BackupList backups = null;
			List<String> filters = new ArrayList<String>();
			filters.add("name");
			filters.add("id");
			filters.add("availabilityFlags");
			filters.add("family");
			filters.add("location");
			filters.add("pool");
			VolumeList volumes = globalAdapter.getVolumes(connInfo, filters);
			
			VolumeList selectedVolumesList = new VolumeList();
			// Same case-insensitive volume narrowing as in getBackupsForClient; an empty or null
			// selection keeps all volumes.
			if(selectedVolumes != null && !selectedVolumes.isEmpty()){
				for(Volume currVolume : volumes.getVolumes()){
					for(String volume : selectedVolumes){
						if(volume.equalsIgnoreCase(currVolume.getId()))
							selectedVolumesList.getVolumes().add(currVolume);
					}
				}
			}else{
				selectedVolumesList = volumes;
			}
			PoolList pools = deviceAdapter.getPools(connInfo, null, null, null);
			List<String> backupFilters = new ArrayList<String>();
			backupFilters.add("instances");
			backupFilters.add("id");
			backupFilters.add("saveTime");
			backupFilters.add("name");
			backupFilters.add("clientId");
			backupFilters.add("vmInformation");
			backupFilters.add("attributes");
			backupFilters.add("clientHostname");
			// bbbInfo is false here, so each local id must carry an instance part after its last
			// hyphen.
			if(localIds != null && !localIds.isEmpty())
				networkerBackupList = getBackupDetailsById(connInfo, null, fromDate, toDate, false, networkerBackupList, devices, selectedVolumesList, pools, localIds, false);
			else{
				backups = backupAdapter.getBackupByFilters(connInfo, selectedVolumes, fromDate, toDate, backupFilters);
				networkerBackupList = buildBackupList(backups , networkerBackupList, connInfo, devices, selectedVolumesList, selectedVolumes, pools);
				Collections.sort(networkerBackupList, new NwSaveSetComparator());
			}
		} catch (McuiException e) {			
			throw new RestException(e.getMessage(), e.getExceptionCode());
		} catch (Exception e) {
			String[] params = { selectedVolumes != null && !selectedVolumes.isEmpty() ? selectedVolumes.get(0) : null };
			LoggerUtils.logError("business.client.backups.get.error", params, e, log);
			throw new RestException("business.client.backups.get.error", params, connInfo);
		} 
		return networkerBackupList;
	}
	
	/**
	 * This method is used to get the details of saveset based on backupId and instanceId
	 * @param connInfo
	 * @param clientId
	 * @param backupId
	 * @param instanceId
	 * @param devices
	 * @param volumes
	 * @param pools
	 * @return
	 * @throws RestException
	 */
	public List<Backup> getSaveSetDetails(NwRestApiInfo connInfo, String clientId, String backupId, String instanceId, DeviceList devices, 
			VolumeList volumes, PoolList pools, boolean bbbFilter, boolean bbbInfo) throws RestException {
		// Returns the UI rows for one backup, optionally for one instance. Missing device, volume
		// or pool lists are fetched here, so callers may pass null for a one-off lookup, while the
		// list builders pass their preloaded lists to avoid repeated calls. Only McuiException is
		// caught; other runtime exceptions reach the caller unchanged.
		List<Backup> instBackups = new ArrayList<>();
		try {
			if(devices == null){
				devices = deviceAdapter.getDevices(connInfo, null, null);
			}
			if(volumes == null){
				List<String> filters = new ArrayList<String>();
				filters.add("name");
				filters.add("id");
				filters.add("availabilityFlags");
				filters.add("family");
				filters.add("location");
				filters.add("pool");
				volumes = globalAdapter.getVolumes(connInfo, filters);
			}
			if(pools == null){
				pools = deviceAdapter.getPools(connInfo, null, null, null);
			}
			com.emc.nw.model.nwrestapi.Backup restBackup = null;
			BackupIntance restBackupInstance = null;
			// With a clientId the backup is read under that client and, when instanceId is set,
			// the instance record is fetched too and handed to the converter. Without a clientId
			// the backup is read by id alone, its own clientId is used and no instance record is
			// fetched, though instanceId still reaches the converter. A null backup from either
			// lookup yields an empty list.
			if(clientId != null){
				restBackup = backupAdapter.getBackupDetail(connInfo, clientId, backupId);	
				
				if(instanceId != null){
					restBackupInstance = backupAdapter.getBackupInstance(connInfo, backupId, instanceId);
				}
				
				if(restBackup != null){
					instBackups = converter.convertNwBackupToBackup(restBackup, restBackupInstance, null, null, clientId, connInfo, instanceId, devices, volumes, pools);
				}
			}else{
				restBackup = backupAdapter.getBackupDetailFromId(connInfo, backupId);
				if(restBackup != null){
					instBackups = converter.convertNwBackupToBackup(restBackup, null, null, null, restBackup.getClientId(), connInfo, instanceId, devices, volumes, pools);
				}
			}
			
			// BBB post-processing: with bbbFilter, rows that are not accessible or whose device
			// type contains "Cloud Tier" or "Tape" are removed through the iterator, which avoids
			// ConcurrentModificationException. Every remaining row, and every row when only
			// bbbInfo is set, gets a display string of device type, hyphen, device name; type
			// "Disk" and name "dev1" give "Disk-dev1".
			if((bbbInfo || bbbFilter) && !instBackups.isEmpty()){
				Iterator<Backup> itr = instBackups.iterator();
				while (itr.hasNext()) {
					Backup backup = itr.next();
					if(bbbFilter && (!backup.isAccessible() || backup.getDeviceType().contains("Cloud Tier") || backup.getDeviceType().contains("Tape")))
						itr.remove();
					else{
						StringBuilder displayName = new StringBuilder(backup.getDeviceType());
						displayName.append("-").append(backup.getDeviceName());
						backup.setDisplayDeviceStr(displayName.toString());
					}
				}
			}
		}catch(McuiException e){			
			throw new RestException(e.getMessage(), e.getExceptionCode());
		}
		return instBackups;
	}
	
	/**
	 * This method is used to get all instances of backup for each backup
	 * @param backups
	 * @return
	 * @throws McuiException
	 */
	private List<Backup> buildVmBackupList(String uuid, BackupList backups, List<Backup> networkerBackupList, NwRestApiInfo connInfo, boolean isVbaBackups, DeviceList devices, 
			VolumeList volumes, List<String> selectedVolumes, PoolList pools, String instanceId) throws McuiException{
		// Appends recoverable rows from full VM backups to networkerBackupList and returns that
		// same list. Backups with no instances are logged and skipped. The instance-count check
		// runs before the volume filter, so a backup whose instances are all filtered out is still
		// converted.
		for(com.emc.nw.model.nwrestapi.Backup backup : backups.getBackups()){
			//get full backups
			if(backup.getLevel().equalsIgnoreCase("Full")){
				int numInstances = backup.getInstances().size();
				if (numInstances <= 0) {
					String[] params = { backup.getId() };
					LoggerUtils.logError("business.backup.build.log", params, log);
					continue;
				}
				// Instances are removed in place from the REST backup when none of their volume
				// ids is selected. Example with selection ["v1"]: an instance on ["v2","v1"]
				// stays, one on ["v3"] is removed, one with no volume ids stays. List.contains
				// makes this match case-sensitive, unlike the callers' volume narrowing.
				if(selectedVolumes != null && !selectedVolumes.isEmpty()){
					ListIterator<BackupIntance> iter = backup.getInstances().listIterator();
					while (iter.hasNext()) {
						boolean found = false;
						BackupIntance instance = iter.next();
						if (instance.getVolumeIds() != null
								&& !instance.getVolumeIds().isEmpty()) {
							for (String volumeId : instance.getVolumeIds()) {
								if (selectedVolumes.contains(volumeId)) {
									found = true;
									break;
								}
							}
							if (!found)
								iter.remove();
						}
					}
				}
				
				// The uuid goes in the third converter argument, the same position buildBackupList
				// uses for VM backups, and instanceId is forwarded from the caller.
				List<Backup> instBackups = converter.convertNwBackupToBackup(backup, null, uuid, null, null, connInfo, instanceId, devices, volumes, pools);
				
				// Rows whose status is not RECOVERABLE, compared by enum name ignoring case, are
				// dropped; isVbaBackups tags the rows kept from the VBA query.
				for (Backup currBackup : instBackups) {
					if (currBackup.getStatus()
							.equalsIgnoreCase(BackupStatus.RECOVERABLE.name())) {
						if(isVbaBackups)
							currBackup.setVbaBackup(true);
						networkerBackupList.add(currBackup);
					}
				}
			}
		}
		return networkerBackupList;
	}
	
	/**
	 * This method is used to get all instances of backup for each backup for client from all client page
	 * @param backups
	 * @return
	 * @throws McuiException
	 */
	private List<Backup> buildBackupList(BackupList backups, List<Backup> networkerBackupList, NwRestApiInfo connInfo, DeviceList devices, 
			VolumeList volumes, List<String> selectedVolumes, PoolList pools) throws McuiException{
		// Converts backups from the all-clients query into rows using the same instance-count
		// check and volume filter as the VM builder, but keeping every level and status; all rows
		// then pass through buildBackupPSSList, which appends them to networkerBackupList.
		List<Backup> allBackups = new ArrayList<>();
		for(com.emc.nw.model.nwrestapi.Backup backup : backups.getBackups()){
			int numInstances = backup.getInstances().size();
			if (numInstances <= 0) {
				String[] params = { backup.getId() };
				LoggerUtils.logError("business.backup.build.log", params, log);
				continue;
			}
			if(selectedVolumes != null && !selectedVolumes.isEmpty()){
				ListIterator<BackupIntance> iter = backup.getInstances().listIterator();
				while (iter.hasNext()) {
					boolean found = false;
					BackupIntance instance = iter.next();
					if (instance.getVolumeIds() != null
							&& !instance.getVolumeIds().isEmpty()) {
						for (String volumeId : instance.getVolumeIds()) {
							if (selectedVolumes.contains(volumeId)) {
								found = true;
								break;
							}
						}
						if (!found)
							iter.remove();
					}
				}
			}
			List<Backup> instBackups = null;
			// A backup counts as a VM backup when it has VM information with a non-empty vCenter
			// hostname; its clientId then goes in the third converter argument, otherwise in the
			// fifth, matching how the VM and file-system builders call the converter.
			if(backup.getVmInformation() != null && !backup.getVmInformation().getvCenterHostname().isEmpty()){
				instBackups = converter.convertNwBackupToBackup(backup, null, backup.getClientId(), null, null, connInfo, null, devices, volumes, pools);
			}else	{
				instBackups = converter.convertNwBackupToBackup(backup, null, null, null, backup.getClientId(), connInfo, null, devices, volumes, pools);
			}
			allBackups.addAll(instBackups);
		}
		networkerBackupList = buildBackupPSSList(allBackups, networkerBackupList);
		
		return networkerBackupList;
	}
	
	/**
	 * This method is used to get all instances of backup for FS backup page
	 * @param backups
	 * @param networkerBackupList
	 * @param connInfo
	 * @return
	 * @throws McuiException
	 */
	private List<Backup> buildFSBackupList(String clientId, BackupList backups, List<Backup> networkerBackupList, NwRestApiInfo connInfo, DeviceList devices, 
			VolumeList volumes, List<String> selectedVolumes, PoolList pools) throws McuiException{
		// File-system variant of buildBackupList: every backup is converted under the clientId
		// given by the caller rather than the backup's own, with no VM check, then grouped by
		// buildBackupPSSList.
		List<Backup> allBackups = new ArrayList<>();
		for(com.emc.nw.model.nwrestapi.Backup backup : backups.getBackups()){
			int numInstances = backup.getInstances().size();
			if (numInstances <= 0) {
				String[] params = { backup.getId() };
				LoggerUtils.logError("business.backup.build.log", params, log);
				continue;
			}
			
			if(selectedVolumes != null && !selectedVolumes.isEmpty()){
				ListIterator<BackupIntance> iter = backup.getInstances().listIterator();
				while (iter.hasNext()) {
					boolean found = false;
					BackupIntance instance = iter.next();
					if (instance.getVolumeIds() != null
							&& !instance.getVolumeIds().isEmpty()) {
						for (String volumeId : instance.getVolumeIds()) {
							if (selectedVolumes.contains(volumeId)) {
								found = true;
								break;
							}
						}
						if (!found)
							iter.remove();
					}
				}
			}
			
			List<Backup> instBackups = converter.convertNwBackupToBackup(backup, null, null, null, clientId, connInfo, null, devices, volumes, pools);
			allBackups.addAll(instBackups);
		}
		networkerBackupList = buildBackupPSSList(allBackups, networkerBackupList);
		return networkerBackupList;
	}

	/**
	 * This method is used to group PSS parent and child backups into the backup list.
	 * @param allBackups
	 * @param networkerBackupList
	 * @return
	 */
	private List<Backup> buildBackupPSSList(List<Backup> allBackups, List<Backup> networkerBackupList) {
		// Merges PSS parent and child rows into grouped rows. Rows that are neither parent nor
		// child are appended at once in input order; the others are bucketed by saveSetId, so all
		// copies of one saveset, clones included, share a bucket.
		Map<String,List<Backup>> nwBackupMap = new HashMap<String,List<Backup>>();
		for (Backup currBackup : allBackups) {
			if (!currBackup.isPssParent() && !currBackup.isPssChild()) {
				networkerBackupList.add(currBackup);
			} else {
				if (nwBackupMap.containsKey(currBackup.getSaveSetId())) {
					nwBackupMap.get(currBackup.getSaveSetId()).add(currBackup);
				} else {
					List<Backup> backupsList = new ArrayList<Backup>();
					backupsList.add(currBackup);
					nwBackupMap.put(currBackup.getSaveSetId(), backupsList);
				}
			}
		}
		// Collects the local id of every child row attached to a parent group.
		List<String> processedIds = new ArrayList<String>();
		Iterator<Map.Entry<String,List<Backup>>> nwBackupMapIterator =  nwBackupMap.entrySet().iterator();

		// For every parent row a new wrapper row is built that copies the parent's creation times
		// and block-based flag and holds the parent plus at most one child per saveset id in the
		// parent's mbsDependentList, sorted with NwSaveSetComparator. Wrappers are appended in
		// HashMap order, which is unspecified, so callers sort the final list.
		while( nwBackupMapIterator.hasNext()){
			Map.Entry<String,List<Backup>> currBackups = nwBackupMapIterator.next();
			if (currBackups != null && currBackups.getValue() != null && !currBackups.getValue().isEmpty()) {
				for (Backup currBackup : currBackups.getValue()) {
					if (currBackup.isPssParent()) {
						List<Backup> pssChunks = new ArrayList<Backup>();
						 Backup backup = new Backup();
						 backup.setLocalCreationTime(currBackup.getLocalCreationTime());
						 backup.setCreationTime(currBackup.getCreationTime());
						 backup.setPssParent(true);
						 backup.setBlockBasedBackup(currBackup.isBlockBasedBackup());
						 pssChunks.add(currBackup);
						Iterator<String> mbsDependentItr = currBackup.getMbsDependentList().iterator();
						while (mbsDependentItr.hasNext()) {
							String childId = mbsDependentItr.next();
							if (nwBackupMap.containsKey(childId)) {
								List<Backup> childBackups = nwBackupMap.get(childId);
								if (childBackups != null && !childBackups.isEmpty()) {
									for (Backup childBackup : childBackups) {
										// A dependent bucket may hold several copies: a cloned
										// parent takes the first child with the same cloneId, an
										// original parent takes the first non-clone child.
										// Example: bucket S2 holds clone c1 then original o; a
										// non-clone parent picks o, a parent with cloneId c1 picks
										// c1. A dependent id with no bucket or no matching copy is
										// skipped.
										if (currBackup.isClone()) {
											if (currBackup.getCloneId().equals(childBackup.getCloneId())) {
												pssChunks.add(childBackup);
												processedIds.add(childBackup.getLocalId());
												break;			
											}
										} else if (!childBackup.isClone()) {
											pssChunks.add(childBackup);
											processedIds.add(childBackup.getLocalId());
											break;				
										}
									}
								}
							}
						}
						backup.setPssChunks(pssChunks);
						Collections.sort(backup.getPssChunks(), new NwSaveSetComparator());
						networkerBackupList.add(backup);
					}
				}
			}
		}
		nwBackupMapIterator = nwBackupMap.entrySet().iterator();
		while( nwBackupMapIterator.hasNext()){
			Map.Entry<String,List<Backup>> currBackups = nwBackupMapIterator.next();
			if (currBackups != null && currBackups.getValue() != null && !currBackups.getValue().isEmpty()) {
				for (Backup currBackup : currBackups.getValue()) {
					if (currBackup.isPssChild()) {
						if (!processedIds.contains(currBackup.getLocalId())) 
							networkerBackupList.add(currBackup);
					}
				}
			}
		}
		return networkerBackupList;
	}
	
	/**
	 * This method is used to get list of clients
	 * @param connInfo
	 * @param type
	 * @return
	 * @throws RestException
	 */
	public List<com.emc.nw.model.Client> getClients(NwRestApiInfo connInfo, String type, String os, String groupName) throws RestException{
		
		// Lists clients in one of two shapes. For type "versionInfo" it requests version-related
		// fields, asks the adapter to filter by backup type, drops vProxy clients, keeps one row
		// per hostname and optionally keeps only clients on the same side of the
		// Windows/non-Windows split as os. Any other type, null included, requests configuration
		// fields and, when groupName is non-empty, limits the query to that protection group.
		// Every row gets a protected flag from the group-to-workflow map.
		List<com.emc.nw.model.Client> clientObjs = new ArrayList<com.emc.nw.model.Client>();
		try {
			List<String> filters = new ArrayList<String>();
			boolean filterByBackupType = false;
			Map<String,List<String>> queryFilters = new HashMap<>();
			if (type != null && type.equals("versionInfo")) {
				filters.add("hostname");
				filters.add("resourceId");
				filters.add("networkerVersion");
				filters.add("os"); 
				filters.add("os");
				filters.add("clientOsType");
				filters.add("backupType");
				filterByBackupType = true; 
			} else {
				if (!StringUtils.isEmpty(groupName))
					queryFilters.put("protectionGroups", Arrays.asList(new String[]{groupName}));
				filters.add("hostname");
				filters.add("resourceId");
				filters.add("backupType");
				filters.add("saveSets");
				filters.add("tags");
				filters.add("comment");
				filters.add("protectionGroups");
				filters.add("clientState");
			}

			//REST-API Get Call
			ClientList clients = clientAdapter.getClients(connInfo, filters, filterByBackupType, queryFilters);
			// Fetched once per call. A client counts as protected only when its first protection
			// group maps to a non-null value, so groups ["G1","G2"] with only G2 in the map give
			// false; a client with no groups is never protected.
			Map<String, String> groupWorklowMap = nwPolicyBusiness.getGroupsWokflowAssociation(connInfo);
			if (clients != null && clients.getClients() != null) {
				List<String> clientNames = new ArrayList<>();
				for (Client client : clients.getClients()) {
					if (filterByBackupType ) {
						// The hostname is recorded after the first client seen with it even when
						// the OS test rejects that client, so later clients with the same hostname
						// are skipped too. A null backup type is kept.
						if ((client.getBackupType() == null || !client.getBackupType().equalsIgnoreCase("vProxy"))
								&& !clientNames.contains(client.getHostname())) {
							//Check os to distinguish Windows from non-Windows clients
							if (os != null && !os.isEmpty() && !os.equalsIgnoreCase("None")
									&& client.getOs() != null) {
								if ((os.startsWith("Windows") && client.getOs().startsWith("Windows"))
										|| (!os.startsWith("Windows") && !client.getOs().startsWith("Windows"))) {
									com.emc.nw.model.Client clientObj = generateClientObj(client);
									Optional<String> group = Optional.ofNullable(clientObj.getGroups()).orElseGet(Collections::emptyList).stream().findFirst();
									boolean protect = false;
									if (group.isPresent()) {
										protect = groupWorklowMap.get(group.get()) != null ? true: false;
									}
									clientObj.setProtectedOrNot(protect);
									clientObjs.add(clientObj);
								}
							} else  {
								com.emc.nw.model.Client clientObj = generateClientObj(client);
								Optional<String> group = Optional.ofNullable(clientObj.getGroups()).orElseGet(Collections::emptyList).stream().findFirst();
								boolean protect = false;
								if (group.isPresent()) {
									protect = groupWorklowMap.get(group.get()) != null ? true: false;
								}
								clientObj.setProtectedOrNot(protect);
								// Only in this branch a missing os falls back to clientOsType and
								// then to an empty string, so the row never carries a null os.
								if( clientObj.getOs() == null ) {
									if( clientObj.getClientOsType() != null)
										clientObj.setOs(clientObj.getClientOsType());
									else
										clientObj.setOs("");
								}
								clientObjs.add(clientObj);
							}
							clientNames.add(client.getHostname());
						}
                    } else {
						com.emc.nw.model.Client clientObj = generateClientObj(client);
						Optional<String> group = Optional.ofNullable(clientObj.getGroups()).orElseGet(Collections::emptyList).stream().findFirst();
						boolean protect = false;
						if (group.isPresent()) {
							protect = groupWorklowMap.get(group.get()) != null ? true: false;
						}
						clientObj.setProtectedOrNot(protect);
						clientObjs.add(clientObj);
					}
				}
			}
		} catch (McuiException e) {			
			throw new RestException(e.getMessage(), e.getExceptionCode());
		}  
		
		return clientObjs;
	}
	
	/**
	 * This method is used to get client details
	 * @param connInfo
	 * @param clientId
	 * @return
	 * @throws RestException
	 */
	public com.emc.nw.model.Client getClient(NwRestApiInfo connInfo, String clientId, boolean advanced, boolean id) throws RestException{
		
		// id true looks the client up by resource id, with advanced forwarded to the adapter; id
		// false treats clientId as a hostname and takes the first match. Returns null when nothing
		// is found, so callers must check before use.
		com.emc.nw.model.Client  client = null;
		try {
			Client clientObj = null;
			if(id)
				clientObj = clientAdapter.getClient(connInfo, clientId, advanced);
			else{
				ClientList clients = clientAdapter.getClientsByName(connInfo, clientId);
				if(clients != null && clients.getClients() != null && !clients.getClients().isEmpty())
					clientObj = clients.getClients().get(0);
			}
			if(clientObj != null)
				client = generateClientObj(clientObj); 
		} catch (McuiException e) {			
			throw new RestException(e.getMessage(), e.getExceptionCode());
		} 
		
		return client;
		
	}
	
	/**
	 * This method is used to update Client
	 * @param connInfo
	 * @param clientId
	 * @throws RestException
	 */
	public void updateClient(NwRestApiInfo connInfo, String clientId, List<DynamicSchema> clientSchema) throws RestException{
		// Read-modify-write: loads the full client, clears the three passwords read back, applies
		// the schema values onto the model, maps it with isCreate false so clientDirect and
		// scheduledBackup keep their current values, and sends it through the NDMP update call.
		// Clearing first keeps the passwords read from the server out of the request; only what
		// updateObject sets is sent. A missing client makes getClient return null and the next
		// line throw.
		try {
			com.emc.nw.model.Client client = getClient(connInfo, clientId, true, true);
			
			client.setPwd(null);
			client.setNasFileAccessPwd(null);
			client.setNasManagementPwd(null);
			
			Class cls = client.getClass();
			UISchemaGenerator.updateObject(clientSchema, client, cls);
			NdmpClientUpdate restClientObj = generateClientRestObjForUpdate(client, false);
			clientAdapter.updateNdmpClient(connInfo, clientId, restClientObj);
		} catch (McuiException e) {			
			throw new RestException(e.getMessage(), e.getExceptionCode());
		} 
	}
	
	/**
	 * This method is used to convert restClient object to client business object
	 * @param restClientsObj
	 * @return
	 */
	private com.emc.nw.model.Client generateClientObj( Client restClientsObj){
		// Maps a REST client to the UI model. Wrapper Boolean and number fields are copied only
		// when non-null, and most list fields only when non-empty, so absent values leave the
		// model's own defaults in place. Scalar strings are copied as-is, nulls included.
		// resourceId must be non-null, since its id becomes the model id.
		com.emc.nw.model.Client clientObj = new com.emc.nw.model.Client();

		if( restClientsObj.getAliases() != null && !restClientsObj.getAliases().isEmpty())
			clientObj.setAliases(restClientsObj.getAliases());
		if( restClientsObj.isArchiveServicesEnabled() != null)
			clientObj.setArchiveservicesEnabled(restClientsObj.isArchiveServicesEnabled());
		if( restClientsObj.getApplicationInformation() != null && !restClientsObj.getApplicationInformation().isEmpty())
			clientObj.setApplicationInformation(restClientsObj.getApplicationInformation());
		if( restClientsObj.isAutoSelectStorageNodeEnabled() != null)	
			clientObj.setAutoSelectStorageNodeEnabled(restClientsObj.isAutoSelectStorageNodeEnabled());
        if( restClientsObj.isClientLevel() != null)
        	clientObj.setClientLevel(restClientsObj.isClientLevel());	
        if( restClientsObj.isHardLinks() != null)
        	clientObj.setHardLinks(restClientsObj.isHardLinks());
        if( restClientsObj.isDisableIPV6() != null)
        	clientObj.setDisableIPV6(restClientsObj.isDisableIPV6());
        clientObj.setBackupCommand(restClientsObj.getBackupCommand());
        if( restClientsObj.isBackupRenamedDirectoriesEnabled() != null)
        	clientObj.setBackupRenamedDirectoriesEnabled(restClientsObj.isBackupRenamedDirectoriesEnabled());	
        if( restClientsObj.getBackupTargetDisks() != null && !restClientsObj.getBackupTargetDisks().isEmpty())
        	clientObj.setBackupTargetDisks(restClientsObj.getBackupTargetDisks());
		if( restClientsObj.isCentralizedLogsCollection() != null)
        	clientObj.setCentralizedLogsCollection(restClientsObj.isCentralizedLogsCollection());
        clientObj.setBackupType(restClientsObj.getBackupType());
        if( restClientsObj.isBlockBasedBackup() != null)
        	clientObj.setBlockBasedBackup(restClientsObj.isBlockBasedBackup());
        if( restClientsObj.isCheckpointEnabled() != null)
        	clientObj.setCheckpointEnabled(restClientsObj.isCheckpointEnabled());		    
        clientObj.setCheckPointGranularity(restClientsObj.getCheckPointGranularity());
        if( restClientsObj.isClientDirectEnabled() != null)
        	clientObj.setClientDirect(restClientsObj.isClientDirectEnabled());
        clientObj.setComment(restClientsObj.getComment());
        if( restClientsObj.isDataDomainBackup() != null)
        	clientObj.setDataDomainBackup(restClientsObj.isDataDomainBackup());
        clientObj.setDataDomainInterface(restClientsObj.getDataDomainInterface());
        clientObj.setDirective(restClientsObj.getDirective());
        clientObj.setExecutablePath(restClientsObj.getExecutablePath());
        if( restClientsObj.getFileInactivityThreshold() != null)
        	clientObj.setFileInactivityThreshold(restClientsObj.getFileInactivityThreshold());	
        if( restClientsObj.getFileInactivityAlertThreshold() != null)
        	clientObj.setFileInactivityAlertThreshold(restClientsObj.getFileInactivityAlertThreshold());	
        if(restClientsObj.getProtectionGroups() != null && !restClientsObj.getProtectionGroups().isEmpty())
		    clientObj.setGroups(restClientsObj.getProtectionGroups());
        clientObj.setId(restClientsObj.getResourceId().getId());
        if( restClientsObj.isIndexBackupContent() != null)
        	clientObj.setIndexBackupContent(restClientsObj.isIndexBackupContent());
        clientObj.setIndexHostname(restClientsObj.getIndexHostname());
        clientObj.setIndexPath(restClientsObj.getIndexPath());
        if( restClientsObj.getJobControl() != null && !restClientsObj.getJobControl().isEmpty())
        	clientObj.setJobControl(restClientsObj.getJobControl());
        clientObj.setName(restClientsObj.getHostname());
        if( restClientsObj.isNasDevice() != null)
        	clientObj.setNasDevice(restClientsObj.isNasDevice());
        clientObj.setNasDeviceManagementName(restClientsObj.getNasDeviceManagementName());
        clientObj.setNasFileAccessPwd(restClientsObj.getNasFileAccessPwd());
        clientObj.setNasFileAccessUser(restClientsObj.getNasFileAccessUser());
        clientObj.setNasManagementPwd(restClientsObj.getNasManagementPwd());
        clientObj.setNasManagementUser(restClientsObj.getNasManagementUser());
        if( restClientsObj.isNdmp() != null) 
        	clientObj.setNdmp(restClientsObj.isNdmp());
        clientObj.setNdmpArrayName(restClientsObj.getNdmpArrayName());
        if( restClientsObj.isNdmpLogSuccessfulFileRecov() != null)
        	clientObj.setNdmpLogSuccessfulFileRecov(restClientsObj.isNdmpLogSuccessfulFileRecov());
        if( restClientsObj.isNdmpMultiStreamsEnabled() != null)
        	clientObj.setNdmpMultiStreamsEnabled(restClientsObj.isNdmpMultiStreamsEnabled());
        if( restClientsObj.getNdmpVendorInformation() != null && !restClientsObj.getNdmpVendorInformation().isEmpty())
        	clientObj.setNdmpVendorInformation(restClientsObj.getNdmpVendorInformation());
        clientObj.setNetworkerVersion(restClientsObj.getNetworkerVersion());
        clientObj.setOwnerNotification(restClientsObj.getOwnerNotification());
        if( restClientsObj.getParallelism() != null)
        	clientObj.setParallelism(restClientsObj.getParallelism());
        if( restClientsObj.isParallelSaveStreamsPerSaveSet() != null)
        	clientObj.setParallelSaveStreamsPerSaveSet(restClientsObj.isParallelSaveStreamsPerSaveSet());
		clientObj.setPwd(restClientsObj.getPwd());
		if( restClientsObj.isPhysicalClientParallelismEnabled() != null)
        	clientObj.setPhysicalClientParallelismEnabled(restClientsObj.isPhysicalClientParallelismEnabled());
        clientObj.setClientOsType(restClientsObj.getClientOsType());
        clientObj.setOs(restClientsObj.getOs());
        clientObj.setPool(restClientsObj.getPool());
        clientObj.setPostCommand(restClientsObj.getPostCommand());
        clientObj.setPreCommand(restClientsObj.getPreCommand());
        if( restClientsObj.getPrepolicyGroup() != null && !restClientsObj.getPrepolicyGroup().isEmpty())
        	clientObj.setPrepolicyGroup(restClientsObj.getPrepolicyGroup());
        clientObj.setPriority(restClientsObj.getPriority());
        clientObj.setProbeResourceName(restClientsObj.getProbeResourceName());
        // The REST tenant field is exposed as the model's rdz; both rest mappers copy it back into
        // tenant.
        clientObj.setRdz(restClientsObj.getTenant());
        if( restClientsObj.getRecoverStorageNodes() != null && !restClientsObj.getRecoverStorageNodes().isEmpty())
        	clientObj.setRecoverStorageNodes(restClientsObj.getRecoverStorageNodes());
        if( restClientsObj.getRemoteAccessUsers() != null && !restClientsObj.getRemoteAccessUsers().isEmpty())
        	clientObj.setRemoteAccessUsers(restClientsObj.getRemoteAccessUsers());
        clientObj.setRemoteUser(restClientsObj.getRemoteUser());
        clientObj.setRetentionPolicy(restClientsObj.getRetentionPolicy());
        clientObj.setSaveOperations(restClientsObj.getSaveOperations());
        clientObj.setSaveSessionDistribution(restClientsObj.getSaveSessionDistribution());
        if( restClientsObj.getSaveSetMbt() != null && !restClientsObj.getSaveSetMbt().isEmpty())
        	clientObj.setSaveSetMbt(restClientsObj.getSaveSetMbt());
        if( restClientsObj.getSaveSets() != null && !restClientsObj.getSaveSets().isEmpty())
        	clientObj.setSavesets(restClientsObj.getSaveSets());
        clientObj.setSchedule(restClientsObj.getSchedule());
        if( restClientsObj.isScheduledBackup() != null)
        	clientObj.setScheduledBackup(restClientsObj.isScheduledBackup());
        
        clientObj.setServerNetworkInterface(restClientsObj.getServerNetworkInterface());
        if( restClientsObj.isShortFilenamesEnabled() != null)
        	clientObj.setShortFilenamesEnabled(restClientsObj.isShortFilenamesEnabled());
        if( restClientsObj.getStorageNodes() != null && !restClientsObj.getStorageNodes().isEmpty())
        	clientObj.setStorageNodes(restClientsObj.getStorageNodes());
        if( restClientsObj.getTags() != null && !restClientsObj.getTags().isEmpty())
        	clientObj.setTags(restClientsObj.getTags());
        if( restClientsObj.getCpu() != null)
        	clientObj.setCpu(restClientsObj.getCpu());
        if( restClientsObj.isEnablerInUse() != null )
        	clientObj.setEnablerInUse(restClientsObj.isEnablerInUse());
        clientObj.setIndexMessage(restClientsObj.getIndexMessage());
        clientObj.setIndexOperation(restClientsObj.getIndexOperation());
        // The index operation start time is carried as its toString form.
        if( restClientsObj.getIndexOperationStart() != null)
        	clientObj.setIndexOperationStart(restClientsObj.getIndexOperationStart().toString());
        if( restClientsObj.getIndexProgress() != null)
        	clientObj.setIndexProgress(restClientsObj.getIndexProgress());
        clientObj.setIndexSaveset(restClientsObj.getIndexSaveset());
        clientObj.setLicensedApplications(restClientsObj.getLicensedApplications());
        clientObj.setLicensedPSPs(restClientsObj.getLicensedPSPs());
        if(restClientsObj.getStatistics() != null && !restClientsObj.getStatistics().isEmpty())
        	clientObj.setStatistics(restClientsObj.getStatistics());
        clientObj.setClientState(restClientsObj.getClientState());
        clientObj.setBackupConfigRaw(restClientsObj.getBackupConfigRaw());
        if( restClientsObj.isCrossMountPointsEnabled() != null)
        	clientObj.setCrossMountPointsEnabled(restClientsObj.isCrossMountPointsEnabled());
        
        return clientObj;
		
	}
	
	/**
	 * This method is used to delete a client
	 * @param connInfo
	 * @param clientId
	 * @throws RestException
	 */
	public void deleteClient(NwRestApiInfo connInfo, String clientId) throws RestException{
		try {
			// Deletes by resource id; adapter errors keep their message and code.
			clientAdapter.deleteClient(connInfo, clientId);
		} catch (McuiException e) {			
			throw new RestException(e.getMessage(), e.getExceptionCode());
		}  
	}

	/**
	 * This method is used to add a client
	 * @param connInfo
	 * @param client
	 * @throws RestException
	 */
	public void addClient(NwRestApiInfo connInfo, com.emc.nw.model.Client client) throws RestException{
		// Creates a client from a filled model; isCreate true forces clientDirectEnabled and
		// scheduledBackup to true whatever the model holds.
		try {
			Client restClientObj = generateClientRestObj(client, true);
			clientAdapter.addClient(connInfo, restClientObj);
		} catch (McuiException e) {			
			throw new RestException(e.getMessage(), e.getExceptionCode());
		}  
	}
	
	/**
	 * This method is used to add client with UI schema
	 * @param connInfo
	 * @param clientSchema
	 * @throws RestException
	 */
	public void addClientWithSchema(NwRestApiInfo connInfo, List<DynamicSchema> clientSchema) throws RestException{
		// Builds a new model from UI schema values and creates it with isCreate false, so the
		// schema's own clientDirect and scheduledBackup values are sent instead of the forced true
		// used by addClient.
		try {
			com.emc.nw.model.Client client = new com.emc.nw.model.Client();
			Class cls = client.getClass();
			UISchemaGenerator.updateObject(clientSchema, client, cls);
			Client restClientObj = generateClientRestObj(client, false);
			clientAdapter.addClient(connInfo, restClientObj);
		} catch (McuiException e) {			
			throw new RestException(e.getMessage(), e.getExceptionCode());
		}  
	}


	/**
	 * This method is used to generate restClient object from business client object
	 * @param client
	 * @return
	 */
	private Client generateClientRestObj( com.emc.nw.model.Client client, boolean isCreate){
		// Maps the UI model to a REST client. List fields are appended to the REST object's own
		// lists only when non-empty, except applicationInformation, which is always appended.
		// Every Boolean and Integer field is boxed from the model's values, so each flag is sent
		// explicitly, false when the model holds false. The tenant comes from the model's rdz.
		Client clientObj = new Client();
		
		if(client.getAliases() != null && !client.getAliases().isEmpty())
			clientObj.getAliases().addAll(client.getAliases());
		clientObj.setArchiveServicesEnabled(new Boolean(client.getArchiveservicesEnabled()));
		if(client.getJobControl() != null && !client.getJobControl().isEmpty())
			clientObj.getJobControl().addAll(client.getJobControl());
		clientObj.getApplicationInformation().addAll(client.getApplicationInformation());
		if(client.getNdmpVendorInformation() != null && !client.getNdmpVendorInformation().isEmpty())
			clientObj.getNdmpVendorInformation().addAll(client.getNdmpVendorInformation());
        if(client.getPrepolicyGroup() != null && !client.getPrepolicyGroup().isEmpty())
        	clientObj.setPrepolicyGroup(client.getPrepolicyGroup());
        if(client.getGroups() != null && !client.getGroups().isEmpty())
		    clientObj.getProtectionGroups().addAll(client.getGroups());
        if(client.getRemoteAccessUsers() != null && !client.getRemoteAccessUsers().isEmpty())
		    clientObj.getRemoteAccessUsers().addAll(client.getRemoteAccessUsers());
        if(client.getSavesets() != null && !client.getSavesets().isEmpty())
		    clientObj.getSaveSets().addAll(client.getSavesets());
        if(client.getTags() != null && !client.getTags().isEmpty())
		    clientObj.getTags().addAll(client.getTags());
        if(client.getBackupTargetDisks() != null && !client.getBackupTargetDisks().isEmpty())
		    clientObj.getBackupTargetDisks().addAll(client.getBackupTargetDisks());
        if(client.getRecoverStorageNodes() != null && !client.getRecoverStorageNodes().isEmpty())
		    clientObj.getRecoverStorageNodes().addAll(client.getRecoverStorageNodes());
        if(client.getSaveSetMbt() != null && !client.getSaveSetMbt().isEmpty())
		    clientObj.setSaveSetMbt(client.getSaveSetMbt());
        if(client.getStorageNodes() != null && !client.getStorageNodes().isEmpty())
		    clientObj.getStorageNodes().addAll(client.getStorageNodes());
        clientObj.setAutoSelectStorageNodeEnabled(new Boolean(client.getAutoSelectStorageNodeEnabled()));
        clientObj.setHardLinks(new Boolean(client.getHardLinks()));
        clientObj.setDisableIPV6(new Boolean(client.getDisableIPV6()));
        clientObj.setClientLevel(new Boolean(client.getClientLevel()));
        clientObj.setBackupCommand(client.getBackupCommand());
        clientObj.setBackupRenamedDirectoriesEnabled(new Boolean(client.getBackupRenamedDirectoriesEnabled()));
        clientObj.setBackupType(client.getBackupType());
        clientObj.setBlockBasedBackup(new Boolean(client.getBlockBasedBackup()));
        clientObj.setCheckpointEnabled(new Boolean(client.getCheckpointEnabled()));
        clientObj.setCentralizedLogsCollection(new Boolean(client.getCentralizedLogsCollection()));
        clientObj.setCheckPointGranularity(client.getCheckPointGranularity());
        // On create, client direct and scheduled backup are always enabled.
        if(isCreate)
           clientObj.setClientDirectEnabled(new Boolean(true));
        else
           clientObj.setClientDirectEnabled(new Boolean(client.getClientDirect()));
        clientObj.setClientId(client.getId());
        clientObj.setComment(client.getComment());
        clientObj.setDataDomainBackup(new Boolean(client.getDataDomainBackup()));
        clientObj.setDataDomainInterface(client.getDataDomainInterface());
        clientObj.setDirective(client.getDirective());
        clientObj.setExecutablePath(client.getExecutablePath());
        clientObj.setHostname(client.getName());
        clientObj.setIndexBackupContent(new Boolean(client.getIndexBackupContent()));
		clientObj.setIndexHostname(client.getIndexHostname());
		clientObj.setIndexPath(client.getIndexPath());
        clientObj.setFileInactivityThreshold(new Integer(client.getFileInactivityThreshold()));
        clientObj.setFileInactivityAlertThreshold(new Integer(client.getFileInactivityAlertThreshold()));
        clientObj.setNasDevice(new Boolean(client.getNasDevice()));
        clientObj.setNasDeviceManagementName(client.getNasDeviceManagementName());
        clientObj.setNasFileAccessPwd(client.getNasFileAccessPwd());
        clientObj.setNasFileAccessUser(client.getNasFileAccessUser());
        clientObj.setNasManagementPwd(client.getNasManagementPwd());
        clientObj.setNasManagementUser(client.getNasManagementUser());
        clientObj.setNdmp(new Boolean(client.getNdmp()));
        clientObj.setNdmpArrayName(client.getNdmpArrayName());
        clientObj.setNdmpLogSuccessfulFileRecov(new Boolean(client.getNdmpLogSuccessfulFileRecov()));
        clientObj.setNdmpMultiStreamsEnabled(new Boolean(client.getNdmpMultiStreamsEnabled()));
        clientObj.setNetworkerVersion(client.getNetworkerVersion());
        clientObj.setOwnerNotification(client.getOwnerNotification());
        clientObj.setParallelism(new Integer(client.getParallelism()));
        clientObj.setParallelSaveStreamsPerSaveSet(new Boolean(client.getParallelSaveStreamsPerSaveSet()));
        clientObj.setPhysicalClientParallelismEnabled(new Boolean(client.getPhysicalClientParallelismEnabled()));
        clientObj.setPwd(client.getPwd());
        clientObj.setPool(client.getPool());
        clientObj.setPostCommand(client.getPostCommand());
        clientObj.setPreCommand(client.getPreCommand());
        clientObj.setPriority(client.getPriority());
        clientObj.setProbeResourceName(client.getProbeResourceName());
        clientObj.setRemoteUser(client.getRemoteUser());
        clientObj.setRetentionPolicy(client.getRetentionPolicy());
        clientObj.setSaveOperations(client.getSaveOperations());
        clientObj.setSaveSessionDistribution(client.getSaveSessionDistribution());
        clientObj.setShortFilenamesEnabled(new Boolean(client.getShortFilenamesEnabled()));
        clientObj.setSchedule(client.getSchedule());
        if(isCreate)
        	clientObj.setScheduledBackup(new Boolean(true));
        else
        	clientObj.setScheduledBackup(new Boolean(client.getScheduledBackup()));
        clientObj.setServerNetworkInterface(client.getServerNetworkInterface());
        clientObj.setTenant(client.getRdz());
        clientObj.setIndexOperation(client.getIndexOperation());
        clientObj.setIndexSaveset(client.getIndexSaveset());
        clientObj.setClientState(client.getClientState());
        clientObj.setBackupConfigRaw(client.getBackupConfigRaw());
        clientObj.setCrossMountPointsEnabled(new Boolean(client.getCrossMountPointsEnabled()));
        return clientObj;
	}

	/**
	 * Same mapping as generateClientRestObj but into the NDMP update type used by updateClient; it
	 * does not copy ndmpVendorInformation. A field added to the client model generally has to be
	 * added here, in generateClientRestObj and in generateClientObj to survive a round trip.
	 */
	private NdmpClientUpdate generateClientRestObjForUpdate( com.emc.nw.model.Client client, boolean isCreate){
		NdmpClientUpdate clientObj = new NdmpClientUpdate();
	
		if(client.getAliases() != null && !client.getAliases().isEmpty())
			clientObj.getAliases().addAll(client.getAliases());
		clientObj.setArchiveServicesEnabled(new Boolean(client.getArchiveservicesEnabled()));
		if(client.getJobControl() != null && !client.getJobControl().isEmpty())
			clientObj.getJobControl().addAll(client.getJobControl());
		clientObj.getApplicationInformation().addAll(client.getApplicationInformation());
        clientObj.setBackupCommand(client.getBackupCommand());
        if(client.getPrepolicyGroup() != null && !client.getPrepolicyGroup().isEmpty())
        	clientObj.setPrepolicyGroup(client.getPrepolicyGroup());
        if(client.getGroups() != null && !client.getGroups().isEmpty())
		    clientObj.getProtectionGroups().addAll(client.getGroups());
        if(client.getRemoteAccessUsers() != null && !client.getRemoteAccessUsers().isEmpty())
		    clientObj.getRemoteAccessUsers().addAll(client.getRemoteAccessUsers());
        if(client.getSavesets() != null && !client.getSavesets().isEmpty())
		    clientObj.getSaveSets().addAll(client.getSavesets());
        if(client.getTags() != null && !client.getTags().isEmpty())
		    clientObj.getTags().addAll(client.getTags());
        if(client.getBackupTargetDisks() != null && !client.getBackupTargetDisks().isEmpty())
		    clientObj.getBackupTargetDisks().addAll(client.getBackupTargetDisks());
        if(client.getRecoverStorageNodes() != null && !client.getRecoverStorageNodes().isEmpty())
		    clientObj.getRecoverStorageNodes().addAll(client.getRecoverStorageNodes());
        if(client.getSaveSetMbt() != null && !client.getSaveSetMbt().isEmpty())
		    clientObj.setSaveSetMbt(client.getSaveSetMbt());
        if(client.getStorageNodes() != null && !client.getStorageNodes().isEmpty())
		    clientObj.getStorageNodes().addAll(client.getStorageNodes());
        clientObj.setAutoSelectStorageNodeEnabled(new Boolean(client.getAutoSelectStorageNodeEnabled()));
        clientObj.setHardLinks(new Boolean(client.getHardLinks()));
        clientObj.setDisableIPV6(new Boolean(client.getDisableIPV6()));
        clientObj.setClientLevel(new Boolean(client.getClientLevel()));
        clientObj.setBackupRenamedDirectoriesEnabled(new Boolean(client.getBackupRenamedDirectoriesEnabled()));
        clientObj.setBackupType(client.getBackupType());
        clientObj.setBlockBasedBackup(new Boolean(client.getBlockBasedBackup()));
        clientObj.setCheckpointEnabled(new Boolean(client.getCheckpointEnabled()));
        clientObj.setCentralizedLogsCollection(new Boolean(client.getCentralizedLogsCollection()));
        clientObj.setCheckPointGranularity(client.getCheckPointGranularity());
        if(isCreate)
        	clientObj.setClientDirectEnabled(new Boolean(true));
        else
        	clientObj.setClientDirectEnabled(new Boolean(client.getClientDirect()));
        clientObj.setClientId(client.getId());
        clientObj.setComment(client.getComment());
        clientObj.setDataDomainBackup(new Boolean(client.getDataDomainBackup()));
        clientObj.setDataDomainInterface(client.getDataDomainInterface());
        clientObj.setDirective(client.getDirective());
        clientObj.setExecutablePath(client.getExecutablePath());
        clientObj.setHostname(client.getName());
        clientObj.setIndexBackupContent(new Boolean(client.getIndexBackupContent()));
		clientObj.setIndexHostname(client.getIndexHostname());
		clientObj.setIndexPath(client.getIndexPath());
        clientObj.setFileInactivityThreshold(new Integer(client.getFileInactivityThreshold()));
        clientObj.setFileInactivityAlertThreshold(new Integer(client.getFileInactivityAlertThreshold()));
        clientObj.setNasDevice(new Boolean(client.getNasDevice()));
        clientObj.setNasDeviceManagementName(client.getNasDeviceManagementName());
        clientObj.setNasFileAccessPwd(client.getNasFileAccessPwd());
        clientObj.setNasFileAccessUser(client.getNasFileAccessUser());
        clientObj.setNasManagementPwd(client.getNasManagementPwd());
        clientObj.setNasManagementUser(client.getNasManagementUser());
        clientObj.setNdmp(new Boolean(client.getNdmp()));
        clientObj.setNdmpArrayName(client.getNdmpArrayName());
        clientObj.setNdmpLogSuccessfulFileRecov(new Boolean(client.getNdmpLogSuccessfulFileRecov()));
        clientObj.setNdmpMultiStreamsEnabled(new Boolean(client.getNdmpMultiStreamsEnabled()));
        clientObj.setNetworkerVersion(client.getNetworkerVersion());
        clientObj.setOwnerNotification(client.getOwnerNotification());
        clientObj.setParallelism(new Integer(client.getParallelism()));
        clientObj.setParallelSaveStreamsPerSaveSet(new Boolean(client.getParallelSaveStreamsPerSaveSet()));
        clientObj.setPhysicalClientParallelismEnabled(new Boolean(client.getPhysicalClientParallelismEnabled()));
        clientObj.setPwd(client.getPwd());
        clientObj.setPool(client.getPool());
        clientObj.setPostCommand(client.getPostCommand());
        clientObj.setPreCommand(client.getPreCommand());
        clientObj.setPriority(client.getPriority());
        clientObj.setProbeResourceName(client.getProbeResourceName());
        clientObj.setRemoteUser(client.getRemoteUser());
        clientObj.setRetentionPolicy(client.getRetentionPolicy());
        clientObj.setSaveOperations(client.getSaveOperations());
        clientObj.setSaveSessionDistribution(client.getSaveSessionDistribution());
        clientObj.setShortFilenamesEnabled(new Boolean(client.getShortFilenamesEnabled()));
        clientObj.setSchedule(client.getSchedule());
        if(isCreate)
        	clientObj.setScheduledBackup(new Boolean(true));
        else
        	clientObj.setScheduledBackup(new Boolean(client.getScheduledBackup()));
        clientObj.setServerNetworkInterface(client.getServerNetworkInterface());
        clientObj.setTenant(client.getRdz());
        clientObj.setIndexOperation(client.getIndexOperation());
        clientObj.setIndexSaveset(client.getIndexSaveset());
        clientObj.setClientState(client.getClientState());
        clientObj.setBackupConfigRaw(client.getBackupConfigRaw());
        clientObj.setCrossMountPointsEnabled(new Boolean(client.getCrossMountPointsEnabled()));
        return clientObj;
	}

	/**
	 * This method is used to get client/ remote/ local info of client
	 * @param connInfo
	 * @param name
	 * @return
	 * @throws RestException
	 */
	public ClientInformation getClientInformation(NwRestApiInfo connInfo, String name) throws RestException{
		
		// Combines the local and remote agent lists for a hostname. OS and version come from the
		// first local agent only; remote agents become a map from agent name to whether its
		// features include "Snapshot Management 2". A null inner list, or an empty local agent
		// list, leaves that part of the result at its defaults.
		ClientInformation clientInformation = new ClientInformation();
		try{
			LocalAgentList localAgents = clientAdapter.getClientLocalInformation(connInfo, name);
			
				if( localAgents.getLocalAgents() != null && !localAgents.getLocalAgents().isEmpty()){
					LocalAgent agent = localAgents.getLocalAgents().get(0);					
					clientInformation.setOperatingSystem(agent.getOs());
					clientInformation.setVersion(agent.getNetworkerVersion());					

					// Windows detection is a lowercase substring test for "window", so "WINDOWS
					// x64" counts and a null os gives false.
					if( agent.getOs() != null && agent.getOs().toLowerCase().indexOf("window") > -1)
						clientInformation.setWindowsOs(true);
					else
						clientInformation.setWindowsOs(false);
				}
			RemoteAgentList remoteAgents = clientAdapter.getClientRemoteInformation(connInfo, name);
			
				if(remoteAgents.getRemoteAgents() != null){
					Map<String, Boolean> remoteAgentsMap = new HashMap<>();
					for(RemoteAgent agent : remoteAgents.getRemoteAgents() ){
						boolean isFilesystemType = false;
						boolean isNsmSupport = false;
						if(agent.getName().equalsIgnoreCase("Filesystem")){
							isFilesystemType = true;
						}
					    
						// extendedClientInstalled is set only when the agent named Filesystem,
						// ignoring case, has the feature; other agents with it only get true in
						// the map. Duplicate agent names keep the last entry.
						if( agent.getFeatures().contains("Snapshot Management 2")){					   
							if(isFilesystemType)
								clientInformation.setExtendedClientInstalled(true);
							isNsmSupport = true;
						}
	
						remoteAgentsMap.put(agent.getName(), new Boolean(isNsmSupport));
					}
					clientInformation.setRemoteAgents(remoteAgentsMap);
				}				
		}catch( McuiException e){
			throw new RestException(e.getMessage(), e.getExceptionCode());
		}

		return clientInformation;
	}

	/**
	 * This method is used to get client schema
	 * @param connInfo
	 * @param id
	 * @param diagnosticMode
	 * @param editOperation
	 * @return
	 * @throws RestException
	 */
	public List<DynamicSchema> getClientSchema(NwRestApiInfo connInfo, String id, boolean diagnosticMode, boolean editOperation, boolean newResource) throws RestException{
		// Fetches the schema resource descriptions and converts them for the client resource type.
		// When id is given the client is loaded first and passed to convertSchema; with no
		// resource info an empty list is returned and the client is not loaded.
		List<DynamicSchema>  clientSchema = new ArrayList<>();
		try {
			List<ResourceInfo> resInfos = clientAdapter.getClientSchema(connInfo, newResource, diagnosticMode);
			if( resInfos != null && resInfos.size() > 0){
				if( id != null){
					com.emc.nw.model.Client  clientObj = getClient( connInfo, id, true, true);
					clientSchema = UISchemaGenerator.convertSchema(resInfos, McuiConstants.RESTYPE.CLIENT, editOperation, clientObj, connInfo);
				}else{
					clientSchema = UISchemaGenerator.convertSchema(resInfos, McuiConstants.RESTYPE.CLIENT, editOperation, null, connInfo);
				}
			}

		} catch (McuiException e) {			
			throw new RestException(e.getMessage(), e.getExceptionCode());
		} 
		
		return clientSchema;
	}
	
	
	/* Probe API implementation */
	
	/**
	 * This method is used to get all the probes
	 * @param connInfo
	 * @return
	 * @throws RestException
	 */
	public List<Probe> getProbes(NwRestApiInfo connInfo) throws RestException {
		List<Probe> probeObjs = new ArrayList<Probe>();

		try {
			//REST-API Get Call
			ProbeList probes = clientAdapter.getProbes(connInfo, null);
			// A null probe list yields an empty result rather than an error.
			if (probes !=null && probes.getProbes() !=null) {
				for (com.emc.nw.model.nwrestapi.Probe probe:probes.getProbes()) {
					probeObjs.add(generateProbeObj(probe));
				}
				
			}
		} catch (McuiException e) {			
			throw new RestException(e.getMessage(), e.getExceptionCode());
		} 
		return probeObjs;
	}
	
	/**
	 * This method is used to get probe details
	 * @param connInfo
	 * @param probeName
	 * @return
	 * @throws RestException
	 */
	public Probe getProbe(NwRestApiInfo connInfo, String probeName) throws RestException {
		Probe probe = null;

		try {
			com.emc.nw.model.nwrestapi.Probe probeObj = clientAdapter.getProbe(connInfo, probeName);
			// Returns null when the adapter finds no probe.
			if (probeObj != null) {
				probe = generateProbeObj(probeObj);				
			}
		} catch (McuiException e) {			
			throw new RestException(e.getMessage(), e.getExceptionCode());
		} 
		return probe;
	}
	
	/**
	 * This method is used to update probe
	 * @param connInfo
	 * @param probeName
	 * @param probe
	 * @throws RestException
	 */
	public void updateProbe(NwRestApiInfo connInfo, String probeName, Probe probe) throws RestException {
		try {
			com.emc.nw.model.nwrestapi.Probe restProbeObj = generateProbeRestObj(probe);
			clientAdapter.updateProbe(connInfo, probeName, restProbeObj);
		} catch (McuiException e) {			
			throw new RestException(e.getMessage(), e.getExceptionCode());
		} 
	}

	/**
	 * This method is used to add probe
	 * @param connInfo
	 * @param probe
	 * @throws RestException
	 */
	public void addProbe(NwRestApiInfo connInfo, Probe probe) throws RestException{
		try {
			com.emc.nw.model.nwrestapi.Probe restProbeObj = generateProbeRestObj(probe);
			clientAdapter.addProbe(connInfo, restProbeObj);
		} catch (McuiException e) {			
			throw new RestException(e.getMessage(), e.getExceptionCode());
		}  
	}

	/**
	 * This method is used to delete probe
	 * @param connInfo
	 * @param probeName
	 * @throws RestException
	 */
	public void deleteProbe(NwRestApiInfo connInfo, String probeName) throws RestException{
		try {
			// Probes, directives and time policies are addressed by name, not by resource id.
			clientAdapter.deleteProbe(connInfo, probeName);
		} catch (McuiException e) {			
			throw new RestException(e.getMessage(), e.getExceptionCode());
		}  
		
	}

	/**
	 * This method is used to convert nwProbe object to Probe object
	 * @param probes
	 * @return
	 */
	private Probe generateProbeObj(
			com.emc.nw.model.nwrestapi.Probe probes) {
		// Only comment, name, command options and probe command are carried, in both directions.
		Probe probe = new Probe();
		probe.setComment(probes.getComment());
		probe.setName(probes.getName());
		probe.setCommandOptions(probes.getCommandOptions());
		probe.setProbeCommand(probes.getProbeCommand());
		return probe;
	}

	/**
	 * This method is used to convert Probe object to Nw Probe object
	 * @param probes
	 * @return
	 */
	private com.emc.nw.model.nwrestapi.Probe generateProbeRestObj(Probe probes) {
		com.emc.nw.model.nwrestapi.Probe probe = new com.emc.nw.model.nwrestapi.Probe();
		probe.setComment(probes.getComment());
		probe.setName(probes.getName());
		probe.setCommandOptions(probes.getCommandOptions());
		probe.setProbeCommand(probes.getProbeCommand());
		return probe;
	}
	
	/* Diretive API implementation */
	
	/**
	 * This method is used to get all the Directive
	 * @param connInfo
	 * @return
	 * @throws RestException
	 */
	public List<Directive> getDirectives(NwRestApiInfo connInfo) throws RestException {
		List<Directive> directiveObjs = new ArrayList<Directive>();

		try {
			//REST-API Get Call
			DirectiveList directives = clientAdapter.getDirectives(connInfo, null);
			// A null directive list yields an empty result rather than an error.
			if (directives !=null && directives.getDirectives() !=null) {
				for (com.emc.nw.model.nwrestapi.Directive directive:directives.getDirectives()) {
					directiveObjs.add(generateDirectiveObj(directive));
				}
				
			}
		} catch (McuiException e) {			
			throw new RestException(e.getMessage(), e.getExceptionCode());
		} 
		return directiveObjs;
	}
	
	/**
	 * This method is used to get directive details
	 * @param connInfo
	 * @param directiveName
	 * @return
	 * @throws RestException
	 */
	public Directive getDirective(NwRestApiInfo connInfo, String directiveName) throws RestException {
		Directive directive = null;

		try {
			com.emc.nw.model.nwrestapi.Directive directiveObj = clientAdapter.getDirective(connInfo, directiveName);
			if (directiveObj != null) {
				directive = generateDirectiveObj(directiveObj);				
			}
		} catch (McuiException e) {			
			throw new RestException(e.getMessage(), e.getExceptionCode());
		} 
		return directive;
	}
	
	/**
	 * This method is used to update directive
	 * @param connInfo
	 * @param directiveName
	 * @param directive
	 * @throws RestException
	 */
	public void updateDirective(NwRestApiInfo connInfo, String directiveName, Directive directive) throws RestException {
		try {
			com.emc.nw.model.nwrestapi.Directive restDirectiveObj = generateDirectiveRestObj(directive);
			// The target is the existing directive's name; the body carries the new values, name
			// included.
			clientAdapter.updateDirective(connInfo, directiveName, restDirectiveObj);
		} catch (McuiException e) {			
			throw new RestException(e.getMessage(), e.getExceptionCode());
		} 
	}

	/**
	 * This method is used to add directive
	 * @param connInfo
	 * @param directive
	 * @throws RestException
	 */
	public void addDirective(NwRestApiInfo connInfo, Directive directive) throws RestException{
		try {
			com.emc.nw.model.nwrestapi.Directive restDirectiveObj = generateDirectiveRestObj(directive);
			clientAdapter.addDirective(connInfo, restDirectiveObj);
		} catch (McuiException e) {			
			throw new RestException(e.getMessage(), e.getExceptionCode());
		}  
	}

	/**
	 * This method is used to delete directive
	 * @param connInfo
	 * @param directiveName
	 * @throws RestException
	 */
	public void deleteDirective(NwRestApiInfo connInfo, String directiveName) throws RestException{
		try {
			clientAdapter.deleteDirective(connInfo, directiveName);
		} catch (McuiException e) {			
			throw new RestException(e.getMessage(), e.getExceptionCode());
		}  
		
	}

	/**
	 * This method is used to convert nwDirective object to Directive object
	 * @param directives
	 * @return
	 */
	private Directive generateDirectiveObj(
			com.emc.nw.model.nwrestapi.Directive directives) {
		Directive directive = new Directive();
		directive.setComment(directives.getComment());
		directive.setName(directives.getName());
		directive.setDirective(directives.getDirective());
		// The directive's tenant is exposed as rdz; generateDirectiveRestObj maps it back.
		directive.setRdz(directives.getTenant());
		return directive;
	}

	/**
	 * This method is used to convert directive object to NwDirective object
	 * @param directives
	 * @return
	 */
	private com.emc.nw.model.nwrestapi.Directive generateDirectiveRestObj(Directive directives) {
		com.emc.nw.model.nwrestapi.Directive directive = new com.emc.nw.model.nwrestapi.Directive();
		directive.setComment(directives.getComment());
		directive.setName(directives.getName());
		directive.setDirective(directives.getDirective());
		directive.setTenant(directives.getRdz());
		return directive;
	}
	
	/* TimePolicy API implementation */
	
	/**
	 * This method is used to get all the TimePolicy
	 * @param connInfo
	 * @return
	 * @throws RestException
	 */
	public List<TimePolicy> getTimePolicies(NwRestApiInfo connInfo) throws RestException {
		List<TimePolicy> timePolicyObjs = new ArrayList<TimePolicy>();

		try {
			//REST-API Get Call
			TimePolicyList timePolicies = clientAdapter.getTimePolicies(connInfo, null);
			// A null time policy list yields an empty result rather than an error.
			if (timePolicies !=null && timePolicies.getTimepolicies() !=null) {
				for (com.emc.nw.model.nwrestapi.TimePolicy timePolicy:timePolicies.getTimepolicies()) {
					timePolicyObjs.add(generateTimePolicyObj(timePolicy));
				}
				
			}
		} catch (McuiException e) {			
			throw new RestException(e.getMessage(), e.getExceptionCode());
		} 
		return timePolicyObjs;
	}
	
	/**
	 * This method is used to get timePolicy details
	 * @param connInfo
	 * @param timePolicyName
	 * @return
	 * @throws RestException
	 */
	public TimePolicy getTimePolicy(NwRestApiInfo connInfo, String timePolicyName) throws RestException {
		TimePolicy timePolicy = null;

		try {
			com.emc.nw.model.nwrestapi.TimePolicy timePolicyObj = clientAdapter.getTimePolicy(connInfo, timePolicyName);
			if (timePolicyObj != null) {
				timePolicy = generateTimePolicyObj(timePolicyObj);				
			}
		} catch (McuiException e) {			
			throw new RestException(e.getMessage(), e.getExceptionCode());
		} 
		return timePolicy;
	}
	
	/**
	 * This method is used to update timePolicy
	 * @param connInfo
	 * @param timePolicyName
	 * @param timePolicy
	 * @throws RestException
	 */
	public void updateTimePolicy(NwRestApiInfo connInfo, String timePolicyName, TimePolicy timePolicy) throws RestException {
		try {
			com.emc.nw.model.nwrestapi.TimePolicy restTimePolicyObj = generateTimePolicyRestObj(timePolicy);
			clientAdapter.updateTimePolicy(connInfo, timePolicyName, restTimePolicyObj);
		} catch (McuiException e) {			
			throw new RestException(e.getMessage(), e.getExceptionCode());
		} 
	}

	/**
	 * This method is used to add timePolicy
	 * @param connInfo
	 * @param timePolicy
	 * @throws RestException
	 */
	public void addTimePolicy(NwRestApiInfo connInfo, TimePolicy timePolicy) throws RestException{
		try {
			com.emc.nw.model.nwrestapi.TimePolicy restTimePolicyObj = generateTimePolicyRestObj(timePolicy);
			clientAdapter.addTimePolicy(connInfo, restTimePolicyObj);
		} catch (McuiException e) {			
			throw new RestException(e.getMessage(), e.getExceptionCode());
		}  
	}

	/**
	 * This method is used to delete time policy
	 * @param connInfo
	 * @param timePolicyName
	 * @throws RestException
	 */
	public void deleteTimePolicy(NwRestApiInfo connInfo, String timePolicyName) throws RestException{
		try {
			clientAdapter.deleteTimePolicy(connInfo, timePolicyName);
		} catch (McuiException e) {			
			throw new RestException(e.getMessage(), e.getExceptionCode());
		}  
		
	}

	/**
	 * This method is used to convert nwTimePolicy object to TimePolicy object
	 * @param timePolicies
	 * @return
	 */
	private TimePolicy generateTimePolicyObj(
			com.emc.nw.model.nwrestapi.TimePolicy timePolicies) {
		TimePolicy timePolicy = new TimePolicy();
		timePolicy.setComment(timePolicies.getComment());
		timePolicy.setName(timePolicies.getName());
		// Time policy mapping carries name, comment, period and number of periods, in both
		// directions.
		timePolicy.setNumberOfPeriods(timePolicies.getNumberOfPeriods());
		timePolicy.setPeriod(timePolicies.getPeriod());
		return timePolicy;
	}

	/**
	 * This method is used to convert timePolicy object to NwTimePolicy object
	 * @param timePolicies
	 * @return
	 */
	private com.emc.nw.model.nwrestapi.TimePolicy generateTimePolicyRestObj(TimePolicy timePolicies) {
		com.emc.nw.model.nwrestapi.TimePolicy timePolicy = new com.emc.nw.model.nwrestapi.TimePolicy();
		timePolicy.setComment(timePolicies.getComment());
		timePolicy.setName(timePolicies.getName());
		timePolicy.setNumberOfPeriods(timePolicies.getNumberOfPeriods());
		timePolicy.setPeriod(timePolicies.getPeriod());
		return timePolicy;
	}

	/**
	 * This method is used to return list of rdzs
	 * @param connInfo
	 * @param rdzName
	 * @return
	 */
	public List<Rdz> getRdzs(NwRestApiInfo connInfo, String rdzName) throws RestException{
		// Builds one Rdz per tenant name: tenants that share a name are treated as profiles of one
		// zone. Shared lists and counts come from the first tenant; every tenant, the first
		// included, becomes a profile map. Zone order follows HashMap iteration and is
		// unspecified. A null rdzName fetches all tenants.
		List<Rdz>	 rdzObjs = new ArrayList<>();
		Map<String, List<Tenant>> rdzMapping = new HashMap<>();
		try {
			List<String> filterNames = null;
			if( rdzName != null){
				filterNames = new ArrayList<>();
				filterNames.add(rdzName);
			}
			TenantList tenants = clientAdapter.getRdzs(connInfo, filterNames);
			
			if( tenants != null && tenants.getTenants() != null){
				for( Tenant tenant : tenants.getTenants()){	
					
					// Example: tenants A(t1), B(t2), A(t3) give zone A holding t1 then t3 in
					// arrival order, and zone B holding t2.
					if (!rdzMapping.containsKey(tenant.getName())){
						List<Tenant> tenantList = new ArrayList<>();
						tenantList.add(tenant);
						rdzMapping.put(tenant.getName(), tenantList);
					}else{
						rdzMapping.get(tenant.getName()).add(tenant);
					}					
				}
			}
				
			for (Map.Entry<String, List<Tenant>> entry : rdzMapping.entrySet()) {   
				Rdz rdz = new Rdz();
				rdz.setName(entry.getKey());	
				
				List<Tenant> tenantList = entry.getValue();
				boolean firstTenant = true;
				List<Map<String, Object>> tenantProfiles = new ArrayList<>();
				// Profiles are named "Profile 1", "Profile 2" and so on in tenant order within the
				// zone, so the names depend on the server's order; the id entry keeps the tenant's
				// resource id, which updateRdz uses for edits and deletes.
				int i = 1;
				for(Tenant tenant : tenantList){
					if(firstTenant){
						rdz.setClientHostnames(tenant.getClientHostnames());
						rdz.setDirectives(tenant.getDirectives());
						rdz.setDevices(tenant.getDevices());
						rdz.setGroups(tenant.getProtectionGroups());
						rdz.setJukeboxes(tenant.getJukeboxes());
						rdz.setLabels(tenant.getLabels());
						if( tenant.getNumberOfClients() != null)
							rdz.setNumberOfClients(tenant.getNumberOfClients());
						if( tenant.getNumberOfDevices() != null)
							rdz.setNumberOfDevices(tenant.getNumberOfDevices());
						if( tenant.getNumberOfJukeboxes() != null)
							rdz.setNumberOfJukeboxes(tenant.getNumberOfJukeboxes());
						if( tenant.getNumberOfStorageNodes() != null)
							rdz.setNumberOfStorageNodes(tenant.getNumberOfStorageNodes());
						rdz.setPolicies(tenant.getProtectionPolicies());
						rdz.setPools(tenant.getPools());
						rdz.setRecovers(tenant.getRecovers());
						rdz.setStorageNodes(tenant.getStorageNodes());
					}
					Map<String, Object> tenantProps = new HashMap<>(); 					
					tenantProps.put("externalRoles", tenant.getExternalRoles());
					tenantProps.put("users", tenant.getUsers());
					List<String> privs = new ArrayList<String>();
					// Privilege keys are shown through privilegeLevelMapping, and a key with no
					// mapping is shown raw; getTenantRestObj performs the reverse lookup.
					for(String priv : tenant.getPrivileges()) {
						String val = McuiConstants.privilegeLevelMapping.get(priv);
						if(val == null)
							val = priv;
						privs.add(val);
					}
					tenantProps.put("privileges", privs);
					tenantProps.put("description", tenant.getComment());
					tenantProps.put("id", tenant.getResourceId().getId());
					tenantProps.put("name", "Profile " + i);
					tenantProfiles.add(tenantProps);
					firstTenant = false;
					i++;
				}
				rdz.setProfiles(tenantProfiles);
				rdzObjs.add(rdz);
			}

		} catch (McuiException e) {			
			throw new RestException(e.getMessage(), e.getExceptionCode());
		}
		 
		return rdzObjs;
	}
	
	
	 /**
     * This method is used to browse the file system of a client
     * @param connInfo
     * @param saveSet
     * @throws RestException
     */
    public FlrContents getClientSaveSets(NwRestApiInfo connInfo, Browse saveSet) throws RestException{
    	// Handles only FileSystemBrowse requests; any other Browse type gets an empty FlrContents
    	// without a server call. Listing metadata is copied into additional properties, then at
    	// most the first 5000 entries are examined.
    	FlrContents flrcontents = new FlrContents();
		if(saveSet instanceof FileSystemBrowse){
    		FileSystemBrowse browse = (FileSystemBrowse)saveSet;    		
			try{
				FileFolderList  fileFolderList  = clientAdapter.getClientSaveSets(connInfo, browse);				
				flrcontents.setAdditionalProperty("debugLevel", fileFolderList.getDebugLevel());
				flrcontents.setAdditionalProperty("dir", fileFolderList.getDir());
				flrcontents.setAdditionalProperty("hostname", fileFolderList.getHostname());
				flrcontents.setAdditionalProperty("isCluster", fileFolderList.getIsCluster());
				flrcontents.setAdditionalProperty("isDR", fileFolderList.getIsDR());
				
				List<TreeModel> bkpFileList = new ArrayList<>();
				
				if(fileFolderList.getFolderObject() !=null && fileFolderList.getFolderObject().getFileSystemObjects() != null){				
					long totalSize = fileFolderList.getFolderObject().getFileSystemObjects().size();					
					// The cap counts examined entries, not kept ones: with 5003 entries of which
					// two in the first 5000 are mount points, 4998 rows are returned and
					// totalObjects is 4998.
					if(totalSize > McuiConstants.CLIENT_BROWSE_MAX_RECORDS){
						totalSize = McuiConstants.CLIENT_BROWSE_MAX_RECORDS;
					}
					long totalObjects = 0;
					for(int i = 0; i < totalSize ; i++){						
						FileSystemObject file = fileFolderList.getFolderObject().getFileSystemObjects().get(i);
						String fname = file.getName()!=null?file.getName():"";
						String ftype = file.getType()!=null?file.getType():"";
						// The "DISASTER_RECOVERY:" entry is hidden only for create requests, while
						// mount points are always hidden; both tests ignore case, and null names
						// or types count as empty strings.
						if ("DISASTER_RECOVERY:".toLowerCase().equals(fname.toLowerCase()) && browse.isCreate()){
							//do not add to list
						}
						else if ("mount point".toLowerCase().equals(ftype.toLowerCase())){
							//do not add to list
						}
						else {
						TreeModel bkptree = new TreeModel(fname, fname, ftype, "");
						Map<String,String> attrMap = new HashMap<>();
						boolean isCriticalVolume = false;
						// isCriticalVolume defaults to false when the server omits it and is
						// stored as the string "true" or "false".
						if(file.getIsCriticalVolume() != null){
							isCriticalVolume = file.getIsCriticalVolume();
						}
						attrMap.put("isCriticalVolume", String.valueOf(isCriticalVolume));
						bkptree.setAttrs(attrMap);
						bkpFileList.add(bkptree);
						totalObjects++;
						}
					}
					flrcontents.setTotalObjects(totalObjects);
					flrcontents.setFileList(bkpFileList);
				}
				
	    	}catch(McuiException e){
	    		throw new RestException(e.getMessage(), e.getExceptionCode());
	    	}
		}
    	return flrcontents;
    }
	
	/**
	 * This method is used to delete a RDZ
	 * @param connInfo
	 * @param rdzName
	 * @throws RestException
	 */
	public void deleteRdz(NwRestApiInfo connInfo, String rdzName) throws RestException {
		// Deletes every tenant named rdzName, one per profile. The error text is localized up
		// front; each failed delete is logged and the remaining deletes still run, and a single
		// RestException without a code follows the loop. No matching tenant gives a localized
		// not-found error with code 404. A failure of the lookup itself keeps its message and
		// code.
		TenantList tenants = new TenantList();

        String[] params = {rdzName};
        String errorMessage = LocaleTranslator.getLocale("business.rdz.delete.unexpected.error", params, connInfo);
        
        try {
			List<String> filterNames = new ArrayList<>();
			filterNames.add(rdzName);
			tenants = clientAdapter.getRdzs(connInfo, filterNames);
        } 
        catch (McuiException e) {	
        	throw new RestException(e.getMessage(), e.getExceptionCode());
        }
        
		if (tenants.getTenants()!=null && !tenants.getTenants().isEmpty()) {
			boolean throwError = false;
			for (Tenant tenant : tenants.getTenants()) {
				try {
					clientAdapter.deleteRdz(connInfo, tenant.getResourceId().getId());	
				} catch (McuiException me) {
					throwError = true;
					log.error(errorMessage,me);
				} 
			}
			if(throwError)
				throw new RestException(errorMessage);
		} else {
			String errorMessageNotFound = LocaleTranslator.getLocale("business.rdz.delete.not.found.error", params, connInfo);
			throw new RestException(errorMessageNotFound, 404);
        }

	}

	/**
	 * This method is used to obtain info associated to a single RDZ
	 * @param connInfo
	 * @param rdzName
	 * @throws RestException
	 */
	public Rdz getRdz(NwRestApiInfo connInfo, String rdzName) throws RestException {
		// Takes the first zone from the name-filtered getRdzs; an empty result makes get(0) throw
		// IndexOutOfBoundsException rather than RestException.
		Rdz rdz = getRdzs(connInfo, rdzName).get(0);
		return rdz;
	}
	
	/**
	 * This method is used to get tenant object
	 * @param inputRdz
	 * @param profile
	 * @return
	 */
	private Tenant getTenantRestObj(Rdz inputRdz, Map<String, Object> profile) {
		// Builds one tenant for a single profile: zone-wide lists and counts come from inputRdz,
		// while comment, external roles, users and privileges come from the profile map. Null
		// lists on the zone are skipped.
		Tenant tenant = new Tenant();
		tenant.setName(inputRdz.getName());
		tenant.setNumberOfClients(inputRdz.getNumberOfClients());
		tenant.setNumberOfDevices(inputRdz.getNumberOfDevices());
		tenant.setNumberOfJukeboxes(inputRdz.getNumberOfJukeboxes());
		tenant.setNumberOfStorageNodes(inputRdz.getNumberOfStorageNodes());
		if(inputRdz.getClientHostnames() != null)
			tenant.getClientHostnames().addAll(inputRdz.getClientHostnames());
		if(inputRdz.getDevices() != null)
			tenant.getDevices().addAll(inputRdz.getDevices());
		if(inputRdz.getDirectives() != null)
			tenant.getDirectives().addAll(inputRdz.getDirectives());
		if(inputRdz.getGroups() != null)
			tenant.getProtectionGroups().addAll(inputRdz.getGroups());
		if(inputRdz.getJukeboxes() != null)
			tenant.getJukeboxes().addAll(inputRdz.getJukeboxes());
		if(inputRdz.getLabels() != null)
			tenant.getLabels().addAll(inputRdz.getLabels());
		if(inputRdz.getPolicies() != null)
			tenant.getProtectionPolicies().addAll(inputRdz.getPolicies());
		if(inputRdz.getPools() != null)
			tenant.getPools().addAll(inputRdz.getPools());
		if(inputRdz.getRecovers() != null)
			tenant.getRecovers().addAll(inputRdz.getRecovers());
		if(inputRdz.getStorageNodes() != null)
			tenant.getStorageNodes().addAll(inputRdz.getStorageNodes());
		if(profile.get("description") != null)
			tenant.setComment((String)profile.get("description"));
		if(profile.get("externalRoles") != null)
			tenant.getExternalRoles().addAll((List)profile.get("externalRoles"));
		if(profile.get("users") != null)
			tenant.getUsers().addAll((List)profile.get("users"));
		// Display privileges are mapped back to keys by the first mapping entry whose value equals
		// them; a value with no entry is not sent.
		if (profile.get("privileges") != null) {
			List<String> tenantPrivs = (List)profile.get("privileges");
			for (String priv : tenantPrivs) {
				Optional<String> firstKey = McuiConstants.privilegeLevelMapping.entrySet()
						.stream()
						.filter(entry -> Objects.equals(entry.getValue(), priv))
						.map(Map.Entry::getKey)
						.findFirst();
				if (firstKey.isPresent())
					tenant.getPrivileges().add(firstKey.get());
			}
		}
		 return tenant;
	}
	
	/**
	 * This method is used to generate RDZ Info
	 * @param rdz
	 * @return
	 */
	private List<Tenant> generateRdzRestObj(Rdz rdz) {
		// One tenant per profile in profile order; addRdz relies on this to pair tenants.get(i)
		// with getProfiles().get(i).
		List<Tenant> tenants = new ArrayList<>();	
		for(Map<String, Object> profile : rdz.getProfiles()) {
			tenants.add(getTenantRestObj(rdz, profile));
		}
		return tenants;
	}
	
	/**
	 * This method is used to update a RDZ
	 * @param connInfo
	 * @param rdzName
	 * @throws RestException
	 */
	public void updateRdz(NwRestApiInfo connInfo, String rdzName, Rdz rdz) throws RestException {
		// Applies each profile's operation: null or edit updates the tenant named by the profile
		// id, add creates one, delete removes it by id, and other values do nothing. Disabled
		// profiles are skipped unless overrideDisable is true. Failures do not stop the loop; they
		// are grouped by exception code in failedItems and joined into one message, thrown at the
		// end with code 500.
		Map<Integer, List<String>> failedItems = new HashMap<Integer,List<String>>();
		String errorMessage = "";
		String failedAddMessage = LocaleTranslator.getLocale("business.add.resource.error", null, connInfo);
    	String failedUpdateMessage = LocaleTranslator.getLocale("business.update.resource.error", null, connInfo);
    	String failedDeleteMessage = LocaleTranslator.getLocale("business.delete.resource.error", null, connInfo);
		for(Map<String, Object> profile : rdz.getProfiles()) {
			// The flags are cast straight to boolean, so when present they must hold Boolean
			// values.
			if (profile.get("disabled") == null || !(boolean)profile.get("disabled") || 
					(profile.get("overrideDisable") != null && (boolean)profile.get("overrideDisable")))  { 
				String operation = (String)profile.get("operation");
				if (operation == null || operation.equalsIgnoreCase("edit"))  {
					Tenant tenant = getTenantRestObj(rdz, profile);
					try {
						clientAdapter.updateRdz(connInfo, (String)profile.get("id"), tenant);
					} catch (McuiException e) {
						log.error(e);
						String profileName = (String)profile.get("name");
						if (failedItems.get(e.getExceptionCode()) != null) {
							failedItems.get(e.getExceptionCode()).add(profileName);
						} else {
							List<String> profileNames = new ArrayList<String>();
							profileNames.add(profileName);
							failedItems.put(e.getExceptionCode(), profileNames);
						}
						// Each message piece is profile name, the localized failure text and the
						// exception message, with a period added when missing: "Profile 2", text T
						// and message "denied" give "Profile 2 T denied."; later pieces are
						// prefixed with a space.
						if (errorMessage.isEmpty())
							errorMessage += profileName + " " + failedUpdateMessage + " " + (e.getMessage() != null ? e.getMessage() : "") + ((e.getMessage() != null) && !e.getMessage().endsWith(".") ? "." : "");
						else
							errorMessage += " " + profileName + " " + failedUpdateMessage + " " + (e.getMessage() != null ? e.getMessage() : "") + ((e.getMessage() != null) && !e.getMessage().endsWith(".") ? "." : "");
					}
				} else if (operation.equalsIgnoreCase("add")) {
					Tenant tenant = getTenantRestObj(rdz, profile);
					try {
						clientAdapter.addRdz(connInfo, tenant);
					} catch (McuiException e) {
						log.error(e);
						String profileName = (String)profile.get("name");
						if (failedItems.get(e.getExceptionCode()) != null) {
							failedItems.get(e.getExceptionCode()).add(profileName);
						} else {
							List<String> profileNames = new ArrayList<String>();
							profileNames.add(profileName);
							failedItems.put(e.getExceptionCode(), profileNames);
						}
						if (errorMessage.isEmpty())
							errorMessage += profileName + " " + failedAddMessage + " " + (e.getMessage() != null ? e.getMessage() : "") + ((e.getMessage() != null) && !e.getMessage().endsWith(".") ? "." : "");
						else
							errorMessage += " " + profileName + " " + failedAddMessage + " " + (e.getMessage() != null ? e.getMessage() : "") + ((e.getMessage() != null) && !e.getMessage().endsWith(".") ? "." : "");
					}
				} else if (operation.equalsIgnoreCase("delete")) {
					try {
						clientAdapter.deleteRdz(connInfo, (String)profile.get("id"));
					} catch (McuiException e) {
						log.error(e);
						String profileName = (String)profile.get("name");
						if (failedItems.get(e.getExceptionCode()) != null) {
							failedItems.get(e.getExceptionCode()).add(profileName);
						} else {
							List<String> profileNames = new ArrayList<String>();
							profileNames.add(profileName);
							failedItems.put(e.getExceptionCode(), profileNames);
						}
						if (errorMessage.isEmpty())
							errorMessage += profileName + " " + failedDeleteMessage + " " + (e.getMessage() != null ? e.getMessage() : "") + ((e.getMessage() != null) && !e.getMessage().endsWith(".") ? "." : "");
						else
							errorMessage += " " + profileName + " " + failedDeleteMessage + " " + (e.getMessage() != null ? e.getMessage() : "") + ((e.getMessage() != null) && !e.getMessage().endsWith(".") ? "." : "");
					}
				}
			}
		}
		if (!errorMessage.isEmpty()) {
			throw new RestException(errorMessage, 500, failedItems);
		}
	}

	/**
	 * This method is used to add a RDZ
	 * @param connInfo
	 * @param rdz
	 * @throws RestException
	 */
	public void addRdz(NwRestApiInfo connInfo, Rdz rdz) throws RestException {
		// Creates one tenant per enabled profile, pairing tenants and profiles by index. Unlike
		// updateRdz, overrideDisable is not consulted. Failures are collected as in updateRdz and
		// thrown together with code 500.
		List<Tenant> tenants = generateRdzRestObj(rdz);
		Map<Integer, List<String>> failedItems = new HashMap<Integer,List<String>>();
		String errorMessage = "";
		String failedMessage = LocaleTranslator.getLocale("business.add.resource.error", null, connInfo);
		for (int i=0; i<tenants.size(); i++) {		
			if (rdz.getProfiles().get(i).get("disabled") == null || !(boolean)rdz.getProfiles().get(i).get("disabled")) {
				try {
					clientAdapter.addRdz(connInfo, tenants.get(i));
				} catch (McuiException e) {
					log.error(e);
					String profileName = (String)rdz.getProfiles().get(i).get("name");
					if (failedItems.get(e.getExceptionCode()) != null) {
						failedItems.get(e.getExceptionCode()).add(profileName);
					} else {
						List<String> profileNames = new ArrayList<String>();
						profileNames.add(profileName);
						failedItems.put(e.getExceptionCode(), profileNames);
					}
					if (errorMessage.isEmpty())
						errorMessage += profileName + " " + failedMessage + " " + (e.getMessage() != null ? e.getMessage() : "") + ((e.getMessage() != null) && !e.getMessage().endsWith(".") ? "." : "");
					else
						errorMessage += " " + profileName + " " + failedMessage + " " + (e.getMessage() != null ? e.getMessage() : "") + ((e.getMessage() != null) && !e.getMessage().endsWith(".") ? "." : "");
				}
			}
		}
		if (!errorMessage.isEmpty()) {
			throw new RestException(errorMessage, 500, failedItems);
		}	
	}
	
	/**
	 * This method is used to mount a BBB backup
	 * @param connInfo
	 * @param clientId
	 * @param backupId
	 * @param mountInfo
	 * @return
	 * @throws RestException
	 */
	public String mountBBBBackup(NwRestApiInfo connInfo, String clientId, String backupId, Map<String,Object> mountInfo) throws RestException{
		// When the mount target differs from the source client, compared ignoring case, and
		// addToRemoteAccessList is true, the target hostname is added to the source client's
		// remote access users before the mount request. The client update runs first, so a failed
		// update stops the mount. Returns the job id from the adapter.
		String mountJobId = null;
		
		try {
			String clientName =  (String)mountInfo.get("sourceClientName");
			String destinationClientName = (String)mountInfo.get("hostname");
			boolean addToRemoteAccessList = false;
			// A missing addToRemoteAccessList counts as false; present values must be Boolean.
			if (mountInfo.get("addToRemoteAccessList") != null)
				addToRemoteAccessList = (Boolean)mountInfo.get("addToRemoteAccessList");
			if( clientName != null && destinationClientName != null && !clientName.equalsIgnoreCase(destinationClientName) && addToRemoteAccessList){
				Client client = clientAdapter.getClient(connInfo, clientId, false);
				if(client != null && !client.getRemoteAccessUsers().contains(destinationClientName)){
					client.getRemoteAccessUsers().add(destinationClientName);
					// The resource id is read, then cleared on the object, and passed separately
					// as the update target.
					String resourceId = client.getResourceId().getId();
					client.setResourceId(null);
					clientAdapter.updateClient(connInfo, resourceId, client);
				}
			}
			mountJobId = clientAdapter.mountBBBBackup(connInfo, clientId, backupId, mountInfo);
			
		} catch (McuiException e) {
			throw new RestException(e.getMessage(), e.getExceptionCode());
		}
		
		return mountJobId;
	}
	
	/**
	 * This method is used to delete a BBB mount
	 * @param connInfo
	 * @param clientId
	 * @param backupId
	 * @param id
	 * @throws RestException
	 */
	public void deleteBBBMount(NwRestApiInfo connInfo, String clientId, String backupId, String id) throws RestException{
		try {
			clientAdapter.deleteBBBMount(connInfo, clientId, backupId, id);
		} catch (McuiException e) {
			throw new RestException(e.getMessage(), e.getExceptionCode());
		}
	}
	
	/**
	 * This method is used to browse the contents of a BBB backup
	 * @param connInfo
	 * @param clientId
	 * @param backupId
	 * @param browseRequest
	 * @return
	 * @throws RestException
	 */
	public FlrContents browseBBBBackup(NwRestApiInfo connInfo, String clientId, String backupId, Browse browseRequest) throws RestException{
    	// Handles only BBBFileSystemBrowse requests; other types return an empty FlrContents. Each
    	// item's key becomes both name and label and its value the node type, with no attributes.
    	// At most 5000 items are returned, and totalObjects equals that count since no item is
    	// skipped.
    	FlrContents flrcontents = new FlrContents();
		if(browseRequest instanceof BBBFileSystemBrowse){
			BBBFileSystemBrowse browse = (BBBFileSystemBrowse)browseRequest;    		
			try{
				BBBBrowseFolderObject  fileFolderList  = clientAdapter.getBBBBrowseDetails(connInfo, clientId, backupId, browse);											
				List<TreeModel> bkpFileList = new ArrayList<>();
				
				if(fileFolderList != null && fileFolderList.getItems() != null){				
					long totalSize = fileFolderList.getItems().size();					
					if(totalSize > McuiConstants.CLIENT_BROWSE_MAX_RECORDS){
						totalSize = McuiConstants.CLIENT_BROWSE_MAX_RECORDS;
					}
					long totalObjects = 0;
					for(int i = 0; i < totalSize ; i++){						
						BBBFileSystemObject file = fileFolderList.getItems().get(i);						
						TreeModel bkptree = new TreeModel(file.getKey(), file.getKey(), file.getValue(), "");
						Map<String,String> attrMap = new HashMap<>();						
						bkptree.setAttrs(attrMap);
						bkpFileList.add(bkptree);
						totalObjects++;
					}
					
					flrcontents.setTotalObjects(totalObjects);
					flrcontents.setFileList(bkpFileList);
				}
				
	    	}catch(McuiException e){
	    		throw new RestException(e.getMessage(), e.getExceptionCode());
	    	}
		}
    	return flrcontents;
	}
	
	/**
	 * This method is used to delete a index browse session
	 * @param connInfo
	 * @param clientId
	 * @param id
	 * @throws RestException
	 */
	public void deleteIndexBrowseSession(NwRestApiInfo connInfo, String clientId, String id) throws RestException{
		try {
			clientAdapter.deleteIndexBrowseSession(connInfo, clientId, id);
		} catch (McuiException e) {
			throw new RestException(e.getMessage(), e.getExceptionCode());
		}
	}
	
	/**
	 * Browses the client file index for a time range. Only IndexBrowse requests with a start time
	 * call the server; otherwise the result is empty. Epoch-millisecond times are formatted with a
	 * fresh SimpleDateFormat each call, in the JVM's default time zone with an ISO 8601 offset. A
	 * browse id from the request is passed to the server, and one returned by the server is copied
	 * to the result.
	 */
	public FlrContents browseIndexes(NwRestApiInfo connInfo, String clientId, Browse browseRequest) throws RestException{
    	FlrContents flrcontents = new FlrContents();
		if(browseRequest instanceof IndexBrowse){
			IndexBrowse browse = (IndexBrowse)browseRequest;    		
			try{
				if (browse.getStartTime() != null) {
					DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX");
					Date startDate = new Date( browse.getStartTime());
					String startTime = dateFormat.format(startDate);
					String endTime = null;
					String browseId = null;
					if (browse.getBrowseId() != null) {
						browseId = String.valueOf(browse.getBrowseId());
					}
					if (browse.getEndTime() != null) {
						Date endDate = new Date( browse.getEndTime());
						endTime = dateFormat.format(endDate);
					}
					FolderObject  folderObject = clientAdapter.browseIndexes(connInfo, browse.getHostName(), startTime, endTime, browse.getDir(), browse.getPattern(), browse.getSavesetPath(), browseId);		
					if (folderObject != null && folderObject.getBrowseId() != null)
							flrcontents.setBrowseId(new Long(folderObject.getBrowseId()));
					flrcontents.setAdditionalProperty("dir", browse.getDir());
					flrcontents.setAdditionalProperty("hostname", browseRequest.getHostName());
					List<TreeModel> bkpFileList = new ArrayList<>();
					if(folderObject != null && folderObject.getFileSystemObjects() != null) {	
						boolean isRootDir = false;
						// Only an empty dir, not null, marks the root. At the root a non-NDMP
						// client is checked for Windows through getClientInformation, which adds
						// two server calls; the client is looked up by hostname, so it must exist
						// under that name.
						if (browse.getDir() != null && browse.getDir().equals("")) 
							isRootDir = true;
						com.emc.nw.model.Client client = getClient(connInfo, browse.getHostName(), true, false);
						Boolean isNdmp = client.getNdmp();
						boolean isWindows = false;
						if (!isNdmp && isRootDir) {
							ClientInformation clientInformation = getClientInformation(connInfo, browse.getHostName());
							if (clientInformation != null && clientInformation.getWindowsOs()) {
								isWindows = true;
							}
						}
						long totalSize = folderObject.getFileSystemObjects().size();					
						if(totalSize > McuiConstants.CLIENT_BROWSE_MAX_RECORDS){
							totalSize = McuiConstants.CLIENT_BROWSE_MAX_RECORDS;
						}
						long totalObjects = 0;
						// The loop walks the whole list but stops once totalObjects reaches the
						// 5000-capped size; null entries are skipped and not counted. Size and
						// modification time are stored as strings, or null when missing.
						for(int i = 0; i < folderObject.getFileSystemObjects().size() ; i++){						
							FileSystemObject file = folderObject.getFileSystemObjects().get(i);
							
							if( file != null){
								String fname = file.getName()!=null?file.getName():"";
								
								// Root names are normalized by platform: on Windows "C" becomes
								// "C:", elsewhere "usr" becomes "/usr"; names already in that form
								// are left alone.
								if (isRootDir) {
									if (isWindows) {
										if (!fname.endsWith(":"))
											fname = fname + ":";
									} else {
										if (!fname.startsWith("/"))
											fname = "/" + fname;
									}
								}
								String ftype = file.getType()!=null?file.getType():"";
	
								TreeModel bkptree = new TreeModel(fname, fname, ftype, "");
								Map<String,String> attrMap = new HashMap<>();
								attrMap.put("size", file.getSize()!= null?String.valueOf(file.getSize()):null);
								attrMap.put("mTime", file.getmTime() != null ? file.getmTime().toString() : null);
								
								bkptree.setAttrs(attrMap);
								bkpFileList.add(bkptree);
								totalObjects++;			
								
								if( totalObjects == totalSize)
									break;
							}
						}
						flrcontents.setTotalObjects(totalObjects);
						flrcontents.setFileList(bkpFileList);
					}
				}
	    	}catch(McuiException e){
	    		throw new RestException(e.getMessage(), e.getExceptionCode());
	    	}
		}
    	return flrcontents;
	}
	
	/**
	 * This method is used to update saveset expiration
	 * @param connInfo
	 * @param updateSavesetExpiration
	 * @throws RestException
	 */
	public void updateSavesetExpiration(NwRestApiInfo connInfo, UpdateSavesetExpiration updateSavesetExpiration) throws RestException{
		// Resolves retention first: "Indefinite" sets both browse and retention time to a fixed
		// constant timestamp, "Now" sets both to the current time with the local offset, and any
		// other option keeps the times the caller supplied. Option values are matched
		// case-sensitively.
		if (updateSavesetExpiration.getRetentOption().equals("Indefinite")) {
			updateSavesetExpiration.setBrowseTime("9999-12-31T23:59:59-07:00");
			updateSavesetExpiration.setRetentionTime("9999-12-31T23:59:59-07:00");
		} else if (updateSavesetExpiration.getRetentOption().equals("Now")) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX");
			Date currentDate = new Date();
			updateSavesetExpiration.setBrowseTime(sdf.format(currentDate));
			updateSavesetExpiration.setRetentionTime(sdf.format(currentDate));
		}
		try {
			// Applying to all clones updates the saveset's browse and retention times; otherwise
			// only the retention time of the clone identified by cloneId is updated and the browse
			// time is not sent.
			if (updateSavesetExpiration.isApplyForAllClones()) {
				com.emc.nw.model.nwrestapi.UpdateSavesetExpiration restExpirationObj = new com.emc.nw.model.nwrestapi.UpdateSavesetExpiration();
				restExpirationObj.setRetentionTime(updateSavesetExpiration.getRetentionTime());
				restExpirationObj.setBrowseTime(updateSavesetExpiration.getBrowseTime());
				clientAdapter.updateSavesetExpiration(connInfo, updateSavesetExpiration.getSavesetId(), restExpirationObj);
			}
			else {
				UpdateCloneExpiration restCloneExpirationObj = new UpdateCloneExpiration();
				restCloneExpirationObj.setRetentionTime(updateSavesetExpiration.getRetentionTime());
				clientAdapter.updateCloneExpiration(connInfo, updateSavesetExpiration.getSavesetId(), updateSavesetExpiration.getCloneId(), restCloneExpirationObj);
			}
		} catch(McuiException e) {
			throw new RestException(e.getMessage(), e.getExceptionCode());
		} 
	}

	/**
	 * Inspects NDMP client to get details
	 * @param connInfo
	 * @param ndmpClientModel
	 * @throws RestException
	 */
	public NdmpClient getNdmpClient(NwRestApiInfo connInfo, NdmpClientModel ndmpClientModel) throws RestException{
		// Returns the adapter's inspection result directly; the preallocated object is replaced on
		// success.
		NdmpClient ndmpClient = new NdmpClient();
		try {
			ndmpClient = clientAdapter.inspectNdmpClient(connInfo, ndmpClientModel);
		} catch (McuiException e) {
			throw new RestException(e.getMessage(), e.getExceptionCode());
		}
		return ndmpClient;
	}

	/*
	 * Obtains saveset information for NDMP client
	 * @param connInfo
	 * @param ndmpClientModel
	 * @throws RestException
	 */
	public FlrContents getNdmpClientSaveSets(NwRestApiInfo connInfo, NdmpClientModel ndmpClientModel) throws RestException{
    	// Lists NDMP saveset entries like getClientSaveSets but from the collections block. The
    	// cap uses the collection's reported count rather than the item list size, limited to
    	// 5000, and items are read by that index. The "DISASTER_RECOVERY:" entry is always hidden
    	// here, not only on create, and isCriticalVolume is always "false".
    	FlrContents flrcontents = new FlrContents();
		try{
			NdmpClientFile  fileFolderList  = clientAdapter.getNdmpClientSaveSets(connInfo, ndmpClientModel);				
			flrcontents.setAdditionalProperty("debugLevel", fileFolderList.getDebugLevel());
			flrcontents.setAdditionalProperty("dir", fileFolderList.getDir());
			flrcontents.setAdditionalProperty("hostname", fileFolderList.getHostname());
			flrcontents.setAdditionalProperty("isCluster", fileFolderList.isCluster());
			flrcontents.setAdditionalProperty("isDR", fileFolderList.isDR());
			
			List<TreeModel> bkpFileList = new ArrayList<>();
			
			if(fileFolderList.getCollections() != null
			    && fileFolderList.getCollections() != null){				
				long totalSize = fileFolderList.getCollections().getCount();					
				if(totalSize > McuiConstants.CLIENT_BROWSE_MAX_RECORDS){
					totalSize = McuiConstants.CLIENT_BROWSE_MAX_RECORDS;
				}
				long totalObjects = 0;
				for(int i = 0; i < totalSize ; i++){						
					CollectionItem file = fileFolderList.getCollections().getItems().get(i);
					String fname = file.getName()!=null?file.getName():"";
					String ftype = file.getType()!=null?file.getType():"";
					if ("DISASTER_RECOVERY:".toLowerCase().equals(fname.toLowerCase())){
						//do not add to list
					}
					else if ("mount point".toLowerCase().equals(ftype.toLowerCase())){
						//do not add to list
					}
					else {
						TreeModel bkptree = new TreeModel(fname, fname, ftype, "");
						Map<String,String> attrMap = new HashMap<>();
						boolean isCriticalVolume = false;
						attrMap.put("isCriticalVolume", String.valueOf(isCriticalVolume));
						bkptree.setAttrs(attrMap);
						bkpFileList.add(bkptree);
						totalObjects++;
					}
				}
				flrcontents.setTotalObjects(totalObjects);
				flrcontents.setFileList(bkpFileList);
			}
			
    	}catch(McuiException e){
    		throw new RestException(e.getMessage(), e.getExceptionCode());
    	}
    	return flrcontents;
	}
}
