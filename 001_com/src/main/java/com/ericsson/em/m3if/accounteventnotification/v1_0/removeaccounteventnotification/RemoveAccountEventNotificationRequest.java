/*
 * Carries the request to remove account event notification subscriptions, with fields for fri,
 * subscription type, subscription id and a deleteAll flag, none of which is a required element.
 * The class-level NotAllNull constraint lists fri and subscriptionId. Neither of those fields
 * carries NotNull on its own, so whether a request is valid depends on the two together. JAXB
 * binds the fields directly and writes them in the propOrder sequence.
 */
package com.ericsson.em.m3if.accounteventnotification.v1_0.removeaccounteventnotification;

import com.ericsson.em.m3if.accounteventnotification.v1_0.common.SubscriptionTypeValue;
import com.ericsson.em.m3if.v1_0.common.EntityId;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.validators.NotAllNull;

import jakarta.validation.Valid;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

/**
 * Java class for the removeaccounteventnotificationrequest element.
 */
@NotAllNull( properties = { "fri", "subscriptionId" }
)
@XmlRootElement(
        namespace = "http://www.ericsson.com/em/emm/accounteventnotification/v1_0",
        name = "removeaccounteventnotificationrequest"
)
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType( namespace = "http://www.ericsson.com/em/emm/accounteventnotification/v1_0",
          name = "",
          propOrder = { "fri", "subscriptionType", "subscriptionId", "deleteAll" } )
public class RemoveAccountEventNotificationRequest implements Serializable
{
    private static final long serialVersionUID = 1L;

    // No field-level null check applies here; a missing fri is judged by the class-level
    // NotAllNull over fri and subscriptionId.
    @Valid
    @XmlElement(name = "fri", type = FRIValue.class )
    private FRIValue fri;

    @Valid
    @XmlElement(name = "subscriptiontype", type = SubscriptionTypeValue.class )
    private SubscriptionTypeValue subscriptionType;

    // Second of the two properties named in NotAllNull, so it is paired with fri rather than
    // checked on its own.
    @Valid
    @XmlElement(name = "subscriptionid", type = EntityId.class )
    private EntityId subscriptionId;

    // Defaults to false in two places. The field initializer covers requests built in Java and XML
    // that leaves out the element, while defaultValue is the schema-level default. Because the
    // type is the Boolean wrapper, setDeleteAll(null) still stores null.
    @Valid
    @XmlElement(name = "deleteall", type = Boolean.class, defaultValue = "false" )
    private Boolean deleteAll = Boolean.FALSE;

    public FRIValue getFri()
    {
        return fri;
    }

    public void setFri( FRIValue fri )
    {
        this.fri = fri;
    }

    public SubscriptionTypeValue getSubscriptionType()
    {
        return subscriptionType;
    }

    public void setSubscriptionType( SubscriptionTypeValue subscriptionType )
    {
        this.subscriptionType = subscriptionType;
    }

    public EntityId getSubscriptionId()
    {
        return subscriptionId;
    }

    public void setSubscriptionId( EntityId subscriptionId )
    {
        this.subscriptionId = subscriptionId;
    }

    // Returns a Boolean rather than a boolean, so a caller that unboxes the result must allow for
    // a null stored through the setter.
    public Boolean getDeleteAll()
    {
        return deleteAll;
    }

    public void setDeleteAll( Boolean deleteAll )
    {
        this.deleteAll = deleteAll;
    }
}
