package com.selnenia.emc.nw.business;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.emc.nw.model.SessionResource;
import com.emc.nw.model.nwrestapi.NwRestApiInfo;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.selnenia.emc.nw.AppTest;
import com.selnenia.emc.nw.StandIn;
import com.selnenia.emc.nw.model.RestException;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Sessions, jobs, recovers and mounts through NwSessionBusiness as the program wires it, on data
 * put in the stand-in.
 */
class NwSessionBusinessTest extends AppTest {

	@Autowired
	private NwSessionBusiness business;

	@Autowired
	private ObjectMapper json;

	private NwRestApiInfo info() {
		return SignedIn.connInfo();
	}

	/** Stores an item under /nwrestapi/v3/global; single quotes in json stand for double quotes. */
	private static void post(String path, String json) {
		SignedIn.put("/" + path, json);
	}

	/** Stores a running session; more adds or overrides fields. */
	private static void session(String id, String mode, String client, long jobId, String more) {
		post("sessions", "{'id':'" + id + "','mode':'" + mode + "','clientHostname':'" + client + "','jobId':" + jobId
				+ ",'state':'Running','completed':false,'size':{'unit':'KB','value':1}" + more + "}");
	}

	private static List<SessionResource> only(List<SessionResource> list, Predicate<SessionResource> mine) {
		return list.stream().filter(mine).collect(Collectors.toList());
	}

	private static SessionResource byId(List<SessionResource> list, String id) {
		return only(list, s -> id.equals(s.getId())).get(0);
	}

	private static SessionResource byJob(List<SessionResource> list, long jobId) {
		return only(list, s -> s.getJobId() == jobId).get(0);
	}

	private static void assertStatus(int status, Executable call) {
		assertEquals(status, assertThrows(RestException.class, call).getStatus());
	}

	@Test
	void sessionsAndSession() throws Exception {
		if (StandIn.call("PUT", "/nwrestapi/v3/global/serverconfig/localhost", "{}").contains("not found")) {
			post("serverconfig", "{'name':'localhost'}");
		}
		post("jobs", "{'id':1100,'type':'workflow job','name':'ses-policy','workflowName':'ses-wf'}");
		post("jobs", "{'id':1101,'type':'save job','vProxyHostname':'ses-vp','level':'full'}");
		session("ses-1", "Saving", "ses-c1", 1101, ",'rootJobId':1100");
		session("ses-2", "Recovering", "cloning session", 1101, ",'rootJobId':1100");

		List<SessionResource> monitored = business.getSessions(info(), null, true);
		assertEquals("SaveCloning", byId(monitored, "ses-1").getMode());
		assertEquals("RecoverCloning", byId(monitored, "ses-2").getMode());
		assertEquals("localhost", byId(monitored, "ses-2").getClientName());
		List<SessionResource> saving = business.getSessions(info(), new ArrayList<>(List.of("Saving")), false);
		assertEquals("Saving", byId(saving, "ses-1").getMode());
		assertTrue(only(saving, s -> "ses-2".equals(s.getId())).isEmpty());

		SessionResource one = business.getSession(info(), "ses-1", false, null);
		assertEquals("ses-policy ses-wf ses-vp full",
				one.getPolicyName() + " " + one.getWorkflowName() + " " + one.getVproxyName() + " " + one.getLevel());
		SessionResource clone = business.getSession(info(), "ses-2", true, "RecoverCloning");
		assertEquals("RecoverCloning localhost ses-policy", clone.getMode() + " " + clone.getClientName() + " " + clone.getPolicyName());

		session("ses-done", "Saving", "ses-c", 1102, ",'completed':true,'state':'Completed'");
		assertStatus(404, () -> business.getSession(info(), "ses-done", true, null));
	}

	@Test
	void sizeAndRateConversions() throws Exception {
		session("ses-k1", "Saving", "ses-k", 1111, ",'size':{'unit':'KB','value':3},'transferRate':{'unit':'KB_S','value':7}");
		session("ses-k2", "Saving", "ses-k", 1112, ",'size':{'unit':'Byte','value':2048},'transferRate':{'unit':'BYTE','value':1536}"
				+ ",'totalRecoverSize':{'unit':'byte','value':1024}");
		session("ses-k3", "Saving", "ses-k", 1113, ",'size':{'unit':'MB','value':5}");

		List<SessionResource> list = business.getSessions(info(), null, true);
		assertEquals(3.0, byId(list, "ses-k1").getSizeInKb());
		assertEquals(7.0, byId(list, "ses-k1").getTransferRateInKbs());
		assertEquals(2.0, byId(list, "ses-k2").getSizeInKb());
		assertEquals(1.5, byId(list, "ses-k2").getTransferRateInKbs());
		assertEquals(1.0, byId(list, "ses-k2").getTotalRecoverSizeInKb());
		assertEquals(0.0, byId(list, "ses-k3").getSizeInKb());
	}

	@Test
	void sessionsNewestFirst() throws Exception {
		session("ses-s1", "Saving", "ses-s", 1121, ",'startTime':'2030-01-01T10:00:00.000+00:00'");
		session("ses-s2", "Saving", "ses-s", 1122, ",'startTime':'2030-01-01T12:00:00.000+05:00'");
		session("ses-s3", "Saving", "ses-s", 1123, "");
		session("ses-s4", "Saving", "ses-s", 1124, ",'startTime':'2030-01-02T00:00:00.000+00:00'");

		List<SessionResource> list = only(business.getSessions(info(), new ArrayList<>(List.of("Saving")), false),
				s -> s.getId().startsWith("ses-s"));
		assertEquals("ses-s4 ses-s1 ses-s2 ses-s3", list.stream().map(SessionResource::getId).collect(Collectors.joining(" ")));
	}

	@Test
	void recoverSessions() throws Exception {
		post("jobs", "{'id':1201,'type':'vproxyflr mount job','command':'nsrvproxy_flr_mount -v ses-vm -c ses-vc'}");
		post("jobs", "{'id':1202,'type':'vproxyflr recover job','command':'nsrvproxy_flr_recover -m 1201 -y','name':'ses-flr'"
				+ ",'dataSize':{'unit':'KB','value':2048},'progress':'40'}");
		post("jobs", "{'id':1204,'type':'recover job','command':'/usr/sbin/nsrdsa_recover -x','treePath':'/1200/1205'}");
		post("jobs", "{'id':1203,'type':'recover job','command':'recover -a -s nw -c x','name':'ses-rec'"
				+ ",'clientHostname':'ses-src','runOnHost':'ses-run'}");
		post("jobs", "{'id':1206,'type':'recover job','command':'nsrvproxy_recover -m I -V ses-vm2 -c ses-vc2'}");
		post("recovers", "{'name':'ses-rec','wizardData':'\\'NDMP\\' = \\'yes\\';\\'destination client\\' = \\'ses-dest\\''}");
		session("ses-r1", "Recovering", "ses-x", 1205, ",'saveSet':'/data','size':{'unit':'KB','value':4}");
		post("jobs", "{'id':1207,'type':'recover job','command':'recover -a -s nw -c y','name':'ses-rec2','runOnHost':'ses-run2'}");
		session("ses-r2", "Recovering", "ses-y", 1207, ",'saveSet':'/vol/a','totalRecoverSize':{'unit':'KB','value':300}");
		session("ses-r3", "Recovering", "ses-y", 1207, ",'saveSet':'/vol/b','totalRecoverSize':{'unit':'Byte','value':204800}");

		List<SessionResource> list = business.getRecoverSessions(info(), "recover");
		SessionResource flr = byJob(list, 1201);
		assertEquals("VM Recovery:FLR ses-vm ses-vc 40 true", flr.getType() + " " + flr.getClientName() + " "
				+ flr.getVcName() + " " + flr.getPercentage() + " " + flr.isCompleted());
		assertEquals(2048.0, flr.getSizeInKb());
		SessionResource ndmp = byJob(list, 1205);
		assertTrue(ndmp.isSessionFound());
		assertEquals("Traditional Recovery Recovering ses-dest ses-src /data", ndmp.getType() + " " + ndmp.getMode() + " "
				+ ndmp.getClientName() + " " + ndmp.getSourceName() + " " + ndmp.getSaveSet());
		assertEquals(4.0, ndmp.getSizeInKb());
		assertEquals("/vol/a,/vol/b 500.0", byJob(list, 1207).getSaveSet() + " " + byJob(list, 1207).getTotalRecoverSizeInKb());
		assertEquals("VM Recovery:Image ses-vm2", byJob(list, 1206).getType() + " " + byJob(list, 1206).getClientName());
		assertTrue(business.getRecoverSessions(info(), "save").isEmpty());
	}

	@Test
	void vproxyJobs() throws Exception {
		post("jobs", "{'id':1301,'type':'vproxy management job','command':'nsrvproxy_mgmt deploy -h \\u0027ses vp1\\u0027 -x'"
				+ ",'completionStatus':'succeeded'}");
		post("jobs", "{'id':1302,'type':'vproxy management job','command':'nsrvproxy_mgmt register -h ses-vp2 -u admin'}");

		List<SessionResource> list = business.getVproxyJobs(info());
		assertEquals("Deploy ses vp1 succeeded", byJob(list, 1301).getType() + " " + byJob(list, 1301).getName() + " "
				+ byJob(list, 1301).getStatus());
		assertEquals("Register ses-vp2", byJob(list, 1302).getType() + " " + byJob(list, 1302).getName());
	}

	@Test
	void jobLogAndCancel() throws Exception {
		post("jobs/1401/log", "{'text':'ses log line'}");
		assertTrue(business.getJobLog(info(), "1401").contains("ses log line"));

		post("jobs", "{'id':1402,'state':'Active'}");
		post("jobs", "{'id':1403,'state':'Completed'}");
		assertTrue(business.cancelJob(info(), "1402"));
		assertTrue(StandIn.call("GET", "/nwrestapi/v3/global/jobs?q=path:/nwrestapi/v3/global/jobs/1402", null).contains("\"cancel\""));
		assertStatus(404, () -> business.cancelJob(info(), "1403"));

		session("ses-c1", "Saving", "ses-c", 1404, "");
		session("ses-c2", "Saving", "ses-c", 1405, ",'completed':true");
		assertTrue(business.cancelSession(info(), "ses-c1"));
		assertTrue(StandIn.call("GET", "/nwrestapi/v3/global/jobs?q=path:/nwrestapi/v3/global/sessions/ses-c1", null).contains("\"cancel\""));
		assertStatus(404, () -> business.cancelSession(info(), "ses-c2"));
	}

	@Test
	void mountJobAndStatus() throws Exception {
		post("vproxyflr/mounts", "{'id':'1501','vmName':'vm-web01'}");
		post("vproxyflr/mounts/1511", "{'name':'status','state':'mounted'}");
		assertTrue(json.writeValueAsString(business.getMountJob(info(), "1501")).contains("\"vmName\":\"vm-web01\""));
		assertStatus(404, () -> business.getMountJob(info(), "1599"));
		assertTrue(json.writeValueAsString(business.getMountStatus(info(), "1511")).contains("\"state\":\"mounted\""));
	}
}
