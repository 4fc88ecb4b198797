package com.ericsson.em.m3if.invitation.v1_0.invitesubscriber;

import com.ericsson.em.m3if.financial.v1_0.quotation.QuoteRequest;
import com.ericsson.em.m3if.v1_0.common.QuoteId;
import com.ericsson.em.validators.IsAmount;
import com.ericsson.em.validators.IsFinancialResourceIdentifier;
import com.ericsson.em.validators.IsIdentity;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.Length;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p> <code>InviteSubscriberRequest</code> is the payload of a SOAP web_services request or the request entity of a REST resources resource
 * parameter to invite a subscriber to become a subscriber of another user.</p>
 *
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/invitation/v1_0", name = "invitesubscriberrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/invitation/v1_0", name = "", propOrder = {"identity", "sendingFRI", "amount", "message", "quoteId" })
public class InviteSubscriberRequest implements Serializable, QuoteRequest
{
    // Changing this value makes previously serialized instances fail to deserialize with an
    // InvalidClassException.
    private static final long serialVersionUID = 1L;

    // JAXB does not bind static fields by default, so this annotation alone does not put the
    // constant into the marshalled XML.
    @XmlAttribute
    public static final String version = "1.0";

    // Only field annotations drive binding and validation here, because access type is FIELD;
    // annotations placed on the getters would be ignored by JAXB.
    @NotNull
    @IsIdentity
    @XmlElement(name = "identity", required = true)
    protected String identity;

    @IsFinancialResourceIdentifier
    @XmlElement(name = "sendingfri")
    private String sendingFRI;

    @Valid
    @XmlElement(name = "quoteid")
    private QuoteId quoteId;

    // Amount is a bare BigDecimal in this version, with no currency; version 2.0 carries amount
    // and currency together as MoneyDetails.
    @IsAmount
    @XmlElement(name = "amount", required = false)
    private BigDecimal amount;

    // The message may be absent; when present it is limited to 256 characters and to the set that
    // IsRestrictedString accepts.
    @Length(max = 256)
    @IsRestrictedString
    @XmlElement(name = "message", required = false)
    protected String message;

    /**
     * @return the sendingFRI
     */
    public String getSendingFRI()
    {
        return sendingFRI;
    }

    /**
     * @param sendingFRI the sendingFRI to set
     */
    public void setSendingFRI( final String sendingFRI )
    {
        this.sendingFRI = sendingFRI;
    }




    /**
     * @return the identity
     */
    public String getIdentity()
    {
        return identity;
    }

    /**
     * @param identity the identity to set
     */
    public void setIdentity( String identity )
    {
        this.identity = identity;
    }

    /**
     * @return the amount
     */
    public BigDecimal getAmount()
    {
        return amount;
    }

    /**
     * @param amount the amount to set
     */
    public void setAmount( final BigDecimal amount )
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

    // The quote id comes from QuoteRequest, so code that works with quotes can read and set it
    // without knowing the concrete request type.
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
