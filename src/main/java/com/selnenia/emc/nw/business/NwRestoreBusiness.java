/*
 * Builds NetWorker REST recover requests from the UI's restore settings, submits them through a
 * single RestoreApi instance and returns the job URI that the adapter reports. For VMware,
 * startRestore first applies the settings shared by every restore type and then one mode-specific
 * helper picked by the restore-type string; each helper fills a VMwareVmOpRecover and some of them
 * convert disk lists. For Azure, startAzureRecover picks a builder by recover mode, and all of
 * them funnel into getAzureBackupOpRecover. For file-system recovery, startRecover resolves client
 * resource ids through ClientApi and may also update a client's remote access list as a side
 * effect before the job is submitted. Each of the three entry points rewraps McuiException as
 * RestException with the same message and code.
 */
package com.selnenia.emc.nw.business;

import com.selnenia.emc.nw.model.RestException;
import com.emc.nw.common.exception.McuiException;
import com.emc.nw.common.nwrestapi.impl.ClientApi;
import com.emc.nw.common.nwrestapi.impl.RestoreApi;
import com.emc.nw.model.BackupInstance;
import com.emc.nw.model.Recover;
import com.emc.nw.model.azure.restore.AzureRestoreConfiguration;
import com.emc.nw.model.nwrestapi.AzureBackupOpRecover;
import com.emc.nw.model.nwrestapi.NdmpClientUpdate;
import com.emc.nw.model.nwrestapi.NwRestApiInfo;
import com.emc.nw.model.nwrestapi.RecoverBackupInstanceId;
import com.emc.nw.model.nwrestapi.RecoverMode;
import com.emc.nw.model.nwrestapi.TimeStampBasedGranularRecover;
import com.emc.nw.model.nwrestapi.UpdateClientList;
import com.emc.nw.model.nwrestapi.VMwareVmEmergencyRecoverCleanupOptions;
import com.emc.nw.model.nwrestapi.VMwareVmFlrOptions;
import com.emc.nw.model.nwrestapi.VMwareVmOpRecover;
import com.emc.nw.model.nwrestapi.VMwareVmdkRecoverInfo;
import com.emc.nw.model.restore.RestoreConfiguration;
import com.emc.nw.model.restore.RestoreDiskConfiguration;
import com.emc.nw.model.restore.RestoreEmergencyCleanupOptions;
import com.emc.nw.model.restore.RestoreFlrOptions;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("NwRestoreBusiness")
public class NwRestoreBusiness {

    /**
     * Created by the class itself rather than injected, so one instance serves every call to all
     * three entry points.
     */
    private final RestoreApi  restoreAdapter  = new RestoreApi();

    @Autowired
    private ClientApi clientAdapter;

    @Autowired
    NwClientBusiness nwClientBusiness;


    /**
     * Copies only the placement morefs that are non-null, so absent values leave the request field
     * untouched. The cluster and plain compute resource are exclusive: if both are set, only the
     * cluster moref is sent, and the plain compute resource is used only when the cluster moref is
     * null.
     */
    private void addPathMorefIds(VMwareVmOpRecover vmwareVmOpRecover, RestoreConfiguration config) {
        if(config.getResourcePoolMoref() != null){
            vmwareVmOpRecover.setResourcePoolMoref(config.getResourcePoolMoref());
        }
        if (config.getHostMoref()!=null){
            vmwareVmOpRecover.setHostMoref(config.getHostMoref());
        }
        if (config.getDatacenterMoref() != null){
            vmwareVmOpRecover.setDatacenterMoref(config.getDatacenterMoref());
        }
        if (config.getClusterComputeResourceMoref()!=null){
            vmwareVmOpRecover.setClusterComputeResourceMoref(config.getClusterComputeResourceMoref());
        } else if (config.getComputeResourceMoref()!=null){
            vmwareVmOpRecover.setComputeResourceMoref(config.getComputeResourceMoref());
        }
    }

    /**
     * New-VM mode sends name, vCenter, folder, config datastore, disks and parallelism, then
     * placement morefs. config.getDisks() must not be null because generateVmDiskRestObject
     * iterates it.
     */
    private void addNewParameters(VMwareVmOpRecover vmwareVmOpRecover, RestoreConfiguration config) {
        vmwareVmOpRecover.setRecoverMode(RecoverMode.New);
        vmwareVmOpRecover.setVmName(config.getVmName());
        vmwareVmOpRecover.setvCenterHostname(config.getVcenter());
        vmwareVmOpRecover.setVmFolderMoref(config.getVmFolder());
        vmwareVmOpRecover.setDatastoreMoref(config.getConfigDatastoreId());
        vmwareVmOpRecover.setDisks(generateVmDiskRestObject(config.getDisks()));
        vmwareVmOpRecover.setRecoverParallelism(config.isRecoverParallelism());
        addPathMorefIds(vmwareVmOpRecover, config);
    }

    /**
     * Instant access sends only name, vCenter and placement morefs, with no disk list or
     * datastore, unlike new-VM mode.
     */
    private void addInstantParameters(VMwareVmOpRecover vmwareVmOpRecover, RestoreConfiguration config) {
        vmwareVmOpRecover.setRecoverMode(RecoverMode.Instant);
        vmwareVmOpRecover.setVmName(config.getVmName());
        vmwareVmOpRecover.setvCenterHostname(config.getVcenter());
        addPathMorefIds(vmwareVmOpRecover, config);
    }

    /**
     * Disk mode targets an existing VM by its moref and sends no placement morefs.
     */
    private void addVMDKParameters(VMwareVmOpRecover vmwareVmOpRecover, RestoreConfiguration config) {
        vmwareVmOpRecover.setRecoverMode(RecoverMode.Disk);
        vmwareVmOpRecover.setVmName(config.getVmName());
        vmwareVmOpRecover.setvCenterHostname(config.getVcenter());
        vmwareVmOpRecover.setVmMoref(config.getVmMoref());
        vmwareVmOpRecover.setDisks(generateVmDiskRestObject(config.getDisks()));
        vmwareVmOpRecover.setRecoverParallelism(config.isRecoverParallelism());
    }

    /**
     * Revert works on the VM identified by moref. When the configuration is being reverted, no
     * disk list is sent; otherwise the selected disks are sent. For example,
     * isRestoreConfiguration false with two disks produces two VMwareVmdkRecoverInfo entries and
     * revertConfiguration false.
     */
    private void addRevertParameters(VMwareVmOpRecover vmwareVmOpRecover, RestoreConfiguration config) {
        vmwareVmOpRecover.setRecoverMode(RecoverMode.Revert);
        vmwareVmOpRecover.setVmMoref(config.getVmMoref());
        vmwareVmOpRecover.setDeleteExistingBackingFile(config.isDeleteExistingDisks());
        boolean isRevertConfiguration = config.isRestoreConfiguration();
        if (!isRevertConfiguration) {
            vmwareVmOpRecover.setDisks(generateVmDiskRestObject(config.getDisks()));
        }
        vmwareVmOpRecover.setRevertConfiguration(isRevertConfiguration);
        vmwareVmOpRecover.setRecoverParallelism(config.isRecoverParallelism());
    }

    /**
     * FLR needs getRestoreFlrOptions() to be non-null, since it is dereferenced at once; the mount
     * job id comes from those options, and the remaining options are copied into a new
     * VMwareVmFlrOptions attached to the request.
     */
    private void addflrParameters(VMwareVmOpRecover vmwareVmOpRecover, RestoreConfiguration config) {
        vmwareVmOpRecover.setRecoverMode(RecoverMode.FLR);
        vmwareVmOpRecover.setvCenterHostname(config.getVcenter());
        RestoreFlrOptions restoreFlrOptions = config.getRestoreFlrOptions();
        vmwareVmOpRecover.setMountJobId(restoreFlrOptions.getMountJobId());
        VMwareVmFlrOptions vmFlrOptions = new VMwareVmFlrOptions();
        vmFlrOptions.setRecoveryDestination(restoreFlrOptions.getRecoveryDestination());
        vmFlrOptions.setItemsToRecover(restoreFlrOptions.getItemsToRecover());
        vmFlrOptions.setOverwrite(restoreFlrOptions.isOverwrite());
        // The primitive flag is boxed because the FLR options setter takes a Boolean object.
        vmFlrOptions.setElevateUser(new Boolean(restoreFlrOptions.isElevateUser()));
        vmFlrOptions.setTerminateMountSession(restoreFlrOptions.isTerminateMountSession());
        vmwareVmOpRecover.setVmwareVmFlrOptions(vmFlrOptions);
    }

    /**
     * Runs before the mode-specific helper for every restore type. getRestoreType() must be
     * non-null because equals is called on it here first.
     */
    private void  addCommonParameters(VMwareVmOpRecover vmwareVmOpRecover, RestoreConfiguration config) {
        // Power-on and NIC reconnect are not sent for file-level restores, whose settings go into
        // the FLR options instead.
        if(!config.getRestoreType().equals("flr")) {
            vmwareVmOpRecover.setPowerOn(config.isPowerOn());
            vmwareVmOpRecover.setReconnectNic(config.isReconnectNic());
        }
        vmwareVmOpRecover.setDebugLevel(config.getDebug());
        if (config.getStagingPool() != null){
            vmwareVmOpRecover.setStagingPool(config.getStagingPool());
        }
        // The proxy value "Automatic" is matched case-insensitively and leaves the proxy hostname
        // unset; "automatic" sends nothing, while any other non-null name is sent as given.
        if (config.getProxy() != null && !config.getProxy().equalsIgnoreCase("Automatic")){
            vmwareVmOpRecover.setvProxyHostname(config.getProxy());
        }
    }

    /**
     * Emergency mode needs getEmergencyCleanupOptions() to be non-null; its four cleanup settings
     * are copied into a new VMwareVmEmergencyRecoverCleanupOptions.
     */
    private void addEmergencyParameters(VMwareVmOpRecover vmwareVmOpRecover, RestoreConfiguration config) {
        vmwareVmOpRecover.setRecoverMode(RecoverMode.Emergency);
        vmwareVmOpRecover.setVmName(config.getVmName());
        vmwareVmOpRecover.setvCenterHostname(config.getVcenter());
        vmwareVmOpRecover.setDatastoreMoref(config.getConfigDatastoreId());
        vmwareVmOpRecover.setDisks(generateVmDiskRestObject(config.getDisks()));
        VMwareVmEmergencyRecoverCleanupOptions cleanOptions = new VMwareVmEmergencyRecoverCleanupOptions();
        RestoreEmergencyCleanupOptions emergencyCleanupConfig = config.getEmergencyCleanupOptions();
        cleanOptions.setDeleteEsxHypervisor( emergencyCleanupConfig.isDeleteEsxHypervisor());
        cleanOptions.setDeleteEsxClient( emergencyCleanupConfig.isDeleteEsxClient());
        cleanOptions.setDeleteVproxy( emergencyCleanupConfig.isDeleteVproxy());
        cleanOptions.setvCenterHostnameForVproxy( emergencyCleanupConfig.getvCenterHostnameForVproxy());
        vmwareVmOpRecover.setVmEmergencyRecoverCleanupOptions(cleanOptions);
    }

    /**
     * Restore types are matched case-sensitively against the six literals below. A type matching
     * none of them still returns an object, but it carries only the common parameters and no
     * recover mode.
     */
    private VMwareVmOpRecover generateRecoverRestObject(RestoreConfiguration config) {
        VMwareVmOpRecover vmRecover = new VMwareVmOpRecover();
        addCommonParameters(vmRecover, config);
        if (config.getRestoreType().equals("revert")) {
            addRevertParameters(vmRecover,config);
        } else if (config.getRestoreType().equals("newvm")) {
            addNewParameters(vmRecover,config);
        } else if (config.getRestoreType().equals("ia")) {
            addInstantParameters(vmRecover,config);
        } else if (config.getRestoreType().equals("vmdk")) {
            addVMDKParameters(vmRecover,config);
        }  else if (config.getRestoreType().equals("flr")){
            addflrParameters(vmRecover,config);
        } else if (config.getRestoreType().equals("emergency")) {
            addEmergencyParameters(vmRecover,config);
        }
        return vmRecover;
    }
    /**
     * Builds one VMwareVmdkRecoverInfo per disk, in input order, carrying datastore id, key and
     * name. An empty list yields an empty list, and a null list throws NullPointerException in the
     * loop.
     */
    private List<VMwareVmdkRecoverInfo> generateVmDiskRestObject(List<RestoreDiskConfiguration> disks) {
        List<VMwareVmdkRecoverInfo> vmdkRecoverInfos = new ArrayList<>();
        for (RestoreDiskConfiguration config:disks) {
            VMwareVmdkRecoverInfo vmdkRecoverInfo = new VMwareVmdkRecoverInfo();
            vmdkRecoverInfo.setDatastoreMoref(config.getDatastoreId());
            vmdkRecoverInfo.setKey(config.getKey());
            vmdkRecoverInfo.setName(config.getName());
            vmdkRecoverInfos.add(vmdkRecoverInfo);
        }
        return vmdkRecoverInfos;
    }

    /**
     * Alongside the request body, the adapter is given vCenter, source VM UUID, backup id, clone
     * id and the VBA-backup flag; the returned value is the job URI.
     */
    public String startRestore(NwRestApiInfo connInfo, RestoreConfiguration config) throws RestException {
        String jobUri = null;
        try{
            VMwareVmOpRecover restRecoverObj = generateRecoverRestObject(config);
            jobUri = restoreAdapter.recoverVmwareBackup(connInfo, config.getVcenter(), config.getSourceBackupVmUuid(), config.getBackupId(), config.getCloneId(),restRecoverObj,config.isVbaBackup());
            return jobUri;
        }
        catch(McuiException e){
            // Only McuiException is converted; runtime exceptions from the builders pass through
            // unchanged.
            throw new RestException(e.getMessage(), e.getExceptionCode());
        }


    }

    /**
     * Targets the backup identified by subscription name and config id, with a body chosen by
     * recover mode.
     */
    public String startAzureRecover(NwRestApiInfo connInfo, AzureRestoreConfiguration config) throws RestException {
        String jobUri = null;
        try{
            AzureBackupOpRecover restObj = generateAzureRecoverObject(config);
            jobUri = restoreAdapter.recoverAzureBackup(connInfo, config.getSubscriptionName(), config.getId(), restObj);
            return jobUri;
        }
        catch(McuiException e){
            throw new RestException(e.getMessage(), e.getExceptionCode());
        }


    }
    /**
     * Builds the file-system recover body, which may call ClientApi and update a client, then
     * submits it; a McuiException from either the build or the submit becomes a RestException.
     */
    public String startRecover(NwRestApiInfo connInfo, Recover recover, BackupInstance backupInstance) throws RestException {
        String jobUri = null;
        try{
            com.emc.nw.model.nwrestapi.Recover restRecoverObj = generateFSRecoverRestObject(connInfo,recover, backupInstance);
            jobUri = restoreAdapter.recoverBackup(connInfo, restRecoverObj);
            return jobUri;
        }
        catch(McuiException e){
            throw new RestException(e.getMessage(), e.getExceptionCode());
        }
    }

    /**
     * Modes are matched case-sensitively. A null mode returns null without error, so the adapter
     * is called with a null body. A non-null mode other than Disk, Revert or New throws
     * McuiException, which startAzureRecover rewraps.
     */
    private AzureBackupOpRecover generateAzureRecoverObject(AzureRestoreConfiguration config) throws McuiException {
        String recoverMode = config.getRecoverMode();
        AzureBackupOpRecover restObj = null;
        if(recoverMode!=null){
            switch(recoverMode){
                case "Disk" :
                    restObj = generateAzureDiskRecoverRestObject(config);
                    break;
                case "Revert" :
                    restObj = generateAzureVMRecoverObject(config);
                    break;
                case "New" :
                    restObj = generateAzureNewVMRecoverObject(config);
                    break;
                default :
                    throw new McuiException("Unknown Recover mode");
            }
        }
        return restObj;
    }

    private AzureBackupOpRecover generateAzureVMRecoverObject(AzureRestoreConfiguration config) {
        List<String> vms = config.getVmNames();
        return getAzureBackupOpRecover(config, RecoverMode.Revert, vms);
    }

    /**
     * New mode recovers the listed VM names, falling back to disk names when the VM list is null
     * or empty.
     */
    private AzureBackupOpRecover generateAzureNewVMRecoverObject(AzureRestoreConfiguration config) {
        List<String> itemsToRecover = config.getVmNames();
        if(itemsToRecover == null || itemsToRecover.isEmpty()){
            itemsToRecover = config.getDiskNames();
        }
        return getAzureBackupOpRecover(config, RecoverMode.New, itemsToRecover);
    }


    private AzureBackupOpRecover generateAzureDiskRecoverRestObject(AzureRestoreConfiguration config) {
        List<String> disks = config.getDiskNames();
        return getAzureBackupOpRecover(config,RecoverMode.Disk,disks);
    }

    /**
     * Every name gets an object with the same shared settings and its own name, and the first one
     * built is returned. names must be non-null and hold at least one entry, or the loop or get(0)
     * throws.
     */
    private  AzureBackupOpRecover getAzureBackupOpRecover(AzureRestoreConfiguration config,RecoverMode mode,List<String> names){
        AzureBackupOpRecover azureBackupOpRecover = null;
        List<AzureBackupOpRecover> recoverObjList = new ArrayList<>();
        for (String recoverItem:names) {
            azureBackupOpRecover = new AzureBackupOpRecover();
            azureBackupOpRecover.setMode(mode);
            azureBackupOpRecover.setName(recoverItem);
            azureBackupOpRecover.setSubscriptionName(config.getSubscriptionName());
            azureBackupOpRecover.setResourceGroupName(config.getResourceGroupName());
            azureBackupOpRecover.setStorageAccountName(config.getStorageAccountName());
            azureBackupOpRecover.setTargetVm(config.getTargetVm());
            azureBackupOpRecover.setContainerName(config.getContainerName());
            azureBackupOpRecover.setSsid(config.getSsid());
            azureBackupOpRecover.setDebugLevel(config.getDebugLevel());
            azureBackupOpRecover.setBlobName(config.getBlobName());
            azureBackupOpRecover.setVnet(config.getVnet());
            azureBackupOpRecover.setSubnet((config.getSubnet()));
            azureBackupOpRecover.setSaveTime(config.getSaveTime());
            recoverObjList.add(azureBackupOpRecover);
        }
        return recoverObjList.get(0);
    }

    /**
     * A null recover yields an empty Recover object with no fields set.
     */
    private com.emc.nw.model.nwrestapi.Recover generateFSRecoverRestObject(NwRestApiInfo connInfo, Recover recover, BackupInstance backupInstance) throws McuiException {
        com.emc.nw.model.nwrestapi.Recover recoverConfig = new com.emc.nw.model.nwrestapi.Recover();
        String resId = null;
        if (recover != null) {
            recoverConfig.setRecoveryType(recover.getRecoveryType());
            // Stage-only is sent only when true; otherwise the field stays unset.
            if(recover.getStageOnly()){
                recoverConfig.setStageOnly(new Boolean(true)); 
            }
            UpdateClientList clients = null;
            // Runs only when source and destination differ case-insensitively and adding to the
            // remote access list is requested. It uses the first client returned for the source
            // name and adds the destination name to its remote access users only if that name is
            // missing.
            if (recover.getSourceClientName() != null && recover.getDestinationClientName() != null && !recover.getSourceClientName().equalsIgnoreCase(recover.getDestinationClientName()) && recover.getAddToRemoteAccessList()){
                clients = clientAdapter.getClientsByClientName(connInfo,recover.getSourceClientName());
                if (clients != null && !clients.getClients().isEmpty()){
                    NdmpClientUpdate client = clients.getClients().get(0);
                    if (!client.getRemoteAccessUsers().contains(recover.getDestinationClientName())){
                        client.getRemoteAccessUsers().add(recover.getDestinationClientName());
                        // The resource id is read before being cleared on the body, so it goes
                        // only as the separate id argument to updateNdmpClient.
                        String resourceId = client.getResourceId().getId();
                        client.setResourceId(null);
                        clientAdapter.updateNdmpClient(connInfo,resourceId,client);
                    }
                }
            }
            if (backupInstance!=null) {
                // A granular, timestamp-based recover is used when staging only or when items are
                // listed. Otherwise the whole backup instance is recovered by id.
                if (recover.getStageOnly() ||
                        (backupInstance.getItemsToRecover() != null && !backupInstance.getItemsToRecover().isEmpty())) {
                    if (backupInstance.getItemsToRecover() != null && !backupInstance.getItemsToRecover().isEmpty()) {
                        recoverConfig.setItemsToRecover(backupInstance.getItemsToRecover());
                    }
                    // Resolves the source client id for the timestamp recover. If no client
                    // matches, no timestamp recover is set, and nothing here throws.
                    if (recover.getSourceClientName() != null) {
                        clients = clientAdapter.getClientsByClientName(connInfo, recover.getSourceClientName());
                        if (clients != null && !clients.getClients().isEmpty()) {
                            // When destination and source are the same client, its id is kept in
                            // resId so the destination lookup below needs no second call.
                            if (recover.getDestinationClientName() != null && recover.getSourceClientName().equalsIgnoreCase(recover.getDestinationClientName())) {
                                resId = clients.getClients().get(0).getResourceId().getId();
                            }
                            TimeStampBasedGranularRecover tsRecover = new TimeStampBasedGranularRecover();
                            tsRecover.setSourceClientResID(clients.getClients().get(0).getResourceId().getId());
                            // The save time is sent as its decimal string form.
                            tsRecover.setTimeStamp(String.valueOf(backupInstance.getSaveTime()));
                            recoverConfig.setTimeStampBasedGranularRecover(tsRecover);
                        }
                    }
                } else {
                    RecoverBackupInstanceId backupInstanceId = new RecoverBackupInstanceId();
                    backupInstanceId.setBackupID(backupInstance.getBackupID());
                    backupInstanceId.setInstanceID(backupInstance.getInstanceID());
                    // Correlated instances are copied into a new list and sent only when there is
                    // at least one.
                    if(backupInstance.getCorrelateBackupInstances()!=null && !backupInstance.getCorrelateBackupInstances().isEmpty()){
                        List<String> correlateBackupInstances = new ArrayList<String>();
                        for(String correlateBackupInstance : backupInstance.getCorrelateBackupInstances()) {
                            correlateBackupInstances.add(correlateBackupInstance);
                        }
                        recoverConfig.setCorrelateBackupInstances(correlateBackupInstances);
                    }
                    recoverConfig.setBackupInstance(backupInstanceId);
                }
            }
            // Uses the cached source id when source and destination match; otherwise it looks up
            // the destination by name and leaves the id unset if no client is found.
            if(recover.getDestinationClientName() != null) {
                if(resId!=null){
                    recoverConfig.setDestinationClientResID(resId);
                }
                else {
                    clients = clientAdapter.getClientsByClientName(connInfo,recover.getDestinationClientName());
                    if (clients != null && !clients.getClients().isEmpty()) {
                        recoverConfig.setDestinationClientResID(clients.getClients().get(0).getResourceId().getId());
                    }
                }
            }
            recoverConfig.setRecoveryDestination(recover.getDestinationPath());
            recoverConfig.setActionForDuplicateItems(recover.getActionForDuplicateItems());
            recoverConfig.setPassphrase(recover.getPassphrase());
            recoverConfig.setTargetVolume(recover.getTargetVolume());
            recoverConfig.setPoolForStaging(recover.getPoolForStaging());
            recoverConfig.setStorageNode(recover.getStorageNode());
            // A debug level of 0 leaves the field unset rather than sending 0.
            if(recover.getDebug() != 0){
                recoverConfig.setDebug(new Integer(recover.getDebug()));
            }
        }
        return recoverConfig;
    }
}
