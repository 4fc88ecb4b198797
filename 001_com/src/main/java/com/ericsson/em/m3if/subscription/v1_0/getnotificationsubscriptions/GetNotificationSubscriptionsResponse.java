package com.ericsson.em.m3if.subscription.v1_0.getnotificationsubscriptions;

import com.ericsson.em.m3if.subscription.v1_0.common.NotificationSubscriptionInfo;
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
 * Response to the search; unlike the create request, its list may be empty, because the entries
 * are optional and NotEmpty is not applied.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/subscription/v1_0",
                name = "getnotificationsubscriptionsresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/subscription/v1_0",
         name = "",
         propOrder = { "subscriptions" })
public class GetNotificationSubscriptionsResponse implements Serializable {

    // Fixed serial version; keep unless the list field changes incompatibly.
    private static final long serialVersionUID = 1L;

    /**
     * Subscriptions which match the search criteria (input identity), or all of them if no identity hint was provided
     * in {@link GetNotificationSubscriptionsRequest}.
     */
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(
            name = "subscriptions",
            required = true)
    @XmlElements({ @XmlElement(
            name = "subscription",
            type = NotificationSubscriptionInfo.class,
            required = false) })
    private List<NotificationSubscriptionInfo> subscriptions;

    /** Default constructor. */
    public GetNotificationSubscriptionsResponse() {
    }

    /**
     * Creates a response with the given subscriptions.
     * 
     * @param subscriptions
     *            Subscriptions which match the search criteria (input identity), or all of them if no identity hint was
     *            provided in {@link GetNotificationSubscriptionsRequest}.
     */
    public GetNotificationSubscriptionsResponse(final List<NotificationSubscriptionInfo> subscriptions) {
        // Give an empty list when nothing matches; null breaks NotNull and the required
        // subscriptions wrapper.
        this.subscriptions = subscriptions;
    }

    /**
     * Gets the subscriptions which match the search criteria (input identity hint), or all of them if no identity hint
     * was provided in {@link GetNotificationSubscriptionsRequest}.
     * 
     * @return the subscriptions which match the search criteria (input identity hint), or all of them if no identity
     *         hint was provided in {@link GetNotificationSubscriptionsRequest}.
     */
    public List<NotificationSubscriptionInfo> getSubscriptions() {
        // Returns the live list, so any additions by a caller bypass the NoNullElements check
        // until the next validation.
        return subscriptions;
    }

    /**
     * Sets the subscriptions which match the search criteria (input identity hint), or all of them if no identity hint
     * was provided in {@link GetNotificationSubscriptionsRequest}.
     * 
     * @param subscriptions
     *            the subscriptions which match the search criteria (input identity hint), or all of them if no identity
     *            hint was provided in {@link GetNotificationSubscriptionsRequest}.
     */
    public void setSubscriptions(final List<NotificationSubscriptionInfo> subscriptions) {
        // Stores the reference as is; Valid checks each NotificationSubscriptionInfo only during
        // validation, not here.
        this.subscriptions = subscriptions;
    }

}
