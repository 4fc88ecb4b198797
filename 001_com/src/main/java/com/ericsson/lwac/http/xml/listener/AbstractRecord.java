/*
 * Base for the records handed to listeners: pairs a correlation id with an untyped payload that
 * each subclass exposes through its own getter.
 */
package com.ericsson.lwac.http.xml.listener;

import com.ericsson.lwac.http.RequestCorrelationId;

public abstract class AbstractRecord {
	private final RequestCorrelationId correlationId;
	protected final Object record;

	protected AbstractRecord(final RequestCorrelationId correlationId, final Object record) {
		this.correlationId = correlationId;
		this.record = record;
	}

	public RequestCorrelationId getCorrelationId() {
		return this.correlationId;
	}
}
