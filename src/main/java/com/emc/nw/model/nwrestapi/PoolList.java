package com.emc.nw.model.nwrestapi;

import java.util.ArrayList;
import java.util.List;

/**
 * The pools the server lists.
 */
public class PoolList {

	private List<Pool> pools = new ArrayList<>();

	public List<Pool> getPools() {
		return pools;
	}

	public void setPools(List<Pool> pools) {
		this.pools = pools;
	}
}
