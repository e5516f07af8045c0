package com.emc.nw.model.nwrestapi;

/**
 * A transfer rate as the backup server gives it: a value and its unit.
 */
public class BitRate {

	private BitRateUnit unit;
	private double value;

	public BitRateUnit getUnit() {
		return unit;
	}

	public void setUnit(BitRateUnit unit) {
		this.unit = unit;
	}

	public double getValue() {
		return value;
	}

	public void setValue(double value) {
		this.value = value;
	}
}
