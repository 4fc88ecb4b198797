/*
 * Names one receiver as a nested XML type: a channel followed by a destination on that channel,
 * fixed after construction.
 */
package com.ericsson.em.emm.ns.v2_0.common;

import com.ericsson.em.emm.ns.v1_0.common.Channel;
import com.ericsson.em.emm.ns.v1_0.common.Destination;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * One receiver of a notification: the channel and the destination on it (a message of the notification server).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.provider.example/em/emm/ns/v2_0/common", name = "receiveridentity", propOrder = { "channel", "destination" })
public class ReceiverIdentity implements Serializable {

    private static final long serialVersionUID = 1L;

    // Both fields are marked required, which only shapes a generated schema. An instance from the
    // no-args constructor holds null for each.
    @XmlElement(name = "channel", required = true)
    private Channel channel;

    @XmlElement(name = "destination", required = true)
    private Destination destination;

    public ReceiverIdentity() {
    }

    // Stores both values with no null check. A receiver missing a channel or destination can
    // therefore be built, and it is marshalled without that element.
    public ReceiverIdentity(final Channel channel, final Destination destination) {
        this.channel = channel;
        this.destination = destination;
    }

    public Channel getChannel() {
        return channel;
    }

    public Destination getDestination() {
        return destination;
    }
}
