package com.ericsson.em.m3if.subscription.v1_0.removenotificationsubscriptions;

import com.ericsson.em.m3if.subscription.v1_0.common.NotificationSubscriptionTypeInfo;
import com.ericsson.em.validators.IsIdentity;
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
 * This class represents the request for the RemoveNotificationSubscriptions operation.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/subscription/v1_0", name = "removenotificationsubscriptionsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/subscription/v1_0", name = "", propOrder = { "identity", "types" })
public class RemoveNotificationSubscriptionsRequest implements Serializable {

    /**
     * Determines if a de-serialized file is compatible with this class.
     */
    private static final long serialVersionUID = 1L;

    /** The identity the notification subscription types should be removed for. */
    @IsIdentity
    @XmlElement(name = "identity", required = false)
    private String identity;

    /** The notification subscription types to be removed. */
    @Valid
    @NotNull
    @NotEmpty
    @NoNullElements
    @XmlElementWrapper(name = "subscriptiontypes", required = true)
    @XmlElements({ @XmlElement(name = "subscriptiontype", type = NotificationSubscriptionTypeInfo.class, required = true) })
    private List<NotificationSubscriptionTypeInfo> types;

    /**
     * Constructs a RemoveNotificationSubscriptionsRequest instance.
     */
    public RemoveNotificationSubscriptionsRequest() {
    }

    /**
     * Constructs a RemoveNotificationSubscriptionsRequest instance.
     *
     * @param types the notification subscription types to be removed.
     */
    public RemoveNotificationSubscriptionsRequest(final List<NotificationSubscriptionTypeInfo> types) {
        // Leaves identity null; identity is optional in the XML, and @IsIdentity is applied only
        // to whatever value is present.
        this.types = types;
    }

    /**
     * Constructs a RemoveNotificationSubscriptionsRequest instance.
     *
     * @param identity the identity the notification subscription types should be removed for.
     * @param types the notification subscription types to be removed.
     */
    public RemoveNotificationSubscriptionsRequest(final String identity,
            final List<NotificationSubscriptionTypeInfo> types) {
        // The list is kept by reference. It must be non-null, non-empty and free of null elements
        // to pass validation, but nothing is checked at construction.
        this.identity = identity;
        this.types = types;
    }

    /**
     * Returns the identity, for which this subscription applies.
     *
     * @return the identity.
     */
    public String getIdentity() {
        // Null when the request was built without an identity or the element was absent.
        return identity;
    }

    /**
     * Sets the identity, for which this subscription applies.
     *
     * @param identity the identity.
     */
    public void setIdentity(final String identity) {
        this.identity = identity;
    }

    /**
     * Returns the notification subscription types to be removed.
     *
     * @return the notification subscription types.
     */
    public List<NotificationSubscriptionTypeInfo> getTypes() {
        // Returns the stored list, not a copy.
        return types;
    }

    /**
     * Sets the notification subscription types to be removed.
     *
     * @param types the notification subscription types.
     */
    public void setTypes(final List<NotificationSubscriptionTypeInfo> types) {
        // A null or empty list is accepted here and only rejected by @NotNull or @NotEmpty when
        // the request is validated.
        this.types = types;
    }

}
