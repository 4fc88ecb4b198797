package com.ericsson.lwac.net.http.client;

import com.ericsson.lwac.net.ws.client.WebSocketClient;
import com.ericsson.lwac.net.ws.client.WebSocketClientConfiguration;
import com.ericsson.lwac.net.ws.client.WebSocketClientHandler;

import java.time.Duration;
import java.util.concurrent.CompletableFuture;

/**
 * Client for HTTP and WebSocket calls; it is AutoCloseable, and the owning service closes it on
 * stop.
 */
public interface HttpClient extends AutoCloseable {

    /**
     * Sends an HTTP request to a server and receives the corresponding
     * HTTP response.
     *
     * @param request Request to send, not null.
     * @param httpResponseFactory Http response factory, not null.
     * @return Http response.
     */
    <T> T send(HttpRequest request, HttpResponseFactory<T> httpResponseFactory);

    /**
     * Sends an HTTP request to a server and receives the corresponding
     * HTTP response.
     *
     * @param httpRequest Request to send, not null.
     * @param httpResponseFactory Http response factory, not null.
     * @param requestTimeout Duration of the maximum amount of time to make the request.
     * @return Http response.
     */
    <T> T send(HttpRequest httpRequest, HttpResponseFactory<T> httpResponseFactory, Duration requestTimeout);

    /**
     * Sends an HTTP request to a server and asynchronously returns the corresponding
     * HTTP response using a completable future.
     *
     * @param request Request to send, not null.
     * @param httpResponseFactory Http response factory, not null.
     * @return Promise of an http response.
     */
    <T> CompletableFuture<T> sendAsync(HttpRequest request, HttpResponseFactory<T> httpResponseFactory);

    /**
     * Sends an HTTP request to a server and asynchronously returns the corresponding
     * HTTP response using a completable future.
     *
     * @param request Request to send, not null.
     * @param httpResponseFactory Http response factory, not null.
     * @param timeout Timeout of the request.
     * @return Promise of an http response.
     */
    <T> CompletableFuture<T> sendAsync(HttpRequest request, HttpResponseFactory<T> httpResponseFactory, Duration timeout);

    /**
     * Remove a cookie that might be associated to the URI.
     *
     * @param uri URI, not null.
     */
    void removeCookieForUri(String uri);

    /**
     * Return true if there is a cookie associated to the URI.
     *
     * @param uri URI, not null.
     * @return True if there is a cookie associated to the URI, false otherwise.
     */
    boolean hasCookieForUri(String uri);

    /**
     * Creates a WebSocket client that uses this HTTP client, with the given configuration and
     * handler for its events.
     */
    WebSocketClient createWebSocketClient(
            final WebSocketClientConfiguration webSocketClientConfiguration, final WebSocketClientHandler jakartaWebSocketClientHandler);

    /**
     * Return some statistics about the HTTP client.
     *
     * @return Stats, not null.
     */
    HttpClientStats clientStats();
}
