package com.emc.nw.common.nwrestapi.impl;

import com.emc.nw.common.exception.McuiException;
import com.emc.nw.model.nwrestapi.NwRestApiInfo;
import com.emc.nw.model.nwrestapi.VProxy;
import com.emc.nw.model.nwrestapi.VProxyList;
import com.emc.nw.model.nwrestapi.VProxyRedeployment;

import jakarta.ws.rs.client.WebTarget;

import org.springframework.stereotype.Component;

/**
 * The backup server's REST API for vProxies: /global/vproxies.
 */
@Component
public class VproxyApi extends BaseApi {

	/** The vProxy with the given name, host name or id. */
	private WebTarget proxy(NwRestApiInfo connInfo, String proxyName) {
		return global(connInfo).path("vproxies/{proxy}").resolveTemplate("proxy", proxyName);
	}

	public VProxyList getVproxies(NwRestApiInfo connInfo) throws McuiException {
		return get(global(connInfo).path("vproxies"), connInfo.getToken(), VProxyList.class);
	}

	public VProxy getVproxy(NwRestApiInfo connInfo, String proxyName) throws McuiException {
		return get(proxy(connInfo, proxyName), connInfo.getToken(), VProxy.class);
	}

	public void updateVproxy(NwRestApiInfo connInfo, String proxyName, VProxy proxy) throws McuiException {
		put(proxy(connInfo, proxyName), connInfo.getToken(), proxy);
	}

	public void deleteVproxy(NwRestApiInfo connInfo, String proxyName) throws McuiException {
		delete(proxy(connInfo, proxyName), connInfo.getToken());
	}

	/**
	 * @return the Location the server answered with
	 */
	public String addVproxy(NwRestApiInfo connInfo, VProxy proxy) throws McuiException {
		return postForLocation(global(connInfo).path("vproxies"), connInfo.getToken(), proxy);
	}

	/**
	 * @return the Location of the redeploy job the server started
	 */
	public String redeployVproxy(NwRestApiInfo connInfo, String hostName, VProxyRedeployment redeployment)
			throws McuiException {
		return postForLocation(proxy(connInfo, hostName).path("op/redeploy"), connInfo.getToken(), redeployment);
	}
}
