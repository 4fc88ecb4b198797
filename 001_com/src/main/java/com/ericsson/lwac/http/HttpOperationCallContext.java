package com.ericsson.lwac.http;

import jakarta.servlet.http.Cookie;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Interface to provide context of single http operation call.
 */
public interface HttpOperationCallContext {

    /**
     * Return actual HTTP servlet request associated with the request.
     * @return
     */
    HttpServletRequest getRealRequest();

    /**
     * Return actual HTTP servlet response associated with the request.
     * @return
     */
    HttpServletResponse getRealResponse();

    /**
     * Finish execution of http call. This might mean closing session data channel.
     */
    void finishResponse() throws IOException;

    /**
     * Return current session id.
     * @return session id string.
     */
    String getSessionId();

    /**
     * Set new session id for the call.
     * @param sessionId new session id
     */
    void setSessionId(String sessionId);

    /**
     * Return previously created response output stream.
     * @return response output stream.
     */
    OutputStream getResponseOutputStream() throws IOException;

    /**
     * Set the client as using a single use session.
     * @param singleCallLogin true if client performs a single login call
     */
    void setSingleCallLogin(boolean singleCallLogin);

    /**
     * Set operation result as failed.
     * @param failure
     */
    void setFailure(boolean failure);

    /**
     * Return the wrapped HTTP servlet request associated with this call.
     * @return
     */
    HttpServletRequest getRequest();

    /**
     * Check if operation result was a failed one and false otherwise.
     * @return whether or not http operation resulted as a failed one.
     */
    boolean isFailure();

    /**
     * Check if client performed a single login call.
     * @return true if session is a single use one.
     */
    boolean isSingleCallLogin();

    /**
     * Finish the response output stream so that further writes are impossible.
     */
    void markResponseFinished();

    /**
     * Set new response output stream to be used to write data down the channel.
     * @param newRsosc new response output stream
     */
    void setResponseOutputStream(BufferedOutputStream newRsosc) throws IOException;

    void setResponseHeader(String name, String value);

    void setContentType(String mediaType);

    void setStatus(int statusCode);

    void addCookie(Cookie cookie);

    void closeOutputStream() throws IOException;

    void sendRedirect(String redirectUrl) throws IOException;
}
