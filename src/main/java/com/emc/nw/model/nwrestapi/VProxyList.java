package com.emc.nw.model.nwrestapi;

import java.util.List;

/**
 * The backup server's collection of vProxies.
 */
public class VProxyList {

	private List<VProxy> vProxies;

	public List<VProxy> getvProxies() {
		return vProxies;
	}

	public void setvProxies(List<VProxy> vProxies) {
		this.vProxies = vProxies;
	}
}
