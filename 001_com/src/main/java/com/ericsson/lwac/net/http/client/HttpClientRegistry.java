package com.ericsson.lwac.net.http.client;

import jakarta.ejb.Local;

/**
 * This interface provides service to register {@link HttpClientService} instance.
 *
 */
@Local
public interface HttpClientRegistry {

    /**
     * Register a service that gives access to an HttpClient.
     *
     *
     * @param httpClientService Service to register, not null.
     */
    void register(final HttpClientService httpClientService);

    /**
     * Add a listener to register with an HttpClient about a HTTP request being made.
     *
     *
     * @param httpClientRequestListener Listener to add, not null.
     */
    void addRequestListener(final HttpClientRequestListener httpClientRequestListener);

    /**
     * Add a listener to register with an HttpClient about a HTTP response received.
     *
     * @param httpClientResponseListener Listener to add.
     */
    void addResponseListener(final HttpClientResponseListener httpClientResponseListener);

}
