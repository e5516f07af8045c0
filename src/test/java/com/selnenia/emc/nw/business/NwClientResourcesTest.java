/*
 * Tests the client, probe, directive, time policy, RDZ and NDMP calls of NwClientBusiness against
 * records the class seeds once and that every test shares. Most checks write through the bean and
 * then either read the stored JSON with SignedIn.read or fetch the record back through the bean.
 * Client schema tests go one step further: they turn a stored client into a DynamicSchema list and
 * back with UISchemaGenerator.updateObject, and send edits to it as an update. Missing resources
 * are expected to surface as a RestException carrying an HTTP status, except for getClient, which
 * returns null.
 */
package com.selnenia.emc.nw.business;

import static com.selnenia.emc.nw.business.SignedIn.put;
import static com.selnenia.emc.nw.business.SignedIn.read;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.emc.nw.model.Client;
import com.emc.nw.model.ClientInformation;
import com.emc.nw.model.Directive;
import com.emc.nw.model.DynamicSchema;
import com.emc.nw.model.FlrContents;
import com.emc.nw.model.NdmpClientModel;
import com.emc.nw.model.Probe;
import com.emc.nw.model.Rdz;
import com.emc.nw.model.TimePolicy;
import com.emc.nw.model.nwrestapi.NwRestApiInfo;
import com.selnenia.emc.nw.AppTest;
import com.selnenia.emc.nw.common.UISchemaGenerator;
import com.selnenia.emc.nw.model.RestException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * The client, probe, directive, time policy, RDZ and NDMP calls of NwClientBusiness, run
 * through the bean as wired against the stand-in.
 */
class NwClientResourcesTest extends AppTest {

	/**
	 * The bean under test, with the program's own wiring.
	 */
	@Autowired
	private NwClientBusiness business;

	/**
	 * Built once per test instance when fields are initialised.
	 */
	private final NwRestApiInfo connInfo = SignedIn.connInfo();

	/**
	 * Group G10 sits in a workflow of policy P10, while G11 belongs to no workflow. c10c reuses
	 * c10a's hostname with no groups. c10u has no backup type and clientDirectEnabled false, which
	 * the update test expects to survive.
	 */
	@BeforeAll
	static void backupServer() {
		put("/protectionpolicies", "{'name':'P10','workflows':[{'name':'W10','protectionGroups':['G10']}]}");
		put("/clients", "[{'resourceId':{'id':'c10a'},'hostname':'c10a.host','backupType':'Filesystem','os':'Windows Server 2019',"
				+ "'protectionGroups':['G10'],'aliases':[],'parallelism':4,'ndmp':true,'tags':['t1'],'password':'secret'},"
				+ "{'resourceId':{'id':'c10b'},'hostname':'c10b.host','backupType':'Filesystem','os':'Linux','protectionGroups':['G11']},"
				+ "{'resourceId':{'id':'c10c'},'hostname':'c10a.host','backupType':'Filesystem','os':'Windows 10'},"
				+ "{'resourceId':{'id':'c10u'},'hostname':'c10u.host','parallelism':2,'tags':['t1'],'ndmp':true,'password':'kept',"
				+ "'clientDirectEnabled':false}]");
	}

	/**
	 * Keeps only names starting with c10, so clients that other data puts on the server do not
	 * affect the expected lists.
	 */
	private List<String> names(List<Client> clients) {
		return clients.stream().map(Client::getName).filter(name -> name.startsWith("c10")).collect(Collectors.toList());
	}

	/**
	 * Wraps one STRING-typed value under an API name, the shape addClientWithSchema takes as
	 * input.
	 */
	private static DynamicSchema attribute(String apiName, Object value) {
		DynamicSchema attribute = new DynamicSchema();
		attribute.setType("STRING");
		attribute.setApiName(apiName);
		attribute.setValue(value);
		return attribute;
	}

	@Test
	void clients() throws Exception {
		// G10 returns c10a only, not c10c, which shares the hostname but has no groups. c10a
		// counts as protected because G10 appears in P10's workflow.
		List<Client> clients = business.getClients(connInfo, null, null, "G10");
		assertEquals(Arrays.asList("c10a.host"), names(clients));
		assertTrue(clients.get(0).getProtectedOrNot());
		// G11 is in no workflow, so its client is expected to be unprotected.
		assertFalse(business.getClients(connInfo, null, null, "G11").get(0).getProtectedOrNot());
		// Version filtering with "Windows 11" is expected to return c10a (Windows Server 2019) but
		// not c10c (Windows 10).
		assertEquals(Arrays.asList("c10a.host"), names(business.getClients(connInfo, "versionInfo", "Windows 11", null)));
		assertEquals(Arrays.asList("c10b.host"), names(business.getClients(connInfo, "versionInfo", "Linux", null)));
		// A lookup by hostname with both flags false returns the client's resource id.
		assertEquals("c10b", business.getClient(connInfo, "c10b.host", false, false).getId());

		Client added = new Client();
		added.setName("c10n.host");
		// A client given only a name is stored with clientDirectEnabled true.
		business.addClient(connInfo, added);
		assertTrue(read("/clients/c10n.host").contains("\"clientDirectEnabled\":true"));
		// The strings are converted by field type: "3" becomes the integer 3, "false" becomes
		// false, and the groups list is kept as given.
		business.addClientWithSchema(connInfo, Arrays.asList(attribute("name", "c10s.host"), attribute("parallelism", "3"),
				attribute("scheduledBackup", "false"), attribute("groups", Arrays.asList("G10"))));
		Client schemaClient = business.getClient(connInfo, "c10s.host", false, false);
		assertEquals(Arrays.asList(3, false, Arrays.asList("G10")),
				Arrays.asList(schemaClient.getParallelism(), schemaClient.getScheduledBackup(), schemaClient.getGroups()));
		// After the delete, getClient is expected to return null rather than throw.
		business.deleteClient(connInfo, schemaClient.getId());
		assertNull(business.getClient(connInfo, "c10s.host", false, false));

		// Seeds agent data: a Linux OS string, one Filesystem agent with a feature and one Oracle
		// agent with none.
		put("/clients/c10a.host/localagents", "{'os':'Linux x86_64','networkerVersion':'19.10'}");
		put("/clients/c10a.host/remoteagents", "[{'name':'Filesystem','features':['Snapshot Management 2']},{'name':'Oracle','features':[]}]");
		ClientInformation information = business.getClientInformation(connInfo, "c10a.host");
		assertEquals(Arrays.asList("Linux x86_64", "19.10", false, true), Arrays.asList(information.getOperatingSystem(),
				information.getVersion(), information.getWindowsOs(), information.isExtendedClientInstalled()));
		// Each agent maps to true when its feature list is non-empty and to false when it is
		// empty.
		assertEquals(Map.of("Filesystem", true, "Oracle", false), information.getRemoteAgents());
	}

	@Test
	void clientMappings() throws Exception {
		// Fetched by resource id with both flags true. The empty aliases list comes back as null,
		// and the absent hardLinks as false.
		Client client = business.getClient(connInfo, "c10a", true, true);
		assertNull(client.getAliases());
		assertEquals(Arrays.asList("c10a.host", 4, true, false, "secret", Arrays.asList("G10"), Arrays.asList("t1")),
				Arrays.asList(client.getName(), client.getParallelism(), client.getNdmp(), client.getHardLinks(), client.getPwd(),
						client.getGroups(), client.getTags()));

		// The fetched client is re-added under a new name with changed tags, groups and backup
		// type.
		client.setName("c10m.host");
		client.setTags(new ArrayList<>());
		client.setClientDirect(false);
		client.setGroups(Arrays.asList("G12"));
		client.setBackupType("vProxy");
		business.addClient(connInfo, client);
		String stored = read("/clients/c10m.host");
		// The stored body carries groups as protectionGroups, the source client's id as clientId,
		// scheduledBackup true and clientDirectEnabled true.
		for (String sent : new String[] { "\"hardLinks\":false", "\"parallelism\":4", "\"tags\":[]", "\"protectionGroups\":[\"G12\"]",
				"\"clientDirectEnabled\":true", "\"scheduledBackup\":true", "\"clientId\":\"c10a\"" }) {
			assertTrue(stored.contains(sent), sent);
		}
	}

	@Test
	void clientSchemaRoundTripAndUpdate() throws Exception {
		// Four schema attributes: hostname and tags share the Identity subclass, parallelism is a
		// number with a maximum of 100, and NDMP is a Yes/No choice.
		put("/schema/clients", "[{'name':'name','restName':'hostname','attrClass':'General','attrSubClass':'Identity','type':'string','flags':8},"
				+ "{'name':'parallelism','restName':'parallelism','attrClass':'General','attrSubClass':'Backup','type':'number','rangemax':100},"
				+ "{'name':'tags','restName':'tags','attrClass':'General','attrSubClass':'Identity','type':'string','flags':0},"
				+ "{'name':'NDMP','restName':'ndmp','attrClass':'Apps & Modules','attrSubClass':'NDMP','type':'choice','flags':524296,"
				+ "'choices':['Yes','No']}]");
		// Builds the schema for c10u with the stored values filled in.
		List<DynamicSchema> schema = business.getClientSchema(connInfo, "c10u", false, true, false);
		// Collectors.toMap throws on a duplicate key, so this also checks that API names are
		// unique.
		Map<String, DynamicSchema> byApiName = schema.stream().collect(Collectors.toMap(DynamicSchema::getApiName, s -> s));
		// A PAGE named general comes first, with a LOGICAL generalIdentity group whose children
		// are the REST names of the two Identity attributes.
		assertEquals(Arrays.asList("PAGE", "general", "LOGICAL", "generalIdentity"), Arrays.asList(byApiName.get("general").getType(),
				schema.get(0).getApiName(), byApiName.get("generalIdentity").getType(), byApiName.get("generalIdentity").getApiName()));
		assertEquals(Arrays.asList("hostname", "tags"), byApiName.get("generalIdentity").getChildren());
		// number becomes INTEGER with its value as the string "2", tags become ADDREMOVETEXTBOX
		// holding a list, and the Yes/No choice becomes CHECKBOX with the value "true".
		assertEquals(Arrays.asList("c10u.host", "INTEGER", "2", "ADDREMOVETEXTBOX", Arrays.asList("t1"), "CHECKBOX", "true"),
				Arrays.asList(byApiName.get("name").getValue(), byApiName.get("parallelism").getType(), byApiName.get("parallelism").getValue(),
						byApiName.get("tags").getType(), byApiName.get("tags").getValue(), byApiName.get("ndmp").getType(),
						byApiName.get("ndmp").getValue()));

		Client copy = new Client();
		// Writes the schema values back onto a fresh Client, turning "2" into 2 and "true" into
		// true.
		UISchemaGenerator.updateObject(schema, copy, Client.class);
		assertEquals(Arrays.asList("c10u.host", 2, Arrays.asList("t1"), true),
				Arrays.asList(copy.getName(), copy.getParallelism(), copy.getTags(), copy.getNdmp()));

		// Edits in place, then sends the whole schema as an update.
		byApiName.get("parallelism").setValue("8");
		byApiName.get("tags").setValue(Arrays.asList("t1", "t2"));
		business.updateClient(connInfo, "c10u", schema);
		String stored = read("/clients/c10u");
		// The edited values are stored, while the password and clientDirectEnabled false come
		// through unchanged from the existing record.
		for (String sent : new String[] { "\"parallelism\":8", "\"tags\":[\"t1\",\"t2\"]", "\"password\":\"kept\"", "\"clientDirectEnabled\":false" }) {
			assertTrue(stored.contains(sent), sent);
		}
	}

	@Test
	void probesDirectivesAndTimePolicies() throws Exception {
		Probe probe = new Probe();
		probe.setName("p10");
		probe.setProbeCommand("nsrprobe");
		business.addProbe(connInfo, probe);
		assertTrue(business.getProbes(connInfo).stream().anyMatch(p -> "nsrprobe".equals(p.getProbeCommand())));
		probe.setComment("changed");
		business.updateProbe(connInfo, "p10", probe);
		assertEquals("changed", business.getProbe(connInfo, "p10").getComment());
		business.deleteProbe(connInfo, "p10");
		// Once the probe is deleted, getProbe throws a RestException with status 404.
		assertEquals(404, assertThrows(RestException.class, () -> business.getProbe(connInfo, "p10")).getStatus());

		Directive directive = new Directive();
		directive.setName("d10");
		directive.setRdz("rdz10");
		business.addDirective(connInfo, directive);
		// The directive's RDZ is stored in the tenant field.
		assertTrue(read("/directives/d10").contains("\"tenant\":\"rdz10\""));
		assertTrue(business.getDirectives(connInfo).stream().anyMatch(d -> "rdz10".equals(d.getRdz())));
		directive.setName("d10b");
		// Updating under the old name d10 renames the directive to d10b.
		business.updateDirective(connInfo, "d10", directive);
		assertEquals("rdz10", business.getDirective(connInfo, "d10b").getRdz());
		business.deleteDirective(connInfo, "d10b");
		assertThrows(RestException.class, () -> business.getDirective(connInfo, "d10b"));

		TimePolicy timePolicy = new TimePolicy();
		timePolicy.setName("t10");
		timePolicy.setPeriod("Weeks");
		timePolicy.setNumberOfPeriods(2);
		business.addTimePolicy(connInfo, timePolicy);
		assertTrue(business.getTimePolicies(connInfo).stream().anyMatch(t -> "t10".equals(t.getName())));
		timePolicy.setNumberOfPeriods(3);
		business.updateTimePolicy(connInfo, "t10", timePolicy);
		assertEquals(Integer.valueOf(3), business.getTimePolicy(connInfo, "t10").getNumberOfPeriods());
		business.deleteTimePolicy(connInfo, "t10");
		assertThrows(RestException.class, () -> business.getTimePolicy(connInfo, "t10"));
	}

	/**
	 * Pairs alternating key/value arguments into a map. An odd number of arguments would index
	 * past the end of the array.
	 */
	private static Map<String, Object> profile(Object... entries) {
		Map<String, Object> profile = new HashMap<>();
		for (int i = 0; i < entries.length; i += 2)
			profile.put((String) entries[i], entries[i + 1]);
		return profile;
	}

	@Test
	void rdzs() throws Exception {
		Rdz rdz = new Rdz();
		rdz.setName("rdz10");
		rdz.setClientHostnames(Arrays.asList("c10a.host"));
		rdz.setNumberOfClients(1);
		// The first profile lists one known privilege and "Unknown". The second is disabled.
		rdz.setProfiles(Arrays.asList(profile("description", "first", "users", Arrays.asList("u1"), "privileges",
				Arrays.asList("Monitor NetWorker", "Unknown")), profile("description", "off", "disabled", true)));
		business.addRdz(connInfo, rdz);
		// An update whose only profile has operation add appends "second".
		rdz.setProfiles(Arrays.asList(profile("operation", "add", "description", "second")));
		business.updateRdz(connInfo, "rdz10", rdz);

		Rdz stored = business.getRdzs(connInfo, "rdz10").get(0);
		assertEquals(Arrays.asList("c10a.host"), stored.getClientHostnames());
		List<Map<String, Object>> profiles = stored.getProfiles();
		// The disabled "off" profile is not stored.
		assertEquals(Arrays.asList("first", "second"), profiles.stream().map(p -> p.get("description")).collect(Collectors.toList()));
		// The first profile gets the generated name "Profile 1", and its privileges keep only
		// "Monitor NetWorker".
		assertEquals(Arrays.asList("Profile 1", Arrays.asList("Monitor NetWorker"), Arrays.asList("u1")),
				Arrays.asList(profiles.get(0).get("name"), profiles.get(0).get("privileges"), profiles.get(0).get("users")));

		// Edits the first profile, deletes the second and edits an id that does not exist. The
		// update throws, and its failedItems maps 404 to the missing profile's name, yet the valid
		// edit and delete are still applied, leaving only "edited".
		rdz.setProfiles(Arrays.asList(profile("id", profiles.get(0).get("id"), "description", "edited"),
				profile("operation", "delete", "id", profiles.get(1).get("id")),
				profile("id", "nope", "name", "Profile 9", "operation", "edit")));
		RestException failed = assertThrows(RestException.class, () -> business.updateRdz(connInfo, "rdz10", rdz));
		assertEquals(Map.of(404, Arrays.asList("Profile 9")), failed.getFailedItems());
		assertEquals(Arrays.asList("edited"), business.getRdz(connInfo, "rdz10").getProfiles().stream().map(p -> p.get("description"))
				.collect(Collectors.toList()));

		business.deleteRdz(connInfo, "rdz10");
		assertTrue(business.getRdzs(connInfo, "rdz10").isEmpty());
		// A second delete of the same RDZ is expected to fail with status 404.
		assertEquals(404, assertThrows(RestException.class, () -> business.deleteRdz(connInfo, "rdz10")).getStatus());
	}

	@Test
	void ndmpClients() throws Exception {
		put("/ndmpclients", "{'hostname':'nas10','ndmpVendorInformation':['vendor: X']}");
		// Of the three items, the DISASTER_RECOVERY: folder and the Mount Point are dropped, so
		// the total is 1 even though the collection count says 3. hostname and isCluster move into
		// the additional properties.
		put("/ndmpfilesystems", "{'hostname':'nas10','dir':'/','isCluster':true,'collections':{'count':3,'items':["
				+ "{'name':'/vol0','type':'folder'},{'name':'DISASTER_RECOVERY:','type':'folder'},{'name':'/mnt','type':'Mount Point'}]}}");
		NdmpClientModel nas = new NdmpClientModel();
		nas.setHostname("nas10");
		assertEquals(Arrays.asList("vendor: X"), business.getNdmpClient(connInfo, nas).getNdmpVendorInformation());
		FlrContents contents = business.getNdmpClientSaveSets(connInfo, nas);
		assertEquals(Arrays.asList("/vol0"), contents.getFileList().stream().map(t -> t.getName()).collect(Collectors.toList()));
		assertEquals(Arrays.asList(1L, "nas10", true), Arrays.asList(contents.getTotalObjects(),
				contents.getAdditionalProperties().get("hostname"), contents.getAdditionalProperties().get("isCluster")));
	}
}
