/*
 * Holds a time policy's name and comment along with a count of periods and a period string.
 */
package com.emc.nw.model.nwrestapi;

/**
 * A time policy resource.
 */
public class TimePolicy {

	private String name;
	private String comment;
	/**
	 * The count is a boxed Integer kept apart from period; nothing here checks that it is positive
	 * or combines the two into a duration.
	 */
	private Integer numberOfPeriods;
	private String period;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public Integer getNumberOfPeriods() {
		return numberOfPeriods;
	}

	public void setNumberOfPeriods(Integer numberOfPeriods) {
		this.numberOfPeriods = numberOfPeriods;
	}

	public String getPeriod() {
		return period;
	}

	public void setPeriod(String period) {
		this.period = period;
	}
}
