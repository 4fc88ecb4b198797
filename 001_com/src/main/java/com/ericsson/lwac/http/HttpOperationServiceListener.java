package com.ericsson.lwac.http;

/**
 * The handler calls every listener once per request, after signature verification and before the
 * operation runs.
 */
public interface HttpOperationServiceListener {

    /**
     * Application callback when an HTTP request is received.
     *
     * @param context An unique identifier of the context.
     * @param operation The operation name.
     */
    void onRequestReceived(String context, String operation);

}
