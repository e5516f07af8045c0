package com.emc.nw.model.nwrestapi;

import java.util.List;

/**
 * The entries of an NDMP client's file system and their count.
 */
public class CollectionItemList {

	private long count;
	private List<CollectionItem> items;

	public long getCount() {
		return count;
	}

	public void setCount(long count) {
		this.count = count;
	}

	public List<CollectionItem> getItems() {
		return items;
	}

	public void setItems(List<CollectionItem> items) {
		this.items = items;
	}
}
