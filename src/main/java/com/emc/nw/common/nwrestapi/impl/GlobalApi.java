package com.emc.nw.common.nwrestapi.impl;

import com.emc.nw.common.exception.McuiException;
import com.emc.nw.model.nwrestapi.NwRestApiInfo;
import com.emc.nw.model.nwrestapi.ProtectionPolicyList;
import com.emc.nw.model.nwrestapi.VolumeList;

import java.util.List;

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

	public VolumeList getVolumes(NwRestApiInfo connInfo, List<String> filters) throws McuiException {
		return get(select(global(connInfo).path("volumes"), filters, null), connInfo.getToken(), VolumeList.class);
	}

	public ProtectionPolicyList getProtectionPolicies(NwRestApiInfo connInfo) throws McuiException {
		return get(global(connInfo).path("protectionpolicies"), connInfo.getToken(), ProtectionPolicyList.class);
	}
}
