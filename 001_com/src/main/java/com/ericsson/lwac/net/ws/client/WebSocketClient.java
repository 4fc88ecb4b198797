package com.ericsson.lwac.net.ws.client;

import com.ericsson.lwac.net.ws.WebSocketMessagingChannel;
import com.ericsson.lwac.net.ws.WebSocketMessagingChannelListener;

import java.util.List;
import java.util.Optional;

/**
 * A Web Socket client interface.
 */
public interface WebSocketClient extends AutoCloseable {

    /**
     * Returns all channels.
     *
     * @return All channels
     */
    public List<WebSocketMessagingChannel> getAllChannels();

    /**
     * Returns the {@link WebSocketMessagingChannel} active against the URL. Depending on the web socket implementation,
     * creation of channels can be done using a pool or use a lazy algorithm to create a shared channel.
     * 
     * @return Websocket channel, empty when none is available.
     */
    public Optional<WebSocketMessagingChannel> getChannel();

    /**
     * @return Configuration used by this client.
     */
    public WebSocketClientConfiguration getConfiguration();

    /**
     * Adds a new listener for the available channels.
     *
     * @param listener
     *            New channel listener.
     */
    public void addListener(final WebSocketMessagingChannelListener listener);

    /**
     * Removes a previously registered channel listener.
     * <p>
     * Note that a listener is used for all current and future channels.
     * <p>
     * This prevents the listener implementation from needing to track all channels of all client instances.
     *
     * @param listener
     *            Channel listener to remove.
     */
    public void removeListener(final WebSocketMessagingChannelListener listener);
    
}
