package com.ericsson.lwac.http;

import com.ericsson.lwac.http.types.Version;

import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;
import java.io.OutputStream;

public interface UnexpectedErrorHandler {

    /**
     * Writes an error body to the given stream for an exception that no other path handled.
     */
    void handle(RequestCorrelationId requestCorrelationId, String versionExceptionString, Version serviceVersion, OutputStream outputStream, Exception e) throws IOException;

    String getContentType();

    /**
     * The HTTP status of the response to an exception that no other path handled.
     */
    default int getHttpStatusCode(Exception e) {
        return HttpServletResponse.SC_INTERNAL_SERVER_ERROR;
    }
}
