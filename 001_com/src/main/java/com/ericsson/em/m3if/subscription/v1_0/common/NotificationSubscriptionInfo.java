/*
 * Pairs a subscription type with a preferred notification channel as the
 * notificationsubscriptioninfo XML type. Both parts are nested objects,
 * NotificationSubscriptionTypeInfo and NotificationChannelInfo, each holding one constrained
 * string.
 */
package com.ericsson.em.m3if.subscription.v1_0.common;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/subscription/v1_0/common", name = "notificationsubscriptioninfo", propOrder = { "subscriptionType", "preferredNotificationChannel" })
public class NotificationSubscriptionInfo implements Serializable
{
    private static final long serialVersionUID = 1L;

    /*@formatter:off*/
    @Valid
    @NotNull
    @XmlElement(name = "subscriptiontype", required = true)
    private NotificationSubscriptionTypeInfo subscriptionType;

    // NotNull rejects a missing object, while Valid makes the validator descend into the nested
    // object and check its own field rules. The subscriptionType field above works the same way.
    // Without Valid, a channel with an empty or overlong name would pass validation here.
    @Valid
    @NotNull
    @XmlElement(name = "preferrednotificationchannel", required = true)
    private NotificationChannelInfo preferredNotificationChannel;
    /*@formatter:on*/

    public NotificationSubscriptionInfo()
    {
    }

    // Both references are stored as given, without copying or checking them.
    public NotificationSubscriptionInfo(NotificationSubscriptionTypeInfo subscriptionType, NotificationChannelInfo preferredNotificationChannel)
    {
        this.subscriptionType = subscriptionType;
        this.preferredNotificationChannel = preferredNotificationChannel;
    }

    public NotificationSubscriptionTypeInfo getSubscriptionType()
    {
        return subscriptionType;
    }

    public void setSubscriptionType(NotificationSubscriptionTypeInfo subscriptionType)
    {
        this.subscriptionType = subscriptionType;
    }

    // The stored object itself is returned, so changes made through it alter this instance.
    public NotificationChannelInfo getPreferredNotificationChannel()
    {
        return preferredNotificationChannel;
    }

    public void setPreferredNotificationChannel(NotificationChannelInfo preferredNotificationChannel)
    {
        this.preferredNotificationChannel = preferredNotificationChannel;
    }
}
