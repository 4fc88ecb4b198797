// Stand-in for the application container's HTTP message-signing API (the container is a host
// program, not in the tree): the request a signer verifies.
package com.ericsson.lwac.http.security;

import java.io.InputStream;

public interface ServerRequestWrapper {

    InputStream getRequestStream();

    String getHeader(String name);
}
