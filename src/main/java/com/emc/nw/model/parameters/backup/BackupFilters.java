package com.emc.nw.model.parameters.backup;

import java.util.List;

/**
 * The filters of a backup listing: the selected volumes and the save time range.
 */
public class BackupFilters {

	private List<String> selectedVolumes;
	private String fromDate;
	private String toDate;

	public List<String> getSelectedVolumes() {
		return selectedVolumes;
	}

	public void setSelectedVolumes(List<String> selectedVolumes) {
		this.selectedVolumes = selectedVolumes;
	}

	public String getFromDate() {
		return fromDate;
	}

	public void setFromDate(String fromDate) {
		this.fromDate = fromDate;
	}

	public String getToDate() {
		return toDate;
	}

	public void setToDate(String toDate) {
		this.toDate = toDate;
	}
}
