/*
 * Describes one attribute of a resource type: its two names, class and subclass, help text,
 * defaults, flags, type, allowed choices and numeric bounds. Everything is stored exactly as
 * given; this class neither reads the flags nor checks a value against the choices or the range.
 */
package com.emc.nw.model.nwrestapi;

import java.util.List;

/**
 * One attribute of a resource type as the backup server describes it.
 */
public class ResourceInfo {

	private String name;
	/**
	 * Two names are kept side by side, name and restName; nothing here derives one from the other.
	 */
	private String restName;
	private String attrClass;
	private String attrSubClass;
	private String help;
	private List<String> defaults;
	/**
	 * The flags arrive as one Integer and are not decoded here.
	 */
	private Integer flags;
	private String type;
	private List<String> choices;
	/**
	 * Boxed Long bounds: null means that side has no given bound, and nothing ensures rangemin is
	 * at most rangemax.
	 */
	private Long rangemin;
	private Long rangemax;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getRestName() {
		return restName;
	}

	public void setRestName(String restName) {
		this.restName = restName;
	}

	public String getAttrClass() {
		return attrClass;
	}

	public void setAttrClass(String attrClass) {
		this.attrClass = attrClass;
	}

	public String getAttrSubClass() {
		return attrSubClass;
	}

	public void setAttrSubClass(String attrSubClass) {
		this.attrSubClass = attrSubClass;
	}

	public String getHelp() {
		return help;
	}

	public void setHelp(String help) {
		this.help = help;
	}

	public List<String> getDefaults() {
		return defaults;
	}

	public void setDefaults(List<String> defaults) {
		this.defaults = defaults;
	}

	public Integer getFlags() {
		return flags;
	}

	public void setFlags(Integer flags) {
		this.flags = flags;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public List<String> getChoices() {
		return choices;
	}

	public void setChoices(List<String> choices) {
		this.choices = choices;
	}

	public Long getRangemin() {
		return rangemin;
	}

	public void setRangemin(Long rangemin) {
		this.rangemin = rangemin;
	}

	public Long getRangemax() {
		return rangemax;
	}

	public void setRangemax(Long rangemax) {
		this.rangemax = rangemax;
	}
}
