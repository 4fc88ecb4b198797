/*
 * Holds a request to subscribe to account event notifications. The fri, account event type and
 * subscription type are required; a receiver identity, a sub type and a list of parameters are
 * optional. JAXB binds the fields directly and writes them in propOrder sequence, whatever order
 * the accessors are declared in. Bean Validation rejects the request if any required field is
 * null, and it cascades into each nested value that is present.
 */
package com.ericsson.em.m3if.accounteventnotification.v1_0.subscribeaccounteventnotification;

import com.ericsson.em.m3if.accounteventnotification.v1_0.common.AccountEventType;
import com.ericsson.em.m3if.accounteventnotification.v1_0.common.Parameter;
import com.ericsson.em.m3if.accounteventnotification.v1_0.common.SubType;
import com.ericsson.em.m3if.accounteventnotification.v1_0.common.SubscriptionTypeValue;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.ReceiverIdentity;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlElementWrapper;
import jakarta.xml.bind.annotation.XmlElements;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

/**
 * Java class for the subscribeaccounteventnotificationrequest element.
 */
@XmlRootElement(
        namespace = "http://www.ericsson.com/em/emm/accounteventnotification/v1_0",
        name = "subscribeaccounteventnotificationrequest"
)
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType( namespace = "http://www.ericsson.com/em/emm/accounteventnotification/v1_0",
          name = "",
          propOrder = { "fri", "accountEventType", "subscriptionType", "receiverIdentity", "subType", "parameters" } )
public class SubscribeAccountEventNotificationRequest implements Serializable
{
    private static final long serialVersionUID = 1L;

    // JAXB's required flag only affects the generated schema; a missing fri is caught by NotNull
    // when the bean is validated.
    @NotNull
    @Valid
    @XmlElement(name = "fri", type = FRIValue.class, required = true)
    private FRIValue fri;

    // Follows the same rules as fri: it must be set, and Valid checks the value's own constraints.
    @NotNull
    @Valid
    @XmlElement(name = "accounteventtype", type = AccountEventType.class, required = true)
    private AccountEventType accountEventType;

    @NotNull
    @Valid
    @XmlElement(name = "subscriptiontype", type = SubscriptionTypeValue.class, required = true)
    private SubscriptionTypeValue subscriptionType;

    // Optional, like subType below: there is no NotNull, and Valid checks the value only when one
    // is set.
    @Valid
    @XmlElement(name = "receiveridentity", type = ReceiverIdentity.class )
    private ReceiverIdentity receiverIdentity;

    @Valid
    @XmlElement(name = "subtype", type = SubType.class )
    private SubType subType;

    // Optional parameters wrapper holding zero or more parameter elements. The field starts as an
    // empty LinkedList, so getParameters returns a list until setParameters(null) is called. There
    // is no NotNull here, so a null list still passes validation. JAXB leaves out the wrapper for
    // a null list and writes an empty wrapper for an empty list.
    @XmlElementWrapper(name = "parameters")
    @XmlElements(
            @XmlElement(
                    name = "parameter",
                    type = Parameter.class,
                    required = false
            )
    )
    @NoNullElements
    @Valid
    private List<Parameter> parameters = new LinkedList<Parameter>();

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

    // The accessors are declared in a different order from propOrder; the element order in the XML
    // comes from propOrder alone.
    public AccountEventType getAccountEventType()
    {
        return accountEventType;
    }

    public void setAccountEventType( AccountEventType accountEventType )
    {
        this.accountEventType = accountEventType;
    }

    public ReceiverIdentity getReceiverIdentity()
    {
        return receiverIdentity;
    }

    public void setReceiverIdentity( ReceiverIdentity receiverIdentity )
    {
        this.receiverIdentity = receiverIdentity;
    }

    public SubType getSubType()
    {
        return subType;
    }

    public void setSubType( SubType subType )
    {
        this.subType = subType;
    }

    // Returns the live list rather than a copy, so entries added through it become part of the
    // request and are checked along with this field at validation.
    public List<Parameter> getParameters()
    {
        return parameters;
    }

    // Stores the caller's list itself, so later changes the caller makes to that list show up in
    // this request.
    public void setParameters( List<Parameter> parameters )
    {
        this.parameters = parameters;
    }
}
