/*
 * Pairs a directory, a host name, a debug level and two primitive flags with a CollectionItemList
 * that carries the entries and their count.
 */
package com.emc.nw.model.nwrestapi;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A listing of an NDMP client's file system.
 */
public class NdmpClientFile {

	private String debugLevel;
	private String dir;
	private String hostname;
	/**
	 * Maps the JSON key isCluster onto a field named cluster, because the isCluster()/setCluster
	 * accessors alone would name the property cluster. Being primitive, it is false when the key
	 * is absent.
	 */
	@JsonProperty("isCluster")
	private boolean cluster;
	/**
	 * Same mapping for the JSON key isDR onto the field dr and its isDR()/setDR accessors.
	 */
	@JsonProperty("isDR")
	private boolean dr;
	private CollectionItemList collections;

	public String getDebugLevel() {
		return debugLevel;
	}

	public void setDebugLevel(String debugLevel) {
		this.debugLevel = debugLevel;
	}

	public String getDir() {
		return dir;
	}

	public void setDir(String dir) {
		this.dir = dir;
	}

	public String getHostname() {
		return hostname;
	}

	public void setHostname(String hostname) {
		this.hostname = hostname;
	}

	public boolean isCluster() {
		return cluster;
	}

	public void setCluster(boolean cluster) {
		this.cluster = cluster;
	}

	public boolean isDR() {
		return dr;
	}

	public void setDR(boolean dr) {
		this.dr = dr;
	}

	public CollectionItemList getCollections() {
		return collections;
	}

	public void setCollections(CollectionItemList collections) {
		this.collections = collections;
	}
}
