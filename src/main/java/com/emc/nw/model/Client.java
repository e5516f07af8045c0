package com.emc.nw.model;

/**
 * A client; the field names are the client schema's api names.
 */
public class Client {

	private String clientState;

	public String getClientState() {
		return clientState;
	}

	public void setClientState(String clientState) {
		this.clientState = clientState;
	}
}
