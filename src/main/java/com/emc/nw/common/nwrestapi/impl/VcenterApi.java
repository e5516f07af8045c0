package com.emc.nw.common.nwrestapi.impl;

import com.emc.nw.common.exception.McuiException;
import com.emc.nw.model.nwrestapi.NwRestApiInfo;
import com.emc.nw.model.nwrestapi.VmwareVmList;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Component;

/**
 * The backup server's REST API for vCenters: /global/vmware/vcenters.
 */
@Component
public class VcenterApi extends BaseApi {

	/**
	 * Lists the VMs of a vCenter (or stand-alone ESX host) known to the backup server.
	 *
	 * @param filters field name to the values it must have, sent as the query q=field:value and ...
	 */
	public VmwareVmList getNwVmsForVCenter(NwRestApiInfo connInfo, String hostname, Map<String, List<String>> filters)
			throws McuiException {
		List<String> conditions = new ArrayList<>();
		filters.forEach((field, values) -> values.forEach(value -> conditions.add(field + ":" + value)));
		return get(select(global(connInfo).path("vmware/vcenters/{hostname}/vms").resolveTemplate("hostname", hostname), null,
				String.join(" and ", conditions)), connInfo.getToken(), VmwareVmList.class);
	}
}
