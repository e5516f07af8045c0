package com.emc.nw.model.nwrestapi;

/**
 * The items of a file-system recover found by their source client and save time.
 */
public class TimeStampBasedGranularRecover {

	private String sourceClientResID;
	private String timeStamp;

	public String getSourceClientResID() {
		return sourceClientResID;
	}

	public void setSourceClientResID(String sourceClientResID) {
		this.sourceClientResID = sourceClientResID;
	}

	public String getTimeStamp() {
		return timeStamp;
	}

	public void setTimeStamp(String timeStamp) {
		this.timeStamp = timeStamp;
	}
}
