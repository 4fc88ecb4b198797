/*
 * Carries the request for one card's details: the fri element, required and checked by NotNull and
 * IsFinancialResourceIdentifier, plus an optional quote id whose own constraints are cascaded by
 * @Valid. Because the class implements QuoteRequest, code typed against that interface can read
 * and set the quote id without knowing this class.
 */
package com.ericsson.em.m3if.card.v1_0.getcarddetails;

import com.ericsson.em.m3if.financial.v1_0.quotation.QuoteRequest;
import com.ericsson.em.m3if.v1_0.common.QuoteId;
import com.ericsson.em.validators.IsFinancialResourceIdentifier;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "getcarddetailsrequest", namespace = "http://www.ericsson.com/em/emm/card/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/card/v1_0", name = "", propOrder =
{ "fri", "quoteId" })
public class GetCardDetailsRequest implements Serializable, QuoteRequest
{
    private static final long serialVersionUID = 1L;

    // A static constant, so every instance reports version 1.0 and it cannot be set per request.
    @XmlAttribute(name = "version")
    public static final String version = "1.0";

    @NotNull
    @IsFinancialResourceIdentifier
    @XmlElement(name = "fri", required = true)
    private String fri;

    // Optional: there is no NotNull and the XML element is not required, so a request without a
    // quoteid element still passes validation.
    @Valid
    @XmlElement(name = "quoteid")
    private QuoteId quoteId;

    public String getFri()
    {
        return fri;
    }

    public void setFri(String fri)
    {
        this.fri = fri;
    }

    @Override
    public QuoteId getQuoteId()
    {
        return quoteId;
    }

    @Override
    public void setQuoteId(QuoteId quoteId)
    {
        this.quoteId = quoteId;
    }
}
