package com.selnenia.emc.nw.model;

/**
 * The body of a successful answer: the result under "data".
 */
public class RestResponse<T> {

	private T data;

	public RestResponse(T data) {
		this.data = data;
	}

	public T getData() {
		return data;
	}

	public void setData(T data) {
		this.data = data;
	}
}
