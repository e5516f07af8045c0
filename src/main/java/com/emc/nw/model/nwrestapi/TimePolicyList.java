/*
 * Wraps a list of TimePolicy objects under the lower-case name timepolicies; the list is null
 * until the setter runs.
 */
package com.emc.nw.model.nwrestapi;

import java.util.List;

/**
 * The time policies the server lists.
 */
public class TimePolicyList {

	private List<TimePolicy> timepolicies;

	public List<TimePolicy> getTimepolicies() {
		return timepolicies;
	}

	public void setTimepolicies(List<TimePolicy> timepolicies) {
		this.timepolicies = timepolicies;
	}
}
