package com.selnenia.emc.nw;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.springframework.test.context.DynamicPropertyRegistry;

/**
 * Starts the stand-in from stubs/ once per test run on a free port, points the app's settings at
 * it, and lets a test put in (and read back) the data that only the servers produce.
 */
public final class StandIn {

	public static final String USER = "admin";
	public static final String PASSWORD = "Secret1!";

	private static final HttpClient HTTP = HttpClient.newHttpClient();
	private static int port;
	private static String token;

	private StandIn() {
	}

	public static synchronized int port() {
		if (port == 0) {
			try {
				Process process = new ProcessBuilder("node", "stubs/nw-standin.js", "0", USER + ":" + PASSWORD)
						.redirectError(ProcessBuilder.Redirect.INHERIT).start();
				Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
				String line = new BufferedReader(new InputStreamReader(process.getInputStream())).readLine();
				port = Integer.parseInt(line.substring("listening on ".length()).trim());
			} catch (Exception e) {
				throw new IllegalStateException("the stand-in did not start", e);
			}
		}
		return port;
	}

	/** Points the backup server, the authentication service and the monitoring service at the stand-in. */
	public static void register(DynamicPropertyRegistry registry) {
		for (String service : new String[] { "server", "authc", "monitoring" }) {
			registry.add("nw." + service + ".hostname", () -> "localhost");
			registry.add("nw." + service + ".port", StandIn::port);
		}
	}

	/** A token the stand-in issued to the command-line user, signed in once per run. */
	public static synchronized String token() {
		if (token == null) {
			try {
				String login = send("POST", "/auth-service/api/v1/login",
						"{\"username\":\"" + USER + "\",\"password\":\"" + PASSWORD + "\"}", null);
				token = login.replaceAll(".*\"token\"\\s*:\\s*\"([^\"]+)\".*", "$1");
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
		}
		return token;
	}

	/** Sends a request straight to the stand-in as the command-line user; returns the answer's body. */
	public static String call(String method, String path, String json) {
		try {
			return send(method, path, json, token());
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	private static String send(String method, String path, String json, String bearer) throws Exception {
		HttpRequest.Builder request = HttpRequest.newBuilder(URI.create("http://localhost:" + port() + path))
				.header("Content-Type", "application/json")
				.method(method, json == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(json));
		if (bearer != null) {
			request.header("Authorization", "Bearer " + bearer);
		}
		return HTTP.send(request.build(), HttpResponse.BodyHandlers.ofString()).body();
	}
}
