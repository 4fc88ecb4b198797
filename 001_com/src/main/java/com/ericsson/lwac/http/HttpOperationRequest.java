package com.ericsson.lwac.http;

import com.ericsson.lwac.http.types.HttpOperationPath;

import java.io.InputStream;
import java.util.Collections;
import java.util.Map;
import java.util.Optional;

/**
 * Command object with information about the HTTP operation request to be executed by a server.
 */
public final class HttpOperationRequest {

    /**
     * Represents all supported HTTP methods
     */
    public enum HttpMethod {
        /**
         * The handler looks names up with valueOf, so each constant must match the request method
         * spelling exactly.
         */
        GET, POST, PUT, DELETE, HEAD, TRACE, OPTIONS, CONNECT, PATCH
    }

    /**
     * The body stream may be handed out only once; this flag is not synchronized.
     */
    private boolean consumed;
    private final InputStream inputStream;
    private final String signature;
    private final String sessionId;
    private final String context;
    private final HttpOperationPath httpOperationPath;
    private final HttpMethod httpMethod;
    private final String remoteHost;
    private final Map<String, String> headers;
    private final Map<String, String> parameters;
    private final String contentType;

    private HttpOperationRequest(InputStream inputStream, String signature, String sessionId, String context,
            HttpOperationPath httpOperationPath, HttpMethod httpMethod, String remoteHost,
            Map<String, String> headers, Map<String, String> parameters, String contentType) {
        this.inputStream = inputStream;
        this.signature = signature;
        this.sessionId = sessionId;
        this.context = context;
        this.httpOperationPath = httpOperationPath;
        this.httpMethod = httpMethod;
        this.remoteHost = remoteHost;
        this.headers = headers;
        this.parameters = parameters;
        this.contentType = contentType;
    }

    /**
     * Return the {@link InputStream} to decode
     *
     * @return the {@link InputStream}.
     */
    public InputStream getInputStream() {
        if (consumed) {
            // A second read fails rather than handing out a stream that may already be drained.
            throw new IllegalStateException("Already consumed");
        }
        consumed = true;
        return inputStream;
    }

    /**
     * Returns the signature of the request.
     *
     * @return The X-Signature header of the request.
     */
    public String getSignature() {
        return signature;
    }

    /**
     * returns the session id for HTTP operations that require a session.
     *
     * @return the session id or null if such operation doesn't require a session
     */
    public String getSessionId() {
        return sessionId;
    }

    /**
     * Returns the HTTP operation path.
     *
     * @return the HTTP operation path.
     */
    public HttpOperationPath getHttpOperationPath() {
        return httpOperationPath;
    }

    /**
     * Returns the context requested.
     *
     * @return the context of the operation.
     */
    public String getContext() {
        return context;
    }

    /**
     * Gets the HTTP method.
     *
     * @return one of {@link HttpMethod}.
     */
    public HttpMethod getHttpMethod() {
        return httpMethod;
    }

    public String getRemoteHost() {
        return remoteHost;
    }

    /**
     * Returns the value of the HTTP header in the request identified by name.
     *
     * <p> The header name is case insensitive.
     *
     * @param headerName the name of the header to return.
     * @return the value of the header or null if the header is not found.
     */
    public String getHeader(String headerName){
        // An exact-case match wins; otherwise the first entry whose key matches ignoring case is
        // used, and with several such keys the map's iteration order decides.
        Optional<String> headerValue = Optional.ofNullable(headers.get(headerName));

        return headerValue.orElseGet(() -> getHeaderIgnoringCase(headerName));
    }

    private String getHeaderIgnoringCase(String headerName) {
        return getHeaders().entrySet()
                .stream()
                .filter(entry -> entry.getKey().toLowerCase().equals(headerName.toLowerCase()))
                .findFirst()
                .map(Map.Entry::getValue)
                .orElse(null);
    }

    /**
     * Returns all headers of the request.
     *
     * @return a Map with all headers.
     */
    public Map<String, String> getHeaders() {
        // This is a read-only view, so later changes to the map passed to the builder still show
        // through.
        return Collections.unmodifiableMap(headers);
    }

    /**
     * Returns the value of a request parameter as a String, or null if the parameter does not exist.
     *
     * <p> For a multivalued parameter, the first value is returned.
     *
     * @param name name of the parameter.
     * @return the value of the request parameter.
     */
    public String getParameter(String name){
        return parameters.get(name);
    }

    /**
     * Gets the content Content-type from the HTTP header.
     *
     * @return the content Content-type from the HTTP header.
     */
    public String getContentType() {
        return contentType;
    }

    public static class HttpOperationRequestBuilder {
        private InputStream inputStream;
        private String signature;
        private String sessionId;
        private String context;
        private HttpOperationPath httpOperationPath;
        /**
         * POST is the default when no method is set.
         */
        private HttpMethod httpMethod = HttpMethod.POST;
        private String remoteHost;
        private Map<String, String> headers;
        private Map<String, String> parameters;
        private String contentType;

        public HttpOperationRequestBuilder inputStream(InputStream value) {
            this.inputStream = value;
            return this;
        }

        public HttpOperationRequestBuilder signature(String value) {
            this.signature = value;
            return this;
        }

        public HttpOperationRequestBuilder sessionId(String value) {
            this.sessionId = value;
            return this;
        }

        public HttpOperationRequestBuilder context(String value) {
            this.context = value;
            return this;
        }

        public HttpOperationRequestBuilder httpOperationPath(HttpOperationPath value) {
            this.httpOperationPath = value;
            return this;
        }

        public HttpOperationRequestBuilder httpMethod(HttpMethod value) {
            this.httpMethod = value;
            return this;
        }

        public HttpOperationRequestBuilder remoteHost(String value) {
            this.remoteHost = value;
            return this;
        }

        public HttpOperationRequestBuilder headers(Map<String, String> value) {
            this.headers = value;
            return this;
        }

        public HttpOperationRequestBuilder parameters(Map<String, String> value) {
            this.parameters = value;
            return this;
        }

        public HttpOperationRequestBuilder contentType(String value) {
            this.contentType = value;
            return this;
        }

        public HttpOperationRequest build() {
            // Nothing is checked here; any field not set stays null, and headers left null make
            // getHeader throw.
            HttpOperationRequest result = new HttpOperationRequest(
                    inputStream,
                    signature,
                    sessionId,
                    context,
                    httpOperationPath,
                    httpMethod,
                    remoteHost,
                    headers,
                    parameters,
                    contentType);

            return result;
        }
    }

    public static HttpOperationRequestBuilder newBuilder() {
        return new HttpOperationRequestBuilder();
    }

    /**
     * Reading the source's stream marks that request as consumed, so after this only the new
     * request can hand the body out.
     */
    public static HttpOperationRequestBuilder buildUpon(HttpOperationRequest other) {
        HttpOperationRequestBuilder builder = HttpOperationRequest.newBuilder();
        builder.inputStream(other.getInputStream());
        builder.signature(other.getSignature());
        builder.sessionId(other.getSessionId());
        builder.httpOperationPath(other.getHttpOperationPath());
        builder.context(other.getContext());
        builder.httpMethod(other.getHttpMethod());
        builder.remoteHost(other.getRemoteHost());
        // The maps are shared with the source request, not copied.
        builder.headers(other.headers);
        builder.parameters(other.parameters);
        builder.contentType(other.getContentType());
        return builder;
    }
}
