/*
 * Lifecycle-managed service that takes request and response trace records and lets tracing be
 * enabled for a duration or disabled.
 */
package com.ericsson.lwac.net.http.trace;

import com.ericsson.lwac.deployer.service.ServiceLifecycle;

public interface HttpTraceLoggerService extends ServiceLifecycle {
    void logRequest(final HttpRequestTraceRecord requestTrace);
    void logResponse(final HttpResponseTraceRecord responseTrace);
    boolean isListening();
    void enableTrace(final int durationInSeconds);
    void disableTrace();
}
