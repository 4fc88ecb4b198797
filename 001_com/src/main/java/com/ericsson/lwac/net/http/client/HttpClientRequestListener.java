package com.ericsson.lwac.net.http.client;

import java.net.URL;

/**
 * This interface provides a notification when a HTTP request is being made.
 */
public interface HttpClientRequestListener {

    /**
     * Notification when a HTTP request is being made.
     *
     * @param request HTTP request, not null.
     * @param url URL to which the request is being made, not null.
     */
    void onRequest(Object request, URL url);
}
