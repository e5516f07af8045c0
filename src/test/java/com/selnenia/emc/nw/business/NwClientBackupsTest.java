/*
 * Tests the backup, save set, browse, mount and expiration calls of NwClientBusiness against
 * server data seeded once per class. The @BeforeAll step stores volumes, devices, pools, clients
 * and backups through SignedIn.put, and every test reads the same static data through the
 * autowired bean with a shared connInfo. Each check goes by local ids, which join a backup id and
 * an instance id, or by server records read back with SignedIn.read after a write. The last test
 * calls NwRestConverter and NwSaveSetComparator directly, with no server involved.
 */
package com.selnenia.emc.nw.business;

import static com.selnenia.emc.nw.business.SignedIn.put;
import static com.selnenia.emc.nw.business.SignedIn.read;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.emc.nw.common.vi.util.NwRestConverter;
import com.emc.nw.model.BBBFileSystemBrowse;
import com.emc.nw.model.Backup;
import com.emc.nw.model.FileSystemBrowse;
import com.emc.nw.model.FlrContents;
import com.emc.nw.model.IndexBrowse;
import com.emc.nw.model.UpdateSavesetExpiration;
import com.emc.nw.model.nwrestapi.BackupIntance;
import com.emc.nw.model.nwrestapi.NwRestApiInfo;
import com.selnenia.emc.nw.AppTest;
import com.selnenia.emc.nw.common.NwSaveSetComparator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * The backup calls of NwClientBusiness, run through the bean as wired against the stand-in.
 */
class NwClientBackupsTest extends AppTest {

	/**
	 * The window runs from the start of February to the end of March 2026, so b9-6, saved on
	 * 2026-01-01, is outside it and absent from every ranged query below.
	 */
	private static final String FROM = "2026-02-01T00:00:00Z";
	private static final String TO = "2026-03-31T00:00:00Z";

	/**
	 * The bean under test, with the program's own wiring.
	 */
	@Autowired
	private NwClientBusiness business;

	/**
	 * Built once per test instance when fields are initialised, and passed to every business call.
	 */
	private final NwRestApiInfo connInfo = SignedIn.connInfo();

	/**
	 * Static and run once before all tests, so every test sees this data, including any records
	 * that earlier tests have changed.
	 */
	@BeforeAll
	static void backupServer() {
		// Two volumes share pool9: v9a is disk and v9b is tape. Only v9a is used as the volume
		// filter, which is why the b9-1 clone on v9b drops out of the filtered queries.
		put("/volumes", "[{'id':'v9a','name':'vol9a','pool':'pool9','family':'disk'},{'id':'v9b','name':'vol9b','pool':'pool9','family':'tape'}]");
		// The only device mounts vol9a, yet the clone on vol9b is still expected to report dev9a
		// further down.
		put("/devices", "{'name':'dev9a','mediaType':'Data Domain','mountedVolume':'vol9a'}");
		put("/pools", "{'name':'pool9','devices':['dev9a']}");
		// Both clients share the hostname c9host, one as Filesystem and one as Azure, so a lookup
		// by hostname alone can match either of them.
		put("/clients", "[{'hostname':'c9host','backupType':'Filesystem','resourceId':{'id':'c9'}},"
				+ "{'hostname':'c9host','backupType':'Azure','resourceId':{'id':'c9az'}}]");
		// Six backups: b9-1 has instance 11 on v9a and clone 12 on v9b, b9-2 is the only one with
		// an nsrazure_save backup command, b9-3 names 904 as an mbs dependent, b9-4 and b9-5 carry
		// an mbs anchor attribute, and b9-6 is dated 01-01. The replace on b9-4 shifts its time to
		// 10:01, one minute after b9-3 on the same day, which fixes the order of the two chunks.
		String backups = "[" + backup("b9-1", "901", "03-01", "[{'id':'11','status':'Recoverable','volumeIds':['v9a']},"
				+ "{'id':'12','clone':true,'status':'Browsable','volumeIds':['v9b']}]", "")
				+ "," + backup("b9-2", "902", "03-05", instance("21"), "{'key':'*backup command','values':['nsrazure_save']}")
				+ "," + backup("b9-3", "903", "03-03", instance("31"), "{'key':'*mbs dependents','values':['904']}")
				+ "," + backup("b9-4", "904", "03-03", instance("41"), "{'key':'*mbs anchor saveset time','values':['1']}").replace("10:00", "10:01")
				+ "," + backup("b9-5", "905", "03-02", instance("51"), "{'key':'*mbs anchor saveset time','values':['1']}")
				+ "," + backup("b9-6", "906", "01-01", instance("61"), "") + "]";
		// The client list and the server-wide list return the same backups, so getBackups can be
		// checked against the same expected order.
		put("/clients/c9/backups", backups);
		put("/backups", backups);
		// The instance lookup for b9-1 answers with the clone alone.
		put("/backups/b9-1/instances", "{'id':'12','clone':true,'status':'Browsable','volumeIds':['v9b']}");
		// The same vCenter and VM path is served under both the vmware and the vba prefix.
		String vm = "/vcenters/vc9/protectedvms/uuid9/backups";
		// The replace makes vm9-2 an Incr backup, and the "all" query below expects it to be left
		// out.
		put("/vmware" + vm, "[" + backup("vm9-1", "991", "03-02", instance("1"), "") + ","
				+ backup("vm9-2", "992", "03-03", instance("2"), "").replace("Full", "Incr") + "]");
		// A single object rather than an array. Dated 03-04, it sorts ahead of vm9-1 from 03-02.
		put("/vba" + vm, backup("vba9-1", "993", "03-04", instance("3"), ""));
	}

	/**
	 * Builds one backup as single-quoted JSON with name /data, client c9 and level Full, saved at
	 * 10:00 UTC on 2026-<day>. An empty attribute gives an empty attributes array.
	 */
	private static String backup(String id, String shortId, String day, String instances, String attribute) {
		return "{'id':'" + id + "','shortId':'" + shortId + "','name':'/data','clientId':'c9','level':'Full',"
				+ "'saveTime':'2026-" + day + "T10:00:00Z','instances':" + instances + ",'attributes':[" + attribute + "]}";
	}

	/**
	 * One Recoverable instance on v9a, wrapped in an array.
	 */
	private static String instance(String id) {
		return "[{'id':'" + id + "','status':'Recoverable','volumeIds':['v9a']}]";
	}

	/**
	 * Maps rows to local ids, for example "b9-1-11" for backup b9-1 with instance 11. A grouped
	 * row of chunks maps to null.
	 */
	private static List<String> ids(List<Backup> rows) {
		return rows.stream().map(Backup::getLocalId).collect(Collectors.toList());
	}

	@Test
	void backupsOfClientsVmsAndServer() throws Exception {
		List<String> v9a = Arrays.asList("v9a");
		List<Backup> rows = business.getBackupsForClient(connInfo, "Traditional", v9a, "c9", null, FROM, TO, null, false, false);
		// Newest first: b9-2 (03-05), then a null-id row for the 03-03 chunk group, then b9-5
		// (03-02), then b9-1 (03-01). Clone 12 is absent because it lives on v9b.
		assertEquals(Arrays.asList("b9-2-21", null, "b9-5-51", "b9-1-11"), ids(rows));
		// The group holds b9-4 (10:01) ahead of b9-3 (10:00). b9-5 stays a row of its own even
		// though it has an anchor attribute, because no dependents list names 905.
		assertEquals(Arrays.asList("b9-4-41", "b9-3-31"), ids(rows.get(1).getPssChunks()));
		// The oldest row, b9-1-11. Its volume, pool, device and device type are resolved through
		// the volume, pool and device records seeded above.
		Backup first = rows.get(3);
		assertEquals(Arrays.asList("c9", "vol9a", "pool9", "dev9a", "Data Domain", "RECOVERABLE"), Arrays.asList(first.getClientId(),
				first.getVolumeName(), first.getPoolName(), first.getDeviceName(), first.getDeviceType(), first.getStatus()));
		assertTrue(first.isAccessible());

		// With the hostname c9host given, b9-2 is expected to be dropped.
		rows = business.getBackupsForClient(connInfo, "Traditional", null, "c9", "c9host", null, FROM, TO, null, false, false);
		assertFalse(ids(rows).contains("b9-2-21"));
		// An explicit id list, with the last flag true, returns just the named clone row, even
		// with no date window.
		rows = business.getBackupsForClient(connInfo, "Traditional", null, "c9", null, null, null, Arrays.asList("b9-1-12"), false, true);
		assertEquals(Arrays.asList("b9-1-12"), ids(rows));

		// "all" with vCenter vc9 and VM uuid9 merges the vba and vmware lists. vba9-1 (03-04)
		// comes first, then vm9-1, and the Incr vm9-2 is absent.
		rows = business.getBackupsForClient(connInfo, "all", null, "vc9", "uuid9", null, null, null, false, false);
		assertEquals(Arrays.asList("vba9-1-3", "vm9-1-1"), ids(rows));
		assertEquals(Arrays.asList(true, false), rows.stream().map(Backup::isVbaBackup).collect(Collectors.toList()));
		// The trailing id narrows the VM query to that single backup.
		assertEquals(Arrays.asList("vm9-1-1"), ids(business.getBackupsForVmClient(connInfo, "vc9", "uuid9", null, null, null, null,
				new ArrayList<>(), null, null, null, "vm9-1-1")));

		// Server-wide by volume. The filter keeps the null group row and the b9- rows, so any
		// other backups on the server cannot disturb the order check.
		rows = business.getBackups(connInfo, v9a, FROM, TO, null);
		assertEquals(Arrays.asList("b9-2-21", null, "b9-5-51", "b9-1-11"),
				ids(rows.stream().filter(row -> row.getLocalId() == null || row.getLocalId().startsWith("b9-")).collect(Collectors.toList())));
		// With no window given, rows come back in the order of the requested ids, including b9-6
		// from January.
		assertEquals(Arrays.asList("b9-6-61", "b9-1-12"), ids(business.getBackupDetailsById(connInfo, "c9", null, null, false,
				new ArrayList<>(), null, null, null, Arrays.asList("b9-6-61", "b9-1-12"), false)));
	}

	@Test
	void saveSetDetails() throws Exception {
		// Asks for backup b9-1, clone 12, and expects one row carrying the clone's volume vol9b.
		List<Backup> rows = business.getSaveSetDetails(connInfo, "c9", "b9-1", "12", null, null, null, false, false);
		assertEquals(1, rows.size());
		Backup clone = rows.get(0);
		assertEquals(Arrays.asList("12", "vol9b", "dev9a", "Data Domain"),
				Arrays.asList(clone.getCloneId(), clone.getVolumeName(), clone.getDeviceName(), clone.getDeviceType()));
		// Unlike the Recoverable b9-1-11 above, this Browsable clone is expected to be
		// inaccessible.
		assertTrue(clone.isClone());
		assertFalse(clone.isAccessible());

		// With no client and no clone id, and the last flag true, both instances of b9-1 come
		// back. Each shows its device as "<type>-<name>".
		rows = business.getSaveSetDetails(connInfo, null, "b9-1", null, null, null, null, false, true);
		assertEquals(Arrays.asList("Data Domain-dev9a", "Data Domain-dev9a"),
				rows.stream().map(Backup::getDisplayDeviceStr).collect(Collectors.toList()));
	}

	@Test
	void browsing() throws Exception {
		// Of the three entries, the DISASTER_RECOVERY: folder and the Mount Point are dropped and
		// only "/" is counted, hence a total of 1. isCriticalVolume reaches the entry attributes
		// as the string "true", while isDR stays a boolean in the additional properties.
		put("/filesystems", "{'hostname':'c9host','dir':'/','isCluster':false,'isDR':true,'folderObject':{'fileSystemObjects':["
				+ "{'name':'DISASTER_RECOVERY:','type':'folder'},{'name':'/mnt','type':'Mount Point'},{'name':'/','type':'folder','isCriticalVolume':true}]}}");
		FileSystemBrowse fs = new FileSystemBrowse();
		fs.setHostName("c9host");
		fs.setCreate(true);
		FlrContents contents = business.getClientSaveSets(connInfo, fs);
		assertEquals(1, contents.getTotalObjects());
		assertEquals("true", contents.getFileList().get(0).getAttrs().get("isCriticalVolume"));
		assertEquals(true, contents.getAdditionalProperties().get("isDR"));

		// Because addToRemoteAccessList is true, the mount adds other9 to c9's remoteAccessUsers.
		// The returned value is the id of a job named mount.
		String jobId = business.mountBBBBackup(connInfo, "c9", "b9-1", Map.of("sourceClientName", "c9host", "hostname", "other9",
				"addToRemoteAccessList", true));
		assertTrue(read("/clients/c9").contains("\"remoteAccessUsers\":[\"other9\"]"));
		assertTrue(read("/jobs/" + jobId).contains("\"name\":\"mount\""));
		// The mount record and its items are seeded under the returned job id, so the browse that
		// follows finds them.
		String mounts = "/clients/c9/backups/b9-1/mounts";
		put(mounts, "{'id':'" + jobId + "'}");
		put(mounts + "/" + jobId + "/items", "[{'key':'etc','value':'folder'},{'key':'a.txt','value':'file'}]");
		BBBFileSystemBrowse bbb = new BBBFileSystemBrowse();
		bbb.setMountId(jobId);
		contents = business.browseBBBBackup(connInfo, "c9", "b9-1", bbb);
		// Items keep the server's order and are named by their key.
		assertEquals(Arrays.asList("etc", "a.txt"), contents.getFileList().stream().map(t -> t.getName()).collect(Collectors.toList()));
		// After the delete, reading the mount path reports not found.
		business.deleteBBBMount(connInfo, "c9", "b9-1", jobId);
		assertTrue(read(mounts + "/" + jobId).contains("not found"));

		// Seeds an index browse session with id 77, and Windows local-agent data for c9host.
		put("/indexbrowses", "{'hostname':'c9host','id':'77','browseId':77,'fileSystemObjects':[{'name':'C','type':'folder','size':5}]}");
		put("/clients/c9host/localagents", "{'os':'Windows Server 2019','networkerVersion':'19.9'}");
		put("/clients/c9host/remoteagents", "{'name':'Filesystem','features':[]}");
		IndexBrowse index = new IndexBrowse();
		index.setHostName("c9host");
		index.setStartTime(0L);
		index.setDir("");
		contents = business.browseIndexes(connInfo, "c9", index);
		assertEquals(Long.valueOf(77), contents.getBrowseId());
		// The folder "C" is expected back as "C:", and its numeric size as the string "5".
		assertEquals(Arrays.asList("C:", "5"), Arrays.asList(contents.getFileList().get(0).getName(), contents.getFileList().get(0).getAttrs().get("size")));
		// The session is deleted by its id, and the record stored under the hostname is gone
		// afterwards.
		business.deleteIndexBrowseSession(connInfo, "c9", "77");
		assertTrue(read("/indexbrowses/c9host").contains("not found"));
	}

	@Test
	void savesetExpiration() throws Exception {
		// Indefinite retention applied to all clones sets both the browse time and the retention
		// time on the backup record to 9999-12-31T23:59:59-07:00.
		UpdateSavesetExpiration expiration = new UpdateSavesetExpiration();
		expiration.setSavesetId("b9-1");
		expiration.setRetentOption("Indefinite");
		expiration.setApplyForAllClones(true);
		business.updateSavesetExpiration(connInfo, expiration);
		assertTrue(read("/backups/b9-1").contains("\"browseTime\":\"9999-12-31T23:59:59-07:00\",\"retentionTime\":\"9999-12-31T23:59:59-07:00\""));

		// Custom retention for clone 12 alone writes the given retention time onto that instance
		// record instead.
		expiration.setRetentOption("Custom");
		expiration.setApplyForAllClones(false);
		expiration.setCloneId("12");
		expiration.setRetentionTime("2027-01-01T00:00:00Z");
		business.updateSavesetExpiration(connInfo, expiration);
		assertTrue(read("/backups/b9-1/instances/12").contains("\"retentionTime\":\"2027-01-01T00:00:00Z\""));
	}

	@Test
	void converterRowsAndSaveSetOrder() {
		// Fully qualified because the imported Backup is the UI row type, while this is the REST
		// model that the converter reads.
		com.emc.nw.model.nwrestapi.Backup nwBackup = new com.emc.nw.model.nwrestapi.Backup();
		nwBackup.setId("b");
		nwBackup.setClientId("own");
		for (String id : new String[] { "1", "2" }) {
			BackupIntance instance = new BackupIntance();
			instance.setId(id);
			nwBackup.getInstances().add(instance);
		}
		NwRestConverter converter = new NwRestConverter();
		// With no instance passed, only the instance whose id matches "2" becomes a row. The given
		// client id overrides the backup's own, and "vm" is set as the VM id.
		List<Backup> rows = converter.convertNwBackupToBackup(nwBackup, null, "vm", null, "given", null, "2", null, null, null);
		assertEquals(Arrays.asList("b-2", "given", "vm"), Arrays.asList(rows.get(0).getLocalId(), rows.get(0).getClientId(), rows.get(0).getVmId()));
		assertEquals(1, rows.size());
		// When an instance is passed and no client id is given, the row falls back to the backup's
		// own client, "own".
		assertEquals("own", converter.convertNwBackupToBackup(nwBackup, nwBackup.getInstances().get(0), null, null, null, null, "2", null, null,
				null).get(0).getClientId());

		// The comparator puts the largest creation time first and a row with no creation time
		// last, so (undated, 1, 3) sorts to (3, 1, undated).
		Backup newest = new Backup();
		newest.setCreationTime(3L);
		Backup older = new Backup();
		older.setCreationTime(1L);
		Backup undated = new Backup();
		List<Backup> order = new ArrayList<>(Arrays.asList(undated, older, newest));
		order.sort(new NwSaveSetComparator());
		assertEquals(Arrays.asList(newest, older, undated), order);
	}
}
