package com.ericsson.lwac.net.ws.server;

import com.ericsson.lwac.net.ws.core.WebSocketSubProtocol;

import jakarta.servlet.http.HttpServletRequest;

import java.util.List;

/**
 * Determines the incoming request to see if the end point supports the protocol or request.
 */
public interface WebSocketUpgradeRequest {

    /**
     * Requested sub protocols, these should give an indication to the require end point.
     * 
     * @return list of web socket sub protocols.
     */
    List<WebSocketSubProtocol> getRequestedSubProtocols();

    /**
     * Raw HTTP servlet request, this upgrade request is based upon this underlying servlet.
     *
     * @return Underlying servlet.
     */
    HttpServletRequest getAsServletRequest();
}
