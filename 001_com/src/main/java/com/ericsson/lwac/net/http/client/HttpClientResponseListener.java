package com.ericsson.lwac.net.http.client;

import java.util.Map;

/**
 * This interface provides a notification when a HTTP response is received.
 */
public interface HttpClientResponseListener {

    /**
     * Notification when a HTTP response is received.
     *
     * @param status Status code of the HTTP response.
     * @param body Body of the HTTP response, can be null.
     * @param headers Headers of the HTTP response.
     */
    void onResponse(int status, Object body, Map<String, String> headers);
}
