// Stand-in for the application container's HTTP API (the container is a host program, not in the
// tree): the response cannot be given in an accepted type.
package com.ericsson.lwac.http.core;

public class HttpNotAcceptableException extends Exception {

    private static final long serialVersionUID = 1L;

    public HttpNotAcceptableException(final String message) {
        super(message);
    }
}
