package com.ericsson.lwac.net.ws.server;

import com.ericsson.lwac.net.ws.WebSocketMessageHandler;

/**
 * Web socket Server handler.
 */
public interface WebSocketServerHandler extends WebSocketMessageHandler {

}
