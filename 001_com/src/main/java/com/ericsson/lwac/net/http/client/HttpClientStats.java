/*
 * Value holder for two connection counts, active and idle. Both are fixed at construction and read
 * through getters, and HttpClient.clientStats() returns an instance.
 */
package com.ericsson.lwac.net.http.client;

/**
 * Helper class providing statistics about the HTTP client functional component.
 */
public final class HttpClientStats {

    private final long totalActiveConnections;
    private final long totalIdleConnections;

    public HttpClientStats(final long totalActiveConnections, final long totalIdleConnections) {
        this.totalActiveConnections = totalActiveConnections;
        this.totalIdleConnections = totalIdleConnections;
    }

    public long getTotalActiveConnections() {
        return totalActiveConnections;
    }

    public long getTotalIdleConnections() {
        return totalIdleConnections;
    }
}
