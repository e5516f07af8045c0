/*
 * Drives the /api/azsubscriptions endpoints through MockMvc with a signed-in session. Before each
 * check it seeds the server's global REST resources with StandIn.call, and where a change should
 * reach the server it reads it back the same way. signInFirst runs before each test, and every
 * request goes through call, which attaches the cookies and, when there is a body, the JSON
 * content type. The tests cover list and get, create-edit-delete, the resource tree and its
 * refresh job, and the nested resource listings. They also cover property lookup by object path
 * and the backups list, which the app turns into one row per instance and filters by date and
 * volume.
 */
package com.selnenia.emc.nw.controller;

import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.containsString;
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

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

class AzSubscriptionControllerTest extends AppTest {

	/**
	 * Base path of the server's global REST collections, where StandIn.call seeds data and checks
	 * results; the app's own endpoints are under /api instead.
	 */
	static final String GLOBAL = "/nwrestapi/v3/global/";
	/**
	 * The JSON tree is escaped twice: the Java literal yields a backslash-quote for each quote.
	 * When a test splices it into the data field of another JSON literal, data becomes a string
	 * that itself holds JSON: one resource group rg1 with one virtual machine vm1, under the name
	 * az-tree.
	 */
	static final String TREE = "{\\\"name\\\":\\\"az-tree\\\",\\\"resourceGroups\\\":[{\\\"name\\\":\\\"rg1\\\",\\\"location\\\":\\\"westus\\\","
			+ "\\\"virtualMachines\\\":[{\\\"name\\\":\\\"vm1\\\",\\\"hardwareProfile\\\":{\\\"vmSize\\\":\\\"B2s\\\"}}]}]}";

	/**
	 * Session cookies, set again by signInFirst before each test, so no test runs on the cookies
	 * of an earlier one.
	 */
	Cookie[] cookies;

	@BeforeEach
	void signInFirst() throws Exception {
		cookies = signIn();
	}

	/**
	 * Sends the request with the session cookies. A null json sends no body and no content type;
	 * otherwise the body goes as application/json. It returns the ResultActions so each test can
	 * chain its own status and JSON path checks.
	 */
	private ResultActions call(MockHttpServletRequestBuilder request, String json) throws Exception {
		request.cookie(cookies);
		return mvc.perform(json == null ? request : request.contentType(MediaType.APPLICATION_JSON).content(json));
	}

	@Test
	void listsAndGetsSubscriptions() throws Exception {
		// Seeds the subscription on the server so the list and single-get endpoints have something
		// to return; the app wraps each payload in a data field.
		StandIn.call("POST", GLOBAL + "azsubscriptions", "{\"name\":\"az-list\",\"subscriptionId\":\"s-1\",\"tenantId\":\"t-1\"}");
		call(get("/api/azsubscriptions"), null).andExpect(status().isOk())
				.andExpect(jsonPath("$.data[?(@.name=='az-list')].subscriptionId").value("s-1"));
		call(get("/api/azsubscriptions/az-list"), null).andExpect(status().isOk())
				.andExpect(jsonPath("$.data.tenantId").value("t-1"));
	}

	@Test
	void createsEditsAndDeletesASubscription() throws Exception {
		// The create goes through the app. The stored copy read back below must hold both the
		// clientId from the create and the comment from the edit, so the edit adds to the stored
		// resource rather than replacing it.
		call(post("/api/azsubscriptions"), "{\"name\":\"az-new\",\"clientId\":\"c-1\"}").andExpect(status().isCreated());
		call(put("/api/azsubscriptions/az-new"), "{\"comment\":\"edited\"}").andExpect(status().isOk());
		String stored = StandIn.call("GET", GLOBAL + "azsubscriptions/az-new", null);
		assertTrue(stored.contains("\"clientId\":\"c-1\"") && stored.contains("\"comment\":\"edited\""), stored);
		// The first delete answers 204 and removes the resource from the server; the second finds
		// nothing, and the server's not-found reaches the caller as 404.
		call(delete("/api/azsubscriptions/az-new"), null).andExpect(status().isNoContent());
		assertTrue(StandIn.call("GET", GLOBAL + "azsubscriptions/az-new", null).contains("not found"));
		call(delete("/api/azsubscriptions/az-new"), null).andExpect(status().isNotFound());
	}

	@Test
	void readsAndRefreshesTheSubscriptionTree() throws Exception {
		// Stores an environment under the subscription's name, with the escaped tree as its data;
		// as the az-none error below shows, the tree endpoint reads from azenvironments.
		StandIn.call("POST", GLOBAL + "azenvironments", "{\"name\":\"az-tree\",\"data\":\"" + TREE + "\"}");
		// Tree nodes are named by the full path from the subscription down, so vm1 under rg1 under
		// az-tree is named az-tree/rg1/vm1, while a label holds only the last step, as rg1.
		call(get("/api/azsubscriptions/az-tree/subscriptiontree"), null).andExpect(status().isOk())
				.andExpect(jsonPath("$.data.children[0].children[0].name").value("az-tree/rg1/vm1"));
		call(get("/api/azsubscriptions/az-tree/refreshTree"), null).andExpect(status().isOk())
				.andExpect(jsonPath("$.data.children[0].label").value("rg1"));
		// The refresh also posts a refresh job on the server whose payload names the subscription
		// path; the test finds it by querying jobs by name.
		assertTrue(StandIn.call("GET", GLOBAL + "jobs?q=name:refresh", null).contains("azsubscriptions/az-tree\""));
		// A subscription with no stored environment gives 500, and errorMessage names the missing
		// azenvironments path.
		call(get("/api/azsubscriptions/az-none/subscriptiontree"), null).andExpect(status().isInternalServerError())
				.andExpect(jsonPath("$.errorMessage", containsString("azenvironments/az-none")));
	}

	@Test
	void listsResourceGroupsResourcesSubResourcesAndBlobs() throws Exception {
		// Each level is stored in its own azresources collection below its parent's path, and each
		// app endpoint returns only the level at its own path.
		String base = GLOBAL + "azsubscriptions/az-res/resourceGroups/";
		StandIn.call("POST", base + "azresources", "{\"resourceName\":\"rg1\",\"resourceType\":\"resourceGroups\"}");
		StandIn.call("POST", base + "rg1/storageAccounts/azresources", "{\"resourceName\":\"sa1\",\"resourceGroup\":\"rg1\"}");
		StandIn.call("POST", base + "rg1/storageAccounts/sa1/containers/azresources", "{\"resourceName\":\"c1\"}");
		StandIn.call("POST", base + "rg1/storageAccounts/sa1/containers/c1/blobs/azresources", "{\"resourceName\":\"disk.vhd\"}");
		String api = "/api/azsubscriptions/az-res/resourceGroups";
		call(get(api), null).andExpect(jsonPath("$.data[0].resourceName").value("rg1"));
		call(get(api + "/rg1/storageAccounts"), null).andExpect(jsonPath("$.data[0].resourceName").value("sa1"));
		call(get(api + "/rg1/storageAccounts/sa1/containers"), null).andExpect(jsonPath("$.data[0].resourceName").value("c1"));
		call(get(api + "/rg1/storageAccounts/sa1/containers/c1/blobs"), null).andExpect(jsonPath("$.data[0].resourceName").value("disk.vhd"));
	}

	@Test
	void givesThePropertiesOfTheObjectAtAPath() throws Exception {
		StandIn.call("POST", GLOBAL + "azenvironments", "{\"name\":\"az-tree\",\"data\":\"" + TREE + "\"}");
		// The object path selects a node in the tree, and its properties come back flattened with
		// nested keys joined by dots, so hardwareProfile.vmSize holds B2s.
		call(post("/api/azsubscriptions/az-tree/hierarchy"), "{\"azureObjPath\":\"az-tree/rg1/vm1\"}")
				.andExpect(status().isOk()).andExpect(jsonPath("$.data['hardwareProfile.vmSize']").value("B2s"));
		// An empty body selects the root, whose name is az-tree.
		call(post("/api/azsubscriptions/az-tree/hierarchy"), "{}").andExpect(jsonPath("$.data.name").value("az-tree"));
	}

	@Test
	void listsTheSubscriptionsBackupsOneRowPerInstance() throws Exception {
		String backups = GLOBAL + "azsubscriptions/az-bk/backups";
		StandIn.call("POST", backups, "{\"id\":\"b1\",\"name\":\"vm1\",\"instances\":[{\"id\":\"1\",\"status\":\"Recoverable\"},{\"id\":\"2\",\"clone\":true}]}");
		StandIn.call("POST", backups, "{\"id\":\"b2\",\"name\":\"vm2\",\"instances\":[]}");
		// b1 has two instances and b2 has none, and the app emits one row per instance, so b2 adds
		// nothing and the count is 2. Each row's localId joins backup id and instance id, as b1-1,
		// status comes back upper-cased, and the clone flag is carried over.
		call(post("/api/azsubscriptions/az-bk/backups"), "{\"selectedVolumes\":[\"v1\"],\"fromDate\":\"2024-01-01T00:00:00Z\"}")
				.andExpect(status().isOk()).andExpect(jsonPath("$.data.length()").value(2))
				.andExpect(jsonPath("$.data[0].localId").value("b1-1")).andExpect(jsonPath("$.data[1].clone").value(true)).andExpect(jsonPath("$.data[0].status").value("RECOVERABLE"));

		String dated = GLOBAL + "azsubscriptions/az-bkd/backups";
		StandIn.call("POST", dated, "{\"id\":\"bk1\",\"saveTime\":\"2024-03-10T00:00:00+00:00\",\"instances\":[{\"id\":\"i1\",\"volumeIds\":[\"v1\"]},{\"id\":\"i2\",\"volumeIds\":[\"v2\"]}]}");
		StandIn.call("POST", dated, "{\"id\":\"bk2\",\"saveTime\":\"2024-01-05T00:00:00+00:00\",\"instances\":[{\"id\":\"i3\",\"volumeIds\":[\"v1\"]}]}");
		// bk1 has instances on v1 and v2 and bk2 one on v1, so an empty filter yields three rows.
		// The date window holds bk1's save time but not bk2's, so it keeps both bk1 rows.
		// Selecting v2 keeps only the instance whose volumeIds include v2.
		call(post("/api/azsubscriptions/az-bkd/backups"), "{}").andExpect(jsonPath("$.data.length()").value(3));
		call(post("/api/azsubscriptions/az-bkd/backups"), "{\"fromDate\":\"2024-03-01T00:00:00+00:00\",\"toDate\":\"2024-03-31T00:00:00+00:00\"}")
				.andExpect(jsonPath("$.data[*].localId", contains("bk1-i1", "bk1-i2")));
		call(post("/api/azsubscriptions/az-bkd/backups"), "{\"selectedVolumes\":[\"v2\"]}").andExpect(jsonPath("$.data[*].localId", contains("bk1-i2")));
	}
}
