package com.ericsson.em.m3if.notification.v1_0.setpreferrednotificationchannel;

import com.ericsson.em.m3if.notification.v1_0.common.PreferredNotificationChannelType;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;

import jakarta.validation.Valid;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

/**
 * A request message interface for the set Preferred Notification Channel service
 * operation.
 * 
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/notification/v1_0", name = "setpreferrednotificationchannelrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/notification/v1_0", propOrder =
{ "identity",
  "preferredNotificationChannel"
})
public class SetPreferredNotificationChannelRequest implements Serializable
{
    // Neither field is marked required or NotNull. Valid only cascades into a value that is
    // present, so a request with either element absent passes validation unless later code rejects
    // it.
    private static final long serialVersionUID = 1L;

    /**
     * A placeholder for the identity of the mobile network operator account
     * holder.
     *  
     */
    @XmlElement(name = "identity", type = IdentityValue.class)
    @Valid
    private IdentityValue identity;

    /**
     * A placeholder for the preferred notification channel.
     *  
     */
    @XmlElement(name = "preferrednotificationchannel", type = com.ericsson.em.m3if.notification.v1_0.common.PreferredNotificationChannelType.class)
    @Valid
    private PreferredNotificationChannelType preferredNotificationChannel;

    /**
     * Gets the value of the identity property.
     * 
     */
    public IdentityValue getIdentity()
    {
        return identity;
    }

    /**
     * Sets the value of the identity property.
     * 
     */
    public void setIdentity(IdentityValue identity)
    {
        // A null value is stored as given and is then left out when marshalling.
        this.identity = identity;
    }

    /**
     * Gets the value of the preferredNotificationChannel property.
     * 
     */
    public PreferredNotificationChannelType getPreferredNotificationChannel()
    {
        return preferredNotificationChannel;
    }

    /**
     * Sets the value of the preferredNotificationChannel property.
     * 
     */
    public void setPreferredNotificationChannel(PreferredNotificationChannelType preferredNotificationChannel)
    {
        // A null value is stored unchecked, because the field has no NotNull constraint.
        this.preferredNotificationChannel = preferredNotificationChannel;
    }
}
