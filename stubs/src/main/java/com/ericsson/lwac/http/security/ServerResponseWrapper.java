// Stand-in for the application container's HTTP message-signing API (the container is a host
// program, not in the tree): the response a signer signs.
package com.ericsson.lwac.http.security;

import java.io.InputStream;

public interface ServerResponseWrapper {

    InputStream getResponseStream();

    void setHeader(String name, String value);
}
