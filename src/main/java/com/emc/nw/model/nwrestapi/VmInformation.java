package com.emc.nw.model.nwrestapi;

/**
 * The virtual machine a backup was taken of.
 */
public class VmInformation {

	private String vCenterHostname;

	public String getvCenterHostname() {
		return vCenterHostname;
	}

	public void setvCenterHostname(String vCenterHostname) {
		this.vCenterHostname = vCenterHostname;
	}
}
