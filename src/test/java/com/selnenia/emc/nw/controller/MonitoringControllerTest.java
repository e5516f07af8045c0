/*
 * Calls the app's cloudboostappliances, dashboard and monitoring endpoints with MockMvc after
 * seeding the server with StandIn.call, both its global resources and the monitoring collections
 * under /monitoring/api/v1/. Some tests sign in for each request; others sign in once and reuse
 * the cookies across a loop. The tests check what the app passes on, how it filters by range, run
 * state and status, and how items are reached by id or by name, including ids that need escaping
 * in the path.
 */
package com.selnenia.emc.nw.controller;

import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.not;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.selnenia.emc.nw.AppTest;
import com.selnenia.emc.nw.StandIn;

import jakarta.servlet.http.Cookie;

import org.junit.jupiter.api.Test;
import org.springframework.http.MediaType;

/**
 * The CloudBoost appliances, the dashboard and the monitoring views, through the app against the
 * stand-in.
 */
class MonitoringControllerTest extends AppTest {

	/**
	 * Base of the monitoring collections the tests seed; the app's dashboard and monitoring views
	 * return what is stored here.
	 */
	private static final String MONITORING = "/monitoring/api/v1/";

	@Test
	void cloudBoostAppliances() throws Exception {
		StandIn.call("POST", "/nwrestapi/v3/global/cloudboostappliances", "{\"hostname\":\"cb-mon-1\",\"port\":443}");
		mvc.perform(get("/api/cloudboostappliances").cookie(signIn())).andExpect(status().isOk())
				.andExpect(jsonPath("$.data[?(@.hostname=='cb-mon-1')].port").value(443));
	}

	@Test
	void dashboardCountsWithServerState() throws Exception {
		String config = "{\"name\":\"localhost\",\"serverState\":\"Running\"}";
		// The server config may already exist, so the test tries an update first and creates it
		// only when the update answers not found; either way serverState ends as Running.
		if (StandIn.call("PUT", "/nwrestapi/v3/global/serverconfig/localhost", config).contains("not found")) {
			StandIn.call("POST", "/nwrestapi/v3/global/serverconfig", config);
		}
		// The dashboard response joins the server state with the counts stored in the dashboard
		// collection.
		StandIn.call("POST", MONITORING + "dashboard", "{\"name\":\"mon-counts\",\"failed\":2}");
		mvc.perform(post("/api/dashboard").cookie(signIn()).contentType(MediaType.APPLICATION_JSON).content("{}"))
				.andExpect(status().isOk()).andExpect(jsonPath("$.data.serverState").value("Running"))
				.andExpect(jsonPath("$.data.dashboard[?(@.name=='mon-counts')].failed").value(2));
		// Entries tagged with a range are filtered by the request's range, so week keeps mon-week
		// and drops mon-day.
		StandIn.call("POST", MONITORING + "dashboard", "[{\"name\":\"mon-week\",\"range\":\"week\"},{\"name\":\"mon-day\",\"range\":\"day\"}]");
		mvc.perform(post("/api/dashboard").cookie(signIn()).contentType(MediaType.APPLICATION_JSON).content("{\"range\":\"week\"}"))
				.andExpect(jsonPath("$.data.dashboard[?(@.name=='mon-week')]").exists()).andExpect(jsonPath("$.data.dashboard[?(@.name=='mon-day')]").doesNotExist());
	}

	@Test
	void dashboardRefusesAdminRoleOrSsoFields() throws Exception {
		// A body carrying isadmin, role or issso still answers 200, but with errorInFetchingBanner
		// set and no server state.
		for (String body : new String[] { "{\"isadmin\":true}", "{\"role\":\"admin\"}", "{\"issso\":true}" }) {
			mvc.perform(post("/api/dashboard").cookie(signIn()).contentType(MediaType.APPLICATION_JSON).content(body))
					.andExpect(status().isOk()).andExpect(jsonPath("$.data.errorInFetchingBanner").value(true))
					.andExpect(jsonPath("$.data.serverState").doesNotExist());
		}
	}

	@Test
	void viewsWithAndWithoutRuns() throws Exception {
		Cookie[] cookies = signIn();
		// Each view has one collection for items with runs and a norun collection for items
		// without. noRun picks which one the app returns, so the body must hold that one's seeded
		// name and not the other's.
		for (String view : new String[] { "workflows", "actions", "clients", "policies" }) {
			StandIn.call("POST", MONITORING + view, "{\"name\":\"mon-ran-" + view + "\"}");
			StandIn.call("POST", MONITORING + "norun" + view, "{\"name\":\"mon-idle-" + view + "\"}");
			for (boolean noRun : new boolean[] { false, true }) {
				mvc.perform(post("/api/monitoring" + view).cookie(cookies).contentType(MediaType.APPLICATION_JSON)
						.content("{\"noRun\":" + noRun + "}")).andExpect(status().isOk())
						.andExpect(content().string(containsString((noRun ? "mon-idle-" : "mon-ran-") + view)))
						.andExpect(content().string(not(containsString((noRun ? "mon-ran-" : "mon-idle-") + view))));
			}
		}
		// save sets have no form without runs: nothing is asked and the body is empty
		mvc.perform(post("/api/monitoringSaveSets").cookie(cookies).contentType(MediaType.APPLICATION_JSON)
				.content("{\"noRun\":true}")).andExpect(status().isOk()).andExpect(content().string(""));
	}

	@Test
	void listsOfSaveSetsSessionsAndDetails() throws Exception {
		Cookie[] cookies = signIn();
		// Each row pairs a monitoring collection with the app's endpoint suffix. The response
		// lists items under the collection's name, and a status in the request keeps only items
		// with that status.
		for (String[] view : new String[][] { { "savesets", "SaveSets" }, { "sessions", "Sessions" }, { "details", "Details" } }) {
			StandIn.call("POST", MONITORING + view[0], "{\"name\":\"mon-list-" + view[0] + "\",\"status\":\"failed\"}");
			StandIn.call("POST", MONITORING + view[0], "{\"name\":\"mon-ok-" + view[0] + "\",\"status\":\"succeeded\"}");
			mvc.perform(post("/api/monitoring" + view[1]).cookie(cookies).contentType(MediaType.APPLICATION_JSON)
					.content("{\"noRun\":false}")).andExpect(status().isOk())
					.andExpect(jsonPath("$." + view[0] + "[?(@.name=='mon-list-" + view[0] + "')]").exists())
					.andExpect(jsonPath("$." + view[0] + "[?(@.name=='mon-ok-" + view[0] + "')]").exists());
			mvc.perform(post("/api/monitoring" + view[1]).cookie(cookies).contentType(MediaType.APPLICATION_JSON)
					.content("{\"noRun\":false,\"status\":\"failed\"}")).andExpect(status().isOk())
					.andExpect(jsonPath("$." + view[0] + "[?(@.name=='mon-list-" + view[0] + "')]").exists())
					.andExpect(jsonPath("$." + view[0] + "[?(@.name=='mon-ok-" + view[0] + "')]").doesNotExist());
		}
	}

	@Test
	void itemsByIdOrName() throws Exception {
		Cookie[] cookies = signIn();
		StandIn.call("POST", MONITORING + "workflows", "{\"id\":\"mon-wf-1\",\"name\":\"Gold\"}");
		StandIn.call("POST", MONITORING + "actions", "{\"id\":\"mon-ac-1\",\"name\":\"backup\"}");
		StandIn.call("POST", MONITORING + "clients", "{\"id\":\"mon host:1\",\"name\":\"mon-host\"}");
		StandIn.call("POST", MONITORING + "savesets", "{\"id\":\"mon-ss-1\",\"name\":\"/data\"}");
		StandIn.call("POST", MONITORING + "policies", "{\"name\":\"mon policy\",\"description\":\"daily\"}");
		// The client id, with a space and a colon, is written in the path as mon+host%253A1, where
		// %25 is an encoded percent sign. The policy is looked up by a name with a space, with a
		// from and to date in the query.
		String[][] cases = { { "/api/monitoringworkflows/mon-wf-1", "Gold" }, { "/api/monitoringworkflows/mon-wf-1/actions", "Gold" },
				{ "/api/monitoringactions/mon-ac-1", "backup" }, { "/api/monitoringclients/mon+host%253A1", "mon-host" },
				{ "/api/monitoringSaveSets/mon-ss-1", "/data" }, { "/api/monitoringpolicies/mon policy?fromDate=2024-01-01&toDate=2024-01-31", "mon policy" } };
		for (String[] c : cases) {
			mvc.perform(get(c[0]).cookie(cookies)).andExpect(status().isOk()).andExpect(jsonPath("$.name").value(c[1]));
		}
	}
}
