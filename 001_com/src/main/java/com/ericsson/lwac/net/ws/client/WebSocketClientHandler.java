package com.ericsson.lwac.net.ws.client;

import com.ericsson.lwac.net.ws.WebSocketMessageHandler;

/**
 * An optional callback interface for a web socket client implementation. Channel state change notifications are
 * provided by the standard {@link com.ericsson.lwac.net.ws.WebSocketMessagingChannelListener} mechanism supported by a
 * {@link WebSocketClient} implementation.
 */
public interface WebSocketClientHandler extends WebSocketMessageHandler {

}
