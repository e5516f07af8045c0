/*
 * Drives the app's device and storage endpoints through MockMvc with a signed-in session. It seeds
 * resources under /nwrestapi/v3/global/ with store and checks what reached the server with server.
 * signInFirst runs before each test, and call attaches the cookies and, when given a body, sends
 * it as JSON. The tests cover devices and their filters, form schemas and the edits sent back from
 * them, storage nodes and their folders, labels, stages, pools and volumes, the datadomains and
 * ddsmartscale endpoints, device replication and libraries. Operations that start work on the
 * server are checked by querying its jobs collection for the payload the app posted.
 */
package com.selnenia.emc.nw.controller;

import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.hasItem;
import static org.hamcrest.Matchers.hasSize;
import static org.hamcrest.Matchers.not;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.header;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.selnenia.emc.nw.AppTest;
import com.selnenia.emc.nw.StandIn;

import jakarta.servlet.http.Cookie;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * The device and storage jobs of DeviceController through the app, on resources stored in the stand-in.
 */
class DeviceControllerTest extends AppTest {

	/**
	 * Prefix of the server's global REST collections; store and server add it to every path they
	 * are given.
	 */
	private static final String GLOBAL = "/nwrestapi/v3/global/";

	/**
	 * Session cookies, set again by signInFirst before each test.
	 */
	private Cookie[] cookies;

	@BeforeEach
	void signInFirst() throws Exception {
		cookies = signIn();
	}

	/**
	 * Adds the cookies, and for a non-null json also the JSON content type and body. A null json
	 * leaves alone any content the caller already set on the builder, which the mount step uses to
	 * send plain text.
	 */
	private ResultActions call(MockHttpServletRequestBuilder request, String json) throws Exception {
		request.cookie(cookies);
		if (json != null) {
			request.contentType(MediaType.APPLICATION_JSON).content(json);
		}
		return mvc.perform(request);
	}

	/**
	 * Posts json to the server collection at path and returns the response body; the tests pass
	 * either one object or an array of them.
	 */
	private static String store(String path, String json) {
		return StandIn.call("POST", GLOBAL + path, json);
	}

	/**
	 * Reads path from the server and returns the body as text; the tests look for not found in it
	 * to prove that a delete reached the server.
	 */
	private static String server(String path) {
		return StandIn.call("GET", GLOBAL + path, null);
	}

	@Test
	void devices() throws Exception {
		// Three devices: a remote disk device on storage node dvsn1, named with the rd=node:
		// prefix, and two tape drives in library dvlib1.
		store("devices", "[{\"name\":\"rd=dvsn1:/d/aftd1\",\"mediaType\":\"Data Domain\",\"dataDomainHost\":\"dvdd1\",\"status\":\"Enabled\",\"mountedVolume\":\"dvvol1\"},"
				+ "{\"name\":\"dvtape1\",\"mediaType\":\"LTO Ultrium-7\",\"parentJukebox\":\"dvlib1\",\"message\":\"idle\"},"
				+ "{\"name\":\"dvtape2\",\"mediaType\":\"LTO Ultrium-7\",\"parentJukebox\":\"dvlib1\"}]");
		// The storageNode filter keeps only the device whose rd= prefix names dvsn1, and the app
		// renames fields for the console: dataDomainHost becomes ddName and mountedVolume becomes
		// volumeName.
		call(get("/api/devices").param("storageNode", "dvsn1"), null).andExpect(status().isOk())
				.andExpect(jsonPath("$.data[*].name", contains("rd=dvsn1:/d/aftd1")))
				.andExpect(jsonPath("$.data[0].ddName").value("dvdd1"))
				.andExpect(jsonPath("$.data[0].volumeName").value("dvvol1"));
		// The monitor list passes the server's message through, and a single device shows its
		// parentJukebox as library.
		call(get("/api/devicesmonitor"), null).andExpect(jsonPath("$.data[?(@.name=='dvtape1')].message", contains("idle")));
		call(get("/api/devices/{id}", "dvtape1"), null).andExpect(jsonPath("$.data.library").value("dvlib1"));

		// The delete answers 204, and reading dvtape2 from the server afterwards gives not found.
		call(delete("/api/devices/{id}", "dvtape2"), null).andExpect(status().isNoContent());
		assertTrue(server("devices/dvtape2").contains("not found"));

		// A NAS device created as nrst0l on node dvnas1 is stored as rd=dvnas1:nrst0l with ndmp
		// true, and the later edit is addressed by that full name.
		call(post("/api/nasdevices"), "{\"name\":\"nrst0l\",\"storageNode\":\"dvnas1\",\"mediaType\":\"LTO Ultrium-7\",\"remoteUser\":\"ndmp\",\"password\":\"pw\"}")
				.andExpect(status().isCreated());
		assertTrue(server("devices/rd=dvnas1:nrst0l").contains("\"ndmp\":true"));
		call(put("/api/nasdevices/{id}", "rd=dvnas1:nrst0l"), "{\"name\":\"nrst0l\",\"storageNode\":\"dvnas1\",\"comment\":\"nas\"}")
				.andExpect(status().isOk());
		assertTrue(server("devices/rd=dvnas1:nrst0l").contains("\"comment\":\"nas\""));

		// Label, mount and unmount each return the device list for the drive and post a job on the
		// server under the device's path. The mount sends the volume name as a plain-text body,
		// which call keeps because its json is null.
		call(post("/api/devices/{id}/label", "dvtape1").param("library", "dvlib1"), "{\"pool\":\"Default\"}")
				.andExpect(jsonPath("$.data[*].name", contains("dvtape1")));
		call(post("/api/devices/{id}/mount", "dvtape1").param("library", "dvlib1").contentType(MediaType.TEXT_PLAIN).content("dvvol2"), null)
				.andExpect(jsonPath("$.data[*].name", contains("dvtape1")));
		call(post("/api/devices/{id}/unmount", "dvtape1").param("library", "dvlib1"), null)
				.andExpect(jsonPath("$.data[*].name", contains("dvtape1")));
		// The query by device path collects all three jobs: the label job asks for
		// labelWithoutMount, and the mount job carries the volume from the plain-text body.
		String jobs = server("jobs?q=path:/nwrestapi/v3/global/devices/dvtape1");
		assertTrue(jobs.contains("\"name\":\"label\"") && jobs.contains("\"labelWithoutMount\":true"), jobs);
		assertTrue(jobs.contains("\"name\":\"mount\"") && jobs.contains("\"mountedVolume\":\"dvvol2\""), jobs);
		assertTrue(jobs.contains("\"name\":\"unmount\""), jobs);
	}

	@Test
	void deviceFilters() throws Exception {
		// Five devices on node dvfsn that differ in media type, host and NAS flag, so each filter
		// below can be shown to keep its own subset.
		store("devices", "[{\"name\":\"rd=dvfsn:/d/dd1\",\"mediaType\":\"Data Domain\",\"dataDomainHost\":\"dvfdd\"},"
				+ "{\"name\":\"rd=dvfsn:/d/ct1\",\"mediaType\":\"DD Cloud Tier\",\"dataDomainHost\":\"dvfdd\"},"
				+ "{\"name\":\"rd=dvfsn:/d/ss1\",\"mediaType\":\"Smart Scale\",\"dataDomainHost\":\"dvfss\"},"
				+ "{\"name\":\"rd=dvfsn:/d/af1\",\"mediaType\":\"adv_file\",\"dataDomainHost\":\"dvfdd\"},"
				+ "{\"name\":\"rd=dvfsn:nas1\",\"mediaType\":\"LTO Ultrium-7\",\"ndmp\":true}]");
		// a Data Domain host counts as Data Domain system only for Data Domain media, as DD SmartScale system for Smart Scale
		call(get("/api/devices").param("ddName", "DVFDD"), null)
				.andExpect(jsonPath("$.data[*].name", contains("rd=dvfsn:/d/dd1", "rd=dvfsn:/d/ct1")));
		// The ddName filter above matched DVFDD against dvfdd, so host names compare without
		// regard to case, and it left out af1 even though its host is dvfdd, because af1 is
		// adv_file media.
		call(get("/api/devices").param("ddssName", "dvfss"), null).andExpect(jsonPath("$.data[*].name", contains("rd=dvfsn:/d/ss1")));
		// Type Nas keeps only the device flagged ndmp, while type adv_file matches on media type.
		call(get("/api/devices").param("storageNode", "dvfsn").param("type", "Nas"), null)
				.andExpect(jsonPath("$.data[*].name", contains("rd=dvfsn:nas1")));
		call(get("/api/devices").param("storageNode", "dvfsn").param("type", "adv_file"), null)
				.andExpect(jsonPath("$.data[*].name", contains("rd=dvfsn:/d/af1")));
		// a device without rd= is on the backup server itself
		store("devices", "{\"name\":\"/dvlocal\",\"mediaType\":\"adv_file\"}");
		// Asking for localhost selects the server's own devices, so it keeps /dvlocal and leaves
		// out the adv_file device on dvfsn.
		call(get("/api/devices").param("storageNode", "localhost").param("type", "adv_file"), null)
				.andExpect(jsonPath("$.data[*].name", hasItem("/dvlocal")))
				.andExpect(jsonPath("$.data[*].name", not(hasItem("rd=dvfsn:/d/af1"))));
		// an error of the server reaches the console with its status
		call(get("/api/devices/{id}", "dvnone"), null).andExpect(status().isNotFound());
	}

	@Test
	void schemas() throws Exception {
		// Attribute descriptions as the server's schema collections hold them. restName is the
		// attribute's key in the resource, type picks the form field, and choices and defaults
		// fill the pulldown options; devices and jukeboxes share this list.
		String resInfos = "[{\"name\":\"comment\",\"restName\":\"comment\",\"attrClass\":\"General\",\"attrSubClass\":\"Info\",\"type\":\"string\",\"flags\":8},"
				+ "{\"name\":\"password\",\"restName\":\"password\",\"attrClass\":\"General\",\"attrSubClass\":\"Login\",\"type\":\"string\",\"flags\":136},"
				+ "{\"name\":\"status\",\"restName\":\"status\",\"attrClass\":\"General\",\"attrSubClass\":\"Info\",\"type\":\"choice\",\"flags\":8,\"choices\":[\"Enabled\",\"Disabled\"]},"
				+ "{\"name\":\"jukebox device\",\"restName\":\"jukeboxDevice\",\"attrClass\":\"General\",\"attrSubClass\":\"Info\",\"type\":\"choice\",\"flags\":8,\"choices\":[\"Unknown\"],\"defaults\":[\"Unknown\"]}]";
		store("schemas/devices", resInfos);
		store("schemas/jukeboxes", resInfos);
		// The storage node schema adds a number with rangemin and rangemax, and a Yes/No choice
		// that the form shows as a checkbox.
		store("schemas/storagenodes", "[{\"name\":\"max active devices\",\"restName\":\"maxActiveDevices\",\"attrClass\":\"General\",\"attrSubClass\":\"Info\",\"type\":\"number\",\"flags\":8,\"rangemin\":0,\"rangemax\":512},"
				+ "{\"name\":\"enabled\",\"restName\":\"enabled\",\"attrClass\":\"General\",\"attrSubClass\":\"Info\",\"type\":\"choice\",\"flags\":1032,\"choices\":[\"Yes\",\"No\"]}]");
		store("devices", "{\"name\":\"dvsch1\",\"comment\":\"old\",\"status\":\"Enabled\"}");
		store("jukeboxes", "{\"name\":\"dvschlib\",\"comment\":\"lib\"}");
		store("storagenodes", "{\"name\":\"dvschsn\",\"maxActiveDevices\":4,\"enabled\":true}");

		// Each attribute becomes a form field whose id is its restName and whose value comes from
		// the device; a choice becomes PULLDOWN, with its choices as options.
		call(get("/api/devices/{id}/schema", "dvsch1"), null).andExpect(status().isOk())
				.andExpect(jsonPath("$.data[?(@.id=='comment')].value", contains("old")))
				.andExpect(jsonPath("$.data[?(@.id=='status')].type", contains("PULLDOWN")))
				.andExpect(jsonPath("$.data[?(@.id=='jukeboxDevice')].options[*].description", contains("Unknown")))
				// no value: the password and its section are left out unless editing
				.andExpect(jsonPath("$.data[?(@.id=='password')]", hasSize(0)));
		// With editOperation set, the password field appears, typed PWD and named pwd as its
		// apiName.
		call(get("/api/devices/{id}/schema", "dvsch1").param("editOperation", "true"), null)
				.andExpect(jsonPath("$.data[?(@.id=='password')].apiName", contains("pwd")))
				.andExpect(jsonPath("$.data[?(@.id=='password')].type", contains("PWD")));
		// The edit posts the form fields back, and the server stores each value under its field
		// id, so the field named pwd lands as password.
		call(put("/api/devices/{id}", "dvsch1"), "[{\"id\":\"comment\",\"apiName\":\"comment\",\"type\":\"STRING\",\"value\":\"new\"},"
				+ "{\"id\":\"password\",\"apiName\":\"pwd\",\"type\":\"PWD\",\"value\":\"s3cret\"}]").andExpect(status().isOk());
		String device = server("devices/dvsch1");
		assertTrue(device.contains("\"comment\":\"new\"") && device.contains("\"password\":\"s3cret\""), device);

		// Numbers come back as strings, rangemax becomes validationProps.max, and the Yes/No
		// choice becomes a CHECKBOX.
		call(get("/api/storagenodes/{id}/schema", "dvschsn"), null)
				.andExpect(jsonPath("$.data[?(@.id=='maxActiveDevices')].value", contains("4")))
				.andExpect(jsonPath("$.data[?(@.id=='maxActiveDevices')].validationProps.max", contains("512")))
				.andExpect(jsonPath("$.data[?(@.id=='enabled')].type", contains("CHECKBOX")));
		// On save the values follow their field types: the string 8 is stored as the number 8 and
		// the checkbox value false as the boolean false.
		call(put("/api/storagenodes/{id}", "dvschsn"), "[{\"id\":\"maxActiveDevices\",\"apiName\":\"maxActiveDevices\",\"type\":\"INTEGER\",\"value\":\"8\"},"
				+ "{\"id\":\"enabled\",\"apiName\":\"enabled\",\"type\":\"CHECKBOX\",\"value\":\"false\"}]").andExpect(status().isOk());
		String node = server("storagenodes/dvschsn");
		assertTrue(node.contains("\"maxActiveDevices\":8") && node.contains("\"enabled\":false"), node);

		// Libraries use the jukebox schema and are stored under jukeboxes, which is why the edit
		// is checked there.
		call(get("/api/libraries/{id}/schema", "dvschlib"), null).andExpect(jsonPath("$.data[?(@.id=='comment')].value", contains("lib")));
		call(put("/api/libraries/{id}", "dvschlib"), "[{\"id\":\"comment\",\"apiName\":\"comment\",\"type\":\"STRING\",\"value\":\"lib2\"}]")
				.andExpect(status().isOk());
		assertTrue(server("jukeboxes/dvschlib").contains("\"comment\":\"lib2\""));
	}

	@Test
	void storageNodes() throws Exception {
		// Both nodes list dvsn-dev, but only dvsn-a has numberOfLibraries, and isTapeDevice keeps
		// dvsn-a while dropping dvsn-b.
		store("storagenodes", "[{\"name\":\"dvsn-a\",\"configuredDevices\":[\"dvsn-dev\"],\"numberOfLibraries\":1},"
				+ "{\"name\":\"dvsn-b\",\"configuredDevices\":[\"dvsn-dev\"]}]");
		call(get("/api/storagenodes").param("deviceName", "dvsn-dev"), null).andExpect(jsonPath("$.data[*].name", contains("dvsn-a", "dvsn-b")));
		call(get("/api/storagenodes").param("deviceName", "dvsn-dev").param("isTapeDevice", "true"), null)
				.andExpect(jsonPath("$.data[*].name", contains("dvsn-a")));
		// Create and delete go through the app, and the server is checked after each.
		call(post("/api/storagenodes"), "{\"name\":\"dvsn-c\",\"comment\":\"added\"}").andExpect(status().isCreated());
		assertTrue(server("storagenodes/dvsn-c").contains("\"comment\":\"added\""));
		call(delete("/api/storagenodes/{id}", "dvsn-c"), null).andExpect(status().isNoContent());
		assertTrue(server("storagenodes/dvsn-c").contains("not found"));

		// Two folders on dvsn-a, one under /data and one under /other, so browsing /data must
		// leave /other/x out.
		store("storagenodes/dvsn-a/folders", "[{\"id\":\"/data/aftd1\",\"name\":\"aftd1\",\"parent\":\"/data\",\"type\":\"device\",\"inUse\":true},"
				+ "{\"id\":\"/other/x\",\"name\":\"x\",\"parent\":\"/other\",\"type\":\"folder\"}]");
		// The new folder is added under /data, so the browse counts two entries: aftd1, whose
		// inUse flag shows as status InUse, and /data/new1, named by its full path. Deleting new1
		// brings the count back to one.
		call(post("/api/storagenodes/{id}/createFolder", "dvsn-a"), "{\"path\":\"/data\",\"name\":\"new1\"}").andExpect(status().isOk());
		call(post("/api/storagenodes/{id}/browse", "dvsn-a"), "{\"path\":\"/data\"}")
				.andExpect(jsonPath("$.data.totalObjects").value(2))
				.andExpect(jsonPath("$.data.fileList[0].attrs.status").value("InUse"))
				.andExpect(jsonPath("$.data.fileList[1].name").value("/data/new1"));
		call(post("/api/storagenodes/{id}/deleteFolder", "dvsn-a"), "{\"path\":\"/data\",\"name\":\"new1\"}").andExpect(status().isOk());
		call(post("/api/storagenodes/{id}/browse", "dvsn-a"), "{\"path\":\"/data\"}").andExpect(jsonPath("$.data.totalObjects").value(1));
	}

	@Test
	void labelsPoolsStagesVolumes() throws Exception {
		// Labels and stages go through the same create, edit, get, list and delete cycle; the
		// final get proves the delete with a 404.
		for (String kind : new String[] { "labels", "stages" }) {
			call(post("/api/" + kind), "{\"name\":\"dv-" + kind + "\",\"comment\":\"one\"}").andExpect(status().isCreated());
			call(put("/api/" + kind + "/{id}", "dv-" + kind), "{\"comment\":\"two\"}").andExpect(status().isOk());
			call(get("/api/" + kind + "/{id}", "dv-" + kind), null).andExpect(jsonPath("$.data.comment").value("two"));
			call(get("/api/" + kind), null).andExpect(jsonPath("$.data[*].name", hasItem("dv-" + kind)));
			call(delete("/api/" + kind + "/{id}", "dv-" + kind), null).andExpect(status().isNoContent());
			call(get("/api/" + kind + "/{id}", "dv-" + kind), null).andExpect(status().isNotFound());
		}

		// The label template's next value is what the pool list reports as nextLabel when
		// fetchNextLabel is set; a single get of the pool leaves nextLabel out.
		store("labels", "{\"name\":\"dvlt\",\"next\":\"dvlt.007\"}");
		// The server stores the pool's mediaType as mediaTypeRequired.
		call(post("/api/pools"), "{\"name\":\"dvpool\",\"mediaType\":\"dvmedia\",\"poolType\":\"Backup\",\"labelTemplate\":\"dvlt\",\"devices\":[\"dvpd1\"]}")
				.andExpect(status().isCreated());
		assertTrue(server("pools/dvpool").contains("\"mediaTypeRequired\":\"dvmedia\""));
		call(put("/api/pools/{id}", "dvpool"), "{\"name\":\"dvpool\",\"mediaType\":\"dvmedia\",\"comment\":\"c\",\"enabled\":true}").andExpect(status().isOk());
		call(get("/api/pools/{id}", "dvpool"), null).andExpect(jsonPath("$.data.comment").value("c")).andExpect(jsonPath("$.data.nextLabel").doesNotExist());
		call(get("/api/pools").param("mediaType", "dvmedia").param("fetchNextLabel", "true"), null)
				.andExpect(jsonPath("$.data[*].name", contains("dvpool"))).andExpect(jsonPath("$.data[0].nextLabel").value("dvlt.007"));
		call(delete("/api/pools/{id}", "dvpool"), null).andExpect(status().isNoContent());
		// After the delete, the mediaType filter finds no pool.
		call(get("/api/pools").param("mediaType", "dvmedia"), null).andExpect(jsonPath("$.data", hasSize(0)));

		// The app turns each volume's flags into fields: ReadOnly gives mode read only, Full gives
		// full, recyclable gives mode recyclable, and ScanNeeded gives scanNeeded. A volume is
		// addressed by name for get and operations but by id for delete.
		store("volumes", "[{\"id\":\"dv101\",\"name\":\"dvv1\",\"flags\":[\"ReadOnly\",\"Full\"]},{\"id\":\"dv102\",\"name\":\"dvv2\",\"flags\":[\"recyclable\",\"ScanNeeded\"]}]");
		call(get("/api/volumes/{id}", "dvv1"), null).andExpect(jsonPath("$.data.mode").value("read only")).andExpect(jsonPath("$.data.full").value(true));
		// The setLocation operation posts a job carrying the location and returns the volume list.
		call(post("/api/volumes/{id}/operation", "dvv1"), "{\"operation\":\"setLocation\",\"location\":\"vault\"}")
				.andExpect(jsonPath("$.data[?(@.name=='dvv2')].mode", contains("recyclable")))
				.andExpect(jsonPath("$.data[?(@.name=='dvv2')].scanNeeded", contains(true)));
		assertTrue(server("jobs?q=name:setLocation").contains("\"location\":\"vault\""));
		// Purging the file index posts a purgefileindex job that names the volume's path.
		call(post("/api/volumes/{id}/fileIndexPurge", "dvv2"), null).andExpect(status().isOk());
		assertTrue(server("jobs?q=name:purgefileindex").contains("/volumes/dvv2"));
		call(delete("/api/volumes/{id}", "dv101"), null).andExpect(status().isNoContent());
		call(get("/api/volumes"), null).andExpect(jsonPath("$.data[*].name", not(hasItem("dvv1"))));
	}

	@Test
	void dataDomainSystems() throws Exception {
		// The datadomains endpoints map to the server's datadomainsystems collections, as inspect
		// shows by returning the model stored in systeminfo there.
		call(post("/api/datadomains"), "{\"name\":\"dvdd\",\"userName\":\"boost\"}").andExpect(status().isCreated());
		call(put("/api/datadomains/{id}", "dvdd"), "{\"comment\":\"dd\"}").andExpect(status().isOk());
		call(get("/api/datadomains/{id}", "dvdd"), null).andExpect(jsonPath("$.data.comment").value("dd"));
		call(get("/api/datadomains"), null).andExpect(jsonPath("$.data[*].name", hasItem("dvdd")));
		store("datadomainsystems/dvdd/systeminfo", "{\"name\":\"dvdd\",\"model\":\"DD9900\"}");
		call(post("/api/datadomaininspect"), "{\"name\":\"dvdd\"}").andExpect(jsonPath("$.data.model").value("DD9900"));

		// Storage units are listed by userName: dvsu1, created through the app with user boost,
		// matches, and dvsu2, stored with another user, does not.
		call(post("/api/datadomains/{id}/storageunits", "dvdd"), "{\"name\":\"dvsu1\",\"userName\":\"boost\"}").andExpect(status().isCreated());
		store("datadomainsystems/dvdd/storageunits", "{\"name\":\"dvsu2\",\"userName\":\"other\"}");
		call(post("/api/datadomains/{id}/op/storageunits", "dvdd"), "{\"userName\":\"boost\"}").andExpect(jsonPath("$.data", contains("dvsu1")));
		call(get("/api/datadomains/{id}/storageunits/{su}/op/readunit", "dvdd", "dvsu1"), null).andExpect(jsonPath("$.data.userName").value("boost"));
		// A folder created under dvsu1 is listed by its path and is gone after deletefolder.
		call(post("/api/datadomains/{id}/storageunits/{su}/folders", "dvdd", "dvsu1"), "{\"name\":\"dvf1\",\"path\":\"/dvf1\"}").andExpect(status().isCreated());
		call(post("/api/datadomains/{id}/storageunits/{su}/op/listfolders", "dvdd", "dvsu1"), "{}").andExpect(jsonPath("$.data[*].path", contains("/dvf1")));
		call(post("/api/datadomains/{id}/storageunits/{su}/folders/{f}/op/deletefolder", "dvdd", "dvsu1", "dvf1"), "{}").andExpect(status().isOk());
		call(post("/api/datadomains/{id}/storageunits/{su}/op/listfolders", "dvdd", "dvsu1"), "{}").andExpect(jsonPath("$.data", hasSize(0)));
		// Posting an empty body to the storage unit's own path removes dvsu1, so the unfiltered
		// list then holds only dvsu2.
		call(post("/api/datadomains/{id}/storageunits/{su}", "dvdd", "dvsu1"), "{}").andExpect(status().isOk());
		call(post("/api/datadomains/{id}/op/storageunits", "dvdd"), "{}").andExpect(jsonPath("$.data", contains("dvsu2")));

		// Deleting the system answers 204, and a later get answers 404.
		call(delete("/api/datadomains/{id}", "dvdd"), null).andExpect(status().isNoContent());
		call(get("/api/datadomains/{id}", "dvdd"), null).andExpect(status().isNotFound());
	}

	@Test
	void ddSmartScaleSystems() throws Exception {
		call(post("/api/ddsmartscale"), "{\"name\":\"dvss\",\"userName\":\"admin\"}").andExpect(status().isCreated());
		call(put("/api/ddsmartscale/{id}", "dvss"), "{\"comment\":\"ss\"}").andExpect(status().isOk());
		call(get("/api/ddsmartscale/{id}", "dvss"), null).andExpect(jsonPath("$.data.comment").value("ss"));
		call(get("/api/ddsmartscale"), null).andExpect(jsonPath("$.data[*].name", hasItem("dvss")));
		// Each row gives the server collection, the app endpoint and the seeded name. Each
		// endpoint takes the system name in the body and returns the seeded entry, mobileusers as
		// a bare list and the others as objects with a name.
		String[][] lists = { { "mobilestorageunits", "msu", "dvmsu1" }, { "pools", "pools", "dvssp" }, { "networkgroups", "groups", "dvssg" },
				{ "accessips", "accessips", "10.0.0.1" }, { "mobileusers", "mobileusers", "dvmbu" } };
		for (String[] list : lists) {
			store("ddsmartscalesystems/dvss/" + list[0], "{\"name\":\"" + list[2] + "\"}");
			call(post("/api/ddsmartscale/" + list[1]), "{\"name\":\"dvss\"}")
					.andExpect(jsonPath(list[1].equals("mobileusers") ? "$.data" : "$.data[*].name", contains(list[2])));
		}
		// The certificate endpoint lists the subjects stored for the system.
		store("ddsmartscalesystems/dvss/certificates", "{\"subject\":\"CN=dvss\"}");
		call(post("/api/ddsmartscale/certificate"), "{\"name\":\"dvss\"}").andExpect(jsonPath("$.data[*].subject", contains("CN=dvss")));
		// dvss has two mobile storage units holding dvmf1, dvmf2 and dvmf3 between them, and dvss2
		// has one unit holding dvmf4. listfolders gathers the folders of every unit of the named
		// system and of no other system.
		store("ddsmartscalesystems/dvss/mobilestorageunits", "{\"name\":\"dvmsu2\"}");
		store("ddsmartscalesystems/dvss/mobilestorageunits/dvmsu1/folders", "[{\"name\":\"dvmf1\"},{\"name\":\"dvmf2\"}]");
		store("ddsmartscalesystems/dvss/mobilestorageunits/dvmsu2/folders", "{\"name\":\"dvmf3\"}");
		store("ddsmartscalesystems/dvss2/mobilestorageunits", "{\"name\":\"dvmsu3\"}");
		store("ddsmartscalesystems/dvss2/mobilestorageunits/dvmsu3/folders", "{\"name\":\"dvmf4\"}");
		call(post("/api/ddsmartscale/{id}/op/listfolders", "dvss"), "{\"name\":\"dvss\"}").andExpect(jsonPath("$.data[*].name", contains("dvmf1", "dvmf2", "dvmf3")));
		call(post("/api/ddsmartscale/{id}/op/listfolders", "dvss2"), "{\"name\":\"dvss2\"}").andExpect(jsonPath("$.data[*].name", contains("dvmf4")));
		// A mobile storage unit is read by name from the top-level mobilestorageunits collection.
		store("mobilestorageunits", "{\"name\":\"dvmsu1\",\"status\":\"online\"}");
		call(post("/api/mobilestorageunits/{id}/op/readunit", "dvmsu1"), null).andExpect(jsonPath("$.data.status").value("online"));
		call(delete("/api/ddsmartscale/{id}", "dvss"), null).andExpect(status().isNoContent());
		call(get("/api/ddsmartscale/{id}", "dvss"), null).andExpect(status().isNotFound());
	}

	@Test
	void ddDeviceReplication() throws Exception {
		// Replication responses carry no data wrapper, so the JSON paths start at the root.
		call(post("/api/dddevicereplication"), "{\"name\":\"dvrep\",\"sourceDevice\":\"dvsrc\",\"targetDevice\":\"dvdst\"}").andExpect(status().isCreated());
		call(get("/api/dddevicereplication"), null).andExpect(jsonPath("$[*].name", hasItem("dvrep")));
		call(get("/api/dddevicereplication/{id}", "dvrep"), null).andExpect(jsonPath("$.targetDevice").value("dvdst"));
		call(delete("/api/dddevicereplication/{id}", "dvrep"), null).andExpect(status().isNoContent());
		call(get("/api/dddevicereplication/{id}", "dvrep"), null).andExpect(status().isNotFound());
	}

	@Test
	void libraries() throws Exception {
		// dvlib holds drive dvdrive1, whose device names dvlib as parentJukebox; both unconfigured
		// libraries sit on node dvscan.
		store("jukeboxes", "[{\"name\":\"dvlib\",\"model\":\"dvmodel\",\"enabled\":true,\"devices\":[\"dvdrive1\"]},{\"name\":\"dvlib2\"},{\"name\":\"dvlib3\"}]");
		store("devices", "{\"name\":\"dvdrive1\",\"parentJukebox\":\"dvlib\"}");
		store("unconfiguredlibraries", "[{\"name\":\"dvul\",\"storageNode\":\"dvscan\",\"model\":\"dvum\",\"drives\":[\"d1\"]},{\"name\":\"dvul2\",\"storageNode\":\"dvscan\"}]");
		call(get("/api/libraries"), null).andExpect(jsonPath("$.data[*].name", hasItem("dvlib")));
		// A configured library lists its devices as drives, while type unconfigured reads from the
		// unconfigured collection instead.
		call(get("/api/library/{id}", "dvlib"), null).andExpect(jsonPath("$.data.model").value("dvmodel")).andExpect(jsonPath("$.data.drives", contains("dvdrive1")));
		call(get("/api/library/{id}", "dvul").param("type", "unconfigured"), null).andExpect(jsonPath("$.data.model").value("dvum"));
		// scandevices lists the unconfigured libraries of the node.
		call(get("/api/storagenodes/{id}/op/scandevices", "dvscan"), null).andExpect(jsonPath("$.data[*].name", contains("dvul", "dvul2")));

		// Configure, reconfigure and enable-disable each post a job holding the request's lists or
		// status, and the configure calls answer with the text Accepted.
		call(post("/api/storagenodes/{id}/op/configuredevices", "dvscan"), "{\"libraries\":[\"dvul\"]}")
				.andExpect(status().isCreated()).andExpect(content().string("Accepted"));
		call(post("/api/unconfiguredlibraries/{id}/op/configuredevices", "dvul"), "{\"drives\":[\"d1\"]}").andExpect(content().string("Accepted"));
		call(post("/api/jukeboxes/{id}/op/reconfiguredevices", "dvlib"), "{\"drives\":[\"d2\"]}").andExpect(content().string("Accepted"));
		call(put("/api/enableDisable/jukeboxes/{id}", "dvlib"), "{\"devices\":[\"dvdrive1\"],\"status\":\"Service\"}").andExpect(status().isOk());
		String jobs = server("jobs");
		assertTrue(jobs.contains("\"libraries\":[\"dvul\"]") && jobs.contains("\"drives\":[\"d2\"]") && jobs.contains("\"status\":\"Service\""), jobs);

		// The label call wraps the job's URL in Accepted[...]. The job id is the text after the
		// last slash minus the closing bracket, so a body ending in /jobs/7] gives 7.
		String label = call(post("/api/jukeboxes/{id}/op/label", "dvlib"), "{\"pool\":\"Default\",\"slots\":[\"1-3\"]}")
				.andExpect(status().isAccepted()).andExpect(content().string(containsString("Accepted[http://")))
				.andReturn().getResponse().getContentAsString();
		String job = label.substring(label.lastIndexOf('/') + 1, label.length() - 1);
		// Reading the label job by that id shows it queued; answering it posts a respond job whose
		// path names the same job, and the response's Location points under /jobs/.
		call(get("/api/jukeboxes/{id}/op/label/{count}", "dvlib", job), null).andExpect(jsonPath("$.name").value("label"))
				.andExpect(jsonPath("$.state").value("Queued"));
		call(post("/api/jukeboxes/{id}/op/label/{count}", "dvlib", job), "{\"response\":\"yes\"}").andExpect(status().isAccepted())
				.andExpect(header().string("Location", containsString("/jobs/")));
		assertTrue(server("jobs?q=name:respond").contains("/jobs/" + job + "\""));

		// Deleting library dvlib also removes its drive device dvdrive1 from the server, and
		// deleting dvul2 leaves only dvul in the scan.
		call(delete("/api/jukeboxes/{id}", "dvlib2"), null).andExpect(status().isNoContent());
		call(delete("/api/unconfiguredlibraries/{id}", "dvul2"), null).andExpect(status().isNoContent());
		call(delete("/api/libraries/{id}", "dvlib"), null).andExpect(status().isNoContent());
		assertTrue(server("devices/dvdrive1").contains("not found"));
		call(get("/api/libraries"), null).andExpect(jsonPath("$.data[*].name", hasItem("dvlib3")))
				.andExpect(jsonPath("$.data[*].name", not(hasItem("dvlib")))).andExpect(jsonPath("$.data[*].name", not(hasItem("dvlib2"))));
		call(get("/api/storagenodes/{id}/op/scandevices", "dvscan"), null).andExpect(jsonPath("$.data[*].name", contains("dvul")));
	}
}
