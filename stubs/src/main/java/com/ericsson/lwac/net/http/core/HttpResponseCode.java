// Stand-in for the application container's HTTP client API (the container is a host program, not
// in the tree): the status of an HTTP reply.
package com.ericsson.lwac.net.http.core;

import java.io.Serializable;

public record HttpResponseCode(int code) implements Serializable {

    public static final HttpResponseCode OK = new HttpResponseCode(200);
    public static final HttpResponseCode UNAUTHORIZED = new HttpResponseCode(401);
    public static final HttpResponseCode INTERNAL_SERVER_ERROR = new HttpResponseCode(500);

    public static HttpResponseCode fromInt(final int code) {
        return new HttpResponseCode(code);
    }

    public boolean isError() {
        return code >= 400;
    }
}
