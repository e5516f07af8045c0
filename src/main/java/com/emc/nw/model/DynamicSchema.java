/*
 * One mutable bean serves every node of a form schema. Each node carries a type string, naming and
 * help text, an api name, page and group ids, a value of any type, flags, choice options,
 * validation properties, dependent fields and child entries. Nesting is held as strings in
 * children rather than nested objects, so placing a node means resolving those strings elsewhere.
 * Apart from children, which starts as an empty list, the collection fields are null until set.
 */
package com.emc.nw.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * One page, section or attribute of a schema that the console builds its forms from.
 */
public class DynamicSchema {

	private String id;
	private String name;
	private String type;
	private String description;
	private String shortDescription;
	/**
	 * Primitive like disabled and defaultValue, so it reads false until set.
	 */
	private boolean dynamic;
	private String pageId;
	private String apiName;
	private String groupId;
	private String tooltip;
	/**
	 * Typed Object so one class can carry a value of any type. A caller must check the runtime
	 * type before casting.
	 */
	private Object value;
	/**
	 * A boolean flag, not a value of the attribute's own type. It is false until set.
	 */
	private boolean defaultValue;
	private boolean disabled;
	/**
	 * Each option is a map of strings to strings, and no keys are fixed here. The list is null
	 * until set, unlike children.
	 */
	private List<Map<String, String>> options;
	/**
	 * Null until set; the keys and values are plain strings with no meaning checked here.
	 */
	private Map<String, String> validationProps;
	/**
	 * Entries are plain strings, and the list stays null when no dependents are set.
	 */
	private List<String> dependentFields;
	/**
	 * Starts empty, so getChildren is non-null for a fresh node, but setChildren can still replace
	 * it with null. getChildren returns this live list, so adding to it changes the node itself.
	 */
	private List<String> children = new ArrayList<>();

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getShortDescription() {
		return shortDescription;
	}

	public void setShortDescription(String shortDescription) {
		this.shortDescription = shortDescription;
	}

	public boolean isDynamic() {
		return dynamic;
	}

	public void setDynamic(boolean dynamic) {
		this.dynamic = dynamic;
	}

	public String getPageId() {
		return pageId;
	}

	public void setPageId(String pageId) {
		this.pageId = pageId;
	}

	public String getApiName() {
		return apiName;
	}

	public void setApiName(String apiName) {
		this.apiName = apiName;
	}

	public String getGroupId() {
		return groupId;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	public String getTooltip() {
		return tooltip;
	}

	public void setTooltip(String tooltip) {
		this.tooltip = tooltip;
	}

	public Object getValue() {
		return value;
	}

	public void setValue(Object value) {
		this.value = value;
	}

	public boolean isDefaultValue() {
		return defaultValue;
	}

	public void setDefaultValue(boolean defaultValue) {
		this.defaultValue = defaultValue;
	}

	public boolean isDisabled() {
		return disabled;
	}

	public void setDisabled(boolean disabled) {
		this.disabled = disabled;
	}

	public List<Map<String, String>> getOptions() {
		return options;
	}

	public void setOptions(List<Map<String, String>> options) {
		this.options = options;
	}

	public Map<String, String> getValidationProps() {
		return validationProps;
	}

	public void setValidationProps(Map<String, String> validationProps) {
		this.validationProps = validationProps;
	}

	public List<String> getDependentFields() {
		return dependentFields;
	}

	public void setDependentFields(List<String> dependentFields) {
		this.dependentFields = dependentFields;
	}

	/**
	 * Returns the list itself, not a copy.
	 */
	public List<String> getChildren() {
		return children;
	}

	public void setChildren(List<String> children) {
		this.children = children;
	}
}
