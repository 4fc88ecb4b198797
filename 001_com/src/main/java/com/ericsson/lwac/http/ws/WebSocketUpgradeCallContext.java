/*
 * Lets HTTP operation code run against a WebSocket upgrade instead of a servlet response. Headers
 * and the content type go straight to the upgrade response, while the status and body are held
 * here: the body is written to an in-memory buffered stream, and finishResponse forwards it as
 * decoded text only when the status is an error. A successful upgrade therefore sends no body,
 * cookies are dropped and redirects throw. The session id, single call login and failure flags are
 * plain fields that callers set and read.
 */
package com.ericsson.lwac.http.ws;

import com.ericsson.lwac.http.BufferedOutputStream;
import com.ericsson.lwac.http.HttpOperationCallContext;
import com.ericsson.lwac.net.http.core.HttpHeader;
import com.ericsson.lwac.net.http.core.HttpResponseCode;
import com.ericsson.lwac.net.ws.server.WebSocketUpgradeRequest;
import com.ericsson.lwac.net.ws.server.WebSocketUpgradeResponse;
import com.google.common.base.Optional;
import com.google.common.net.MediaType;

import jakarta.servlet.http.Cookie;
import jakarta.servlet.http.HttpServletRequest;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * An implementation of HttpOperationCallContext that is used during WebSocket upgrade operations.
 */
public class WebSocketUpgradeCallContext implements HttpOperationCallContext {

    private final WebSocketUpgradeRequest webSocketUpgradeRequest;
    private final WebSocketUpgradeResponse webSocketUpgradeResponse;

    /**
     * Can be replaced through setResponseOutputStream; finishResponse reads whichever stream is
     * current.
     */
    private BufferedOutputStream responseOutputStream = new BufferedOutputStream();
    /**
     * Starts as OK, so finishResponse sends nothing unless setStatus records an error.
     */
    private HttpResponseCode responseCode = HttpResponseCode.OK;
    private String sessionId = null;
    private boolean singleCallLogin = false;
    /**
     * Starts as a failure and stays one until a caller sets it to false.
     */
    private boolean failure = true;
    private MediaType responseContentType = null;

    public WebSocketUpgradeCallContext(final WebSocketUpgradeRequest webSocketUpgradeRequest,
                                       final WebSocketUpgradeResponse webSocketUpgradeResponse) {

        this.webSocketUpgradeRequest = webSocketUpgradeRequest;
        this.webSocketUpgradeResponse = webSocketUpgradeResponse;
    }

    @Override
    public HttpServletRequest getRealRequest() {
        return webSocketUpgradeRequest.getAsServletRequest();
    }

    @Override
    public void finishResponse() throws IOException {

        // A non-error status leaves the upgrade response untouched, and the buffered body is
        // discarded.
        if (responseCode.isError()) {
            final List<ByteBuffer> buffers = getResponseOutputStream().getBufferList();
            // Uses the charset parameter of the last content type set, otherwise UTF-8; e.g.
            // "text/plain; charset=ISO-8859-1" decodes as Latin-1, while no content type, or one
            // without a charset, decodes as UTF-8. The Guava Optional returned by MediaType is
            // unwrapped inside a java.util Optional chain.
            final Charset charset = java.util.Optional.ofNullable(responseContentType).map(MediaType::charset)
                                                      .filter(Optional::isPresent).map(Optional::get)
                                                      .orElse(StandardCharsets.UTF_8);

            final StringBuilder errorMessage = new StringBuilder(64);
            for (final ByteBuffer buffer : buffers) {
                // Charset.decode reads each buffer from its position to its limit and advances the
                // position, so a second finishResponse call would decode nothing.
                errorMessage.append(charset.decode(buffer));
            }
            webSocketUpgradeResponse.setErrorResponse(responseCode, errorMessage.toString());
        }
    }

    @Override
    public String getSessionId() {
        return sessionId;
    }

    @Override
    public void setSessionId(final String value) {
        this.sessionId = value;
    }

    @Override
    public BufferedOutputStream getResponseOutputStream() throws IOException {
        return this.responseOutputStream;
    }

    @Override
    public void setResponseOutputStream(final BufferedOutputStream responseOutputStream) throws IOException {
        this.responseOutputStream = responseOutputStream;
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
        return this.failure;
    }

    @Override
    public void setFailure(final boolean failure) {
        this.failure = failure;
    }

    @Override
    public HttpServletRequest getRequest() {
        return this.webSocketUpgradeRequest.getAsServletRequest();
    }

    @Override
    public void markResponseFinished() {
        this.responseOutputStream.flipBuffers();
    }

    @Override
    public void setResponseHeader(final String name, final String value) {
        this.webSocketUpgradeResponse.addHeader(HttpHeader.fromNameAndValue(name, value));
    }

    @Override
    public void setContentType(final String mediaType) {
        // Parsed before the header is added, so a malformed media type throws and no header is
        // set; the parsed value later supplies the charset for error bodies.
        this.responseContentType = MediaType.parse(mediaType);
        this.webSocketUpgradeResponse.addHeader(HttpHeader.fromNameAndValue("Content-Type", mediaType));
    }

    @Override
    public void setStatus(final int statusCode) {
        // Only recorded here; it takes effect in finishResponse.
        this.responseCode = HttpResponseCode.fromInt(statusCode);
    }

    @Override
    public void addCookie(final Cookie cookie) {
        //Ignored
    }

    @Override
    public void closeOutputStream() throws IOException {
        responseOutputStream.close();
    }

    @Override
    public void sendRedirect(final String redirectUrl) throws IOException {
        // Upgrade requests cannot redirect, so this always throws.
        throw new UnsupportedOperationException("Unable to redirect WebSocket upgrade requests");
    }
}
