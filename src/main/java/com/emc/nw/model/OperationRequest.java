package com.emc.nw.model;

/**
 * The answer to a question that a running library operation asks.
 */
public class OperationRequest {

	private String response;

	public String getResponse() {
		return response;
	}

	public void setResponse(String response) {
		this.response = response;
	}
}
