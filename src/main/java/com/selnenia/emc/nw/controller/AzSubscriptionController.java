/*
 * Exposes the Azure subscription REST endpoints under /api/azsubscriptions as thin handlers over
 * NwAzureSubscriptionBusiness. Each handler first turns the incoming servlet request into
 * connection info through RestService.getConnInfo, then makes a single business call and, for
 * reads, wraps the result in a RestResponse. Path variables and request bodies are passed through
 * unchanged; the handlers do no validation or conversion of their own. A RestException from the
 * business layer is not caught here and propagates to ExceptionHandlingController, which turns it
 * into the HTTP error response. Write operations return no body and set their status code through
 * @ResponseStatus.
 */
package com.selnenia.emc.nw.controller;

import com.selnenia.emc.nw.business.NwAzureSubscriptionBusiness;
import com.selnenia.emc.nw.model.RestException;
import com.selnenia.emc.nw.model.RestResponse;
import com.selnenia.emc.nw.services.RestService;
import com.emc.nw.model.AzResource;
import com.emc.nw.model.AzSubscriptionResource;
import com.emc.nw.model.Backup;
import com.emc.nw.model.TreeModel;
import com.emc.nw.model.parameters.backup.BackupFilters;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.ws.rs.core.Context;

import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseStatus;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.client.RestTemplate;

/**
 * This class associated with the Azure Subscription.It all operation like GET,
 * PUT,POST,DELETE for Azure Subscription.
 */
@RestController
public class AzSubscriptionController extends BaseController {

	/**
	 * Built per controller instance and named after the runtime class, so a subclass would log
	 * under its own class name.
	 */
	Logger logger = LoggerFactory.getLogger(this.getClass().getName());
	@Autowired
	@Qualifier("NwAzureSubscriptionBusiness")
	private NwAzureSubscriptionBusiness azureSubscriptionBusiness;

	/**
	 * Used by every handler to derive the connection parameters from the current request before
	 * calling the business layer.
	 */
	@Autowired
	private RestService service;
	@Autowired
	private RestTemplate template;
	
	/**
	 * Gets the Azure Subscription.
	 * @param request		Request related to Azure Subscription
	 * @return 		Azure Subscription List
	 * @throws 	RestException 	
	 */
	@RequestMapping(value = "/api/azsubscriptions", method = RequestMethod.GET, produces = "application/json")
	public RestResponse<?> getAzureSubscriptions(@Context HttpServletRequest request) throws RestException {
		logger.debug("GET /api/azsubscriptions");
		// Lists every subscription known to the backend; an empty list still comes back wrapped in
		// a RestResponse rather than as an error.
		List<AzSubscriptionResource> subscriptionResourceList = azureSubscriptionBusiness
				.getAzSubscriptions(service.getConnInfo(request));
		return new RestResponse<>(subscriptionResourceList);
	}

	/**
	 * Gets the Subscription tree.
	 * @param request		Request related to Azure Subscription
	 * @param name			Name of the Azure Subscription
	 * @return 		Azure Subscription Tree
	 * @throws 	RestException 	
	 */
	@RequestMapping(value = "/api/azsubscriptions/{name}/subscriptiontree", method = RequestMethod.GET, produces = "application/json")
	public RestResponse<?> getAzSubscriptionTree(@Context HttpServletRequest request,
			@PathVariable(name = "name", required = true) final String name) throws RestException {
		logger.debug("GET /api/vcenter/" + name + "/subscriptiontree");
		// The subscription name comes straight from the path and is passed unchanged as the lookup
		// key for the tree.
		TreeModel subscriptionTree = azureSubscriptionBusiness.getAzSubscriptionTree(service.getConnInfo(request), name);
		return new RestResponse<>(subscriptionTree);
	}

	/**
	 * Refreshes and gets the Subscription tree.
	 * @param req		Request related to Azure Subscription
	 * @param name			Name of the Azure Subscription
	 * @return 		Azure Subscription Tree
	 * @throws 	RestException 	
	 */
	@RequestMapping(value = "/api/azsubscriptions/{name}/refreshTree", method = RequestMethod.GET, produces = "application/json")
	public RestResponse<?> refreshAzSubscriptionTree(@Context final HttpServletRequest req,
			@PathVariable(name = "name", required = true) final String name) throws RestException {
		logger.debug("GET /api/azsubscriptions/{name}/refreshTree" + name);
		// Unlike the plain subscriptiontree route, this goes through the business layer's refresh
		// call, so a client uses this route to get an updated tree rather than the one the plain
		// route returns.
		TreeModel subscriptionTree = azureSubscriptionBusiness.refreshAzSubscriptionTree(service.getConnInfo(req),
				name);
		return new RestResponse<>(subscriptionTree);
	}

	/**
	 * creates the Subscription for the Azure.
	 * @param req		Request related to Azure Subscription
	 * @param subscriptionInfo		SubscriptionInfo related to Azure 
	 * @throws 	RestException 	
	 */
	@RequestMapping(value = "/api/azsubscriptions", method = RequestMethod.POST, produces = "application/json")
	@ResponseStatus(HttpStatus.CREATED)
	public void createAzureSubscription(@Context final HttpServletRequest req,
			@RequestBody final Map<String, Object> subscriptionInfo) throws RestException {
		logger.debug("POST /api/azsubscriptions/");
		// The JSON body is bound as a generic map and forwarded whole, so any checks on the
		// required keys happen in the business layer; on success Spring answers 201 with an empty
		// body.
		azureSubscriptionBusiness.createAzureSubscription(service.getConnInfo(req), subscriptionInfo);
	}

	/**
	 * gets the subscription properties in the json format. Subscription
	 * name is need to be passed as a parameter.
	 * 
	 * @return Properties of the Azure Subscription
	 */
	@RequestMapping(value = "/api/azsubscriptions/{name}", method = RequestMethod.GET, produces = "application/json")
	public RestResponse<?> getAzureSubscriptionProperties(@Context final HttpServletRequest req,
			@PathVariable(name = "name", required = true) final String name) throws RestException {
		logger.debug("GET /api/azsubscriptions/" + name);
		// A failed lookup surfaces as a RestException from the business call rather than as a null
		// check here.
		AzSubscriptionResource az = azureSubscriptionBusiness.getAzSubscription(service.getConnInfo(req), name);
		return new RestResponse<>(az);
	}
	
	/**
	 * gets the resourceGroups list. Subscription name is need to be passed as a
	 * parameter.
	 * 
	 */
	@RequestMapping(value = "/api/azsubscriptions/{name}/resourceGroups", method = RequestMethod.GET, produces = "application/json")
	public RestResponse<?> getAzureResourceGroups(@Context final HttpServletRequest req,
			@PathVariable(name = "name", required = true) final String name) throws RestException {
		logger.debug("GET /api/azsubscriptions/" + name + "/resourceGroups");
		// Passing null for resource group, resource name, resource type and sub-resource type asks
		// for the top level of the subscription, the resource groups themselves.
		List<AzResource> azResourceList = azureSubscriptionBusiness.getAzResources(service.getConnInfo(req), name, null,
				null, null, null);
		return new RestResponse<>(azResourceList);
	}


	/**
	 * Lists resources of one type inside one resource group, for example GET
	 * /api/azsubscriptions/sub1/resourceGroups/rg1/virtualMachines.
	 */
	@RequestMapping(value = "/api/azsubscriptions/{name}/resourceGroups/{resourceGroupName}/{resourceType}",
			method = RequestMethod.GET, produces = "application/json")
	public RestResponse<?> getAzureResourceList(@Context final HttpServletRequest req,
			@PathVariable(name = "name", required = true) final String name,
			@PathVariable(name = "resourceGroupName", required = true) final String resourceGroupName,
			@PathVariable(name = "resourceType", required = true) final String resourceType)
			throws RestException {
		logger.debug("GET /api/azsubscriptions/" + name + "/resourceGroups");
		// The business method takes the resource name before the type, so the example above
		// becomes getAzResources(conn, "sub1", "rg1", null, "virtualMachines", null); keep this
		// argument order in mind when adding routes.
		List<AzResource> azResourceList = azureSubscriptionBusiness.getAzResources(service.getConnInfo(req), name, resourceGroupName,
				null, resourceType, null);
		return new RestResponse<>(azResourceList);
	}

	/**
	 * Drills one level below a named resource, for example .../rg1/storageAccounts/sa1/containers,
	 * which lists the sub-resources of that type under the named resource.
	 */
	@RequestMapping(
			value = "/api/azsubscriptions/{name}/resourceGroups/{resourceGroupName}/{resourceType}/{resourceName}/{subResourceType}",
			method = RequestMethod.GET, produces = "application/json")
	public RestResponse<?> getAzureSubResourcesList(@Context final HttpServletRequest req,
			@PathVariable(name = "name", required = true) final String name,
			@PathVariable(name = "resourceGroupName", required = true) final String resourceGroupName,
			@PathVariable(name = "resourceType", required = true) final String resourceType,
			@PathVariable(name = "resourceName", required = true) final String resourceName,
			@PathVariable(name = "subResourceType", required = true) final String subResourceType)
			throws RestException {
		logger.debug("GET /api/azsubscriptions/" + name + "/resourceGroups");
		// The path gives the type before the name, but here resourceName is passed ahead of
		// resourceType to match the business method's parameter order, with subResourceType last.
		List<AzResource> azResourceList = azureSubscriptionBusiness.getAzResources(service.getConnInfo(req), name, resourceGroupName,
				resourceName, resourceType, subResourceType);
		return new RestResponse<>(azResourceList);
	}

	/**
	 * The literal storageAccounts and containers segments make this path more specific than the
	 * generic sub-resource route, so Spring chooses it for blob listings. It uses a separate
	 * business call rather than getAzResources.
	 */
	@RequestMapping(
			value = "/api/azsubscriptions/{name}/resourceGroups/{resourceGroupName}/storageAccounts/{storageAccountName}/containers/{containerName}/blobs",
			method = RequestMethod.GET, produces = "application/json")
	public RestResponse<?> getAzureSAContainerBlobsList(@Context final HttpServletRequest req,
			@PathVariable(name = "name", required = true) final String name,
			@PathVariable(name = "resourceGroupName", required = true) final String resourceGroupName,
			@PathVariable(name = "storageAccountName", required = true) final String storageAccountName,
			@PathVariable(name = "containerName", required = true) final String containerName)
			throws RestException {
		logger.debug("GET /api/azsubscriptions/" + name + "/resourceGroups");
		// The storage account and container names are passed in path order after the resource
		// group, and the result reuses the AzResource list shape.
		List<AzResource> azResourceList = azureSubscriptionBusiness.getAzSACBlobs(service.getConnInfo(req), name, resourceGroupName,
				storageAccountName, containerName);
		return new RestResponse<>(azResourceList);
	}

	
	/**
	 * edit the subscription properties
	 * 
	 * @throws RestException
	 */

	@RequestMapping(value = "/api/azsubscriptions/{name}", method = RequestMethod.PUT, produces = "application/json")
	@ResponseStatus(HttpStatus.OK)
	public void editAzSubscriptionResource(@Context final HttpServletRequest req,
			@PathVariable(name = "name", required = true) final String name,
			@RequestBody final String subscriptionInfo) throws RestException {
		logger.debug("PUT /api/azsubscriptions/" + name);
		// The body is bound as a raw String rather than a map, so the business layer receives the
		// JSON text as sent and parses it itself; Spring answers 200 with no body.
		azureSubscriptionBusiness.editAzSubscriptionResource(service.getConnInfo(req), name, subscriptionInfo);
	}

	/**
	 * Deletes an Azure Subscription
	 * 
	 * @throws RestException
	 */

	@RequestMapping(value = "/api/azsubscriptions/{name}", method = RequestMethod.DELETE, produces = "application/json")
	@ResponseStatus(value = HttpStatus.NO_CONTENT)
	public void deleteAzSubscription(@Context final HttpServletRequest req,
			@PathVariable(name = "name", required = true) final String name) throws RestException {
		logger.debug("DELETE /api/azsubscriptions" + name);
		// On success Spring answers 204 No Content, as declared by @ResponseStatus above.
		azureSubscriptionBusiness.deleteAzSubscriptionResource(service.getConnInfo(req), name);

	}

	/**
	 * Takes the JSON description of an Azure object of the subscription and
	 * returns a map, with property names and values.
	 */
	@RequestMapping(value = "/api/azsubscriptions/{name}/hierarchy", method = RequestMethod.POST, produces = "application/json")
	public RestResponse<?> getAzSubscriptionObjProperties(@Context final HttpServletRequest req,
			@PathVariable(name = "name", required = true) final String azSubName,
			@RequestBody final Map<String, String> azureObjInfo) throws RestException {
		logger.warn("POST  /api/azsubscriptions/" + azSubName + "/hierarchy");
		// The body describes one Azure object of the subscription as string keys and values, and
		// the business layer returns that object's properties as a name-to-value map.
		Map<String, String> propMap = azureSubscriptionBusiness.getAzSubscriptionObjProperties(service.getConnInfo(req), azSubName,
				azureObjInfo);
		return new RestResponse<Map<String, String>>(propMap);
	}

	/**
	 * Gets the Backups pertaining to the Azure Subscription mapped to given
	 * variables
	 * 
	 * @return List<Backups>
	 */
	@RequestMapping(value = "/api/azsubscriptions/{name}/backups", method = RequestMethod.POST, produces = "application/json")
	public RestResponse<?> getAzureBackupsBySubscription(@Context final HttpServletRequest req,
			@PathVariable(name = "name", required = true) final String name,
			@RequestBody final BackupFilters backupFilters) throws RestException {
		logger.debug("POST /api/azsubscriptions/" + name + "/backups");
		// The volume, from-date and to-date values are unpacked from the filter body. Boolean.TRUE
		// and a trailing null are passed as fixed values for the remaining parameters. A missing
		// body is rejected by Spring before this line runs, because @RequestBody is required by
		// default.
		List<Backup> backups = azureSubscriptionBusiness.getAzureBackupsBySubscription(service.getConnInfo(req), name, Boolean.TRUE,
				backupFilters.getSelectedVolumes(), backupFilters.getFromDate(), backupFilters.getToDate(), null);
		return new RestResponse<>(backups);
	}
}
