package com.ericsson.em.m3if.subscription.v1_0.updatenotificationsubscriptions;

import com.ericsson.em.m3if.subscription.v1_0.common.NotificationSubscriptionInfo;
import com.ericsson.em.validators.NoNullElements;
import com.ericsson.em.validators.NotEmpty;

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
 * This class represents the request for the UpdateNotificationSubscriptions operation.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/subscription/v1_0", name = "updatenotificationsubscriptionsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/subscription/v1_0", name = "", propOrder = { "subscriptions" })
public class UpdateNotificationSubscriptionsRequest implements Serializable {

    /**
     * Determines if a de-serialized file is compatible with this class.
     */
    private static final long serialVersionUID = 1L;

    /** The new subscriptions. */
    @Valid
    @NotNull
    @NotEmpty
    @NoNullElements
    @XmlElementWrapper(name = "subscriptions", required = true)
    @XmlElements({ @XmlElement(name = "subscription", type = NotificationSubscriptionInfo.class, required = true) })
    private List<NotificationSubscriptionInfo> subscriptions;

    /**
     * Constructs an UpdateNotificationSubscriptionsRequest instance.
     */
    public UpdateNotificationSubscriptionsRequest() {
    }

    /**
     * Constructs an UpdateNotificationSubscriptionsRequest instance.
     *
     * @param subscriptions the new subscriptions.
     */
    public UpdateNotificationSubscriptionsRequest(final List<NotificationSubscriptionInfo> subscriptions) {
        // The list is kept by reference. Null, empty or null-element lists are only rejected when
        // the request is validated, and @Valid also validates each subscription.
        this.subscriptions = subscriptions;
    }

    /**
     * Returns the new subscriptions.
     *
     * @return the new subscriptions.
     */
    public List<NotificationSubscriptionInfo> getSubscriptions() {
        // Returns the stored list, so changes made through it alter this request.
        return subscriptions;
    }

    /**
     * Sets the new subscriptions.
     *
     * @param subscriptions the new subscriptions.
     */
    public void setSubscriptions(final List<NotificationSubscriptionInfo> subscriptions) {
        // JAXB uses field access, so unmarshalling fills the field without calling this method.
        this.subscriptions = subscriptions;
    }

}
