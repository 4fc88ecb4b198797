package com.ericsson.lwac.http.ws;

import com.ericsson.lwac.net.ws.WebSocketMessagingChannel;
import com.ericsson.lwac.net.ws.core.WebSocketSubProtocol;
import com.ericsson.lwac.net.ws.exchange.WebSocketMessage;
import com.ericsson.lwac.net.ws.server.WebSocketEndpointSessionBuilder;

/**
 * Implementers only supply the callbacks. The default builder wires this operation in as the
 * session's handler.
 */
public interface BaseWebSocketOperation<T extends WebSocketOperationSessionData> extends WebSocketOperation<T> {
    /**
     * Called when a WebSocket session is opened
     *
     * @param sessionData The session context populated during initialization
     * @param channel Channel used to send messages back to the client
     */
    void onSessionOpen(T sessionData, WebSocketMessagingChannel channel);

    /**
     * Called when a WebSocket session is closed
     *
     * @param sessionData The session context populated during initialization
     */
    void onSessionClose(T sessionData);

    /**
     * Called when a message is received on a WebSocket session
     *
     * @param sessionData The session context populated during initialization
     * @param channel Channel used to send messages back to the client
     * @param message The message received from the WebSocket client
     */
    void onMessage(T sessionData, WebSocketMessagingChannel channel, WebSocketMessage message);

    /**
     * Used for create a {@link WebSocketOperationEndpointSession} with the specified session data and this operation as message handler.
     *
     * @param sessionData The session context populated during initialization
     * @return Builder used to build the {@link WebSocketOperationEndpointSession} for the specified message data and this operation
     */
    @Override
    default WebSocketEndpointSessionBuilder newSessionBuilder(final T sessionData) {
        // newBuilder rejects null session data. build() on the returned builder invokes
        // onSessionOpen.
        return WebSocketOperationEndpointSession.newBuilder(sessionData).operation(this);
    }

    /**
     * Returns the WebSocket sub protocol this operation complies with
     *
     * @return The sub protocol for this operation
     */
    @Override
    default WebSocketSubProtocol getSubProtocol() {
        // The session builder ignores any sub protocol set on it, so NONE is what this operation
        // gets.
        return WebSocketSubProtocol.NONE;
    }

}
