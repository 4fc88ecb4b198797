package com.ericsson.lwac.net.ws.server;

import com.ericsson.lwac.net.http.HttpMessageProtocol;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.Collection;
import java.util.concurrent.CompletableFuture;

/**
 * Web socket message protocol contains one or more end points and services the HTTP request for web socket upgrade.
 */
public interface WebSocketMessageProtocol extends HttpMessageProtocol {

    /**
     * @return the end points for this protocol.
     */
    Collection<WebSocketEndpoint> getEndPoints();

    @Override
    default CompletableFuture<Void> handleAsync(HttpServletRequest request, HttpServletResponse response) {
        // A plain HTTP request that is not a web socket upgrade gets 404 by default, and the
        // future is already complete so no async work is pending.
        response.setStatus(HttpServletResponse.SC_NOT_FOUND);
        return CompletableFuture.completedFuture(null);
    }
}
