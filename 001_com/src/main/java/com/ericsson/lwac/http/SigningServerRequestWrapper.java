/*
 * Adapts the buffered servlet request to the signer's request interface, so that message
 * verification can read the request body and headers.
 */
package com.ericsson.lwac.http;

import com.ericsson.lwac.http.security.ServerRequestWrapper;
import com.ericsson.lwac.net.http.BufferedHttpServletRequest;

import java.io.IOException;
import java.io.InputStream;

/**
 * Mapping server request wrapper onto an HttpServletRequest
 */
public class SigningServerRequestWrapper implements ServerRequestWrapper {

    private final BufferedHttpServletRequest requestWrapper;

    public SigningServerRequestWrapper(BufferedHttpServletRequest requestWrapper) {
        this.requestWrapper = requestWrapper;
    }

    @Override
    public InputStream getRequestStream() {
        InputStream message;
        try {
            // getRequestStream declares no checked exception, so an IOException is rethrown as a
            // RuntimeException carrying the original cause.
            message = requestWrapper.getInputStream();
        } catch (IOException x) {
            throw new RuntimeException("Failed getting request input stream", x);
        }
        return message;
    }

    @Override
    public String getHeader(String name) {
        return requestWrapper.getHeader(name);
    }
}
