package com.emc.nw.common.nwrestapi.impl;

import com.emc.nw.common.exception.McuiException;
import com.emc.nw.model.nwrestapi.CloudBoostApplianceList;
import com.emc.nw.model.nwrestapi.DeviceList;
import com.emc.nw.model.nwrestapi.NwRestApiInfo;
import com.emc.nw.model.nwrestapi.PoolList;
import com.emc.nw.model.nwrestapi.ResourceInfo;

import com.fasterxml.jackson.databind.JsonNode;

import jakarta.ws.rs.client.Entity;
import jakarta.ws.rs.client.WebTarget;
import jakarta.ws.rs.core.Response;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

/**
 * The backup server's REST API for devices, storage nodes, pools and the other storage resources.
 */
@Component
public class DeviceApi extends BaseApi {

	/**
	 * Gets the devices.
	 * 
	 * @param info   connection to the backup server
	 * @param query  field:value conditions joined by " and ", or null for all devices
	 * @param fields the fields to return, or null for all
	 */
	public DeviceList getDevices(NwRestApiInfo info, String query, List<String> fields) throws McuiException {
		return get(select(global(info).path("devices"), fields, query), info.getToken(), DeviceList.class);
	}

	/**
	 * Gets the pools of a media type and of a pool type; a null type does not narrow the list.
	 */
	public PoolList getPools(NwRestApiInfo info, String mediaType, String poolType, List<String> fields) throws McuiException {
		List<String> conditions = new ArrayList<>();
		if (mediaType != null) {
			conditions.add("mediaTypeRequired:" + mediaType);
		}
		if (poolType != null) {
			conditions.add("poolType:" + poolType);
		}
		String query = conditions.isEmpty() ? null : String.join(" and ", conditions);
		return get(select(global(info).path("pools"), fields, query), info.getToken(), PoolList.class);
	}

	/**
	 * Gets how the backup server describes the attributes of a resource type (devices, storagenodes, jukeboxes).
	 */
	public List<ResourceInfo> getSchema(NwRestApiInfo info, String resourceType, boolean diagnosticMode) throws McuiException {
		return read(path(info, "schemas", resourceType).queryParam("diagnosticMode", diagnosticMode), info, ResourceInfo.class);
	}

	/**
	 * Gets the resources of a collection, e.g. ("storagenodes") or ("datadomainsystems", name, "storageunits").
	 * 
	 * @param query field:value conditions joined by " and ", or null for all resources
	 */
	public <T> List<T> getResources(NwRestApiInfo info, Class<T> type, String query, String... path) throws McuiException {
		return read(select(path(info, path), null, query), info, type);
	}

	/** Gets one resource, e.g. ("devices", name). */
	public <T> T getResource(NwRestApiInfo info, Class<T> type, String... path) throws McuiException {
		return get(path(info, path), info.getToken(), type);
	}

	/** Adds a resource to a collection and returns its Location. */
	public String addResource(NwRestApiInfo info, Object resource, String... path) throws McuiException {
		return postForLocation(path(info, path), info.getToken(), resource);
	}

	/** Changes the attributes of a resource that the given object sets. */
	public void updateResource(NwRestApiInfo info, Object resource, String... path) throws McuiException {
		put(path(info, path), info.getToken(), resource);
	}

	public void deleteResource(NwRestApiInfo info, String... path) throws McuiException {
		delete(path(info, path), info.getToken());
	}

	/** Deletes a device; with erase the backup server also erases the data on it. */
	public void deleteDevice(NwRestApiInfo info, String name, boolean erase) throws McuiException {
		WebTarget target = path(info, "devices", name);
		delete(erase ? target.queryParam("erase", true) : target, info.getToken());
	}

	/**
	 * Starts an operation, e.g. ("jukeboxes", name, "op", "label"), and returns the server's answer
	 * as it is: its status and the Location of the job that runs the operation.
	 */
	public Response operation(NwRestApiInfo info, Object request, String... path) throws McuiException {
		return call(() -> request(path(info, path), info.getToken()).post(Entity.json(request)));
	}

	/** The path under /global; each segment is encoded whole, slashes included. */
	private WebTarget path(NwRestApiInfo info, String... segments) {
		WebTarget target = global(info);
		for (String segment : segments) {
			target = target.path("{segment}").resolveTemplate("segment", segment, true);
		}
		return target;
	}

	/** Reads a collection: the items under the name of its last path segment. */
	private <T> List<T> read(WebTarget target, NwRestApiInfo info, Class<T> type) throws McuiException {
		JsonNode listing = get(target, info.getToken(), JsonNode.class);
		String path = target.getUri().getPath();
		JsonNode items = listing == null ? null : listing.get(path.substring(path.lastIndexOf('/') + 1));
		List<T> resources = new ArrayList<>();
		try {
			if (items != null) {
				for (JsonNode item : items) {
					resources.add(MAPPER.convertValue(item, type));
				}
			}
		} catch (IllegalArgumentException e) {
			throw new McuiException(e.getMessage(), 500, null);
		}
		return resources;
	}

	/** The backup server's CloudBoost appliances. */
	public CloudBoostApplianceList getCloudBoostAppliances(NwRestApiInfo info) throws McuiException {
		return get(global(info).path("cloudboostappliances"), info.getToken(), CloudBoostApplianceList.class);
	}
}
