/*
 * JAXB-bound request that asks for the balance of one FRIValue, optionally with reservations and a
 * quote id. Field access maps the three private fields straight to child elements in propOrder
 * sequence. The class implements QuoteRequest, so code that handles quotes reads and sets the
 * quote id through that interface.
 */
package com.ericsson.em.m3if.financial.v1_2.getbalance;

import com.ericsson.em.m3if.financial.v1_0.quotation.QuoteRequest;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.QuoteId;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_2", name = "getbalancerequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_2", name = "", propOrder = { "fri",
    "includeReservations", "quoteId" })
public class GetBalanceRequest implements Serializable, QuoteRequest
{
    private static final long serialVersionUID = 1L;

    @Valid
    @XmlElement(name = "fri", type = FRIValue.class)
    private FRIValue fri;

    // Boxed, so the field can hold null after unmarshalling or deserialization. The initializer
    // starts a new instance at false.
    @Valid
    @XmlElement(name = "includereservations", type = Boolean.class, defaultValue = "false")
    private Boolean includeReservations = false;

    @Valid
    @XmlElement(name = "quoteid", type = QuoteId.class)
    private QuoteId quoteId;

    public GetBalanceRequest()
    {
    }

    public GetBalanceRequest(FRIValue fri)
    {
        this.fri = fri;
    }

    public FRIValue getFri()
    {
        return fri;
    }

    public void setFri(FRIValue fri)
    {
        this.fri = fri;
    }

    // Maps a null field to false, so callers always get a primitive and never unbox a null.
    public boolean isIncludeReservations()
    {
        return includeReservations != null ? includeReservations : false;
    }

    // Takes a primitive, so this setter can never store null; the value is autoboxed into the
    // field.
    public void setIncludeReservations(boolean includeReservations)
    {
        this.includeReservations = includeReservations;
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
