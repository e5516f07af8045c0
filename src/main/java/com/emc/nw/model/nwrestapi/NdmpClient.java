/*
 * Pairs a host name with a list of vendor information strings, held as given with no parsing.
 */
package com.emc.nw.model.nwrestapi;

import java.util.List;

/**
 * What inspecting an NDMP client tells of it.
 */
public class NdmpClient {

	private String hostname;
	/**
	 * Stays null until set; getNdmpVendorInformation then returns the stored list itself.
	 */
	private List<String> ndmpVendorInformation;

	public String getHostname() {
		return hostname;
	}

	public void setHostname(String hostname) {
		this.hostname = hostname;
	}

	public List<String> getNdmpVendorInformation() {
		return ndmpVendorInformation;
	}

	public void setNdmpVendorInformation(List<String> ndmpVendorInformation) {
		this.ndmpVendorInformation = ndmpVendorInformation;
	}
}
