// Stand-in for the application container's HTTP API (the container is a host program, not in the
// tree): one header of a reply.
package com.ericsson.lwac.http.core;

import java.io.Serializable;

public final class HttpHeader implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String key;
    private final String value;

    public HttpHeader(final String key, final String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
