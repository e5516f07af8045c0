/*
 * Exception that carries a status, a message, an optional error id and a failed-item map. Its
 * constructors chain, so each one sets both getMessage and errMsg to the same text.
 */
package com.selnenia.emc.nw.model;

import com.emc.nw.model.nwrestapi.NwRestApiInfo;
import com.selnenia.emc.nw.utils.LocaleTranslator;

import java.util.List;
import java.util.Map;

/**
 * An error that a controller answers with its status and an ExceptionResponse body.
 */
public class RestException extends Exception {

	private static final long serialVersionUID = 1L;

	/**
	 * The status defaults to 500, so a RestException made without an explicit status reports 500.
	 */
	private int status = 500;
	private String errMsg;
	private String errorId;
	private Map<Integer, List<String>> failedItems;

	/**
	 * With no arguments, errMsg and getMessage both stay null.
	 */
	public RestException() {
		super();
	}

	public RestException(String errMsg) {
		super(errMsg);
		this.errMsg = errMsg;
	}

	public RestException(String errMsg, int status) {
		this(errMsg);
		this.status = status;
	}

	public RestException(String errMsg, int status, Map<Integer, List<String>> failedItems) {
		this(errMsg, status);
		this.failedItems = failedItems;
	}

	/**
	 * Passing null params means the translated text is used as it is, without MessageFormat.
	 */
	public RestException(String messageKey, NwRestApiInfo connInfo) {
		this(messageKey, null, connInfo);
	}

	/**
	 * Translates messageKey in connInfo's locale, or in English when connInfo is null, and formats
	 * params into it. A key missing from the bundle becomes the message unchanged.
	 */
	public RestException(String messageKey, Object[] params, NwRestApiInfo connInfo) {
		this(LocaleTranslator.getLocale(messageKey, params, connInfo));
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public String getErrMsg() {
		return errMsg;
	}

	public void setErrMsg(String errMsg) {
		this.errMsg = errMsg;
	}

	public String getErrorId() {
		return errorId;
	}

	public void setErrorId(String errorId) {
		this.errorId = errorId;
	}

	public Map<Integer, List<String>> getFailedItems() {
		return failedItems;
	}

	public void setFailedItems(Map<Integer, List<String>> failedItems) {
		this.failedItems = failedItems;
	}
}
