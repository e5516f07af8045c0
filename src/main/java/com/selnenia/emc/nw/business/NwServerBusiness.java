package com.selnenia.emc.nw.business;

import com.selnenia.emc.nw.model.RestException;
import com.emc.nw.common.exception.McuiException;
import com.emc.nw.common.nwrestapi.impl.GlobalApi;
import com.emc.nw.model.nwrestapi.NwRestApiInfo;
import com.emc.nw.model.nwrestapi.ServerConfiguration;

import org.springframework.stereotype.Service;

/**
 * Business object for the backup server's own configuration.
 */
@Service("NwServerBusiness")
public class NwServerBusiness {

	private final GlobalApi globalAdapter = new GlobalApi();

	/**
	 * Obtains the backup server's configuration.
	 *
	 * @param connInfo
	 *            NwRestApiInfo object that contains the connectivity
	 *            parameters to connect to the NW rest apis
	 * @param filterType
	 *            filter for the configuration, or null
	 * @return the server's configuration
	 * @throws RestException
	 */
	public ServerConfiguration getConfiguration(NwRestApiInfo connInfo, String filterType) throws RestException {
		try {
			return globalAdapter.getServerConfig(connInfo, filterType);
		} catch (McuiException e) {
			throw new RestException(e.getMessage(), e.getExceptionCode());
		}
	}
}
