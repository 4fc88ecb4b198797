package com.ericsson.lwac.net.ws.server;

import com.ericsson.lwac.net.ws.core.WebSocketPingPongPolicy;

import java.util.Optional;

/**
 * A specific end point for web socket communication. Clients will access this end point over the {@link #getPath()}.
 */
public interface WebSocketEndpoint {

    /**
     * Name of the end point.
     * 
     * @return name of the end point.
     */
    String getName();

    /**
     * Determines how this end point will handle ping/pong.
     *
     * @return ping pong policy.
     */
    default WebSocketPingPongPolicy getPingPongPolicy() {
        // Unless an endpoint overrides this, it sends a ping every 10 seconds and expects a pong
        // within 5 seconds.
        return WebSocketPingPongPolicy.DEFAULT_SEND_PINGS;
    }

    /**
     * Gets the path that clients will use when connecting to a server.
     * 
     * @return end point path
     */
    String getPath();

    /**
     * Determines and validates an upgrade request and establishes a new end point session.
     * 
     * @param request
     *            upgrade request.
     * @param response
     *            upgrade response.
     * @return session when request is acceptable, otherwise {@link Optional} should be empty.
     */
    Optional<WebSocketEndpointSessionBuilder> initializeSession(WebSocketUpgradeRequest request, WebSocketUpgradeResponse response);
}
