/*
 * Holds one invitation's details as a nested XML type named invitationdetails: the receiving
 * MSISDN, token, sender identity, expiry date and an optional amount. Each mapping annotation
 * appears twice, once from javax.xml.bind and once from jakarta.xml.bind, so either JAXB runtime
 * binds the same element names in the same order. Field access is selected, so the annotated
 * fields drive marshalling, and the getters and setters only read and write those fields.
 */
package com.ericsson.em.m3if.invitation.v2_0.common;

import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.MsisdnValue;
import com.ericsson.em.m3if.v1_0.common.TokenValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Both propOrder lists must name every mapped field exactly as declared. Renaming or adding a
 * field without updating both lists makes JAXB reject the class for the runtime that was missed.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@jakarta.xml.bind.annotation.XmlAccessorType(jakarta.xml.bind.annotation.XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/invitation/v2_0/common", name = "invitationdetails", propOrder = {"receiverMsisdn", "token", "senderIdentity", "expiryDate", "amount"})
@jakarta.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/invitation/v2_0/common", name = "invitationdetails", propOrder = {"receiverMsisdn", "token", "senderIdentity", "expiryDate", "amount"})
public class InvitationDetails implements Serializable
{

    private static final long serialVersionUID = 1L;

    // There is no @NotNull here, so an invitation may omit the receiving MSISDN. When it is
    // present, @Valid applies the MsisdnValue constraints.
    @Valid
    @XmlElement(name = "receivermsisdn", type = MsisdnValue.class)
    @jakarta.xml.bind.annotation.XmlElement(name = "receivermsisdn", type = MsisdnValue.class)
    private MsisdnValue receiverMsisdn;

    // Token, sender identity and expiry date are the required elements. @NotNull rejects a null
    // only when a Bean Validation pass runs, and @Valid cascades into each value's own
    // constraints.
    @Valid
    @NotNull
    @XmlElement(name = "token", type = TokenValue.class, required = true)
    @jakarta.xml.bind.annotation.XmlElement(name = "token", type = TokenValue.class, required = true)
    private TokenValue token;

    @NotNull
    @Valid
    @XmlElement(name = "senderidentity", type = IdentityValue.class, required = true)
    @jakarta.xml.bind.annotation.XmlElement(name = "senderidentity", type = IdentityValue.class, required = true)
    private IdentityValue senderIdentity;

    @Valid
    @NotNull
    @XmlElement(name = "expirydate", required = true)
    @jakarta.xml.bind.annotation.XmlElement(name = "expirydate", required = true)
    private Iso8601DateTime expiryDate;

    // The amount is optional. When it is present, @IsPositiveAmount applies on top of the
    // MoneyDetails constraints reached through @Valid.
    @XmlElement(name = "amount")
    @jakarta.xml.bind.annotation.XmlElement(name = "amount")
    @Valid
    @IsPositiveAmount
    private MoneyDetails amount;

    public MsisdnValue getReceiverMsisdn()
    {
        return receiverMsisdn;
    }

    public void setReceiverMsisdn( MsisdnValue receiverMsisdn )
    {
        // The setters store the reference as given, with no null or range check. The required and
        // positive rules are enforced only by a later validation pass.
        this.receiverMsisdn = receiverMsisdn;
    }

    public Iso8601DateTime getExpiryDate()
    {
        return expiryDate;
    }

    public void setExpiryDate( Iso8601DateTime expiryDate )
    {
        this.expiryDate = expiryDate;
    }

    public MoneyDetails getAmount()
    {
        return amount;
    }

    public void setAmount( MoneyDetails amount )
    {
        this.amount = amount;
    }

    /**
     * @return the token
     */
    public TokenValue getToken()
    {
        return token;
    }

    /**
     * @param token the token to set
     */
    public void setToken( TokenValue token )
    {
        this.token = token;
    }

    /**
     * @return the senderIdentity
     */
    public IdentityValue getSenderIdentity()
    {
        return senderIdentity;
    }

    /**
     * @param senderIdentity the senderIdentity to set
     */
    public void setSenderIdentity( IdentityValue senderIdentity )
    {
        this.senderIdentity = senderIdentity;
    }

}
