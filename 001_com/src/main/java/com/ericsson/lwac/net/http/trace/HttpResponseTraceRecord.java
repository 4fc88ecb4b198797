/*
 * Immutable snapshot of one traced HTTP response, made the same way as the request record. A
 * mutable Builder collects values and build() copies them into final fields. Getters return empty
 * Optionals for unset session, time and body. uniqueId can be null, and an unset status reads as
 * 0.
 */
package com.ericsson.lwac.net.http.trace;

import java.util.Optional;
import java.util.UUID;

public final class HttpResponseTraceRecord {
    private final UUID uniqueId;
    private final Long sessionId;
    private final Long loggingTimeEpochMilliseconds;
    private final String responseBody;
    private final int responseStatus;

    /**
     * Only Builder.build() reaches this constructor, so every instance comes from a builder.
     */
    private HttpResponseTraceRecord(Builder builder) {
        this.uniqueId = builder.uniqueId;
        this.sessionId = builder.sessionId;
        this.loggingTimeEpochMilliseconds = builder.loggingTimeEpochMilliseconds;
        this.responseBody = builder.responseBody;
        this.responseStatus = builder.responseStatus;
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

    public Optional<String> getResponseBody() {
        return Optional.ofNullable(responseBody);
    }

    public int getResponseStatus() {
        return responseStatus;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private UUID uniqueId;
        private Long sessionId;
        private Long loggingTimeEpochMilliseconds;
        private String responseBody;
        /**
         * Primitive int, so an unset status reads as 0, which callers cannot tell apart from a
         * status explicitly set to 0.
         */
        private int responseStatus;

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

        public Builder responseBody(String val) {
            responseBody = val;
            return this;
        }

        public Builder responseStatus(int val) {
            responseStatus = val;
            return this;
        }

        /**
         * Each call yields a new independent record; the builder keeps its values for reuse.
         */
        public HttpResponseTraceRecord build() {
            return new HttpResponseTraceRecord(this);
        }
    }
}
