/*
 * Carries the request to invite a subscriber, bound to the invitesubscriberrequest root element:
 * the identity being invited, an optional sending FRI, amount, message and quote id. Identity and
 * FRI are stored as value objects but exposed as strings, converted on each get and set. Bean
 * Validation annotations on the fields hold the rules, and identity is the only field marked
 * @NotNull.
 */
package com.ericsson.em.m3if.invitation.v2_0.invitesubscriber;

import com.ericsson.em.m3if.financial.v1_0.quotation.QuoteRequest;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.QuoteId;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.Length;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * <code>InviteSubscriberRequest</code> is the payload of a SOAP web_services request or the request entity of a REST resources resource
 * parameter to invite a subscriber to become a subscriber of another user.
 * </p>
 *
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/invitation/v2_0", name = "invitesubscriberrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/invitation/v2_0", name = "", propOrder = { "identity", "sendingFRI", "amount", "message", "quoteId" })
public class InviteSubscriberRequest implements Serializable, QuoteRequest
{
    private static final long serialVersionUID = 1L;

    // Identity and sending FRI are kept as wrapper types. Because field access is used, JAXB
    // marshals the wrappers, while callers work with plain strings through the accessors below.
    @Valid
    @NotNull
    @XmlElement(name = "identity", required = true)
    protected IdentityValue identity;

    @Valid
    @XmlElement(name = "sendingfri", required = false)
    private FRIValue sendingFRI;

    @Valid
    @IsPositiveAmount
    @XmlElement(name = "amount", required = false)
    private MoneyDetails amount;

    // Optional free text, limited to 256 characters and to what @IsRestrictedString permits.
    @Length(max = 256)
    @IsRestrictedString
    @XmlElement(name = "message", required = false)
    protected String message;

    @Valid
    @XmlElement(name = "quoteid", required = false)
    private QuoteId quoteId;

    /**
     * @return the identity
     */
    public String getIdentity()
    {
        // Unwraps the stored IdentityValue and returns null when no identity has been set, for
        // example on a freshly constructed request.
        return (null == identity) ? null : identity.getValueAsString();
    }

    /**
     * @param identity the identity to set
     */
    public void setIdentity( String identity )
    {
        // Wraps the string with IdentityValue.fromString. getIdentity reverses this through
        // getValueAsString, so a value set and then read comes back in the wrapper's string form.
        this.identity = IdentityValue.fromString( identity );
    }

    /**
     * @return the sendingFRI
     */
    public String getSendingFRI()
    {
        return (null == sendingFRI) ? null : sendingFRI.getValueAsString();
    }

    /**
     * @param sendingFRI the sendingFRI to set
     */
    public void setSendingFRI( final String sendingFRI )
    {
        // Uses the same wrapping as setIdentity, with FRIValue. getSendingFRI unwraps it again.
        this.sendingFRI = FRIValue.fromString( sendingFRI );
    }

    public MoneyDetails getAmount()
    {
        return amount;
    }

    // The amount stays a MoneyDetails object rather than a string. @IsPositiveAmount on the field
    // checks it only at validation time.
    public void setAmount( final MoneyDetails amount )
    {
        this.amount = amount;
    }

    /**
     * @return the message
     */
    public String getMessage()
    {
        return message;
    }

    /**
     * @param message the message to set
     */
    public void setMessage( final String message )
    {
        this.message = message;
    }

    // The quote id accessors fulfil QuoteRequest, so code that handles any QuoteRequest can read
    // or attach the quote id here.
    @Override
    public QuoteId getQuoteId()
    {
        return quoteId;
    }

    @Override
    public void setQuoteId( final QuoteId quoteId )
    {
        this.quoteId = quoteId;
    }
}
