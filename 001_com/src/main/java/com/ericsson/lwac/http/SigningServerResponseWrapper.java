/*
 * Exposes the buffered response body to the signer as an input stream, and lets the signer set
 * headers such as the signature on the servlet response.
 */
package com.ericsson.lwac.http;

import com.ericsson.lwac.http.security.ServerResponseWrapper;

import jakarta.servlet.http.HttpServletResponse;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * Mapping server response wrapper onto an HttpServletResponse
 */
public class SigningServerResponseWrapper implements ServerResponseWrapper {

    private final HttpServletResponse response;
    private final BufferedOutputStream responseOutputStream;

    public SigningServerResponseWrapper(HttpServletResponse response, BufferedOutputStream responseOutputStream) {
        this.response = response;
        this.responseOutputStream = responseOutputStream;
    }

    @Override
    public InputStream getResponseStream() {
        // Each call wraps the buffer list as it currently stands, which is why the handler flushes
        // and flips the buffers before signing.
        final List<ByteBuffer> buffers = responseOutputStream.getBufferList();
        return new ByteBuffersInputStream(buffers);
    }

    @Override
    public void setHeader(String name, String value) {
        // Following the servlet API, setHeader replaces any existing header with the same name.
        response.setHeader(name, value);
    }
}
