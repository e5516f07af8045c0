package com.emc.nw.common.nwrestapi.impl;

import com.emc.nw.common.exception.McuiException;
import com.emc.nw.common.util.ServerPropertyManager;
import com.emc.nw.common.util.SpringBeanProvider;
import com.emc.nw.model.nwrestapi.NwRestApiInfo;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.json.JsonMapper;

import jakarta.ws.rs.client.Client;
import jakarta.ws.rs.client.ClientBuilder;
import jakarta.ws.rs.client.Entity;
import jakarta.ws.rs.client.Invocation;
import jakarta.ws.rs.client.WebTarget;
import jakarta.ws.rs.core.HttpHeaders;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.ext.ContextResolver;

import java.util.List;

/**
 * The request code that every adapter shares: where the backup server's REST API, the
 * authentication service and the monitoring service are, the bearer token, JSON both ways, and
 * the turning of a non-2xx answer into an McuiException that carries the HTTP status.
 */
public abstract class BaseApi {

	protected static final String GLOBAL_PATH = "/nwrestapi/v3/global";
	protected static final String AUTH_PATH = "/auth-service/api/v1";
	protected static final String MONITORING_PATH = "/monitoring/api/v1";

	/** Accepts property names in any case, ignores unknown ones and sends no null fields. */
	protected static final ObjectMapper MAPPER = JsonMapper.builder()
			.enable(MapperFeature.ACCEPT_CASE_INSENSITIVE_PROPERTIES)
			.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
			.serializationInclusion(JsonInclude.Include.NON_NULL)
			.build();

	/** An anonymous class, not a lambda: Jersey finds the resolver by its generic type. */
	private static final Client CLIENT = ClientBuilder.newClient()
			.register(new ContextResolver<ObjectMapper>() {
				@Override
				public ObjectMapper getContext(Class<?> type) {
					return MAPPER;
				}
			});

	/** The backup server's /nwrestapi/v3/global. */
	protected WebTarget global(NwRestApiInfo info) {
		return target(info.getHost(), String.valueOf(info.getPort()), GLOBAL_PATH);
	}

	/** The authentication service's API root. */
	protected WebTarget auth(String host, String port) {
		return target(host, port, AUTH_PATH);
	}

	/** The monitoring service's API root. */
	protected WebTarget monitoring(NwRestApiInfo info) {
		return target(info.getMonitoringHost(), String.valueOf(info.getMonitoringPort()), MONITORING_PATH);
	}

	private WebTarget target(String host, String port, String path) {
		ServerPropertyManager properties = (ServerPropertyManager) SpringBeanProvider.getBean("ServerPropertyManager");
		return CLIENT.target(properties.getScheme() + "://" + host + ":" + port + path);
	}

	protected Invocation.Builder request(WebTarget target, String token) {
		Invocation.Builder builder = target.request(MediaType.APPLICATION_JSON);
		if (token != null) {
			builder.header(HttpHeaders.AUTHORIZATION, "Bearer " + token);
		}
		return builder;
	}

	protected <T> T get(WebTarget target, String token, Class<T> type) throws McuiException {
		return read(call(() -> request(target, token).get()), type);
	}

	protected <T> T post(WebTarget target, String token, Object body, Class<T> type) throws McuiException {
		return read(call(() -> request(target, token).post(Entity.json(body))), type);
	}

	/** Posts and returns the Location the server answered with (a new resource or a job). */
	protected String postForLocation(WebTarget target, String token, Object body) throws McuiException {
		Response response = call(() -> request(target, token).post(Entity.json(body)));
		response.close();
		return response.getLocation() != null ? response.getLocation().toString() : null;
	}

	protected void put(WebTarget target, String token, Object body) throws McuiException {
		call(() -> request(target, token).put(Entity.json(body))).close();
	}

	protected void delete(WebTarget target, String token) throws McuiException {
		call(() -> request(target, token).delete()).close();
	}

	private <T> T read(Response response, Class<T> type) throws McuiException {
		try {
			if (type == null || !response.hasEntity()) {
				return null;
			}
			return response.readEntity(type);
		} catch (RuntimeException e) {
			throw new McuiException(e.getMessage(), 500, null);
		} finally {
			response.close();
		}
	}

	/** Sends the request; a failure to connect or a non-2xx answer becomes an McuiException. */
	protected Response call(java.util.function.Supplier<Response> send) throws McuiException {
		Response response;
		try {
			response = send.get();
		} catch (RuntimeException e) {
			throw new McuiException(e.getMessage(), 503, null);
		}
		if (response.getStatusInfo().getFamily() == Response.Status.Family.SUCCESSFUL) {
			return response;
		}
		String message = response.getStatusInfo().getReasonPhrase();
		String errorId = null;
		try {
			JsonNode error = MAPPER.readTree(response.readEntity(String.class));
			if (error != null && error.hasNonNull("message")) {
				message = error.get("message").asText();
			}
			if (error != null && error.hasNonNull("errorId")) {
				errorId = error.get("errorId").asText();
			}
		} catch (Exception e) {
			// no JSON error body: the reason phrase stays the message
		} finally {
			response.close();
		}
		throw new McuiException(message, response.getStatus(), errorId);
	}

	/** Asks only for the given fields (fl) of the items that match the query (q), where given. */
	protected WebTarget select(WebTarget target, List<String> fields, String query) {
		if (fields != null && !fields.isEmpty()) {
			target = target.queryParam("fl", String.join(",", fields));
		}
		if (query != null && !query.isEmpty()) {
			target = target.queryParam("q", query);
		}
		return target;
	}
}
