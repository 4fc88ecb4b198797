// Stand-in for the application container's HTTP API (the container is a host program, not in the
// tree): no operation answers the path asked for.
package com.ericsson.lwac.http.core;

public class HttpNotFoundException extends Exception {

    private static final long serialVersionUID = 1L;

    public HttpNotFoundException(final String message) {
        super(message);
    }
}
