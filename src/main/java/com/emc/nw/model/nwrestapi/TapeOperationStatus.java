package com.emc.nw.model.nwrestapi;

/**
 * The state of a library operation: the backup server's job that runs it.
 */
public class TapeOperationStatus {

	private Long id;
	private String name;
	private String state;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
