package com.ericsson.lwac.net.ws.server;

import com.ericsson.lwac.net.ws.WebSocketMessagingChannelListener;

import java.util.Optional;

/**
 * Session for this end point, contains the relevant channel listeners and handler for this end point.
 */
public interface WebSocketEndpointSession extends WebSocketMessagingChannelListener {

    /**
     * Session handler.
     *
     * @return Handler for this end point session.
     */
    Optional<WebSocketServerHandler> getHandler();
}
