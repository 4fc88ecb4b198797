/*
 * Holds one subscription type name as the notificationsubscriptiontypeinfo XML type, nested under
 * NotificationSubscriptionInfo.
 */
package com.ericsson.em.m3if.subscription.v1_0.common;

import com.ericsson.em.validators.IsSingleWordString;
import com.ericsson.em.validators.Length;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/subscription/v1_0/common", name = "notificationsubscriptiontypeinfo", propOrder = { "type" })
public class NotificationSubscriptionTypeInfo implements Serializable
{
    private static final long serialVersionUID = 1L;
    /*@formatter:off*/
    @Length(min = 1, max = 32)
    @NotNull
    @IsSingleWordString
    @XmlElement(name = "type", required = true)
    private String type;
    /*@formatter:on*/

    public NotificationSubscriptionTypeInfo()
    {
    }

    // The constructor does not enforce the non-null, 1 to 32 length and single-word rules on type.
    // These apply only when a validator runs, reached from the parent through its Valid
    // annotation.
    public NotificationSubscriptionTypeInfo(String type)
    {
        this.type = type;
    }

    public String getType()
    {
        return type;
    }

    public void setType(String type)
    {
        this.type = type;
    }
}
