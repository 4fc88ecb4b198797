package com.ericsson.em.m3if.subscription.v1_0.getnotificationsubscribers;

import com.ericsson.em.m3if.subscription.v1_0.common.NotificationSubscriberInfo;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The subscribers wrapper is always written, but each subscriber entry is optional, so an empty
 * list is a valid answer.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/subscription/v1_0",
                name = "getnotificationsubscribersresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/subscription/v1_0",
         name = "",
         propOrder = { "subscribers" })
public class GetNotificationSubscribersResponse implements Serializable {

    // Fixed serial version; keep unless the list field changes incompatibly.
    private static final long serialVersionUID = 1L;

    /**
     * Subscribers which match the search criteria (input identity hint), or all of them if no identity hint was
     * provided in {@link GetNotificationSubscribersRequest}.
     */
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(
            name = "subscribers",
            required = true)
    @XmlElements({ @XmlElement(
            name = "subscriber",
            type = NotificationSubscriberInfo.class,
            required = false) })
    private List<NotificationSubscriberInfo> subscribers;

    /** Default constructor. */
    public GetNotificationSubscribersResponse() {
    }

    /**
     * Creates a response with the given subscribers.
     * 
     * @param subscribers
     *            Subscribers which match the search criteria (input identity hint), or all of them if no identity hint
     *            was provided in {@link GetNotificationSubscribersRequest}.
     */
    public GetNotificationSubscribersResponse(final List<NotificationSubscriberInfo> subscribers) {
        // Pass an empty list rather than null for no matches; null fails NotNull, while an empty
        // list passes because NotEmpty is not applied.
        this.subscribers = subscribers;
    }

    /**
     * Gets the subscribers which match the search criteria (input identity hint), or all of them if no identity hint
     * was provided in {@link GetNotificationSubscribersRequest}.
     * 
     * @return the subscribers which match the search criteria.
     */
    public List<NotificationSubscriberInfo> getSubscribers() {
        // Returns the live list, not a copy; NoNullElements is checked only when validation runs.
        return subscribers;
    }

    /**
     * Sets the subscribers which match the search criteria (input identity hint), or all of them if no identity hint
     * was provided in {@link GetNotificationSubscribersRequest}.
     * 
     * @param subscribers
     *            the subscribers which match the search criteria.
     */
    public void setSubscribers(final List<NotificationSubscriberInfo> subscribers) {
        // Replacing the list skips validation; a null list or null entries show up only at the
        // next validation.
        this.subscribers = subscribers;
    }
}
