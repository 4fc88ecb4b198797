package com.ericsson.lwac.http.ws;

import com.ericsson.lwac.http.OperationBase;
import com.ericsson.lwac.net.ws.core.WebSocketSubProtocol;
import com.ericsson.lwac.net.ws.server.WebSocketEndpointSessionBuilder;

import jakarta.ejb.Local;

/**
 * EJB local view. onSessionInitialization produces the session data that newSessionBuilder later
 * consumes, and the data must not be null once it reaches BaseWebSocketOperation's default
 * builder.
 */
@Local
public interface WebSocketOperation<T extends WebSocketOperationSessionData> extends OperationBase {

    /**
     * Called by LWAC when initializing a WebSocket connection.
     *
     * @param request The WebSocket initialization request
     * @return The session data for the initialized operation
     */
    T onSessionInitialization(WebSocketInitializationRequest request) throws Exception;

    /**
     * Used for create a {@link WebSocketOperationEndpointSession} with the specified session data and this operation as message handler.
     *
     * @param sessionData The session context populated during initialization
     * @return Builder used to build the {@link WebSocketOperationEndpointSession} for the specified message data and this operation
     */
    WebSocketEndpointSessionBuilder newSessionBuilder(final T sessionData);

    /**
     * Returns the WebSocket sub protocol this operation complies with
     *
     * @return The sub protocol for this operation
     */
    WebSocketSubProtocol getSubProtocol();

}
