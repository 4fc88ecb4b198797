// Stand-in for the application container's HTTP client API (the container is a host program, not
// in the tree): one header of a request or reply.
package com.ericsson.lwac.net.http.core;

import java.io.Serializable;

public final class HttpHeader implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String name;
    private final String value;

    private HttpHeader(final String name, final String value) {
        this.name = name;
        this.value = value;
    }

    public static HttpHeader fromNameAndValue(final String name, final String value) {
        return new HttpHeader(name, value);
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
