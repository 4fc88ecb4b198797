/*
 * Wraps the subscription id returned for a subscribe account event notification request as a
 * single required subscriptionid element under its own root element. JAXB binds the one field
 * directly, and Bean Validation requires it to be set and cascades into its constraints.
 */
package com.ericsson.em.m3if.accounteventnotification.v1_0.subscribeaccounteventnotification;

import com.ericsson.em.m3if.v1_0.common.EntityId;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

/**
 * Java class for the subscribeaccounteventnotificationresponse element.
 */
@XmlRootElement(
        namespace = "http://www.ericsson.com/em/emm/accounteventnotification/v1_0",
        name = "subscribeaccounteventnotificationresponse"
)
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType( namespace = "http://www.ericsson.com/em/emm/accounteventnotification/v1_0",
          name = "",
          propOrder = "subscriptionId" )
public class SubscribeAccountEventNotificationResponse implements Serializable
{

    /**
     * Stays null until setSubscriptionId is called. NotNull then makes validation fail, so the id
     * must be set before the response is validated, and Valid checks the EntityId's own
     * constraints.
     */
    @NotNull
    @Valid
    @XmlElement(name = "subscriptionid", type = EntityId.class, required = true)
    private EntityId subscriptionId;

    public EntityId getSubscriptionId()
    {
        return subscriptionId;
    }

    public void setSubscriptionId( EntityId subscriptionId )
    {
        this.subscriptionId = subscriptionId;
    }
}
