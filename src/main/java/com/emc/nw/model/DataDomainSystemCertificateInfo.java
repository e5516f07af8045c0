/*
 * A bean for one certificate's subject, issuer and end of validity, all held as strings.
 * validUntil is whatever text was set; nothing here parses it or compares it as a date.
 */
package com.emc.nw.model;

/**
 * A certificate of a DD SmartScale system.
 */
public class DataDomainSystemCertificateInfo {

	private String subject;
	private String issuer;
	private String validUntil;

	public String getSubject() {
		return subject;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public String getIssuer() {
		return issuer;
	}

	public void setIssuer(String issuer) {
		this.issuer = issuer;
	}

	public String getValidUntil() {
		return validUntil;
	}

	public void setValidUntil(String validUntil) {
		this.validUntil = validUntil;
	}
}
