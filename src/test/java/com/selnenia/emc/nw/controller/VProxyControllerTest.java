/*
 * Exercises the /api/vproxies endpoints through MockMvc, with records seeded into StandIn and read
 * back from it at the nwrestapi vproxies path. Each test seeds data with store or storeVm, gets
 * session cookies from signIn, and sends its request through call. It then checks the JSON answer,
 * or re-reads what StandIn holds to confirm the write reached it. Hostnames differ between tests,
 * and the list test picks its entry out by hostname rather than assuming it is alone.
 */
package com.selnenia.emc.nw.controller;

import static org.hamcrest.Matchers.containsInAnyOrder;
import static org.hamcrest.Matchers.hasItem;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.selnenia.emc.nw.AppTest;
import com.selnenia.emc.nw.StandIn;

import jakarta.servlet.http.Cookie;

import org.junit.jupiter.api.Test;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

class VProxyControllerTest extends AppTest {

	/**
	 * Collection path in StandIn; job paths and the locations in answers are compared against it.
	 */
	private static final String VPROXIES = "/nwrestapi/v3/global/vproxies";
	/**
	 * VM annotation the filter test treats as marking an appliance; a VM annotated "another VM"
	 * does not count.
	 */
	private static final String APPLIANCE = "This is Backup and Recovery vProxy Appliance";

	/** Stores a vProxy in the stand-in, as the server holds it; returns its resource id. */
	private static String store(String hostname, String vCenter) {
		// The greedy ".*" before "id" keeps the last "id" value in the answer; with no "id" at
		// all, replaceAll leaves the whole answer unchanged. Datastores are always ds1 and ds2,
		// which the controller answers as "ds1, ds2".
		return StandIn.call("POST", VPROXIES, "{\"hostname\":\"" + hostname + "\",\"vCenterHostname\":\"" + vCenter
				+ "\",\"datastores\":[\"ds1\",\"ds2\"]}").replaceAll(".*\"id\":\"([^\"]+)\".*", "$1");
	}

	private static void storeVm(String esx, String hostname, String ip, String annotation) {
		StandIn.call("POST", "/nwrestapi/v3/global/vmware/vcenters/" + esx + "/vms", "{\"hostname\":\"" + hostname
				+ "\",\"ipAddress\":\"10.0.0.1\",\"ipAddresses\":[\"10.0.0.1\",\"" + ip + "\"],\"annotation\":\"" + annotation + "\"}");
	}

	/**
	 * A null json is sent as an empty body; every request carries the JSON content type, GET and
	 * DELETE included.
	 */
	private ResultActions call(MockHttpServletRequestBuilder request, String json, Cookie... cookies) throws Exception {
		return mvc.perform(request.cookie(cookies).contentType(MediaType.APPLICATION_JSON).content(json == null ? "" : json));
	}

	@Test
	void listsTheStoredVproxies() throws Exception {
		store("vpx-list", "vpx-vc0");
		// The stored datastore array comes back joined into one comma-and-space string.
		call(get("/api/vproxies"), null, signIn()).andExpect(status().isOk())
				.andExpect(jsonPath("$.data[?(@.hostname == 'vpx-list')].datastores").value("ds1, ds2"));
	}

	@Test
	void filterKeepsTheVcentersProxiesThatRunAsApplianceVmsOnTheEsxHost() throws Exception {
		store("vpx-by-name", "vpx-vc");
		store("10.0.9.2", "vpx-vc");
		store("vpx-other-vc", "vpx-vc2");
		store("vpx-no-appliance", "vpx-vc");
		storeVm("vpx-esx", "VPX-BY-NAME", "10.0.9.1", APPLIANCE);
		storeVm("vpx-esx", "vm2", "10.0.9.2", APPLIANCE);
		storeVm("vpx-esx", "vpx-other-vc", "10.0.9.3", APPLIANCE);
		storeVm("vpx-esx", "vpx-no-appliance", "10.0.9.4", "another VM");
		Cookie[] cookies = signIn();
		call(get("/api/vproxies?vcenterHostname=vpx-vc&esxHostname=vpx-esx"), null, cookies).andExpect(status().isOk())
				.andExpect(jsonPath("$.data[*].hostname").value(containsInAnyOrder("vpx-by-name", "10.0.9.2")));
		// one name alone filters nothing
		call(get("/api/vproxies?vcenterHostname=vpx-vc"), null, cookies)
				.andExpect(jsonPath("$.data[*].hostname").value(hasItem("vpx-no-appliance")));
	}

	@Test
	void getsAVproxyById() throws Exception {
		String id = store("vpx-get", "vpx-vc0");
		Cookie[] cookies = signIn();
		// The id returned by store serves as the path variable and comes back as resourceId.
		call(get("/api/vproxies/" + id), null, cookies).andExpect(status().isOk())
				.andExpect(jsonPath("$.data.hostname").value("vpx-get"))
				.andExpect(jsonPath("$.data.resourceId").value(id))
				.andExpect(jsonPath("$.data.datastores").value("ds1, ds2"));
		call(get("/api/vproxies/vpx-none"), null, cookies).andExpect(status().isNotFound());
	}

	@Test
	void updatesAVproxyByName() throws Exception {
		store("vpx-put", "vpx-vc0");
		// Datastores go in as one "ds3, ds4" string and StandIn must hold them as a two-element
		// array, the reverse of the list conversion.
		call(put("/api/vproxies/vpx-put"), "{\"hostname\":\"vpx-put\",\"datastores\":\"ds3, ds4\",\"maxNbdSessions\":4}", signIn())
				.andExpect(status().isOk());
		String held = StandIn.call("GET", VPROXIES + "/vpx-put", null);
		assertTrue(held.contains("\"datastores\":[\"ds3\",\"ds4\"]") && held.contains("\"maxNbdSessions\":4"), held);
	}

	@Test
	void deletesAVproxyById() throws Exception {
		String id = store("vpx-delete", "vpx-vc0");
		// Expects 204 No Content, then a StandIn lookup of the same id answers "not found".
		call(delete("/api/vproxies/" + id), null, signIn()).andExpect(status().isNoContent());
		assertTrue(StandIn.call("GET", VPROXIES + "/" + id, null).contains("not found"));
	}

	@Test
	void addsVproxiesAndAnswersTheServersLocations() throws Exception {
		// The first entry uses vcenterHostname and vproxyPort, which StandIn must hold as
		// vCenterHostname and vProxyPort; the second has only a hostname. Both must appear in the
		// answer.
		String answer = call(post("/api/vproxies/addProxies"), "[{\"hostname\":\"vpx-add\",\"vcenterHostname\":\"vpx-vc0\",\"vproxyPort\":9090},"
				+ "{\"hostname\":\"vpx-add2\"}]", signIn()).andExpect(status().isOk()).andExpect(jsonPath("$.data.length()").value(2))
				.andReturn().getResponse().getContentAsString();
		String held = StandIn.call("GET", VPROXIES + "/vpx-add", null);
		assertTrue(held.contains("\"vCenterHostname\":\"vpx-vc0\"") && held.contains("\"vProxyPort\":9090"), held);
		// The answer must hold the location VPROXIES/{id} of the stored record, with the id pulled
		// out as in store.
		assertTrue(answer.contains(VPROXIES + "/" + held.replaceAll(".*\"id\":\"([^\"]+)\".*", "$1")), answer);
	}

	@Test
	void redeploysVproxiesAndAnswersTheJobs() throws Exception {
		// The greedy regex keeps the last quoted string that begins with http.
		String location = call(post("/api/vproxies/redeployProxies"), "[{\"hostName\":\"vpx-redeploy\",\"debugLevel\":3}]", signIn())
				.andExpect(status().isOk()).andReturn().getResponse().getContentAsString().replaceAll(".*\"(http[^\"]+)\".*", "$1");
		// Cutting at "/nwrestapi" turns the absolute URL into a StandIn path; without that
		// segment, indexOf gives -1 and substring throws.
		String job = StandIn.call("GET", location.substring(location.indexOf("/nwrestapi")), null);
		assertTrue(job.contains("\"name\":\"redeploy\"") && job.contains("\"path\":\"" + VPROXIES + "/vpx-redeploy\"")
				&& job.contains("\"debugLevel\":3"), job);
	}

	@Test
	void aFailingEntryFailsAloneButIsSkippedInABatch() throws Exception {
		// A session cookie not obtained from signIn; the expectations below show every entry
		// failing with it.
		Cookie unknown = new Cookie("jSessionId", "vpx-unknown");
		call(post("/api/vproxies/addProxies"), "[{\"hostname\":\"vpx-fail\"}]", unknown)
				.andExpect(status().isInternalServerError()).andExpect(jsonPath("$.errorMessage").value("Unable to add the vProxy."));
		// Alone, a failing entry gives 500 and its message; in a batch of two, failures are
		// dropped and the answer is 200 with empty data.
		call(post("/api/vproxies/addProxies"), "[{\"hostname\":\"vpx-fail\"},{\"hostname\":\"vpx-fail2\"}]", unknown)
				.andExpect(status().isOk()).andExpect(jsonPath("$.data").isEmpty());
		// Redeploy follows the same rule, with its own message.
		call(post("/api/vproxies/redeployProxies"), "[{\"hostName\":\"vpx-fail\"}]", unknown)
				.andExpect(status().isInternalServerError()).andExpect(jsonPath("$.errorMessage").value("Unable to redeploy the vProxy."));
		call(post("/api/vproxies/redeployProxies"), "[{\"hostName\":\"vpx-fail\"},{\"hostName\":\"vpx-fail2\"}]", unknown)
				.andExpect(status().isOk()).andExpect(jsonPath("$.data").isEmpty());
	}
}
