/*
 * Holds the input of a list account event notification call as a bean bound to XML by JAXB and
 * checked by Bean Validation. JAXB reads and writes the four private fields directly and writes
 * them under one root element in the order fri, accountholderidentity, subscriptiontype,
 * subscriptionid. The getters and setters are plain accessors for code that builds or reads the
 * request. Only fri must be present; the other three may be absent, and their contents are
 * validated only when they are set.
 */
package com.ericsson.em.m3if.accounteventnotification.v1_0.listaccounteventnotification;

import com.ericsson.em.m3if.accounteventnotification.v1_0.common.SubscriptionTypeValue;
import com.ericsson.em.m3if.v1_0.common.EntityId;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

/**
 * Java class for the listaccounteventnotificationrequest element.
 */
@XmlRootElement(
        namespace = "http://www.ericsson.com/em/emm/accounteventnotification/v1_0",
        name = "listaccounteventnotificationrequest"
)
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType( namespace = "http://www.ericsson.com/em/emm/accounteventnotification/v1_0",
          name = "",
          propOrder = { "fri", "accountHolderIdentity", "subscriptionType", "subscriptionId" } )
public class ListAccountEventNotificationRequest implements Serializable
{
    // Fixes the serialization version, so serialized requests stay readable by this class for as
    // long as its fields stay compatible.
    private static final long serialVersionUID = 1L;

    // JAXB's required flag only shapes the generated schema. A missing fri is rejected by NotNull
    // when the bean is validated, and Valid then checks the FRIValue's own constraints.
    @NotNull
    @Valid
    @XmlElement(name = "fri", type = FRIValue.class, required = true)
    private FRIValue fri;

    // Optional: there is no NotNull here, and Valid skips null values, so a null identity passes
    // validation while a set one is checked by its own constraints.
    @Valid
    @XmlElement(name = "accountholderidentity", type = IdentityValue.class )
    private IdentityValue accountHolderIdentity;

    @Valid
    @XmlElement(name = "subscriptiontype", type = SubscriptionTypeValue.class )
    private SubscriptionTypeValue subscriptionType;

    // Same rule as the two fields above: it may be left null, and it is only checked when present.
    @Valid
    @XmlElement(name = "subscriptionid", type = EntityId.class )
    private EntityId subscriptionId;

    public FRIValue getFri()
    {
        return fri;
    }

    public void setFri( FRIValue fri )
    {
        this.fri = fri;
    }

    public IdentityValue getAccountHolderIdentity()
    {
        return accountHolderIdentity;
    }

    public void setAccountHolderIdentity( IdentityValue accountHolderIdentity )
    {
        this.accountHolderIdentity = accountHolderIdentity;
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
}
