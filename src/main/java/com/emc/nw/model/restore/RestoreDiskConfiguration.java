package com.emc.nw.model.restore;

/**
 * A disk of the VM to recover and the datastore it goes to.
 */
public class RestoreDiskConfiguration {

	private String datastoreId;
	private Integer key;
	private String name;

	public String getDatastoreId() {
		return datastoreId;
	}

	public void setDatastoreId(String datastoreId) {
		this.datastoreId = datastoreId;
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
