/*
 * Holds the settings of a file-level recover from a VM backup: the destination, the items and
 * three switches.
 */
package com.emc.nw.model.nwrestapi;

import java.util.List;

/**
 * The file-level part of a VM recover request.
 */
public class VMwareVmFlrOptions {

	private String recoveryDestination;
	/**
	 * The item list is stored by reference, so changes made to it after setItemsToRecover show in
	 * this object.
	 */
	private List<String> itemsToRecover;
	/**
	 * The three switches are boxed Booleans, so each may be true, false or null when left out.
	 */
	private Boolean overwrite;
	private Boolean elevateUser;
	private Boolean terminateMountSession;

	public String getRecoveryDestination() {
		return recoveryDestination;
	}

	public void setRecoveryDestination(String recoveryDestination) {
		this.recoveryDestination = recoveryDestination;
	}

	public List<String> getItemsToRecover() {
		return itemsToRecover;
	}

	public void setItemsToRecover(List<String> itemsToRecover) {
		this.itemsToRecover = itemsToRecover;
	}

	public Boolean getOverwrite() {
		return overwrite;
	}

	public void setOverwrite(Boolean overwrite) {
		this.overwrite = overwrite;
	}

	public Boolean getElevateUser() {
		return elevateUser;
	}

	public void setElevateUser(Boolean elevateUser) {
		this.elevateUser = elevateUser;
	}

	public Boolean getTerminateMountSession() {
		return terminateMountSession;
	}

	public void setTerminateMountSession(Boolean terminateMountSession) {
		this.terminateMountSession = terminateMountSession;
	}
}
