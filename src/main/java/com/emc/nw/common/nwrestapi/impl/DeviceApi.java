package com.emc.nw.common.nwrestapi.impl;

import com.emc.nw.common.exception.McuiException;
import com.emc.nw.model.nwrestapi.CloudBoostApplianceList;
import com.emc.nw.model.nwrestapi.NwRestApiInfo;

import org.springframework.stereotype.Component;

/**
 * The backup server's REST API for devices, storage nodes, pools and the other storage resources.
 */
@Component
public class DeviceApi extends BaseApi {

	/** The backup server's CloudBoost appliances. */
	public CloudBoostApplianceList getCloudBoostAppliances(NwRestApiInfo info) throws McuiException {
		return get(global(info).path("cloudboostappliances"), info.getToken(), CloudBoostApplianceList.class);
	}
}
