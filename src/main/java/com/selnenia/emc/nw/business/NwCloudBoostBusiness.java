package com.selnenia.emc.nw.business;

import com.selnenia.emc.nw.model.RestException;
import com.emc.nw.common.exception.McuiException;
import com.emc.nw.common.nwrestapi.impl.DeviceApi;
import com.emc.nw.model.CloudBoostApplianceResource;
import com.emc.nw.model.nwrestapi.CloudBoostApplianceList;
import com.emc.nw.model.nwrestapi.NwRestApiInfo;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Service;

/**
 * Business object for the backup server's CloudBoost appliances.
 */
@Service("NwCloudBoostBusiness")
public class NwCloudBoostBusiness {

	private final DeviceApi deviceAdapter = new DeviceApi();

	/**
	 * Obtains all the CloudBoost appliances of the backup server.
	 *
	 * @param connInfo
	 *            NwRestApiInfo object that contains the connectivity
	 *            parameters to connect to the NW rest apis
	 * @return list of CloudBoost appliances, empty when there are none
	 * @throws RestException
	 */
	public List<CloudBoostApplianceResource> getCloudBoostAppliances(NwRestApiInfo connInfo) throws RestException {
		List<CloudBoostApplianceResource> appliances = new ArrayList<>();
		try {
			CloudBoostApplianceList list = deviceAdapter.getCloudBoostAppliances(connInfo);
			if (list != null && list.getCloudBoostAppliances() != null) {
				appliances.addAll(list.getCloudBoostAppliances());
			}
		} catch (McuiException e) {
			throw new RestException(e.getMessage(), e.getExceptionCode());
		}
		return appliances;
	}
}
