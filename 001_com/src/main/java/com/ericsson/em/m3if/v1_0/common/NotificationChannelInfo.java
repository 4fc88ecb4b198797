/*
 * Carries one notification channel name as the required "channel" element of the
 * notificationchannelinfo XML type; with field access, JAXB reads and writes the field directly
 * rather than through the getter and setter.
 */
package com.ericsson.em.m3if.v1_0.common;

import com.ericsson.em.m3if.subscription.v1_0.common.NotificationSubscriptionInfo;

import com.ericsson.em.validators.IsSingleWordString;
import com.ericsson.em.validators.Length;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/v1_0/common", name = "notificationchannelinfo", propOrder = { "channel" })
public class NotificationChannelInfo implements Serializable
{
    private static final long serialVersionUID = 1L;

    /*@formatter:off*/
    @Length(min = 1, max = 32)
    @NotNull
    @IsSingleWordString
    @XmlElement(name = "channel", required = true)
    private String channel;
    /*@formatter:on*/

    public NotificationChannelInfo()
    {
    }

    // Neither constructor nor setter checks the value; the 1 to 32 length, not-null and
    // single-word rules apply only when bean validation runs, so a no-args instance fails until a
    // channel is set.
    public NotificationChannelInfo(String channel)
    {
        this.channel = channel;
    }

    public String getChannel()
    {
        return channel;
    }

    public void setChannel(String channel)
    {
        this.channel = channel;
    }
}
