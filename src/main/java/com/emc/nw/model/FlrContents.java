package com.emc.nw.model;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The entries of a folder that the console browses, how many there are, and what else the
 * answer tells about the browse.
 */
public class FlrContents {

	private List<TreeModel> fileList;
	private long totalObjects;
	private Long browseId;
	private Map<String, Object> additionalProperties = new HashMap<>();

	public List<TreeModel> getFileList() {
		return fileList;
	}

	public void setFileList(List<TreeModel> fileList) {
		this.fileList = fileList;
	}

	public long getTotalObjects() {
		return totalObjects;
	}

	public void setTotalObjects(long totalObjects) {
		this.totalObjects = totalObjects;
	}

	public Long getBrowseId() {
		return browseId;
	}

	public void setBrowseId(Long browseId) {
		this.browseId = browseId;
	}

	public Map<String, Object> getAdditionalProperties() {
		return additionalProperties;
	}

	public void setAdditionalProperty(String name, Object value) {
		this.additionalProperties.put(name, value);
	}
}
