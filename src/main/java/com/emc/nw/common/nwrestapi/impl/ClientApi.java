/*
 * Builds the backup server's paths under /nwrestapi/v3/global for clients, probes, directives,
 * time policies, tenants, file system and index browsing, block based backup mounts, NDMP clients
 * and backup expirations. Each request is sent through BaseApi with the connection's token. Field
 * lists and queries become the fl and q parameters through select(). Optional single parameters go
 * through param(), which leaves out a null value. Only mountBBBBackup keeps the Location of its
 * answer, cut down to the job id; the other adds, the changes and the deletes return nothing.
 */
package com.emc.nw.common.nwrestapi.impl;

import com.selnenia.emc.nw.common.McuiConstants;
import com.emc.nw.common.exception.McuiException;
import com.emc.nw.model.BBBFileSystemBrowse;
import com.emc.nw.model.FileSystemBrowse;
import com.emc.nw.model.NdmpClientModel;
import com.emc.nw.model.nwrestapi.BBBBrowseFolderObject;
import com.emc.nw.model.nwrestapi.Client;
import com.emc.nw.model.nwrestapi.ClientList;
import com.emc.nw.model.nwrestapi.Directive;
import com.emc.nw.model.nwrestapi.DirectiveList;
import com.emc.nw.model.nwrestapi.FileFolderList;
import com.emc.nw.model.nwrestapi.FolderObject;
import com.emc.nw.model.nwrestapi.LocalAgentList;
import com.emc.nw.model.nwrestapi.NdmpClient;
import com.emc.nw.model.nwrestapi.NdmpClientFile;
import com.emc.nw.model.nwrestapi.NdmpClientUpdate;
import com.emc.nw.model.nwrestapi.NwRestApiInfo;
import com.emc.nw.model.nwrestapi.Probe;
import com.emc.nw.model.nwrestapi.ProbeList;
import com.emc.nw.model.nwrestapi.RemoteAgentList;
import com.emc.nw.model.nwrestapi.ResourceInfo;
import com.emc.nw.model.nwrestapi.Tenant;
import com.emc.nw.model.nwrestapi.TenantList;
import com.emc.nw.model.nwrestapi.TimePolicy;
import com.emc.nw.model.nwrestapi.TimePolicyList;
import com.emc.nw.model.nwrestapi.UpdateClientList;
import com.emc.nw.model.nwrestapi.UpdateCloneExpiration;
import com.emc.nw.model.nwrestapi.UpdateSavesetExpiration;

import com.fasterxml.jackson.databind.JsonNode;

import jakarta.ws.rs.client.WebTarget;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.stereotype.Component;

/**
 * The backup server's REST API for clients and the resources that belong to them.
 */
@Component
public class ClientApi extends BaseApi {

	public ClientList getClients(NwRestApiInfo connInfo, List<String> filters, Boolean filterByBackupType,
			Map<String, List<String>> queryParams) throws McuiException {
		// Terms are joined with " and ". With the backup type flag and queryParams {os:[a,b]}, the
		// query is the backup type term, then os:a and os:b. With no terms, the empty string makes
		// select() send no q at all.
		List<String> query = new ArrayList<>();
		// Boolean.TRUE.equals lets a null flag count as false.
		if (Boolean.TRUE.equals(filterByBackupType))
			query.add(McuiConstants.FILTER_BACKUP_TYPE + ":" + McuiConstants.FILTER_FS);
		// Each value of a name becomes its own term, in the map's iteration order.
		if (queryParams != null)
			queryParams.forEach((name, values) -> values.forEach(value -> query.add(name + ":" + value)));
		return get(select(clients(connInfo), filters, String.join(" and ", query)), connInfo.getToken(), ClientList.class);
	}

	public ClientList getClientsByName(NwRestApiInfo connInfo, String name) throws McuiException {
		// The name goes into q as a host name term, so every client that matches comes back as a
		// list.
		return get(select(clients(connInfo), null, McuiConstants.FILTER_HOST_NAME + ":" + name), connInfo.getToken(), ClientList.class);
	}

	/** A client by its resource id; advanced asks for all of its attributes. */
	public Client getClient(NwRestApiInfo connInfo, String clientId, boolean advanced) throws McuiException {
		WebTarget client = clients(connInfo).path(clientId);
		// The advanced query parameter is added only when asked for, with the value true.
		return get(advanced ? client.queryParam(McuiConstants.FILTER_ADVANCED, true) : client, connInfo.getToken(), Client.class);
	}

	public void addClient(NwRestApiInfo connInfo, Client client) throws McuiException {
		// The Location of the new client is dropped.
		postForLocation(clients(connInfo), connInfo.getToken(), client);
	}

	public void updateClient(NwRestApiInfo connInfo, String clientId, Client client) throws McuiException {
		put(clients(connInfo).path(clientId), connInfo.getToken(), client);
	}

	public void updateNdmpClient(NwRestApiInfo connInfo, String clientId, NdmpClientUpdate client) throws McuiException {
		// The same PUT as updateClient, with the NDMP update body in place of a Client.
		put(clients(connInfo).path(clientId), connInfo.getToken(), client);
	}

	public void deleteClient(NwRestApiInfo connInfo, String clientId) throws McuiException {
		delete(clients(connInfo).path(clientId), connInfo.getToken());
	}

	public LocalAgentList getClientLocalInformation(NwRestApiInfo connInfo, String name) throws McuiException {
		// name takes the path segment after clients, where the other client methods put a client
		// id.
		return get(clients(connInfo).path(name).path("localagents"), connInfo.getToken(), LocalAgentList.class);
	}

	public RemoteAgentList getClientRemoteInformation(NwRestApiInfo connInfo, String name) throws McuiException {
		return get(clients(connInfo).path(name).path("remoteagents"), connInfo.getToken(), RemoteAgentList.class);
	}

	/** The server's descriptions of the client attributes. */
	public List<ResourceInfo> getClientSchema(NwRestApiInfo connInfo, boolean newResource, boolean diagnosticMode) throws McuiException {
		// newResource and diagnosticMode are always sent as query parameters, whether true or
		// false.
		WebTarget schema = global(connInfo).path("schema").path("clients").queryParam("newResource", newResource)
				.queryParam("diagnosticMode", diagnosticMode);
		// The answer is read as a tree, and its clients key holds the descriptions.
		JsonNode descriptions = get(schema, connInfo.getToken(), JsonNode.class).get("clients");
		// A missing clients key gives null. Otherwise the array is converted with MAPPER and
		// wrapped by Arrays.asList in a fixed-size list, which cannot be added to or removed from.
		return descriptions == null ? null : Arrays.asList(MAPPER.convertValue(descriptions, ResourceInfo[].class));
	}

	public ProbeList getProbes(NwRestApiInfo connInfo, List<String> filters) throws McuiException {
		return get(select(global(connInfo).path("probes"), filters, null), connInfo.getToken(), ProbeList.class);
	}

	public Probe getProbe(NwRestApiInfo connInfo, String probeName) throws McuiException {
		return get(global(connInfo).path("probes").path(probeName), connInfo.getToken(), Probe.class);
	}

	public void addProbe(NwRestApiInfo connInfo, Probe probe) throws McuiException {
		postForLocation(global(connInfo).path("probes"), connInfo.getToken(), probe);
	}

	public void updateProbe(NwRestApiInfo connInfo, String probeName, Probe probe) throws McuiException {
		put(global(connInfo).path("probes").path(probeName), connInfo.getToken(), probe);
	}

	public void deleteProbe(NwRestApiInfo connInfo, String probeName) throws McuiException {
		delete(global(connInfo).path("probes").path(probeName), connInfo.getToken());
	}

	public DirectiveList getDirectives(NwRestApiInfo connInfo, List<String> filters) throws McuiException {
		return get(select(global(connInfo).path("directives"), filters, null), connInfo.getToken(), DirectiveList.class);
	}

	public Directive getDirective(NwRestApiInfo connInfo, String directiveName) throws McuiException {
		return get(global(connInfo).path("directives").path(directiveName), connInfo.getToken(), Directive.class);
	}

	public void addDirective(NwRestApiInfo connInfo, Directive directive) throws McuiException {
		postForLocation(global(connInfo).path("directives"), connInfo.getToken(), directive);
	}

	public void updateDirective(NwRestApiInfo connInfo, String directiveName, Directive directive) throws McuiException {
		put(global(connInfo).path("directives").path(directiveName), connInfo.getToken(), directive);
	}

	public void deleteDirective(NwRestApiInfo connInfo, String directiveName) throws McuiException {
		delete(global(connInfo).path("directives").path(directiveName), connInfo.getToken());
	}

	public TimePolicyList getTimePolicies(NwRestApiInfo connInfo, List<String> filters) throws McuiException {
		return get(select(global(connInfo).path("timepolicies"), filters, null), connInfo.getToken(), TimePolicyList.class);
	}

	public TimePolicy getTimePolicy(NwRestApiInfo connInfo, String timePolicyName) throws McuiException {
		return get(global(connInfo).path("timepolicies").path(timePolicyName), connInfo.getToken(), TimePolicy.class);
	}

	public void addTimePolicy(NwRestApiInfo connInfo, TimePolicy timePolicy) throws McuiException {
		postForLocation(global(connInfo).path("timepolicies"), connInfo.getToken(), timePolicy);
	}

	public void updateTimePolicy(NwRestApiInfo connInfo, String timePolicyName, TimePolicy timePolicy) throws McuiException {
		put(global(connInfo).path("timepolicies").path(timePolicyName), connInfo.getToken(), timePolicy);
	}

	public void deleteTimePolicy(NwRestApiInfo connInfo, String timePolicyName) throws McuiException {
		delete(global(connInfo).path("timepolicies").path(timePolicyName), connInfo.getToken());
	}

	/** The tenants (restricted data zone profiles), or those with one of the given names. */
	public TenantList getRdzs(NwRestApiInfo connInfo, List<String> names) throws McuiException {
		// A null list gives no q, so all tenants come back. ['a','b'] gives name:a or name:b. An
		// empty list joins to the empty string, which select() also drops, so all tenants come
		// back then too.
		String query = names == null ? null : names.stream().map(name -> "name:" + name).collect(Collectors.joining(" or "));
		return get(select(global(connInfo).path("tenants"), null, query), connInfo.getToken(), TenantList.class);
	}

	public void addRdz(NwRestApiInfo connInfo, Tenant tenant) throws McuiException {
		postForLocation(global(connInfo).path("tenants"), connInfo.getToken(), tenant);
	}

	public void updateRdz(NwRestApiInfo connInfo, String tenantId, Tenant tenant) throws McuiException {
		put(global(connInfo).path("tenants").path(tenantId), connInfo.getToken(), tenant);
	}

	public void deleteRdz(NwRestApiInfo connInfo, String tenantId) throws McuiException {
		delete(global(connInfo).path("tenants").path(tenantId), connInfo.getToken());
	}

	/** A folder of a client's file system. */
	public FileFolderList getClientSaveSets(NwRestApiInfo connInfo, FileSystemBrowse browse) throws McuiException {
		// The host name is a path segment and dir a query parameter, left out when null.
		WebTarget listing = param(global(connInfo).path("filesystems").path(browse.getHostName()), "dir", browse.getDir());
		return get(listing, connInfo.getToken(), FileFolderList.class);
	}

	/** Mounts a block based backup on the host named in mountInfo; returns the id of the mount job. */
	public String mountBBBBackup(NwRestApiInfo connInfo, String clientId, String backupId, Map<String, Object> mountInfo) throws McuiException {
		// Posted under the backup's op/mount, with mountInfo as the body.
		String job = postForLocation(backup(connInfo, clientId, backupId).path("op").path("mount"), connInfo.getToken(), mountInfo);
		// The job id is what follows the last slash, so .../jobs/42 gives 42. A Location with no
		// slash comes back whole, since lastIndexOf gives -1, and no Location gives null.
		return job == null ? null : job.substring(job.lastIndexOf('/') + 1);
	}

	/** A folder of a mounted block based backup. */
	public BBBBrowseFolderObject getBBBBrowseDetails(NwRestApiInfo connInfo, String clientId, String backupId, BBBFileSystemBrowse browse)
			throws McuiException {
		// The mount id picks the mount whose items are listed; the path parameter narrows the
		// listing to a folder when given.
		WebTarget items = backup(connInfo, clientId, backupId).path("mounts").path(browse.getMountId()).path("items");
		return get(param(items, "path", browse.getPath()), connInfo.getToken(), BBBBrowseFolderObject.class);
	}

	public void deleteBBBMount(NwRestApiInfo connInfo, String clientId, String backupId, String mountId) throws McuiException {
		// Removes the mount under the same client and backup path that the browse uses.
		delete(backup(connInfo, clientId, backupId).path("mounts").path(mountId), connInfo.getToken());
	}

	/** A folder of a client's file index between startTime and endTime, in the given browse session if any. */
	public FolderObject browseIndexes(NwRestApiInfo connInfo, String hostName, String startTime, String endTime, String dir, String pattern,
			String savesetPath, String browseId) throws McuiException {
		WebTarget index = global(connInfo).path("indexbrowses").path(hostName);
		// Each of the six parameters is added only when it is not null.
		index = param(param(param(param(param(param(index, "startTime", startTime), "endTime", endTime), "dir", dir), "pattern", pattern),
				"savesetPath", savesetPath), "browseId", browseId);
		return get(index, connInfo.getToken(), FolderObject.class);
	}

	public void deleteIndexBrowseSession(NwRestApiInfo connInfo, String clientId, String browseId) throws McuiException {
		// The session is addressed by its browse id, with the client id as a query parameter, not
		// a path segment.
		delete(param(global(connInfo).path("indexbrowses").path(browseId), "clientId", clientId), connInfo.getToken());
	}

	public void updateSavesetExpiration(NwRestApiInfo connInfo, String savesetId, UpdateSavesetExpiration expiration) throws McuiException {
		// The saveset's expiration is changed with a PUT on the backup itself.
		put(global(connInfo).path("backups").path(savesetId), connInfo.getToken(), expiration);
	}

	public void updateCloneExpiration(NwRestApiInfo connInfo, String savesetId, String cloneId, UpdateCloneExpiration expiration)
			throws McuiException {
		// The clone's expiration goes to backups/<saveset>/instances/<clone>, the same path
		// getBackupInstance reads.
		put(global(connInfo).path("backups").path(savesetId).path("instances").path(cloneId), connInfo.getToken(), expiration);
	}

	public NdmpClient inspectNdmpClient(NwRestApiInfo connInfo, NdmpClientModel ndmpClient) throws McuiException {
		// Only the host name of the model is used.
		return get(global(connInfo).path("ndmpclients").path(ndmpClient.getHostname()), connInfo.getToken(), NdmpClient.class);
	}

	/** A folder of an NDMP client's file system. */
	public NdmpClientFile getNdmpClientSaveSets(NwRestApiInfo connInfo, NdmpClientModel ndmpClient) throws McuiException {
		// Same shape as getClientSaveSets, on ndmpfilesystems, with the model's dir as the
		// optional folder.
		WebTarget listing = param(global(connInfo).path("ndmpfilesystems").path(ndmpClient.getHostname()), "dir", ndmpClient.getDir());
		return get(listing, connInfo.getToken(), NdmpClientFile.class);
	}

	/**
	 * The root under which every client path here is built.
	 */
	private WebTarget clients(NwRestApiInfo connInfo) {
		return global(connInfo).path("clients");
	}

	private WebTarget backup(NwRestApiInfo connInfo, String clientId, String backupId) {
		// One backup of one client; the mount, browse and unmount calls build on this path.
		return clients(connInfo).path(clientId).path("backups").path(backupId);
	}

	private static WebTarget param(WebTarget target, String name, String value) {
		// A null value leaves the target as it is, so the parameter is left out rather than sent.
		return value != null ? target.queryParam(name, value) : target;
	}

	/** The clients with the given host name, as they are sent back when one is updated. */
	public UpdateClientList getClientsByClientName(NwRestApiInfo connInfo, String name) throws McuiException {
		// The same host name query as getClientsByName, read into UpdateClientList instead of
		// ClientList.
		return get(select(clients(connInfo), null, McuiConstants.FILTER_HOST_NAME + ":" + name), connInfo.getToken(), UpdateClientList.class);
	}
}
