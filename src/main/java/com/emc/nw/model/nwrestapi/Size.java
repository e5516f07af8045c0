package com.emc.nw.model.nwrestapi;

/**
 * A size as the backup server gives it: a value and its unit (a {@link SizeUnit} name such as "KB" or "Byte").
 */
public class Size {

	private String unit;
	private long value;

	public String getUnit() {
		return unit;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

	public long getValue() {
		return value;
	}

	public void setValue(long value) {
		this.value = value;
	}
}
