package com.ericsson.em.m3if.financial.v1_5.quotation;

import com.ericsson.em.m3if.financial.v1_0.quotation.QuotationResponse;
import com.ericsson.em.m3if.financial.v1_5.common.QuoteImpl;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlElementWrapper;
import jakarta.xml.bind.annotation.XmlElements;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_5", name = "quotationresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_5", name = "", propOrder = "quotes")
public class QuotationImplementationResponse extends QuotationResponse {

    public QuotationImplementationResponse() {
        super();
    }

    /**
     * The list of quotes for a Quote Request.
     */
    @Valid
    @NoNullElements
    @XmlElements(@XmlElement(name = "quote", type = QuoteImpl.class))
    @XmlElementWrapper(name = "quotes", required = true)
    private List<QuoteImpl> quotes = new ArrayList<>();

    /**
     * Gets the list of quotes for a Quote Request.
     *
     * @return The list of quotes for a Quote Request.
     */
    @Override
    public List<QuoteImpl> getQuotes() {
        // This returns the live list, so changes through it alter the response.
        return quotes;
    }

    /**
     * Sets the list of quotes for a Quote Request.
     *
     * @param quotes
     *            The list of quotes for a Quote Request.
     */
    @Override
    public void setQuotes(List quotes) {
        // This replaces the field with the caller's list as given. The raw type lets elements
        // other than QuoteImpl in, and they fail only when read.
        this.quotes = quotes;
    }

    /**
     * This returns a fresh empty QuoteImpl on every call, never one of the quotes in the list.
     */
    @Override
    public QuoteImpl getImplementedQuote() {
        return new QuoteImpl();
    }

}
