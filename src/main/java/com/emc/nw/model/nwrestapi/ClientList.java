/*
 * Carries a list of Client objects through one getter and setter pair, with no other logic.
 */
package com.emc.nw.model.nwrestapi;

import java.util.List;

/**
 * The clients the server lists.
 */
public class ClientList {

	private List<Client> clients;

	public List<Client> getClients() {
		return clients;
	}

	public void setClients(List<Client> clients) {
		this.clients = clients;
	}
}
