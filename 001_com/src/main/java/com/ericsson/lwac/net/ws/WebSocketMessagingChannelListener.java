package com.ericsson.lwac.net.ws;

import com.ericsson.lwac.net.ws.core.WebSocketCloseCode;

/**
 * This is notified once per channel closure. The close code carries the reason given in the close
 * frame.
 */
public interface WebSocketMessagingChannelListener {

    /**
     * Called when the web socket communication channel was closed.
     *
     * @param socket
     *            Websocket channel that was closed.
     * @param closeCode
     *            The code sent in the websocket frame. This value can indicate the reason why the channel was closed.
     */
    public void onClose(final WebSocketMessagingChannel socket,
                        final WebSocketCloseCode closeCode);

}
