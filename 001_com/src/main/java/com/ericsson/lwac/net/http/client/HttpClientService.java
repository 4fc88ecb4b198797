package com.ericsson.lwac.net.http.client;

/**
 * Define an interface for all service implementing an HttpClient.
 *
 */
public interface HttpClientService {

    /**
     * PEM uses a named PEM client keystore, KEYSTORE uses secret-path keystores, and LEGACY uses
     * the generic TLS keystore.
     */
    enum KeyManagementType {
        PEM, KEYSTORE, LEGACY
    }

    /**
     * Add a listener to register with an HttpClient about a HTTP request being made.
     *
     * @param httpClientRequestListener Listener to add, not null.
     */
    void addRequestListener(final HttpClientRequestListener httpClientRequestListener);

    /**
     * Add a listener to register with an HttpClient about a HTTP response received.
     *
     * @param httpClientResponseListener Listener to add, not null.
     */
    void addResponseListener(final HttpClientResponseListener httpClientResponseListener);

    /**
     * Returns the HttpClient this service is managing.
     *
     * @return HttpClient, not null.
     */
    HttpClient getHttpClient();
}
