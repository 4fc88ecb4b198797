/*
 * Holds the per-call state of one HTTP operation: the servlet request and response, the session id
 * and flags, and an in-memory response body. Handlers write to the BufferedOutputStream;
 * markResponseFinished then flips its buffers, and finishResponse sets the content length from
 * them and copies every buffer to the servlet output stream, so the two must be called in that
 * order.
 */
package com.ericsson.lwac.http;

import com.ericsson.lwac.net.http.BufferedHttpServletRequest;

import jakarta.servlet.http.Cookie;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.Channels;
import java.nio.channels.WritableByteChannel;

/**
 * Basic implementation of {@link HttpOperationCallContext} interface. Allows to get request/response objects
 * and provides some new customized methods.
 */
public class CallContext implements HttpOperationCallContext {

    private final HttpServletRequest request;

    private final HttpServletResponse response;

    private BufferedOutputStream responseOutputStream = new BufferedOutputStream();

    private String sessionId = null;

    private boolean singleCallLogin = false;

    /**
     * Starts as true, so a call counts as failed until setFailure(false) is made.
     */
    private boolean failure = true;

    private final BufferedHttpServletRequest requestWrapper;

    /**
     * The same wrapped request serves as both the real request and the wrapper, so getRealRequest
     * and getRequest return one object.
     */
    public CallContext(final BufferedHttpServletRequest request, final HttpServletResponse response) {
        this.request = request;
        this.response = response;
        this.requestWrapper = request;
    }

    @Override
    public String getSessionId() {
        return sessionId;
    }

    @Override
    public void setSessionId(final String sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    public boolean isSingleCallLogin() {
        return singleCallLogin;
    }

    @Override
    public void setSingleCallLogin(final boolean singleCallLogin) {
        this.singleCallLogin = singleCallLogin;
    }

    @Override
    public boolean isFailure() {
        return failure;
    }

    @Override
    public void setFailure(final boolean failure) {
        this.failure = failure;
    }

    @Override
    public HttpServletRequest getRealRequest() {
        return request;
    }

    @Override
    public HttpServletResponse getRealResponse() {
        return response;
    }

    @Override
    public BufferedOutputStream getResponseOutputStream() {
        return responseOutputStream;
    }

    @Override
    public void setResponseOutputStream(final BufferedOutputStream responseOutputStream) {
        this.responseOutputStream = responseOutputStream;
    }

    @Override
    public HttpServletRequest getRequest() {
        return requestWrapper;
    }

    @Override
    public void finishResponse() throws IOException {
        // size sums buffer limits, which equal the bytes written only after flipping; an unflipped
        // buffer reports its full 8192 capacity, so 10 written bytes would be reported as 8192.
        response.setContentLength(getResponseOutputStream().size());
        final WritableByteChannel channel = Channels.newChannel(response.getOutputStream());

        for (final ByteBuffer buf : (getResponseOutputStream().getBufferList())) {
            channel.write(buf);
        }
        // Closing the channel closes the servlet response output stream, so nothing more can be
        // written to the body.
        channel.close();
    }

    public BufferedHttpServletRequest getRequestWrapper() {
        return requestWrapper;
    }

    @Override
    public void markResponseFinished() {
        // Flipping sets each buffer's limit to its write position and its position to zero, which
        // readies the buffers to be read by finishResponse.
        responseOutputStream.flipBuffers();
    }

    @Override
    public void setResponseHeader(final String name, final String value) {
        response.setHeader(name, value);
    }

    @Override
    public void setContentType(final String mediaType) {
        response.setContentType(mediaType);
    }

    @Override
    public void setStatus(final int statusCode) {
        response.setStatus(statusCode);
    }

    @Override
    public void addCookie(final Cookie cookie) {
        response.addCookie(cookie);
    }

    @Override
    public void closeOutputStream() throws IOException {
        responseOutputStream.close();
    }

    @Override
    public void sendRedirect(final String redirectUrl) throws IOException {
        response.sendRedirect(redirectUrl);
    }
}
