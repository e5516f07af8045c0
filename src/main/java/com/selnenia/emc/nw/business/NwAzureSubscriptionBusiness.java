/*
 * Wraps an Azure subscription client and a backup adapter, turning their list and info models into
 * AzSubscriptionResource, AzResource, TreeModel and Backup objects for callers. Every public
 * method takes a connection descriptor and passes it through unchanged. Checked failures are
 * mostly rethrown as RestException, some keeping the McuiException code and some only the message.
 * The tree and property lookups share one path: fetch the subscription environment, serialize it
 * with Jackson, take the "data" field as text and parse that text again. When the client returns
 * nothing, listing methods give an empty list and single lookups give null, with no exception.
 */
package com.selnenia.emc.nw.business;

import com.selnenia.emc.nw.model.RestException;
import com.selnenia.emc.nw.utils.AzureJsonParser;
import com.selnenia.emc.nw.utils.LoggerUtils;
import com.emc.nw.common.exception.McuiException;
import com.emc.nw.common.nwrestapi.impl.AzSubscriptionApi;
import com.emc.nw.common.nwrestapi.impl.BackupApi;
import com.emc.nw.common.nwrestapi.impl.GlobalApi;
import com.emc.nw.common.vi.util.NwRestConverter;
import com.emc.nw.model.AzResource;
import com.emc.nw.model.AzSubscriptionResource;
import com.emc.nw.model.Backup;
import com.emc.nw.model.TreeModel;
import com.emc.nw.model.nwrestapi.AzResourceInfo;
import com.emc.nw.model.nwrestapi.AzResourceInfoList;
import com.emc.nw.model.nwrestapi.AzSubscriptionEnvironment;
import com.emc.nw.model.nwrestapi.AzSubscriptionInfo;
import com.emc.nw.model.nwrestapi.AzSubscriptionList;
import com.emc.nw.model.nwrestapi.BackupList;
import com.emc.nw.model.nwrestapi.NwRestApiInfo;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("NwAzureSubscriptionBusiness")
public class NwAzureSubscriptionBusiness {

	/** LOG object. */
	private static final Log log = LogFactory.getLog(NwAzureSubscriptionBusiness.class);

	@Autowired
	private GlobalApi globalAdapter;
	/**
	 * Created with new rather than injected, so the container neither manages nor replaces this
	 * client, unlike the other fields.
	 */
	private AzSubscriptionApi azSubscriptionApi = new AzSubscriptionApi();
	@Autowired
	private BackupApi backupAdapter;
	@Autowired
	private NwRestConverter converter;

	/**
	 * Builds one AzSubscriptionResource per subscription, in the client's order. A null wrapper or
	 * null inner list yields an empty list, not null. Only UnsupportedEncodingException is caught,
	 * and it becomes a RestException carrying just its message.
	 */
	public List<AzSubscriptionResource> getAzSubscriptions(NwRestApiInfo connInfo) throws RestException {
		List<AzSubscriptionResource> subscriptionList = new ArrayList<>();
		try {
			AzSubscriptionList azSubscriptions = azSubscriptionApi.getAzSubscriptions(connInfo);
			if (null != azSubscriptions && null != azSubscriptions.getAzSubscriptions()) {

				for (AzSubscriptionInfo currSubscription : azSubscriptions.getAzSubscriptions()) {
					AzSubscriptionResource subscriptionResource = getAzSubscriptionResource(currSubscription);
					LoggerUtils.logInfo("Printing the Az Subscription Name " + subscriptionResource.getName(), log);
					subscriptionList.add(subscriptionResource);
				}
			} else {
				// The same key is logged by all three listing methods when the client returns
				// nothing.
				LoggerUtils.logInfo("business.vcenter.get.error.log", log);
			}
			return subscriptionList;
		} catch (UnsupportedEncodingException e) {
			throw new RestException(e.getMessage());
		}
	}
	
	/**
	 * All five filter strings go to the client unchanged. McuiException is wrapped in an unchecked
	 * RuntimeException, so callers see it as that exception's cause, not as a RestException.
	 */
	public List<AzResource> getAzResources(NwRestApiInfo connInfo, String subscriptionName, String resourceGroupName,String resourceName,String resourceType,String subResourceType) throws RestException {
		List<AzResource> azResList = new ArrayList<AzResource>();
		try {
			AzResourceInfoList azResourceList = azSubscriptionApi.getAzResources(connInfo,subscriptionName, resourceGroupName,resourceName, resourceType,subResourceType);
			if (null != azResourceList && null != azResourceList.getAzResources()) {
				for (AzResourceInfo curResource : azResourceList.getAzResources()) {
					AzResource azResource = getAzResource(curResource);
					LoggerUtils.logInfo("Printing the Az Resource Name " + azResource.getResourceName(), log);
					azResList.add(azResource);
				}
			} else {
				LoggerUtils.logInfo("business.vcenter.get.error.log", log);
			}
			return azResList;
		} catch (McuiException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Uses the same conversion and empty-result handling as getAzResources, but lists the blobs of
	 * one container in one storage account.
	 */
	public List<AzResource> getAzSACBlobs(NwRestApiInfo connInfo,String subscriptionName,String resourceGroupName,String storageAccountName,String containerName)throws RestException{
		List<AzResource> azResList = new ArrayList<AzResource>();
		try{
			AzResourceInfoList azResourceList = azSubscriptionApi.getSAContainerBlobs(connInfo, subscriptionName, resourceGroupName, storageAccountName, containerName);
			if (null != azResourceList && null != azResourceList.getAzResources()) {
				for (AzResourceInfo curResource : azResourceList.getAzResources()) {
					AzResource azResource = getAzResource(curResource);
					LoggerUtils.logInfo("Printing the Az Resource Name " + azResource.getResourceName(), log);
					azResList.add(azResource);
				}
			} else {
				LoggerUtils.logInfo("business.vcenter.get.error.log", log);
			}
			return azResList;
		} catch (McuiException e) {
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Returns null when the client finds no subscription. Both checked exceptions lose their type
	 * and keep only the message.
	 */
	public AzSubscriptionResource getAzSubscription(NwRestApiInfo connInfo, String subscriptionName) throws RestException {
		AzSubscriptionResource result = null;
		try {

			AzSubscriptionInfo azSub = azSubscriptionApi.fetchAzureSubscriptionInfo(connInfo, subscriptionName);
			if (null != azSub) {
				result = getAzSubscriptionResource(azSub);
			} else {
				LoggerUtils.logInfo("business.azsubscription.get.error.log", log);
			}
			return result;
		} catch (McuiException | UnsupportedEncodingException e) {
			throw new RestException(e.getMessage());
		}
	}

	/**
	 * Returns null when the client returns no environment. Parsing failures from Jackson surface
	 * as IOException and become a RestException.
	 */
	public TreeModel getAzSubscriptionTree(NwRestApiInfo connInfo, String subscriptionName) throws RestException	{
		TreeModel tree = null;
		LoggerUtils.logInfo("business.azsubscriptions.get.subscriptiontree.log", log);
		try
		{
			AzSubscriptionEnvironment environment = azSubscriptionApi.getAzSubscriptionTree(connInfo, subscriptionName);
			if (null != environment) {
				ObjectMapper mapper = new ObjectMapper();
				// The subscription tree is carried as JSON text in the "data" field
				JsonNode node = mapper.readTree(mapper.writeValueAsString(environment));
				// If the serialized environment has no "data" field, get returns null and asText
				// throws a NullPointerException, which this method does not catch. For a textual
				// node, asText gives the raw string, e.g. the JSON text {"name":"sub1"}, which the
				// parser then reads.
				String jsonRes = node.get("data").asText();
				tree = AzureJsonParser.parseJson(jsonRes);
				LoggerUtils.logDebug("Printing the treemodel prepared" + tree.toString(), log);
			}	
			return tree;
		} catch (McuiException | IOException e) {
			throw new RestException(e.getMessage());
		}
	}

	/**
	 * Asks the server to refresh first and then re-reads the tree, so the result reflects the
	 * refreshed state. Every exception, unchecked ones included, is logged with the subscription
	 * name. McuiException keeps its exception code; anything else keeps only its message.
	 */
	public TreeModel refreshAzSubscriptionTree(NwRestApiInfo connInfo, String subscriptionName) throws RestException	{
		try
		{
			azSubscriptionApi.refreshAzSubscriptionOnNetWorker(connInfo, subscriptionName);
			return getAzSubscriptionTree(connInfo, subscriptionName);
		} catch (Exception ex){
			String[] params = { subscriptionName };
			LoggerUtils.logError("business.azsubscriptions.refresh.error.log", params, ex, log);
			if(ex instanceof McuiException){
				throw new RestException(ex.getMessage(), ((McuiException) ex).getExceptionCode());
			} else{
				throw new RestException(ex.getMessage());
			}
		}
	}
    
    
    /**
     * The map is handed to the client as is. McuiException keeps its exception code, while an
     * encoding failure keeps only the message.
     */
    public void createAzureSubscription(NwRestApiInfo connInfo, Map<String,Object> subscriptionInfo) throws RestException {
        try{
        	azSubscriptionApi.createAzureSubscription(connInfo, subscriptionInfo);
			LoggerUtils.logDebug("business.azure.subscription.create.log", log);
		} catch(McuiException e) {
			throw new RestException(e.getMessage(),e.getExceptionCode());
		}catch(UnsupportedEncodingException e) {
            throw new RestException(e.getMessage());
        }
    }
	
	
	
	/**
	 * Unlike create, the subscription details arrive as a String. Both exception types drop any
	 * exception code.
	 */
	public void editAzSubscriptionResource(NwRestApiInfo connInfo, String name, String subscriptionInfo) throws RestException {
		try {
			azSubscriptionApi.editAzureSubscriptionInfo(connInfo, name, subscriptionInfo);
			LoggerUtils.logDebug("business.azure.subscription.edit.log", log);
		} catch (McuiException | UnsupportedEncodingException e) {
			throw new RestException(e.getMessage());
		}
	}
    
    
    /**
     * Follows create's split: McuiException keeps its code, and an encoding failure becomes a
     * message-only RestException.
     */
    public void deleteAzSubscriptionResource(NwRestApiInfo connInfo, String name) throws RestException {
        try {
			azSubscriptionApi.deleteAzureSubscription(connInfo, name);
		} catch (McuiException e) {
			throw new RestException(e.getMessage(),e.getExceptionCode());
		}catch(UnsupportedEncodingException e) {
            throw new RestException(e.getMessage());
        }
    }
    
    /**
     * pathInfo must be non-null, because getOrDefault is called on it. When the "azureObjPath" key
     * is absent, the subscription name is the search path; e.g. an empty map with azSubName "sub1"
     * searches for "sub1". Returns null when the client returns no environment.
     */
    public Map<String,String> getAzSubscriptionObjProperties(NwRestApiInfo connInfo, String azSubName, Map<String, String> pathInfo) throws RestException{
		
		Map<String,String> azSubObjPropInfo = null;
		// Logs the same key as getAzSubscriptionTree, because it starts with the same tree fetch.
		LoggerUtils.logInfo("business.azsubscriptions.get.subscriptiontree.log", log);
		
		try
		{
			AzSubscriptionEnvironment environment = azSubscriptionApi.getAzSubscriptionTree(connInfo, azSubName);
			if (null != environment) {
				ObjectMapper mapper = new ObjectMapper();
				JsonNode node = mapper.readTree(mapper.writeValueAsString(environment));
				String jsonRes = node.get("data").asText();
				// Unlike getAzSubscriptionTree, the data text stays a raw JsonNode so the search
				// can walk it directly.
				JsonNode subNode = mapper.readTree(jsonRes);
				String path	= pathInfo.getOrDefault("azureObjPath", azSubName);
				azSubObjPropInfo = findSelectedSubscriptionObject(subNode, path, connInfo);	
			}	
			return azSubObjPropInfo;
		} catch (McuiException | IOException e) {
			throw new RestException(e.getMessage());
		}
	}
    
    /**
     * With filterAttributes true, six field names are sent. With false, an empty filter list is
     * sent, and its meaning is up to the backup adapter. McuiException, including one thrown
     * during conversion, keeps its code. Any other exception is logged and replaced by a
     * RestException built from the message key and the subscription name.
     */
    public List<Backup> getAzureBackupsBySubscription(NwRestApiInfo connInfo, String subscriptionName, boolean filterAttributes,
			List<String> selectedVolumes, String fromDate, String toDate, List<String> fieldFilters) throws RestException {
		try {
			List<String> filters = new ArrayList<String>();
			if (filterAttributes) {
				filters.add("instances");
				filters.add("id");
				filters.add("saveTime");
				filters.add("name");
				filters.add("attributes");
				filters.add("clientHostname");
			}

			BackupList backups = backupAdapter.getBackupsByAzureSubscription(connInfo, subscriptionName,selectedVolumes, fromDate, toDate, filters);
			return buildFSBackupList(backups, connInfo);
		} catch (McuiException e) {
			throw new RestException(e.getMessage(), e.getExceptionCode());
		} catch (Exception e) {
			String[] params = { subscriptionName };
			LoggerUtils.logError("business.client.backups.get.error", params, e, log);
			throw new RestException("business.client.backups.get.error", params, connInfo);
		}
	}

	/**
	 * Each backup is converted to a list of Backup entries, and all of them are appended in order.
	 * A null backup list or null instance list throws a NullPointerException, which the caller
	 * turns into its generic RestException.
	 */
	private List<Backup> buildFSBackupList(BackupList backups, NwRestApiInfo connInfo) throws McuiException {
		List<Backup> allBackups = new ArrayList<>();
		for (com.emc.nw.model.nwrestapi.Backup backup : backups.getBackups()) {
			int numInstances = backup.getInstances().size();
			// size never returns a negative value, so this test only catches zero instances. Those
			// backups are logged by id and skipped rather than passed to the converter.
			if (0 >= numInstances) {
				String[] params = { backup.getId() };
				LoggerUtils.logError("business.backup.build.log", params, log);
				continue;
			}
			List<Backup> instBackups = this.converter.convertNwBackupToBackup(backup, connInfo);
			allBackups.addAll(instBackups);
		}
		return allBackups;
	}
  
	/**
	 * Delegates the path search to the parser, which also receives the connection descriptor.
	 */
	private Map<String,String> findSelectedSubscriptionObject(JsonNode node, String path, NwRestApiInfo connInfo) {
		return AzureJsonParser.searchTree(path, node, connInfo);
	}
	
    /**
     * Copies eight fields one to one, client secret included. The inner braces form a plain block
     * and have no effect.
     */
    private AzSubscriptionResource getAzSubscriptionResource(AzSubscriptionInfo currSubscription)
	{
    	AzSubscriptionResource subscriptionResource = new AzSubscriptionResource();
		{
			subscriptionResource.setSubscriptionId(currSubscription.getSubscriptionId());
			subscriptionResource.setName(currSubscription.getName());
			subscriptionResource.setClientId(currSubscription.getClientId());
			subscriptionResource.setClientSecret(currSubscription.getClientSecret());
			subscriptionResource.setAzEndpoint(currSubscription.getAzEndpoint());
			subscriptionResource.setCommand(currSubscription.getCommand());
			subscriptionResource.setTenantId(currSubscription.getTenantId());
			subscriptionResource.setComment(currSubscription.getComment());

		}
    	return subscriptionResource;
    }
	
	
	/**
	 * Copies five fields one to one. The inner block has no effect on scope or behaviour.
	 */
	private AzResource getAzResource(AzResourceInfo currResource)
	{
		AzResource azResource = new AzResource();
		{
			azResource.setResourceType(currResource.getResourceType());
			azResource.setResourceName(currResource.getResourceName());
			azResource.setLocation(currResource.getLocation());
			azResource.setResourceGroup(currResource.getResourceGroup());
			azResource.setId(currResource.getId());
		}
		return azResource;
	}
}
