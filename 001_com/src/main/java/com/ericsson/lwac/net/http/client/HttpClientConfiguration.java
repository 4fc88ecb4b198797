/*
 * Final-field set of HTTP client settings, made through a fluent Builder. The builder starts from
 * defaults: 200 connections, 10 s request and connection timeouts, and 30 s idle time and check
 * interval. Its timing setters turn an amount and a TimeUnit into a Duration, and build() copies
 * every field into a new configuration. Getters for optional settings return Optional, empty when
 * a value was never set, so a client factory can tell absent settings apart. Headers are gathered
 * in an HttpHeaders builder and built once, in the constructor.
 */
package com.ericsson.lwac.net.http.client;

import com.ericsson.lwac.net.http.core.HttpHeader;
import com.ericsson.lwac.net.http.core.HttpHeaders;
import com.google.common.base.Preconditions;

import java.time.Duration;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.net.ssl.SSLContext;

public class HttpClientConfiguration {

    private final String name;
    private final SSLContext sslContext;
    private final Set<String> sslCiphers;
    private final Set<String> sslProtocols;
    private final int maxConnections;
    /**
     * Null means no per-host limit was given.
     */
    private final Integer maxConnectionsPerHost;
    /**
     * Null until maxRequestRetry is called; that setter takes an int, so once called this is never
     * null.
     */
    private final Integer maxRequestRetry;
    private final Duration acquireConnectionTimeout;
    private final Duration requestTimeout;
    private final Duration maximumConnectionKeepAliveTime;
    private final Duration idleTime;
    private final Duration idleTimeCheckInterval;
    private final Duration connectionTimeout;
    private final boolean ignoreCookies;
    private final boolean sendDateHeader;
    private final HttpHeaders headers;

    private HttpClientConfiguration(final Builder builder) {
        this.name = builder.name;
        this.sslContext = builder.sslContext;
        this.sslCiphers = builder.sslCiphers;
        this.sslProtocols = builder.sslProtocols;
        this.maxConnections = builder.maxConnections;
        this.maxConnectionsPerHost = builder.maxConnectionsPerHost;
        this.maxRequestRetry = builder.maxRequestRetry;
        this.acquireConnectionTimeout = builder.acquireConnectionTimeout;
        this.requestTimeout = builder.requestTimeout;
        this.maximumConnectionKeepAliveTime = builder.maximumConnectionKeepAliveTime;
        this.idleTime = builder.idleTime;
        this.idleTimeCheckInterval = builder.idleTimeCheckInterval;
        this.connectionTimeout = builder.connectionTimeout;
        this.ignoreCookies = builder.ignoreCookies;
        this.sendDateHeader = builder.sendDateHeader;
        // The header list is built here, so the configuration holds a built HttpHeaders rather
        // than the builder.
        this.headers = builder.headers.build();
    }

    public String getName() {
        return name;
    }

    public Optional<SSLContext> getSslContext() {
        return Optional.ofNullable(sslContext);
    }

    public Optional<Set<String>> getSslCiphers() {
        // Empty both when no set was given and when the set has no elements, so callers handle
        // those two cases the same way.
        return Optional.ofNullable(sslCiphers).filter(Predicate.not(Set::isEmpty));
    }

    public Optional<Set<String>> getSslProtocols() {
        return Optional.ofNullable(sslProtocols).filter(Predicate.not(Set::isEmpty));
    }

    public int getMaxConnections() {
        return maxConnections;
    }

    public Optional<Integer> getMaxConnectionsPerHost() {
        return Optional.ofNullable(maxConnectionsPerHost);
    }

    public Optional<Duration> getAcquireConnectionTimeout() {
        return Optional.ofNullable(acquireConnectionTimeout);
    }

    public Optional<Integer> getMaxRequestRetry() {
        return Optional.ofNullable(maxRequestRetry);
    }

    public Optional<Duration> getRequestTimeout() {
        return Optional.ofNullable(requestTimeout);
    }

    public Optional<Duration> getMaximumConnectionKeepAliveTime() {
        return Optional.ofNullable(maximumConnectionKeepAliveTime);
    }

    public Optional<Duration> getIdleTime() {
        return Optional.ofNullable(idleTime);
    }

    public Optional<Duration> getIdleTimeCheckInterval() {
        return Optional.ofNullable(idleTimeCheckInterval);
    }

    public Optional<Duration> getConnectionTimeout() {
        return Optional.ofNullable(connectionTimeout);
    }

    public boolean isIgnoreCookies() {
        return ignoreCookies;
    }

    public boolean isSendDateHeader() {
        return sendDateHeader;
    }

    public HttpHeaders getHeaders() {
        return headers;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Each setter returns this for chaining; build() can be called again, and each call makes a
     * new configuration from the current fields.
     */
    public static final class Builder {

        private String name;
        private SSLContext sslContext;
        private Set<String> sslCiphers;
        private Set<String> sslProtocols;
        private int maxConnections = 200;
        private Integer maxConnectionsPerHost;
        private Integer maxRequestRetry;
        /**
         * No default, so it stays null unless a positive amount is set.
         */
        private Duration acquireConnectionTimeout;
        /**
         * This 10 s default and the 30 s and 10 s defaults below change only when a positive
         * amount reaches their setter.
         */
        private Duration requestTimeout = Duration.ofSeconds(10);
        /**
         * No default; stays null unless a positive amount is given.
         */
        private Duration maximumConnectionKeepAliveTime;
        private Duration idleTime = Duration.ofSeconds(30);
        private Duration idleTimeCheckInterval = Duration.ofSeconds(30);
        private Duration connectionTimeout = Duration.ofSeconds(10);
        private boolean ignoreCookies = false;
        private boolean sendDateHeader = false;
        private final HttpHeaders.Builder headers = HttpHeaders.newBuilder();

        private Builder() {
        }

        public Builder name(final String name) {
            this.name = name;
            return this;
        }

        public Builder sslContext(final SSLContext sslContext) {
            this.sslContext = sslContext;
            return this;
        }

        public Builder sslCiphers(final Set<String> sslCiphers) {
            this.sslCiphers = sslCiphers;
            return this;
        }

        public Builder sslProtocols(final Set<String> sslProtocols) {
            this.sslProtocols = sslProtocols;
            return this;
        }

        public Builder maxConnections(final int maxConnections) {
            this.maxConnections = maxConnections;
            return this;
        }

        /**
         * Boxed, so passing null clears a limit set earlier.
         */
        public Builder maxConnectionsPerHost(final Integer maxConnectionsPerHost) {
            this.maxConnectionsPerHost = maxConnectionsPerHost;
            return this;
        }

        /**
         * Takes an int, so after one call the getter is never empty and cannot return to null.
         */
        public Builder maxRequestRetry(final int maxRequestRetry) {
            this.maxRequestRetry = maxRequestRetry;
            return this;
        }

        /**
         * Amounts of zero or less are ignored and keep the prior value. The unit is checked for
         * null only when the amount is positive, so (0, null) passes without error. Example: (5,
         * SECONDS) gives PT5S.
         */
        public Builder acquireConnectionTimeout(final int acquireConnectionTimeout, final TimeUnit acquireConnectionTimeoutTimeUnit) {
            if (acquireConnectionTimeout > 0) {
                Preconditions.checkNotNull(acquireConnectionTimeoutTimeUnit, "'acquireConnectionTimeoutTimeUnit' is invalid, can not be null");
                this.acquireConnectionTimeout = Duration.of(acquireConnectionTimeout, acquireConnectionTimeoutTimeUnit.toChronoUnit());
            }
            return this;
        }

        public Builder requestTimeout(final int requestTimeout, final TimeUnit requestTimeoutTimeUnit) {
            if (requestTimeout > 0) {
                Preconditions.checkNotNull(requestTimeoutTimeUnit, "'requestTimeoutTimeUnit' is invalid, can not be null");
                this.requestTimeout = Duration.of(requestTimeout, requestTimeoutTimeUnit.toChronoUnit());
            }
            return this;
        }

        /**
         * AbstractHttpClientService passes -1 here by default, which leaves the value null and the
         * getter empty.
         */
        public Builder maximumConnectionKeepAliveTime(final int maximumConnectionKeepAliveTime, final TimeUnit maximumConnectionKeepAliveTimeUnit) {
            if (maximumConnectionKeepAliveTime > 0) {
                Preconditions.checkNotNull(maximumConnectionKeepAliveTimeUnit, "'maximumConnectionKeepAliveTimeUnit' is invalid, can not be null");
                this.maximumConnectionKeepAliveTime = Duration.of(maximumConnectionKeepAliveTime, maximumConnectionKeepAliveTimeUnit.toChronoUnit());
            }
            return this;
        }

        public Builder idleTime(final int idleTime, final TimeUnit idleTimeUnit) {
            if (idleTime > 0) {
                Preconditions.checkNotNull(idleTimeUnit, "'idleTimeUnit' is invalid, can not be null");
                this.idleTime = Duration.of(idleTime, idleTimeUnit.toChronoUnit());
            }
            return this;
        }

        public Builder idleTimeCheckInterval(final int idleTimeCheckInterval, final TimeUnit idleTimeCheckIntervalTimeUnit) {
            if (idleTimeCheckInterval > 0) {
                Preconditions.checkNotNull(idleTimeCheckIntervalTimeUnit, "'idleTimeCheckIntervalTimeUnit' is invalid, can not be null");
                this.idleTimeCheckInterval = Duration.of(idleTimeCheckInterval, idleTimeCheckIntervalTimeUnit.toChronoUnit());
            }
            return this;
        }

        public Builder connectionTimeout(final int connectionTimeout, final TimeUnit connectionTimeoutTimeUnit) {
            if (connectionTimeout > 0) {
                Preconditions.checkNotNull(connectionTimeoutTimeUnit, "'connectionTimeoutTimeUnit' is invalid, can not be null");
                this.connectionTimeout = Duration.of(connectionTimeout, connectionTimeoutTimeUnit.toChronoUnit());
            }
            return this;
        }

        public Builder ignoreCookies(final boolean ignoreCookies) {
            this.ignoreCookies = ignoreCookies;
            return this;
        }

        public Builder sendDateHeader(final boolean sendDateHeader) {
            this.sendDateHeader = sendDateHeader;
            return this;
        }

        /**
         * Adds one header made from the name and value; each call adds another.
         */
        public Builder header(final String name, final String value) {
            this.headers.header(HttpHeader.fromNameAndValue(name, value));
            return this;
        }

        /**
         * Each map entry becomes one header, in the map's iteration order; a null map throws
         * NullPointerException at entrySet.
         */
        public Builder headers(final Map<String, String> headers) {
            this.headers.headers(headers.entrySet().stream()
                    .map(entry -> HttpHeader.fromNameAndValue(entry.getKey(), entry.getValue()))
                    .collect(Collectors.toList()));
            return this;
        }

        public HttpClientConfiguration build() {
            return new HttpClientConfiguration(this);
        }
    }
}
