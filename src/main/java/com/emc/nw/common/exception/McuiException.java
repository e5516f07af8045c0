package com.emc.nw.common.exception;

/**
 * An error from the backup server, the authentication service or the monitoring service, with the
 * HTTP status it answered (exceptionCode) and the error id it gave, if any.
 */
public class McuiException extends Exception {

	private static final long serialVersionUID = 1L;

	private int exceptionCode = 500;
	private String errorId;

	public McuiException(String message) {
		super(message);
	}

	public McuiException(String message, int exceptionCode, String errorId) {
		super(message);
		this.exceptionCode = exceptionCode;
		this.errorId = errorId;
	}

	public int getExceptionCode() {
		return exceptionCode;
	}

	public String getErrorId() {
		return errorId;
	}
}
