/*
 * Service contract whose single method turns an HttpClientConfiguration into a ready HttpClient.
 */
package com.ericsson.lwac.net.http.client;

import com.ericsson.lwac.deployer.service.ServiceLifecycle;

/**
 * Creates objects of {@link HttpClient}.
 */
public interface HttpClientFactoryService extends ServiceLifecycle {

    HttpClient createClient(HttpClientConfiguration httpClientConfiguration);
}
