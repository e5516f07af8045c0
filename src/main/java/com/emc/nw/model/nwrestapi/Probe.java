/*
 * Holds a probe's name, comment, command and the command's options as four independent strings
 * with no validation.
 */
package com.emc.nw.model.nwrestapi;

/**
 * A probe resource.
 */
public class Probe {

	private String name;
	private String comment;
	/**
	 * Options are kept as one string apart from probeCommand; nothing here splits them or joins
	 * them to the command.
	 */
	private String commandOptions;
	private String probeCommand;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public String getCommandOptions() {
		return commandOptions;
	}

	public void setCommandOptions(String commandOptions) {
		this.commandOptions = commandOptions;
	}

	public String getProbeCommand() {
		return probeCommand;
	}

	public void setProbeCommand(String probeCommand) {
		this.probeCommand = probeCommand;
	}
}
