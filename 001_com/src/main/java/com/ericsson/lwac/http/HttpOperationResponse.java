package com.ericsson.lwac.http;

import com.ericsson.lwac.http.core.HttpResponseCode;

import java.io.OutputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * The operation writes the body to the stream and records status and headers, which the handler
 * later copies to the servlet response.
 */
public final class HttpOperationResponse {
    private final OutputStream outputStream;
    private final Map<String, String> headers = new HashMap<>();

    /**
     * When an operation sets no code, the status is 200.
     */
    private HttpResponseCode httpResponseCode = HttpResponseCode.HTTP_OK;

    private HttpOperationResponse(OutputStream outputStream) {
        this.outputStream = outputStream;
    }

    /**
     * Returns the {@link OutputStream} to be used for writing the content.
     *
     * @return the {@link OutputStream}
     */
    public OutputStream getOutputStream(){
        return outputStream;
    }

    /**
     * Sets the status code for this HTTP operation response using an {@link HttpResponseCode}.
     *
     * @param httpResponseCode the {@link HttpResponseCode}.
     */
    public void setHttpResponseCode(HttpResponseCode httpResponseCode) {
        // Null is rejected, because the handler reads the status code from this value without
        // checking it.
        Objects.requireNonNull(httpResponseCode);
        this.httpResponseCode = httpResponseCode;
    }

    /**
     * Adds a header with the specified name and value to this HTTP response.
     *
     * <p> If a header with the specified name already exists, its value is replaced.
     *
     * @param headerName name of the header.
     * @param headerValue value of the header.
     */
    public void addHeader(String headerName, String headerValue){
        // Header names are matched exactly, so names that differ only in case are both kept.
        headers.put(headerName, headerValue);
    }

    /**
     * Gets the status code to be sent to the client.
     *
     * @return the status code.
     */
    public HttpResponseCode getHttpResponseCode() {
        return httpResponseCode;
    }

    /**
     * Returns all headers added to this response.
     *
     * @return an unmodifiable Map of header names to values.
     */
    public Map<String,String> getHeaders(){
        return Collections.unmodifiableMap(headers);
    }

    public static class HttpOperationResponseBuilder {
        private OutputStream outputStream;

        public HttpOperationResponseBuilder outputStream(OutputStream value) {
            this.outputStream = value;
            return this;
        }

        public HttpOperationResponse build() {
            return new HttpOperationResponse(outputStream);
        }
    }

    public static HttpOperationResponseBuilder newBuilder() {
        return new HttpOperationResponseBuilder();
    }

    /**
     * Only the stream is carried over; the status goes back to the default and headers start
     * empty.
     */
    public static HttpOperationResponseBuilder buildUpon(HttpOperationResponse other) {
        HttpOperationResponseBuilder builder = HttpOperationResponse.newBuilder();
        builder.outputStream(other.getOutputStream());
        return builder;
    }

}
