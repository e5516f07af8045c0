package com.emc.nw.model.nwrestapi;

import java.util.List;

/**
 * The clients the server lists, as they are sent back when one is updated.
 */
public class UpdateClientList {

	private List<NdmpClientUpdate> clients;

	public List<NdmpClientUpdate> getClients() {
		return clients;
	}

	public void setClients(List<NdmpClientUpdate> clients) {
		this.clients = clients;
	}
}
