/*
 * Holds the cleanup choices of an emergency VM recover as a JSON-bound bean; each delete flag
 * reads false unless set.
 */
package com.emc.nw.model.restore;

/**
 * What an emergency recover of a VM removes afterwards.
 */
public class RestoreEmergencyCleanupOptions {

	private boolean deleteEsxHypervisor;
	private boolean deleteEsxClient;
	private boolean deleteVproxy;
	/**
	 * Because the getter is named getvCenterHostnameForVproxy, Jackson keeps the property name
	 * vCenterHostnameForVproxy unchanged; a null value means none was given.
	 */
	private String vCenterHostnameForVproxy;

	public boolean isDeleteEsxHypervisor() {
		return deleteEsxHypervisor;
	}

	public void setDeleteEsxHypervisor(boolean deleteEsxHypervisor) {
		this.deleteEsxHypervisor = deleteEsxHypervisor;
	}

	public boolean isDeleteEsxClient() {
		return deleteEsxClient;
	}

	public void setDeleteEsxClient(boolean deleteEsxClient) {
		this.deleteEsxClient = deleteEsxClient;
	}

	public boolean isDeleteVproxy() {
		return deleteVproxy;
	}

	public void setDeleteVproxy(boolean deleteVproxy) {
		this.deleteVproxy = deleteVproxy;
	}

	public String getvCenterHostnameForVproxy() {
		return vCenterHostnameForVproxy;
	}

	public void setvCenterHostnameForVproxy(String vCenterHostnameForVproxy) {
		this.vCenterHostnameForVproxy = vCenterHostnameForVproxy;
	}
}
