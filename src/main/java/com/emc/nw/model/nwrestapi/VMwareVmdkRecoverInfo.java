package com.emc.nw.model.nwrestapi;

/**
 * A disk of a VM recover and the datastore it goes to.
 */
public class VMwareVmdkRecoverInfo {

	private String datastoreMoref;
	private Integer key;
	private String name;

	public String getDatastoreMoref() {
		return datastoreMoref;
	}

	public void setDatastoreMoref(String datastoreMoref) {
		this.datastoreMoref = datastoreMoref;
	}

	public Integer getKey() {
		return key;
	}

	public void setKey(Integer key) {
		this.key = key;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
