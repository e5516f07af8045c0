package com.selnenia.emc.nw.business;

import com.emc.nw.model.nwrestapi.NwRestApiInfo;
import com.selnenia.emc.nw.StandIn;

/**
 * A signed-in session against the stand-in, as the business beans are handed one, and the
 * putting in of what only the backup server produces (JSON written with ' for ").
 */
final class SignedIn {

	static final String GLOBAL = "/nwrestapi/v3/global";

	private SignedIn() {
	}

	static NwRestApiInfo connInfo() {
		return new NwRestApiInfo(StandIn.token(), "authc", "localhost", (long) StandIn.port());
	}

	static String put(String path, String json) {
		return StandIn.call("POST", GLOBAL + path, json.replace('\'', '"'));
	}

	static String read(String path) {
		return StandIn.call("GET", GLOBAL + path, null);
	}
}
