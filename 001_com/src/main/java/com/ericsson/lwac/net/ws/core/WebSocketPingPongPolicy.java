package com.ericsson.lwac.net.ws.core;

import com.google.common.base.Preconditions;

import java.time.Duration;
import java.util.Objects;
import java.util.Optional;

/**
 * Web Socket Ping/Pong policy. This policy will be used when a web socket is initialised to establish how the ping/pong should work.
 */
public final class WebSocketPingPongPolicy {

    /**
     * Default policy, this will issue pings every 10 seconds and a receipt of a pong within five seconds.
     */
    public static final WebSocketPingPongPolicy DEFAULT_SEND_PINGS = newBuilder().sendPings(Duration.ofSeconds(10), Duration.ofSeconds(5)).build();

    /**
     * No pings will be issue only the receipt of pings will be responded to, using a pong.
     */
    public static final WebSocketPingPongPolicy ONLY_RESPOND = newBuilder().build();

    private final Duration pingInterval;
    private final Duration pongTimeout;

    /**
     * The builder's fields are copied at build time, so changes made to the builder afterwards do
     * not alter this policy.
     */
    private WebSocketPingPongPolicy(Builder builder) {
        pingInterval = builder.pingInterval;
        pongTimeout = builder.pongTimeout;
    }

    /**
     * Gets the interval between this endpoint issuing pings, if no pings are issued then empty will be returned.
     * 
     * @return interval between issuing pings or empty.
     */
    public Optional<Duration> getPingInterval() {
        // A null interval means this endpoint never sends pings, as in ONLY_RESPOND, which is
        // built without calling sendPings.
        return Optional.ofNullable(pingInterval);
    }

    /**
     * Gets the interval before timing out from when a ping is issues to a pong response, if no pongs are expected then empty will be returned.
     * 
     * @return interval before pong time out or empty.
     */
    public Optional<Duration> getPongTimeout() {
        return Optional.ofNullable(pongTimeout);
    }

    /**
     * Create a new ping pong policy builder.
     * 
     * @return new policy builder.
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        WebSocketPingPongPolicy that = (WebSocketPingPongPolicy) o;
        // Two policies are equal when both durations match, with null matching null, so
        // ONLY_RESPOND equals any builder that never called sendPings.
        return Objects.equals(pingInterval, that.pingInterval) && Objects.equals(pongTimeout, that.pongTimeout);
    }

    @Override
    public int hashCode() {
        return Objects.hash(pingInterval, pongTimeout);
    }

    /**
     * Policy builder.
     * 
     * @see {@link WebSocketPingPongPolicy#newBuilder()}
     */
    public static class Builder {

        private Duration pingInterval;
        private Duration pongTimeout;

        private Builder() {
        }

        /**
         * Issue pings at the given interval with an expectation of receiving a pong response.
         * 
         * @param pingInterval
         *            the interval of the pings.
         * @param pongTimeout
         *            the time out before the ping is considered stale without a pong.
         * @return builder
         */
        public Builder sendPings(Duration pingInterval, Duration pongTimeout) {
            // Both durations are validated before either field is set, so a rejected call leaves
            // the builder unchanged.
            Preconditions.checkNotNull(pingInterval, "'pingInterval' is invalid, can not be null");
            Preconditions.checkNotNull(pongTimeout, "'pongTimeout' is invalid, can not be null");
            Preconditions.checkArgument(!pingInterval.isNegative(), "'pingInterval' is invalid, can not be negative");
            Preconditions.checkArgument(!pongTimeout.isNegative(), "'pongTimeout' is invalid, can not be negative");
            Preconditions.checkArgument(!pingInterval.isZero(), "'pingInterval' is invalid, can not be zero");
            Preconditions.checkArgument(!pongTimeout.isZero(), "'pongTimeout' is invalid, can not be zero");
            // The ping interval must be at least the pong timeout, so with a 10 second interval
            // the timeout may be at most 10 seconds; equal values are accepted.
            Preconditions.checkArgument(pingInterval.compareTo(pongTimeout) >= 0, "'pongTimeout' is invalid, can not be greater than 'pingInterval'");
            this.pingInterval = pingInterval;
            this.pongTimeout = pongTimeout;
            return this;
        }

        /**
         * Builds the policy.
         * 
         * @return new web socket ping pong policy.
         */
        public WebSocketPingPongPolicy build() {
            return new WebSocketPingPongPolicy(this);
        }
    }
}
