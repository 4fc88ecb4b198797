/*
 * Describes a request to link a card to an account holder, carrying the holder's identity, an
 * optional account, the card template, a tracking number, a free message and an optional quote id.
 * JAXB reads and writes the fields directly in the propOrder sequence. Bean Validation cascades
 * into each nested value and rejects the request when identity, template or tracking number is
 * null. Implementing QuoteRequest lets code that handles quotes read and set the quote id without
 * knowing the concrete request type.
 */
package com.ericsson.em.m3if.card.v1_2.initiatelinkcard;

import com.ericsson.em.m3if.card.v1_0.common.CardTemplateNameValue;
import com.ericsson.em.m3if.card.v1_0.common.CardTrackingNumberValue;
import com.ericsson.em.m3if.financial.v1_0.quotation.QuoteRequest;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.MessageValue;
import com.ericsson.em.m3if.v1_0.common.QuoteId;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * No constructor is declared, so Java's implicit no-argument constructor is the one JAXB uses when
 * it builds instances from XML.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/card/v1_2", name = "initiatelinkcardrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/card/v1_2", name = "", propOrder = { "accountHolderIdentity", "accountFri", "template", "cardTrackingNumber", "message",
        "quoteId" })
public class InitiateLinkCardRequest implements Serializable, QuoteRequest
{
    private static final long serialVersionUID = 1L;
    
    @Valid
    @NotNull
    @XmlElement(name = "accountholderidentity", type = IdentityValue.class, required = true)
    private IdentityValue accountHolderIdentity;
    
    // This field is optional on both sides: required is false and there is no NotNull, so a
    // request without an account still validates.
    @Valid
    @XmlElement(name = "accountfri", type = FRIValue.class, required = false)
    private FRIValue accountFri;
    
    @Valid
    @NotNull
    @XmlElement(name = "template", type = CardTemplateNameValue.class, required = true)
    private CardTemplateNameValue template;
    
    @Valid
    @NotNull
    @XmlElement(name = "cardtrackingnumber", required = true)
    private CardTrackingNumberValue cardTrackingNumber;
    
    @Valid
    @XmlElement(name = "message")
    private MessageValue message;
    
    // It stays null unless a caller or the XML sets it; the two QuoteRequest methods below read
    // and write this same field.
    @Valid
    @XmlElement(name = "quoteid")
    private QuoteId quoteId;
    
    public FRIValue getAccountFri()
    {
        return accountFri;
    }
    
    public void setAccountFri(FRIValue fri)
    {
        this.accountFri = fri;
    }
    
    public CardTemplateNameValue getTemplate()
    {
        return template;
    }
    
    public void setTemplate(CardTemplateNameValue template)
    {
        this.template = template;
    }
    
    public CardTrackingNumberValue getCardTrackingNumber()
    {
        return cardTrackingNumber;
    }
    
    public void setCardTrackingNumber(CardTrackingNumberValue cardTrackingNumber)
    {
        this.cardTrackingNumber = cardTrackingNumber;
    }
    
    public MessageValue getMessage()
    {
        return message;
    }
    
    public void setMessage(MessageValue message)
    {
        this.message = message;
    }
    
    // This overrides QuoteRequest, so the value returned is the same field JAXB fills from the
    // quoteid element.
    @Override
    public QuoteId getQuoteId()
    {
        return this.quoteId;
    }
    
    @Override
    public void setQuoteId(QuoteId quoteId)
    {
        this.quoteId = quoteId;
        
    }
    
    public IdentityValue getAccountHolderIdentity()
    {
        return accountHolderIdentity;
    }
    
    public void setAccountHolderIdentity(IdentityValue accountHolderIdentity)
    {
        this.accountHolderIdentity = accountHolderIdentity;
    }
}
