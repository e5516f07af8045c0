package com.emc.nw.model.monitoring;

/**
 * A monitoring view's request, handed to the monitoring service as it came. noRun asks for the
 * items that have no run.
 */
public class MonitoringRequest {

	private boolean noRun;

	public boolean isNoRun() {
		return noRun;
	}

	public void setNoRun(boolean noRun) {
		this.noRun = noRun;
	}
}
