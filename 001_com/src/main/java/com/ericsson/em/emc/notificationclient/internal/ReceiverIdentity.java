package com.ericsson.em.emc.notificationclient.internal;

import java.io.Serializable;

/**
 * One receiver of a carried send: the channel name and the destination on it.
 */
public class ReceiverIdentity implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String channel;
    private final String destination;

    /**
     * Both parts are stored unchecked. Equality is by reference, because equals is not overridden.
     */
    public ReceiverIdentity(final String channel, final String destination) {
        this.channel = channel;
        this.destination = destination;
    }

    public String getChannel() {
        return channel;
    }

    public String getDestination() {
        return destination;
    }
}
