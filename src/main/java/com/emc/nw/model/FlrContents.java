package com.emc.nw.model;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.fasterxml.jackson.annotation.JsonAnyGetter;

/**
 * The contents of a folder that was browsed: its entries, their count, the browse session and
 * what the listing said of itself (hostname, dir...), which are shown as properties of their own.
 */
public class FlrContents {

	private long totalObjects;
	private List<TreeModel> fileList;
	private Long browseId;
	private Map<String, Object> additionalProperties = new LinkedHashMap<>();

	public long getTotalObjects() {
		return totalObjects;
	}

	public void setTotalObjects(long totalObjects) {
		this.totalObjects = totalObjects;
	}

	public List<TreeModel> getFileList() {
		return fileList;
	}

	public void setFileList(List<TreeModel> fileList) {
		this.fileList = fileList;
	}

	public Long getBrowseId() {
		return browseId;
	}

	public void setBrowseId(Long browseId) {
		this.browseId = browseId;
	}

	@JsonAnyGetter
	public Map<String, Object> getAdditionalProperties() {
		return additionalProperties;
	}

	public void setAdditionalProperty(String name, Object value) {
		additionalProperties.put(name, value);
	}
}
