package com.emc.nw.model.nwrestapi;

import java.util.List;

/**
 * The backup server's list of the resources of an Azure subscription.
 */
public class AzResourceInfoList {

	private List<AzResourceInfo> azResources;

	public List<AzResourceInfo> getAzResources() {
		return azResources;
	}

	public void setAzResources(List<AzResourceInfo> azResources) {
		this.azResources = azResources;
	}
}
