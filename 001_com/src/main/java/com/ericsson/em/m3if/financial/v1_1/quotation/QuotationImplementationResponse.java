/*
 * Binds a v1.1 quotation response to XML. It replaces the inherited quote list with one whose
 * entries map to "quote" elements of type QuoteImpl inside a required "quotes" wrapper. The
 * accessors read and replace that list directly, and getImplementedQuote supplies a separate empty
 * quote object.
 */
package com.ericsson.em.m3if.financial.v1_1.quotation;

import com.ericsson.em.m3if.financial.v1_1.common.QuoteImpl;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Quotation response carrying v1.1 quotes.
 */
@Deprecated
@XmlRootElement(name = "quotationresponse", namespace = "http://www.ericsson.com/em/emm/financial/v1_1")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_1", name = "", propOrder =
        {
                "quotes"
        })
public class QuotationImplementationResponse extends com.ericsson.em.m3if.financial.v1_0.quotation.QuotationResponse
{

    // Starts as an empty list, so a new instance or a document with no quote entries gives an
    // empty list, not null. @NoNullElements rejects null entries and @Valid validates each quote.
    @Valid
    @NoNullElements @XmlElementWrapper(name = "quotes", required = true) @XmlElements(value = @XmlElement(name = "quote", type = QuoteImpl.class))
    private List<QuoteImpl> quotes = new ArrayList<QuoteImpl>();

    @Override
    public List<QuoteImpl> getQuotes()
    {
        // Returns the stored list itself, so changes made by a caller show up in this response.
        return quotes;
    }

    @Override
    public void setQuotes(final List quotes)
    {
        this.quotes = quotes;
    }

    @Override
    public QuoteImpl getImplementedQuote()
    {
        // Builds a new, empty QuoteImpl on every call, unrelated to the quotes list.
        return new QuoteImpl();
    }

}
