/*
 * Wraps a list of Pool objects; the list is null until setPools is called.
 */
package com.emc.nw.model.nwrestapi;

import java.util.List;

/**
 * The backup server's pools.
 */
public class PoolList {

	private List<Pool> pools;

	public List<Pool> getPools() {
		return pools;
	}

	public void setPools(List<Pool> pools) {
		this.pools = pools;
	}
}
