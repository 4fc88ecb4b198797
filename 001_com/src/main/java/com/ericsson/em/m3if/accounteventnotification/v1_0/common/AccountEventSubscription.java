package com.ericsson.em.m3if.accounteventnotification.v1_0.common;

import com.ericsson.em.m3if.v1_0.common.EntityId;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.ReceiverIdentity;
import com.ericsson.em.validators.NoNullElements;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlElementWrapper;
import jakarta.xml.bind.annotation.XmlElements;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * An <code>AccountEventSubscription</code> object represents account identification details for a subscription to an account type
 * event together with details about the event condition.
 * 
 */
@Private
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/accounteventnotification/v1_0/common", name = "accounteventsubscription", propOrder =
    { "subscriptionId", "accountHolderIdentity", "resolvedFRI", "accountEventType", "subscriptionType", "subType", "receiverIdentity",
      "parameters" })
public class AccountEventSubscription implements Serializable
{
    // Serialized form is tied to this value; keep it unchanged unless the field set changes
    // incompatibly.
    private static final long serialVersionUID = 1L;

    /**
     * The identifier of the subscription.
     * 
     * @see #subscriptionId
     */
    @Valid
    @NotNull
    @XmlElement(name = "subscriptionid", type = EntityId.class, required = true)
    private EntityId subscriptionId;

    /**
     * The accountholder identity assigned to the associated subscription.
     * 
     * @see #accountHolderIdentity
     */
    @Valid
    @NotNull
    @XmlElement(name = "accountholderidentity", type = IdentityValue.class, required = true)
    private IdentityValue accountHolderIdentity;

    /**
     * A resolved FRI representing the account(s) the account event notification is to be sent for.
     * 
     * @see #resolvedFRI
     */
    @Valid
    @NotNull
    @XmlElement(name = "resolvedfri", type = FRIValue.class, required = true)
    private FRIValue resolvedFRI;

    /**
     * The type of event to be notified for the subscription.
     * 
     * @see #accountEventType
     */
    @Valid
    @NotNull
    @XmlElement(name = "accounteventtype", type = AccountEventType.class, required = true)
    private AccountEventType accountEventType;

    /**
     * A subscription type identifier.
     * 
     * @see #subscriptionType
     */
    @Valid
    @NotNull
    @XmlElement(name = "subscriptiontype", type = SubscriptionTypeValue.class, required = true)
    private SubscriptionTypeValue subscriptionType;

    /**
     * Subscription variant that specifies Receiver identity requirements.
     * 
     * @see #subType
     */
    @Valid
    @NotNull
    @XmlElement(name = "subtype", type = SubType.class, required = true)
    private SubType subType;

    /**
     * The external receiver identity to be passed on in notifications. Optional.
     * 
     * @see #receiverIdentity
     */
    @Valid
    @XmlElement(name = "receiveridentity", type = ReceiverIdentity.class)
    private ReceiverIdentity receiverIdentity;

    /**
     * Event type specific parameters, given as name and value pairs. The list must not contain null elements.
     * 
     * @see #parameters
     */
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "parameters", required = true)
    @XmlElements(@XmlElement(name = "parameter", type = Parameter.class, required = false))
    private List<Parameter> parameters = new ArrayList<Parameter>();

    /**
     * Default constructor.
     */
    public AccountEventSubscription()
    {
    }

    /**
     * Obtains the <code>subscriptionId</code> field.
     * 
     * @return the subscriptionId.
     */
    public EntityId getSubscriptionId()
    {
        // Null only before validation or unmarshalling has filled it; the field is NotNull and
        // required in XML.
        return subscriptionId;
    }

    /**
     * Assigns the subscriptionId field.
     * 
     * @param subscriptionId the subscriptionId to set.
     */
    public void setSubscriptionId(EntityId subscriptionId)
    {
        // Accepts null without complaint; the NotNull constraint is checked only when the object
        // is validated, not on assignment.
        this.subscriptionId = subscriptionId;
    }

    /**
     * Obtains the <code>accountHolderIdentity</code> field.
     * 
     * @return the accountHolderIdentity.
     */
    public IdentityValue getAccountHolderIdentity()
    {
        return accountHolderIdentity;
    }

    /**
     * Assigns the accountHolderIdentity field.
     * 
     * @param accountHolderIdentity the accountHolderIdentity to set.
     */
    public void setAccountHolderIdentity(IdentityValue accountHolderIdentity)
    {
        this.accountHolderIdentity = accountHolderIdentity;
    }

    /**
     * Obtains the <code>resolvedFRI</code> field.
     * 
     * @return the resolvedFRI.
     */
    public FRIValue getResolvedFRI()
    {
        // The FRI is expected to be resolved already; this class performs no resolution itself.
        return resolvedFRI;
    }

    /**
     * Assigns the resolvedFRI field.
     * 
     * @param resolvedFRI the resolvedFRI to set.
     */
    public void setResolvedFRI(FRIValue resolvedFRI)
    {
        this.resolvedFRI = resolvedFRI;
    }

    /**
     * Obtains the <code>accountEventType</code> field.
     * 
     * @return the accountEventType.
     */
    public AccountEventType getAccountEventType()
    {
        return accountEventType;
    }

    /**
     * Assigns the accountEventType field.
     * 
     * @param accountEventType the accountEventType to set.
     */
    public void setAccountEventType(AccountEventType accountEventType)
    {
        this.accountEventType = accountEventType;
    }

    /**
     * Obtains the <code>subscriptionType</code> field.
     * 
     * @return the subscriptionType.
     */
    public SubscriptionTypeValue getSubscriptionType()
    {
        return subscriptionType;
    }

    /**
     * Assigns the subscriptionType field.
     * 
     * @param subscriptionType the subscriptionType to set.
     */
    public void setSubscriptionType(SubscriptionTypeValue subscriptionType)
    {
        this.subscriptionType = subscriptionType;
    }

    /**
     * Obtains the <code>subType</code> field.
     * 
     * @return the subType.
     */
    public SubType getSubType()
    {
        // Required even when no receiver identity is given; receiverIdentity stays optional
        // regardless of the chosen subtype in this class.
        return subType;
    }

    /**
     * Assigns the subType field.
     * 
     * @param subType the subType to set.
     */
    public void setSubType(SubType subType)
    {
        this.subType = subType;
    }

    /**
     * Obtains the <code>receiverIdentity</code> field.
     * 
     * @return the receiverIdentity.
     */
    public ReceiverIdentity getReceiverIdentity()
    {
        // Optional, so callers must handle null here even for a TARGETED subscription, as nothing
        // in this class ties it to subType.
        return receiverIdentity;
    }

    /**
     * Assigns the receiverIdentity field.
     * 
     * @param receiverIdentity the receiverIdentity to set.
     */
    public void setReceiverIdentity(ReceiverIdentity receiverIdentity)
    {
        this.receiverIdentity = receiverIdentity;
    }

    /**
     * Obtains the <code>parameters</code> field. Additional parameters, given as name and value pairs.
     * 
     * @return the parameters.
     */
    public List<Parameter> getParameters()
    {
        // Returns the live list, not a copy, so changes made by the caller change this
        // subscription; it starts empty rather than null.
        return parameters;
    }

    /**
     * Assigns the parameters field.
     * 
     * @param parameters the parameters to set.
     * @see #parameters
     */
    public void setParameters(List<Parameter> parameters)
    {
        // Replaces the list by reference; passing null or a list with null elements is accepted
        // here but fails the NotNull and NoNullElements checks at validation.
        this.parameters = parameters;
    }
}
