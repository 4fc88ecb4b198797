package com.ericsson.em.m3if.subscription.v1_0.getnotificationsubscriber;

import com.ericsson.em.m3if.subscription.v1_0.common.NotificationSubscriberInfo;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Unlike the empty request, this response must carry a subscriber: the element is required and
 * NotNull applies.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/subscription/v1_0",
                name = "getnotificationsubscriberresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/subscription/v1_0",
         name = "",
         propOrder = { "subscriber" })
public class GetNotificationSubscriberResponse implements Serializable {

    // Fixed serial version; keep unless the subscriber field changes incompatibly.
    private static final long serialVersionUID = 1L;

    /**
     * Subscriber information object.
     */
    @Valid
    @NotNull
    @XmlElement(
            name = "subscriber",
            required = true)
    private NotificationSubscriberInfo subscriber;

    /** Default constructor. */
    public GetNotificationSubscriberResponse() {
    }

    /**
     * Creates a response with the given subscriber.
     * 
     * @param subscriber
     *            Subscriber information object.
     */
    public GetNotificationSubscriberResponse(final NotificationSubscriberInfo subscriber) {
        // Null is accepted here, but the instance then fails NotNull validation and breaks the
        // required element on output.
        this.subscriber = subscriber;
    }

    /**
     * Gets the subscriber information object.
     * 
     * @return the subscriber information object.
     */
    public NotificationSubscriberInfo getSubscriber() {
        // Returns the held object itself, so changes through it alter this response.
        return subscriber;
    }

    /**
     * Sets the subscriber information object.
     * 
     * @param subscriber
     *            the subscriber information object.
     */
    public void setSubscriber(final NotificationSubscriberInfo subscriber) {
        this.subscriber = subscriber;
    }
}
