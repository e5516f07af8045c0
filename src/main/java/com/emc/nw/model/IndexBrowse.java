/*
 * Holds the filters for one index browse, on top of what Browse carries: a time window, a browse
 * id, a folder, a name pattern and a save set path. Each is stored and returned unchanged, with no
 * checks.
 */
package com.emc.nw.model;

/**
 * A request to list a folder of a client's file index for a time range (epoch milliseconds).
 */
public class IndexBrowse extends Browse {

	/**
	 * The three Long fields are boxed, so an unset value stays null rather than 0, and a request
	 * can leave the window or the id out.
	 */
	private Long startTime;
	private Long endTime;
	private Long browseId;
	private String dir;
	private String pattern;
	private String savesetPath;

	public Long getStartTime() {
		return startTime;
	}

	public void setStartTime(Long startTime) {
		this.startTime = startTime;
	}

	public Long getEndTime() {
		return endTime;
	}

	public void setEndTime(Long endTime) {
		this.endTime = endTime;
	}

	public Long getBrowseId() {
		return browseId;
	}

	public void setBrowseId(Long browseId) {
		this.browseId = browseId;
	}

	public String getDir() {
		return dir;
	}

	public void setDir(String dir) {
		this.dir = dir;
	}

	public String getPattern() {
		return pattern;
	}

	public void setPattern(String pattern) {
		this.pattern = pattern;
	}

	public String getSavesetPath() {
		return savesetPath;
	}

	public void setSavesetPath(String savesetPath) {
		this.savesetPath = savesetPath;
	}
}
