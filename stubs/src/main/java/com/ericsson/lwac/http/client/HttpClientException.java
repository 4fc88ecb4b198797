// Stand-in for the application container's HTTP client API (the container is a host program, not in the tree):
// a request that got no usable answer.
package com.ericsson.lwac.http.client;

public class HttpClientException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public HttpClientException(final String message) {
        super(message);
    }

    public HttpClientException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
