package com.emc.nw.model.nwrestapi;

/**
 * The environment of an Azure subscription: "data" holds its tree as JSON text.
 */
public class AzSubscriptionEnvironment {

	private String data;

	public String getData() {
		return data;
	}

	public void setData(String data) {
		this.data = data;
	}
}
