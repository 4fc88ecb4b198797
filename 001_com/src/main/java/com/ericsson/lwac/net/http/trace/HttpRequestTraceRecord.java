/*
 * Immutable snapshot of one traced HTTP request, filled in through the mutable Builder and frozen
 * by build(), which copies each builder field into a final field. The getters wrap the nullable
 * reference fields in Optional, so an unset session, time, URI or body shows up as empty rather
 * than null. uniqueId is returned as is, so it is null when never set. The builder can be reused:
 * later setter calls change only records built afterwards.
 */
package com.ericsson.lwac.net.http.trace;

import java.util.Optional;
import java.util.UUID;

public final class HttpRequestTraceRecord {
    private final UUID uniqueId;
    private final Long sessionId;
    private final Long loggingTimeEpochMilliseconds;
    private final String requestUri;
    private final int remotePort;
    private final String requestBody;

    /**
     * Private, so Builder.build() is the only way to create a record.
     */
    private HttpRequestTraceRecord(Builder builder) {
        this.uniqueId = builder.uniqueId;
        this.sessionId = builder.sessionId;
        this.loggingTimeEpochMilliseconds = builder.loggingTimeEpochMilliseconds;
        this.requestUri = builder.requestUri;
        this.remotePort = builder.remotePort;
        this.requestBody = builder.requestBody;
    }

    public UUID getUniqueId() {
        return uniqueId;
    }

    public Optional<Long> getSessionId() {
        return Optional.ofNullable(sessionId);
    }

    public Optional<Long> getLoggingTimeEpochMilliseconds() {
        return Optional.ofNullable(loggingTimeEpochMilliseconds);
    }

    public Optional<String> getRequestUri() {
        return Optional.ofNullable(requestUri);
    }

    public int getRemotePort() {
        return remotePort;
    }

    public Optional<String> getRequestBody() {
        return Optional.ofNullable(requestBody);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private UUID uniqueId;
        private Long sessionId;
        private Long loggingTimeEpochMilliseconds;
        private String requestUri;
        /**
         * Primitive, so an unset port reaches the record as 0 rather than absent.
         */
        private int remotePort;
        private String requestBody;

        /**
         * Package-private, so code outside this package must start from builder().
         */
        Builder() {
        }

        public Builder uniqueId(UUID val) {
            uniqueId = val;
            return this;
        }

        public Builder sessionId(Long val) {
            sessionId = val;
            return this;
        }

        public Builder loggingTimeEpochMilliseconds(Long val) {
            loggingTimeEpochMilliseconds = val;
            return this;
        }

        public Builder requestUri(String val) {
            requestUri = val;
            return this;
        }

        public Builder remotePort(int val) {
            remotePort = val;
            return this;
        }

        public Builder requestBody(String val) {
            requestBody = val;
            return this;
        }

        /**
         * Performs no validation; a record built from a fresh builder has every field unset.
         */
        public HttpRequestTraceRecord build() {
            return new HttpRequestTraceRecord(this);
        }
    }
}
