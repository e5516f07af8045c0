/*
 * Describes one file-level recover from a mounted VM backup as a plain bean: the mount job id, the
 * items, their destination, and three flags that read false unless set.
 */
package com.emc.nw.model.restore;

import java.util.List;

/**
 * The file-level recover of a VM backup: the mount job, the items and where they go.
 */
public class RestoreFlrOptions {

	/**
	 * Refers to the job that made the mount, the same id by which a vProxy MountJob is found; it
	 * is kept as a string and not checked here.
	 */
	private String mountJobId;
	private String recoveryDestination;
	/**
	 * Kept as the caller's list, not a copy; null means no items were given.
	 */
	private List<String> itemsToRecover;
	private boolean overwrite;
	private boolean elevateUser;
	private boolean terminateMountSession;

	public String getMountJobId() {
		return mountJobId;
	}

	public void setMountJobId(String mountJobId) {
		this.mountJobId = mountJobId;
	}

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

	public boolean isOverwrite() {
		return overwrite;
	}

	public void setOverwrite(boolean overwrite) {
		this.overwrite = overwrite;
	}

	public boolean isElevateUser() {
		return elevateUser;
	}

	public void setElevateUser(boolean elevateUser) {
		this.elevateUser = elevateUser;
	}

	public boolean isTerminateMountSession() {
		return terminateMountSession;
	}

	public void setTerminateMountSession(boolean terminateMountSession) {
		this.terminateMountSession = terminateMountSession;
	}
}
