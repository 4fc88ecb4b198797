/*
 * Request record that adds the operation path and operation class to the inherited correlation id
 * and payload, with the payload exposed as the request.
 */
package com.ericsson.lwac.http.xml.listener;

import com.ericsson.lwac.http.RequestCorrelationId;
import com.ericsson.lwac.http.types.HttpOperationPath;
import com.ericsson.lwac.http.xml.AdvancedXmlOperationBase;

public class RequestRecord extends AbstractRecord {
	private final HttpOperationPath path;
	private final Class<? extends AdvancedXmlOperationBase> operationClass;

	public RequestRecord(final RequestCorrelationId correlationId, final Object request, final HttpOperationPath path, final Class<? extends AdvancedXmlOperationBase> operationClass) {
		super(correlationId, request);
		this.path = path;
		this.operationClass = operationClass;
	}
	
	public HttpOperationPath getPath() {
		return path;
	}
	
	public Class<? extends AdvancedXmlOperationBase> getOperationClass() {
		return operationClass;
	}
	
	/**
	 * Returns the payload given as the request constructor argument, held in the inherited record
	 * field.
	 */
	public Object getRequest() {
		return record;
	}
}
