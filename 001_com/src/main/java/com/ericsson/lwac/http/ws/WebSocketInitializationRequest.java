/*
 * Carries the HTTP method, headers, query parameters, context and optional session id of a
 * WebSocket initialization request as a read-only value. Instances come only from the nested
 * Builder: call newBuilder, then the setters in any order, then build, which copies the builder's
 * current fields into a new object. Nothing is validated, so unset fields stay null, and only the
 * session id is wrapped in an Optional.
 */
package com.ericsson.lwac.http.ws;

import com.ericsson.lwac.net.http.core.HttpHeaders;
import com.ericsson.lwac.net.http.core.HttpMethod;
import com.ericsson.lwac.net.http.core.HttpQueryParameters;

import java.util.Optional;

import javax.annotation.concurrent.Immutable;

/**
 * Only the field references are final; the headers and query parameter objects are shared with
 * whoever passed them to the builder, not copied.
 */
@Immutable
public final class WebSocketInitializationRequest {

    private final HttpMethod method;
    private final HttpHeaders headers;
    private final HttpQueryParameters queryParameters;
    private final String context;
    private final String sessionId;

    private WebSocketInitializationRequest(final Builder builder) {
        this.method = builder.method;
        this.headers = builder.headers;
        this.queryParameters = builder.queryParameters;
        this.context = builder.context;
        this.sessionId = builder.sessionId;
    }

    public HttpMethod getMethod() {
        return method;
    }

    public HttpHeaders getHeaders() {
        return headers;
    }

    public HttpQueryParameters getQueryParameters() {
        return queryParameters;
    }

    public String getContext() {
        return context;
    }

    /**
     * Every other getter can return null when its setter was never called.
     */
    public Optional<String> getSessionId() {
        return Optional.ofNullable(sessionId);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private HttpMethod method;
        private HttpHeaders headers;
        private HttpQueryParameters queryParameters;
        private String context;
        private String sessionId;

        /**
         * Private, so newBuilder is the only way to get a builder.
         */
        private Builder() {
        }

        public Builder method(final HttpMethod val) {
            method = val;
            return this;
        }

        public Builder headers(final HttpHeaders val) {
            headers = val;
            return this;
        }

        public Builder queryParameters(final HttpQueryParameters val) {
            queryParameters = val;
            return this;
        }

        public Builder context(final String val) {
            context = val;
            return this;
        }

        public Builder sessionId(final String val) {
            sessionId = val;
            return this;
        }

        /**
         * The builder can be reused; later setter calls do not affect objects already built, since
         * each one holds its own copies of the references.
         */
        public WebSocketInitializationRequest build() {
            return new WebSocketInitializationRequest(this);
        }
    }
}
