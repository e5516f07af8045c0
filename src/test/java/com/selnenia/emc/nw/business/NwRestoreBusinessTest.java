/*
 * Starts VMware, Azure and file-system recovers through NwRestoreBusiness and checks the request
 * that reached the server. Each start call returns a URI; the test GETs its path through
 * StandIn.call and compares the recorded path and request body with Jackson trees, so any field
 * added or missing fails the check. Recover settings are written as single-quoted JSON and
 * deserialised into the program's configuration types. The file-system tests first store clients
 * so that hostnames resolve to resource ids and remote access lists can be checked.
 */
package com.selnenia.emc.nw.business;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.emc.nw.model.BackupInstance;
import com.emc.nw.model.Recover;
import com.emc.nw.model.azure.restore.AzureRestoreConfiguration;
import com.emc.nw.model.nwrestapi.NwRestApiInfo;
import com.emc.nw.model.restore.RestoreConfiguration;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.selnenia.emc.nw.AppTest;
import com.selnenia.emc.nw.StandIn;
import com.selnenia.emc.nw.model.RestException;

import java.net.URI;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * VMware, Azure and file-system recovers through NwRestoreBusiness as the program wires it,
 * against the stand-in.
 */
class NwRestoreBusinessTest extends AppTest {

	/**
	 * One shared mapper, used both to build configurations and to read what the server recorded.
	 */
	private static final ObjectMapper JSON = new ObjectMapper();
	/**
	 * The path prefix for vCenter rs-vc and VM uuid rs-uuid, the same values that vmRecover always
	 * sends.
	 */
	private static final String VM = "/nwrestapi/v3/global/vmware/vcenters/rs-vc/protectedvms/rs-uuid/";

	@Autowired
	private NwRestoreBusiness business;

	/**
	 * Filled on first use and then reused by every test, since the field is static.
	 */
	private static NwRestApiInfo info;

	private static NwRestApiInfo info() {
		if (info == null) {
			info = SignedIn.connInfo();
		}
		return info;
	}

	/** Reads json, in which single quotes stand for double quotes, as the given type. */
	private static <T> T read(String json, Class<T> type) throws Exception {
		// Replaces every single quote, so a value in the input cannot contain an apostrophe.
		return JSON.readValue(json.replace('\'', '"'), type);
	}

	/** What the stand-in holds at the URI the business returned. */
	private static JsonNode at(String uri) throws Exception {
		// Only the path of the URI is used; any scheme, host and query are dropped.
		return JSON.readTree(StandIn.call("GET", URI.create(uri).getPath(), null));
	}

	/** Starts a VMware recover of the given type and returns the job the stand-in recorded. */
	private JsonNode vmRecover(String fields) throws Exception {
		// Every VMware recover here targets backup b1 of the same VM, with the given fields
		// appended.
		String uri = business.startRestore(info(), read("{'vcenter':'rs-vc','sourceBackupVmUuid':'rs-uuid','backupId':'b1'," + fields + "}",
				RestoreConfiguration.class));
		assertTrue(uri.contains("/nwrestapi/v3/global/jobs/"), uri);
		return at(uri);
	}

	@Test
	void newVmRecoverPostsTheRequestAndReturnsTheJob() throws Exception {
		// newvm maps to recoverMode New.
		JsonNode job = vmRecover("'restoreType':'newvm','vmName':'rs-new','vmFolder':'f1','configDatastoreId':'ds1','powerOn':true,"
				+ "'proxy':'AUTOMATIC','debug':3,'stagingPool':'p1','hostMoref':'h1','clusterComputeResourceMoref':'c1',"
				+ "'computeResourceMoref':'cr1','disks':[{'datastoreId':'ds2','key':2000,'name':'disk1'}]");
		assertEquals("recover", job.get("name").asText());
		assertEquals(VM + "backups/b1", job.get("path").asText());
		// The field names are mapped: vmFolder to vmFolderMoref, configDatastoreId to
		// datastoreMoref, disk datastoreId to datastoreMoref, and debug to debugLevel. proxy
		// AUTOMATIC and computeResourceMoref are not sent, while recoverParallelism and
		// reconnectNic default to false.
		assertEquals(read("{'recoverMode':'New','vmName':'rs-new','vCenterHostname':'rs-vc','vmFolderMoref':'f1','datastoreMoref':'ds1',"
				+ "'disks':[{'datastoreMoref':'ds2','key':2000,'name':'disk1'}],'recoverParallelism':false,'powerOn':true,'reconnectNic':false,"
				+ "'debugLevel':3,'stagingPool':'p1','hostMoref':'h1','clusterComputeResourceMoref':'c1'}", JsonNode.class), job.get("request"));
	}

	@Test
	void vmRecoverModesMapToTheirRequests() throws Exception {
		// With vbaBackup and a clone id, the path becomes vbabackups/b1/instances/c9.
		JsonNode revertJob = vmRecover("'restoreType':'revert','vmMoref':'vm-1','restoreConfiguration':true,'deleteExistingDisks':true,"
				+ "'proxy':'px1','cloneId':'c9','vbaBackup':true,'disks':[{'name':'d'}]");
		assertEquals(VM + "vbabackups/b1/instances/c9", revertJob.get("path").asText());
		JsonNode revert = revertJob.get("request");
		assertEquals("Revert", revert.get("recoverMode").asText());
		// restoreConfiguration and deleteExistingDisks are sent as revertConfiguration and
		// deleteExistingBackingFile.
		assertTrue(revert.get("revertConfiguration").asBoolean() && revert.get("deleteExistingBackingFile").asBoolean());
		// Here the disk list is expected to be dropped, while the plain revert below keeps its one
		// disk.
		assertFalse(revert.has("disks"));
		assertEquals("px1", revert.get("vProxyHostname").asText());
		assertEquals(1, vmRecover("'restoreType':'revert','disks':[{'name':'d'}]").get("request").get("disks").size());

		// ia maps to Instant and passes the compute resource and datacenter through.
		JsonNode instant = vmRecover("'restoreType':'ia','vmName':'rs-ia','computeResourceMoref':'cr1','datacenterMoref':'dc1'").get("request");
		assertEquals("Instant", instant.get("recoverMode").asText());
		assertEquals("cr1", instant.get("computeResourceMoref").asText());
		assertEquals("dc1", instant.get("datacenterMoref").asText());

		// vmdk maps to Disk and keeps the disks in order.
		JsonNode disk = vmRecover("'restoreType':'vmdk','vmMoref':'vm-2','recoverParallelism':true,'disks':[{'name':'a'},{'name':'b'}]")
				.get("request");
		assertEquals("Disk", disk.get("recoverMode").asText());
		assertEquals("b", disk.get("disks").get(1).get("name").asText());

		// emergency maps to Emergency. Cleanup flags that are not given are sent as false.
		JsonNode emergency = vmRecover("'restoreType':'emergency','disks':[],'emergencyCleanupOptions':{'deleteVproxy':true,"
				+ "'vCenterHostnameForVproxy':'vc2'}").get("request");
		assertEquals("Emergency", emergency.get("recoverMode").asText());
		assertEquals(read("{'deleteEsxHypervisor':false,'deleteEsxClient':false,'deleteVproxy':true,'vCenterHostnameForVproxy':'vc2'}",
				JsonNode.class), emergency.get("vmEmergencyRecoverCleanupOptions"));

		// flr maps to FLR, passes the mount job id and omits powerOn and reconnectNic.
		JsonNode flr = vmRecover("'restoreType':'flr','powerOn':true,'restoreFlrOptions':{'mountJobId':'77','recoveryDestination':'/r',"
				+ "'itemsToRecover':['/a'],'elevateUser':true}").get("request");
		assertEquals("FLR", flr.get("recoverMode").asText());
		assertEquals("77", flr.get("mountJobId").asText());
		assertFalse(flr.has("powerOn") || flr.has("reconnectNic"));
		// The FLR options not given, overwrite and terminateMountSession, are filled in as false.
		assertEquals(read("{'recoveryDestination':'/r','itemsToRecover':['/a'],'overwrite':false,'elevateUser':true,"
				+ "'terminateMountSession':false}", JsonNode.class), flr.get("vmwareVmFlrOptions"));

		// The restore type is matched case-sensitively: "Revert" with a capital letter gets no
		// recoverMode at all.
		assertFalse(vmRecover("'restoreType':'Revert'").get("request").has("recoverMode"));
	}

	/** Starts an Azure recover and returns the job the stand-in recorded. */
	private JsonNode azureRecover(String fields) throws Exception {
		// Every Azure recover uses subscription rs-sub and backup ab1.
		return at(business.startAzureRecover(info(), read("{'subscriptionName':'rs-sub','id':'ab1'," + fields + "}",
				AzureRestoreConfiguration.class)));
	}

	@Test
	void azureDiskRecoverPostsTheFirstDiskAndReturnsTheJob() throws Exception {
		// Disk mode posts only the first disk name, d1, and sends no VM names.
		JsonNode job = azureRecover("'recoverMode':'Disk','diskNames':['d1','d2'],'vmNames':['vm1'],'resourceGroupName':'rg',"
				+ "'storageAccountName':'sa','targetVm':'t','saveTime':'1700000000','debugLevel':2");
		assertEquals("/nwrestapi/v3/global/azsubscriptions/rs-sub/backups/ab1", job.get("path").asText());
		assertEquals(read("{'mode':'Disk','name':'d1','subscriptionName':'rs-sub','resourceGroupName':'rg','storageAccountName':'sa',"
				+ "'targetVm':'t','debugLevel':2,'saveTime':'1700000000'}", JsonNode.class), job.get("request"));
	}

	@Test
	void azureRecoverModesMapToTheirRequests() throws Exception {
		// Revert names the first VM.
		JsonNode revert = azureRecover("'recoverMode':'Revert','vmNames':['vm1'],'diskNames':['d1']").get("request");
		assertEquals("Revert", revert.get("mode").asText());
		assertEquals("vm1", revert.get("name").asText());
		// With no VM names, New falls back to the first disk name.
		JsonNode fresh = azureRecover("'recoverMode':'New','vmNames':[],'diskNames':['d1']").get("request");
		assertEquals("New", fresh.get("mode").asText());
		assertEquals("d1", fresh.get("name").asText());
		assertEquals("vm2", azureRecover("'recoverMode':'New','vmNames':['vm2'],'diskNames':['d1']").get("request").get("name").asText());
		// Mode matching is case-sensitive: "disk" is rejected with status 500.
		RestException unknown = assertThrows(RestException.class, () -> business.startAzureRecover(info(),
				read("{'subscriptionName':'rs-sub','id':'ab1','recoverMode':'disk','diskNames':['d1']}", AzureRestoreConfiguration.class)));
		assertEquals("Unknown Recover mode", unknown.getErrMsg());
		assertEquals(500, unknown.getStatus());
	}

	/** Stores a client and returns its resource id. */
	private static String client(String hostname) throws Exception {
		// Stores a client that already has one remote access user and reads the generated resource
		// id from the response.
		return JSON.readTree(SignedIn.put("/clients", "{'hostname':'" + hostname + "','remoteAccessUsers':['someone']}"))
				.get("resourceId").get("id").asText();
	}

	@Test
	void fileSystemRecoverGrantsRemoteAccessAndRecoversTheBackupInstance() throws Exception {
		String source = client("rs-fs-src");
		String destination = client("rs-fs-dst");
		// The destination hostname is resolved to its resource id, and destinationPath is sent as
		// recoveryDestination.
		String uri = business.startRecover(info(), read("{'recoveryType':'Filesystem','sourceClientName':'rs-fs-src','destinationClientName':"
				+ "'rs-fs-dst','addToRemoteAccessList':true,'destinationPath':'/restore','actionForDuplicateItems':'Rename'}", Recover.class),
				read("{'backupID':'fb1','instanceID':'fi1','saveTime':1700000000,'correlateBackupInstances':['fb0']}", BackupInstance.class));
		assertTrue(uri.contains("/nwrestapi/v3/global/recovers/"), uri);
		// Drops the generated resourceId so the rest of the record can be compared exactly.
		// saveTime is not part of the expected body.
		JsonNode recover = ((ObjectNode) at(uri)).without("resourceId");
		assertEquals(read("{'recoveryType':'Filesystem','backupInstance':{'backupID':'fb1','instanceID':'fi1'},'correlateBackupInstances':"
				+ "['fb0'],'destinationClientResID':'" + destination + "','recoveryDestination':'/restore','actionForDuplicateItems':'Rename'}",
				JsonNode.class), recover);
		// addToRemoteAccessList appends the destination hostname to the source client's existing
		// users.
		assertEquals(read("['someone','rs-fs-dst']", JsonNode.class),
				at("/nwrestapi/v3/global/clients/" + source).get("remoteAccessUsers"));
	}

	@Test
	void fileSystemRecoverOfItemsGoesBySourceClientAndSaveTime() throws Exception {
		String source = client("rs-fs-items");
		// The upper-case destination is expected to resolve to the same client as the source.
		JsonNode recover = at(business.startRecover(info(), read("{'recoveryType':'Filesystem','sourceClientName':'rs-fs-items',"
				+ "'destinationClientName':'RS-FS-ITEMS','addToRemoteAccessList':true,'stageOnly':true,'debug':4}", Recover.class),
				read("{'backupID':'fb2','instanceID':'fi2','saveTime':1700000001,'itemsToRecover':['/etc']}", BackupInstance.class)));
		// With items listed, the recover goes by source client id and save time, sent as a string,
		// instead of by backup instance.
		assertEquals(read("{'sourceClientResID':'" + source + "','timeStamp':'1700000001'}", JsonNode.class),
				recover.get("timeStampBasedGranularRecover"));
		assertEquals(source, recover.get("destinationClientResID").asText());
		assertEquals("/etc", recover.get("itemsToRecover").get(0).asText());
		assertTrue(recover.get("stageOnly").asBoolean() && !recover.has("backupInstance"));
		assertEquals(4, recover.get("debug").asInt());
		// The list keeps its one user when the destination is the source client itself.
		assertEquals(1, at("/nwrestapi/v3/global/clients/" + source).get("remoteAccessUsers").size());
	}
}
