/*
 * Declares the tracing calls for one request: start a trace, record session, status and redirect,
 * then log the request and the response.
 */
package com.ericsson.lwac.http.trace;

import com.ericsson.lwac.http.HttpOperationCallContext;

public interface HttpTraceService
{

    void logRequest(HttpOperationCallContext context);

    void setSession(long aSessionId);

    void setStatus(int code);

    void setRedirectLocation(String url);

    void setStartTime();

    void logResponse(HttpOperationCallContext context);

}
