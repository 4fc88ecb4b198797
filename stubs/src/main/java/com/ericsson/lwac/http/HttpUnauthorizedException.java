// Stand-in for the application container's HTTP API (the container is a host program, not in the
// tree): the session or authorization header of a call is missing or wrong.
package com.ericsson.lwac.http;

public class HttpUnauthorizedException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public HttpUnauthorizedException(final String message) {
        super(message);
    }
}
