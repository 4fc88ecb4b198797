package com.ericsson.em.m3if.subscription.v1_0.getnotificationsubscriptiontypes;

import com.ericsson.em.m3if.subscription.v1_0.common.NotificationChannelInfo;
import com.ericsson.em.m3if.subscription.v1_0.common.NotificationSubscriptionTypeInfo;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This class represents the response for the GetNotificationSubscriptionTypes operation.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/subscription/v1_0", name = "getnotificationsubscriptiontypesresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/subscription/v1_0", name = "", propOrder = { "subscriptionTypes",
        "notificationChannels" })
public class GetNotificationSubscriptionTypesResponse implements Serializable {

    /**
     * Determines if a de-serialized file is compatible with this class.
     */
    private static final long serialVersionUID = 1L;

    /** The subscription types that are available for this subscriber. */
    @Valid @NotNull @NoNullElements
    @XmlElementWrapper(name = "subscriptiontypes", required = true)
    @XmlElement(name = "subscriptiontype", type = NotificationSubscriptionTypeInfo.class, required = false)
    private List<NotificationSubscriptionTypeInfo> subscriptionTypes;

    /** The channel types that are available for this subscriber. */
    @Valid @NotNull @NoNullElements
    @XmlElementWrapper(name = "notificationchannels", required = true)
    @XmlElement(name = "notificationchannel", type = NotificationChannelInfo.class, required = true)
    private List<NotificationChannelInfo> notificationChannels;

    /**
     * Constructs a GetNotificationSubscriptionTypesResponse instance.
     */
    public GetNotificationSubscriptionTypesResponse() {
    }

    /**
     * Constructs a GetNotificationSubscriptionTypesResponse instance.
     *
     * @param subscriptionTypes The list of subscription types that are available for this subscriber
     * @param notificationChannels The list of notificationChannels
     */

    public GetNotificationSubscriptionTypesResponse(
            final List<NotificationSubscriptionTypeInfo> subscriptionTypes, final List<NotificationChannelInfo> notificationChannels) {
        // The lists are stored as given, not copied, so later changes by the caller show through.
        // Validation of @NotNull and @NoNullElements only happens when a validator runs, not here.
        this.subscriptionTypes = subscriptionTypes;
        this.notificationChannels = notificationChannels;
    }

    /**
     * Returns the subscription types that are available for this subscriber.
     *
     * @return The list of subscription types.
     */
    public List<NotificationSubscriptionTypeInfo> getSubscriptionTypes() {
        // Returns the stored list itself, so changes made through it alter this response. May be
        // null on an instance built with the no-argument constructor.
        return subscriptionTypes;
    }

    /**
     * Sets the subscription types that are available for this subscriber.
     *
     * @param subscriptionTypes The list of subscription types.
     */
    public void setSubscriptionTypes(final List<NotificationSubscriptionTypeInfo> subscriptionTypes) {
        // JAXB fills the field directly because access is FIELD, so this setter is not called
        // during unmarshalling.
        this.subscriptionTypes = subscriptionTypes;
    }

    /**
     * Returns the notification channels that are available for this subscriber.
     *
     * @return The list of notification channels.
     */
    public List<NotificationChannelInfo> getNotificationChannels() {
        // The wrapper element is required, but the individual channel elements are also marked
        // required while subscription types are not; an empty list still passes @NotNull.
        return notificationChannels;
    }

    /**
     * Sets the notification channels that are available for this subscriber.
     *
     * @param notificationChannels The list of notification channels.
     */
    public void setNotificationChannels(final List<NotificationChannelInfo> notificationChannels) {
        // Accepts null; the @NotNull constraint only rejects it once the response is validated.
        this.notificationChannels = notificationChannels;
    }

}
