/*
 * Holds three delete switches and a vCenter host name for the clean-up, all null until set.
 */
package com.emc.nw.model.nwrestapi;

/**
 * The clean-up part of an emergency VM recover request.
 */
public class VMwareVmEmergencyRecoverCleanupOptions {

	/**
	 * Boxed Booleans give each switch three states: true, false, or null when left out.
	 */
	private Boolean deleteEsxHypervisor;
	private Boolean deleteEsxClient;
	private Boolean deleteVproxy;
	private String vCenterHostnameForVproxy;

	public Boolean getDeleteEsxHypervisor() {
		return deleteEsxHypervisor;
	}

	public void setDeleteEsxHypervisor(Boolean deleteEsxHypervisor) {
		this.deleteEsxHypervisor = deleteEsxHypervisor;
	}

	public Boolean getDeleteEsxClient() {
		return deleteEsxClient;
	}

	public void setDeleteEsxClient(Boolean deleteEsxClient) {
		this.deleteEsxClient = deleteEsxClient;
	}

	public Boolean getDeleteVproxy() {
		return deleteVproxy;
	}

	public void setDeleteVproxy(Boolean deleteVproxy) {
		this.deleteVproxy = deleteVproxy;
	}

	/**
	 * The lower-case v after get keeps the JavaBeans property name equal to the field:
	 * Introspector turns getvCenterHostnameForVproxy into vCenterHostnameForVproxy, whereas
	 * getVCenterHostnameForVproxy would give VCenterHostnameForVproxy.
	 */
	public String getvCenterHostnameForVproxy() {
		return vCenterHostnameForVproxy;
	}

	public void setvCenterHostnameForVproxy(String vCenterHostnameForVproxy) {
		this.vCenterHostnameForVproxy = vCenterHostnameForVproxy;
	}
}
