package com.ericsson.em.m3if.notificationreceiver.v1_0.common;

import com.ericsson.em.m3if.v1_0.common.IdentityType;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.NotBlank;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Notification Receiver Identity object
 *
 * <p>This class is used specifically for XML marshalling/unmarshalling across
 * the Northbound interface.</p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/notificationreceiver/v1_0/common", name = "notificationreceiveridentity", propOrder = {
    "channel",
    "destination" })
public class NotificationReceiverIdentity implements Serializable {

    /**
     * Serial number of the Class which is used to store and /or transmit object
     * across network
     */
    private static final long serialVersionUID = 1L;
    /** Notification channel */
    @XmlElement(name = "channel", type = IdentityType.class, required = true)
    @Valid
    @NotNull
    private IdentityType channel;
    /** Notification Destination */
    @XmlElement(name = "destination", required = true)
    @Valid
    @NotBlank
    @IsRestrictedString
    private String destination;

    /**
     * Initializes the values for this <code>NotificationReceiverIdentity</code>
     * for deserialization
     */
    public NotificationReceiverIdentity() {
        // NO IMPL.
    }

    /**
     * Initializes the values for this <code>NotificationReceiverIdentity</code>
     * .
     *
     * @param channel
     *            the notification channel
     * @param destination
     *            the notification destination appropriate to the communication
     *            channel
     */
    public NotificationReceiverIdentity(IdentityType channel,
                                        String destination) {
        // No checks here; @NotNull on channel and @NotBlank and @IsRestrictedString on destination
        // apply only when validation runs.
        this.channel = channel;
        this.destination = destination;
    }

    /**
     * Updates the channel of this <code>NotificationReceiverIdentity</code>
     * with a specified IdentityType.
     *
     * @param channel
     *            IdentityType for this <code>NotificationReceiverIdentity</code>
     */
    public void setChannel(IdentityType channel) {
        // A null channel is accepted by this setter but fails validation.
        this.channel = channel;
    }

    /**
     * Returns the channel of this <code>NotificationReceiverIdentity</code>
     * with a specified IdentityType.
     *
     * @return channel IdentityType for this
     *         <code>NotificationReceiverIdentity</code>
     */
    public IdentityType getChannel() {
        return channel;
    }

    /**
     * Updates the destination of this <code>NotificationReceiverIdentity</code>
     * with a specified destination.
     *
     * @param destination
     *            destination for this <code>NotificationReceiverIdentity</code>
     */
    public void setDestination(String destination) {
        // Blank or restricted text is accepted by this setter but rejected when validated; what
        // counts as a correct destination depends on the channel.
        this.destination = destination;
    }

    /**
     * Returns the destination of this <code>NotificationReceiverIdentity</code>
     * with a specified destination.
     *
     * @return destination destination for this
     *         <code>NotificationReceiverIdentity</code>
     */
    public String getDestination() {
        return destination;
    }
}
