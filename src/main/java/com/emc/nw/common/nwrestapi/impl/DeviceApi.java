package com.emc.nw.common.nwrestapi.impl;

import com.emc.nw.common.exception.McuiException;
import com.emc.nw.model.nwrestapi.DeviceList;
import com.emc.nw.model.nwrestapi.NwRestApiInfo;
import com.emc.nw.model.nwrestapi.PoolList;

import java.util.List;

import org.springframework.stereotype.Component;

/**
 * The backup server's REST API for devices, storage nodes, pools and the other storage resources.
 */
@Component
public class DeviceApi extends BaseApi {

	public DeviceList getDevices(NwRestApiInfo connInfo, List<String> filters, String query) throws McuiException {
		return get(select(global(connInfo).path("devices"), filters, query), connInfo.getToken(), DeviceList.class);
	}

	/** The pools, or only the pool of that name when a name is given. */
	public PoolList getPools(NwRestApiInfo connInfo, List<String> filters, String query, String name) throws McuiException {
		String poolQuery = name == null ? query : (query == null ? "" : query + " and ") + "name:" + name;
		return get(select(global(connInfo).path("pools"), filters, poolQuery), connInfo.getToken(), PoolList.class);
	}
}
