/*
 * Holds the address a notification is delivered to, a channel plus a destination, as a JAXB-bound
 * serializable bean. The field annotations declare the accepted values, but neither the
 * constructor nor the setters check them, so they hold only once a bean validator runs over an
 * instance.
 */
package com.ericsson.em.m3if.v1_0.common;

import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.IsSingleWordString;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NotBlank;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

/**
 * FIELD access makes JAXB read and write the private fields directly, so the accessors play no
 * part in XML binding; propOrder emits channel before destination.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "receiveridentity",
        propOrder = { "channel", "destination" })
public class ReceiverIdentity implements Serializable {
    private static final long serialVersionUID = 1L;

    /* Delivery channel for the notification */
    @NotNull
    @Valid
    @IsSingleWordString
    @Length(min = 1, max = 16)
    @XmlElement(required = true, name = "channel")
    private String channel;

    /* Delivery destination for the notification */
    @IsRestrictedString
    @NotBlank
    @Valid
    @Length(min = 1, max = 128)
    @XmlElement(required = true, name = "destination")
    private String destination;

    // JAXB needs this no-argument constructor to unmarshal; both fields stay null until filled.
    public ReceiverIdentity() {

    }

    public ReceiverIdentity(final String channel, final String destination) {
        this.channel = channel;
        this.destination = destination;
    }

    public void setChannel(final String channel) {
        this.channel = channel;
    }

    public String getChannel() {
        return channel;
    }

    public void setDestination(final String destination) {
        this.destination = destination;
    }

    public String getDestination() {
        return destination;
    }

}
