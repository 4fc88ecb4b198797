package com.ericsson.lwac.net.ws;

import com.ericsson.lwac.net.ws.exchange.WebSocketMessage;

/**
 * This is a callback for inbound messages. Heavy work should be handed off because the notifying
 * thread may be shared.
 */
public interface WebSocketMessageHandler {

    /**
     * Called when a new web socket message is received.
     * <p>
     * Note that implementations of this method should perform as little processing as possible, since the
     * notifying thread may be shared by all listeners of the channel.
     *
     * @param socket
     *            The channel that received the message.
     * @param message
     *            The received message.
     */
    public void onReceivedMessage(final WebSocketMessagingChannel socket,
                                  final WebSocketMessage message);

}
