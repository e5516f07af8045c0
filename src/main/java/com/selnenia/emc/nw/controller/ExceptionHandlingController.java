/*
 * Maps every RestException thrown by a controller into an ExceptionResponse body, sent with the
 * exception's own status code.
 */
package com.selnenia.emc.nw.controller;

import com.selnenia.emc.nw.model.ExceptionResponse;
import com.selnenia.emc.nw.model.RestException;

import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.ControllerAdvice;
import org.springframework.web.bind.annotation.ExceptionHandler;

@ControllerAdvice
public class ExceptionHandlingController {

	@ExceptionHandler(RestException.class)
	public ResponseEntity<ExceptionResponse> exceptionResource(final RestException ex) {

		// HttpStatus.valueOf throws IllegalArgumentException for a code it doesn't recognise, so
		// getStatus must hold a standard HTTP code.
		final HttpStatus status = HttpStatus.valueOf(ex.getStatus());
		final ExceptionResponse response = new ExceptionResponse();
		response.setErrorCode(ex.getStatus());
		response.setErrorMessage(ex.getErrMsg());
		// Failed items are copied only when present, otherwise the response keeps its default.
		if (ex.getFailedItems() != null) {
			response.setFailedItems(ex.getFailedItems());
		}
		response.setErrorId(ex.getErrorId());
		return new ResponseEntity<ExceptionResponse>(response, status);

	}
}
