/*
 * Holds, in final fields, the settings for opening a WebSocket client connection. The Builder
 * starts from defaults and checks each setter's argument, and build() copies its fields into a new
 * instance once url and name are set. The defaults are GET, empty headers and query parameters, a
 * five-second upgrade timeout, WebSocketSubProtocol.NONE and
 * WebSocketPingPongPolicy.DEFAULT_SEND_PINGS, while openChannelsOnClientCreation starts unset. The
 * two settings that can stay null are returned as Optionals.
 */
package com.ericsson.lwac.net.ws.client;

import com.ericsson.lwac.net.http.core.HttpHeaders;
import com.ericsson.lwac.net.http.core.HttpMethod;
import com.ericsson.lwac.net.http.core.HttpQueryParameters;
import com.ericsson.lwac.net.ws.core.WebSocketPingPongPolicy;
import com.ericsson.lwac.net.ws.core.WebSocketSubProtocol;
import com.google.common.base.Preconditions;

import java.time.Duration;
import java.util.Objects;
import java.util.Optional;

public final class WebSocketClientConfiguration {

    /**
     * Default timeout when waiting for an HTTP upgrade on a WebSocket client. Also used when a null or non-positive
     * timeout is set on the builder.
     */
    public static final Duration DEFAULT_UPGRADE_TIMEOUT = Duration.ofSeconds(5);

    private final String name;

    private final String url;

    private final HttpMethod method;

    private final HttpHeaders httpHeaders;

    private final HttpQueryParameters httpQueryParameters;

    private final Duration upgradeTimeout;

    /**
     * Null means the setter was never called. The setter takes a primitive boolean, so once this
     * is set it cannot go back to null.
     */
    private final Boolean openChannelsOnClientCreation;

    private final WebSocketSubProtocol subProtocol;

    /**
     * May be null, because the Builder setter passes null through instead of restoring the
     * default.
     */
    private final WebSocketPingPongPolicy pingPongPolicy;

    private WebSocketClientConfiguration(final Builder builder)
    {
        // Copies the builder's references at construction, so later setter calls on the same
        // Builder do not change this instance.
        this.name = builder.name;
        this.url = builder.url;
        this.method = builder.method;
        this.httpHeaders = builder.httpHeaders;
        this.httpQueryParameters = builder.httpQueryParameters;
        this.upgradeTimeout = builder.upgradeTimeout;
        this.openChannelsOnClientCreation = builder.openChannelsOnClientCreation;
        this.subProtocol = builder.subProtocol;
        this.pingPongPolicy = builder.pingPongPolicy;
    }

    public String getName()
    {
        return this.name;
    }

    public String getUrl()
    {
        return this.url;
    }

    public HttpMethod getMethod()
    {
        return this.method;
    }

    public HttpHeaders getHttpHeaders()
    {
        return this.httpHeaders;
    }

    public HttpQueryParameters getHttpQueryParameters()
    {
        return this.httpQueryParameters;
    }

    public Duration getUpgradeTimeout()
    {
        return this.upgradeTimeout;
    }

    public Optional<Boolean> isOpenChannelsOnClientCreation()
    {
        // Empty only when openChannelsOnClientCreation was never called on the Builder.
        return Optional.ofNullable(this.openChannelsOnClientCreation);
    }

    public WebSocketSubProtocol getSubProtocol()
    {
        return this.subProtocol;
    }

    public Optional<WebSocketPingPongPolicy> getPingPongPolicy()
    {
        // Empty only after pingPongPolicy(null); otherwise holds the chosen policy or the
        // DEFAULT_SEND_PINGS default.
        return Optional.ofNullable(this.pingPongPolicy);
    }

    public static Builder newBuilder()
    {
        return new Builder();
    }

    @Override
    public boolean equals(final Object o)
    {
        if (this == o) {
            return true;
        }
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }
        final WebSocketClientConfiguration that = (WebSocketClientConfiguration) o;
        return Objects.equals(this.name, that.name) && Objects.equals(this.url, that.url)
               && (this.method == that.method) && Objects.equals(this.httpHeaders, that.httpHeaders)
               && Objects.equals(this.httpQueryParameters, that.httpQueryParameters)
               && Objects.equals(this.upgradeTimeout, that.upgradeTimeout)
               && Objects.equals(this.openChannelsOnClientCreation, that.openChannelsOnClientCreation)
               && Objects.equals(this.subProtocol, that.subProtocol)
               && Objects.equals(this.pingPongPolicy, that.pingPongPolicy);
    }

    @Override
    public int hashCode()
    {
        // Hashes every field that equals compares except subProtocol. Equal configurations still
        // get equal hashes; ones that differ only in subprotocol get the same hash.
        return Objects.hash(this.name,
                            this.url,
                            this.method,
                            this.httpHeaders,
                            this.httpQueryParameters,
                            this.upgradeTimeout,
                            this.openChannelsOnClientCreation,
                            this.pingPongPolicy);
    }

    public static class Builder
    {

        private String name;

        private String url;

        private HttpMethod method = HttpMethod.GET;

        private HttpHeaders httpHeaders = HttpHeaders.EMPTY;

        private HttpQueryParameters httpQueryParameters = HttpQueryParameters.EMPTY;

        private Duration upgradeTimeout = DEFAULT_UPGRADE_TIMEOUT;

        private Boolean openChannelsOnClientCreation;

        private WebSocketSubProtocol subProtocol = WebSocketSubProtocol.NONE;

        /**
         * The default is set here, but the setter below can replace it with null.
         */
        private WebSocketPingPongPolicy pingPongPolicy = WebSocketPingPongPolicy.DEFAULT_SEND_PINGS;

        public Builder name(final String name)
        {
            Preconditions.checkNotNull(name, "'name' is invalid, can not be null");
            this.name = name;
            return this;
        }

        public Builder url(final String url)
        {
            Preconditions.checkNotNull(url, "'url' is invalid, can not be null");
            Preconditions.checkArgument(url.startsWith("ws://") || url.startsWith("wss://"),
                                        "'url' is invalid, must use ws:// or wss:// schema");
            this.url = url;
            return this;
        }

        public Builder method(final HttpMethod method)
        {
            // null is neither GET nor CONNECT, so method(null) throws IllegalArgumentException
            // rather than NullPointerException.
            Preconditions.checkArgument((method == HttpMethod.GET) || (method == HttpMethod.CONNECT),
                                        "'method' is invalid, only GET and CONNECT is allowed");
            this.method = method;
            return this;
        }

        public Builder httpHeaders(HttpHeaders httpHeaders)
        {
            // Null is replaced with EMPTY, so the built configuration never returns null headers;
            // the query parameters setter below does the same.
            if (httpHeaders == null) {
                httpHeaders = HttpHeaders.EMPTY;
            }
            this.httpHeaders = httpHeaders;
            return this;
        }

        public Builder httpQueryParameters(HttpQueryParameters httpQueryParameters)
        {
            if (httpQueryParameters == null) {
                httpQueryParameters = HttpQueryParameters.EMPTY;
            }
            this.httpQueryParameters = httpQueryParameters;
            return this;
        }

        public Builder upgradeTimeout(Duration upgradeTimeout)
        {
            // Null, zero and negative durations all fall back to five seconds. For example,
            // Duration.ZERO and Duration.ofMillis(-1) become DEFAULT_UPGRADE_TIMEOUT, while
            // Duration.ofMillis(1) is kept.
            if (upgradeTimeout == null) {
                upgradeTimeout = DEFAULT_UPGRADE_TIMEOUT;
            }
            if (upgradeTimeout.isNegative() || upgradeTimeout.isZero()) {
                upgradeTimeout = DEFAULT_UPGRADE_TIMEOUT;
            }
            this.upgradeTimeout = upgradeTimeout;
            return this;
        }

        public Builder openChannelsOnClientCreation(final boolean openChannelsOnClientCreation)
        {
            this.openChannelsOnClientCreation = openChannelsOnClientCreation;
            return this;
        }

        public Builder subProtocol(WebSocketSubProtocol subProtocol)
        {
            if (subProtocol == null) {
                subProtocol = WebSocketSubProtocol.NONE;
            }
            this.subProtocol = subProtocol;
            return this;
        }
        
        public Builder pingPongPolicy(WebSocketPingPongPolicy pingPongPolicy)
        {
            // Unlike subProtocol, null is not replaced here; it becomes Optional.empty() in the
            // built configuration.
            this.pingPongPolicy = pingPongPolicy;
            return this;
        }

        public WebSocketClientConfiguration build()
        {
            // The setters already reject null, so these checks catch a url or name that was never
            // set. url is checked first, so a builder missing both reports url.
            Preconditions.checkNotNull(this.url, "'url' is invalid, can not be null");
            Preconditions.checkNotNull(this.name, "'name' is invalid, can not be null");
            return new WebSocketClientConfiguration(this);
        }

    }

}
