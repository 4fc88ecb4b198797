/*
 * Binds one WebSocket connection to a BaseWebSocketOperation and its session data, acting both as
 * the endpoint session and as its own event handler. The Builder is created with non-null session
 * data and given the operation, and build opens the session by calling onSessionOpen with the
 * configured channel. After that, close events and received messages are forwarded to the
 * operation together with the same session data object, which carries per-connection state across
 * calls.
 */
package com.ericsson.lwac.http.ws;

import com.ericsson.lwac.net.ws.WebSocketMessagingChannel;
import com.ericsson.lwac.net.ws.core.WebSocketCloseCode;
import com.ericsson.lwac.net.ws.core.WebSocketSubProtocol;
import com.ericsson.lwac.net.ws.exchange.WebSocketMessage;
import com.ericsson.lwac.net.ws.server.WebSocketEndpointSession;
import com.ericsson.lwac.net.ws.server.WebSocketEndpointSessionBuilder;
import com.ericsson.lwac.net.ws.server.WebSocketServerHandler;
import com.google.common.base.Preconditions;

import java.util.Optional;

/**
 * Handles WebSocket connection established to a certain {@link BaseWebSocketOperation} and maintains necessary session context.
 */
public final class WebSocketOperationEndpointSession<S extends WebSocketOperationSessionData>
        implements WebSocketServerHandler, WebSocketEndpointSession {

    private final BaseWebSocketOperation<S> operation;
    private final S sessionData;

    public WebSocketOperationEndpointSession(final Builder<S> builder) {
        this.operation = builder.operation;
        this.sessionData = builder.sessionData;
    }

    @Override
    public Optional<WebSocketServerHandler> getHandler() {
        // Returning itself routes close and message events to onClose and onReceivedMessage below.
        return Optional.of(this); //The default handler invokes methods for closed events and received messages
    }

    @Override
    public void onClose(final WebSocketMessagingChannel channel, final WebSocketCloseCode webSocketCloseCode) {
        // The close code and channel are not passed on; the operation only learns which session
        // ended.
        operation.onSessionClose(sessionData);
    }

    @Override
    public void onReceivedMessage(final WebSocketMessagingChannel channel, final WebSocketMessage message) {
        operation.onMessage(sessionData, channel, message);
    }

    public static <T extends WebSocketOperationSessionData> Builder<T> newBuilder(final T sessionData) {
        // Fails at once with a NullPointerException carrying this message, instead of later inside
        // the operation's callbacks.
        Preconditions.checkNotNull(sessionData, "'sessionData' is invalid, can not be null");
        return new Builder<>(sessionData);
    }

    public static final class Builder<T extends WebSocketOperationSessionData> implements WebSocketEndpointSessionBuilder {
        private final T sessionData;

        /**
         * Used only for the onSessionOpen call in build; later messages arrive with their own
         * channel.
         */
        private WebSocketMessagingChannel channel;
        private BaseWebSocketOperation<T> operation;

        private Builder(final T sessionData) {
            this.sessionData = sessionData;
        }

        @Override
        public Builder<T> channel(final WebSocketMessagingChannel channel) {
            this.channel = channel;
            return this;
        }

        @Override
        public Builder<T> subProtocol(final WebSocketSubProtocol ignored) {
            // Returns the builder unchanged, which matches the NONE sub protocol that
            // BaseWebSocketOperation reports by default.
            return this; //Subprotocol is always NONE, ignore any attempts to change this
        }

        public Builder<T> operation(final BaseWebSocketOperation<T> operation) {
            this.operation = operation;
            return this;
        }

        @Override
        public WebSocketEndpointSession build() {
            // operation must be set before build, or the onSessionOpen call throws; the channel is
            // passed as it is, null if never set. If onSessionOpen throws, the constructed session
            // is not returned.
            final WebSocketEndpointSession session = new WebSocketOperationEndpointSession<>(this);
            operation.onSessionOpen(sessionData, channel);
            return session;
        }
    }

}
