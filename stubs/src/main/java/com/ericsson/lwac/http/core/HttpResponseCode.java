// Stand-in for the application container's HTTP API (the container is a host program, not in the
// tree): the status an operation's reply is sent with.
package com.ericsson.lwac.http.core;

public enum HttpResponseCode {
    HTTP_OK(200),
    HTTP_ACCEPTED(202);

    private final int httpStatusCode;

    HttpResponseCode(final int httpStatusCode) {
        this.httpStatusCode = httpStatusCode;
    }

    public int getHttpStatusCode() {
        return httpStatusCode;
    }
}
