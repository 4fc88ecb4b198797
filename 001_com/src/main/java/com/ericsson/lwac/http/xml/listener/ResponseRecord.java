/*
 * Response record holding only the correlation id and payload, with the payload exposed as the
 * response.
 */
package com.ericsson.lwac.http.xml.listener;

import com.ericsson.lwac.http.RequestCorrelationId;

public class ResponseRecord extends AbstractRecord {

	public ResponseRecord(final RequestCorrelationId correlationId, final Object response) {
		super(correlationId, response);
	}

	public Object getResponse() {
		return this.record;
	}
}
