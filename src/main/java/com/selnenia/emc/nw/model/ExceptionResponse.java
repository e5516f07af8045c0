/*
 * Plain mutable holder for an error answer's body, with a numeric code, a message, an identifier
 * and failed items, each set through its setter.
 */
package com.selnenia.emc.nw.model;

import java.util.List;
import java.util.Map;

/**
 * The body of an error answer.
 */
public class ExceptionResponse {

	private int errorCode;
	private String errorMessage;
	private String errorId;
	/**
	 * Holds lists of failed item names grouped under integer keys. It stays null unless set, and
	 * the getter returns the same map instance.
	 */
	private Map<Integer, List<String>> failedItems;

	public int getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public String getErrorId() {
		return errorId;
	}

	public void setErrorId(String errorId) {
		this.errorId = errorId;
	}

	public Map<Integer, List<String>> getFailedItems() {
		return failedItems;
	}

	public void setFailedItems(Map<Integer, List<String>> failedItems) {
		this.failedItems = failedItems;
	}
}
