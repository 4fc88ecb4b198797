// Stand-in for the application container's HTTP API (the container is a host program, not in the
// tree): the HTTP method is not served.
package com.ericsson.lwac.http.core;

public class HttpMethodNotAllowedException extends Exception {

    private static final long serialVersionUID = 1L;

    public HttpMethodNotAllowedException(final String message) {
        super(message);
    }
}
