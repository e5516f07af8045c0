package com.emc.nw.model.nwrestapi;

import java.util.List;

/**
 * The backup server's collection of the VMs of a vCenter.
 */
public class VmwareVmList {

	private List<VmwareVm> vms;

	public List<VmwareVm> getVms() {
		return vms;
	}

	public void setVms(List<VmwareVm> vms) {
		this.vms = vms;
	}
}
