package com.emc.nw.model.nwrestapi;

/**
 * A recover configuration: its name and the wizard's settings, lines of <code>"key" = "value"</code> separated by ';'.
 */
public class RestoreData {

	private String name;
	private String wizardData;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getWizardData() {
		return wizardData;
	}

	public void setWizardData(String wizardData) {
		this.wizardData = wizardData;
	}
}
