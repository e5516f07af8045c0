package com.emc.nw.common.nwrestapi.impl;

import com.emc.nw.common.exception.McuiException;
import com.emc.nw.model.nwrestapi.NwRestApiInfo;
import com.emc.nw.model.nwrestapi.ServerConfiguration;

import com.fasterxml.jackson.databind.JsonNode;

import org.springframework.stereotype.Component;

/**
 * The backup server's REST API for the backup server's own resources: its configuration, volumes and server details.
 */
@Component
public class GlobalApi extends BaseApi {

	/** Checks that the backup server answers with this token; fails when the server or the token is wrong. */
	public void validateServerDetail(NwRestApiInfo info) throws McuiException {
		get(global(info), info.getToken(), null);
	}

	/**
	 * The backup server's configuration: the one item of its serverconfig resource, with only the
	 * given fields (comma separated) where these are not null.
	 */
	public ServerConfiguration getServerConfig(NwRestApiInfo info, String fields) throws McuiException {
		JsonNode configs = get(fields == null ? global(info).path("serverconfig") : global(info).path("serverconfig").queryParam("fl", fields),
				info.getToken(), JsonNode.class).path("serverconfig");
		return configs.size() == 0 ? null : MAPPER.convertValue(configs.get(0), ServerConfiguration.class);
	}
}
