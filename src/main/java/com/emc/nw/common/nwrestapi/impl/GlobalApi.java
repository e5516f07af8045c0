package com.emc.nw.common.nwrestapi.impl;

import com.emc.nw.common.exception.McuiException;
import com.emc.nw.model.nwrestapi.NwRestApiInfo;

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
}
