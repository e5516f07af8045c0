/*
 * Extends NdmpClientUpdate with fields that this class only stores and returns; it adds no
 * behaviour beyond plain accessors. Each added field has one getter and one setter that keep it
 * unchanged. ndmpVendorInformation starts as an empty ArrayList, while statistics starts null. A
 * caller of getStatistics must check for null, whereas getNdmpVendorInformation returns null only
 * after a setter stored null.
 */
package com.emc.nw.model.nwrestapi;

import java.util.ArrayList;
import java.util.List;

/**
 * A client as the backup server describes it: what the console sends, and what only the server reports.
 */
public class Client extends NdmpClientUpdate {

	private List<String> ndmpVendorInformation = new ArrayList<>();
	private String os;
	private String clientOsType;
	/**
	 * Integer, null when not reported.
	 */
	private Integer cpu;
	/**
	 * Boolean wrapper read through an is-prefixed getter, so that getter can return null.
	 */
	private Boolean enablerInUse;
	private String indexMessage;
	private String indexOperationStart;
	/**
	 * Integer, null when not reported; no range is checked.
	 */
	private Integer indexProgress;
	/**
	 * A single string, not a list, unlike ndmpVendorInformation and statistics; the same holds for
	 * licensedPSPs.
	 */
	private String licensedApplications;
	private String licensedPSPs;
	/**
	 * Null until set, unlike ndmpVendorInformation.
	 */
	private List<String> statistics;

	public List<String> getNdmpVendorInformation() {
		return ndmpVendorInformation;
	}

	public void setNdmpVendorInformation(List<String> ndmpVendorInformation) {
		this.ndmpVendorInformation = ndmpVendorInformation;
	}

	public String getOs() {
		return os;
	}

	public void setOs(String os) {
		this.os = os;
	}

	public String getClientOsType() {
		return clientOsType;
	}

	public void setClientOsType(String clientOsType) {
		this.clientOsType = clientOsType;
	}

	public Integer getCpu() {
		return cpu;
	}

	public void setCpu(Integer cpu) {
		this.cpu = cpu;
	}

	/**
	 * Unboxing this result into a boolean throws NullPointerException when the field is unset.
	 */
	public Boolean isEnablerInUse() {
		return enablerInUse;
	}

	public void setEnablerInUse(Boolean enablerInUse) {
		this.enablerInUse = enablerInUse;
	}

	public String getIndexMessage() {
		return indexMessage;
	}

	public void setIndexMessage(String indexMessage) {
		this.indexMessage = indexMessage;
	}

	public String getIndexOperationStart() {
		return indexOperationStart;
	}

	public void setIndexOperationStart(String indexOperationStart) {
		this.indexOperationStart = indexOperationStart;
	}

	public Integer getIndexProgress() {
		return indexProgress;
	}

	public void setIndexProgress(Integer indexProgress) {
		this.indexProgress = indexProgress;
	}

	public String getLicensedApplications() {
		return licensedApplications;
	}

	public void setLicensedApplications(String licensedApplications) {
		this.licensedApplications = licensedApplications;
	}

	public String getLicensedPSPs() {
		return licensedPSPs;
	}

	public void setLicensedPSPs(String licensedPSPs) {
		this.licensedPSPs = licensedPSPs;
	}

	public List<String> getStatistics() {
		return statistics;
	}

	public void setStatistics(List<String> statistics) {
		this.statistics = statistics;
	}
}
