/*
 * Binds the v1_0 quotation response to XML as a "quotes" wrapper holding "quote" elements of type
 * QuoteImpl. It fills in QuotationResponse's generic contract with that one concrete quote type.
 */
package com.ericsson.em.m3if.financial.v1_0.quotation;

import com.ericsson.em.m3if.financial.v1_0.common.QuoteImpl;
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

@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "quotationresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "", propOrder = { "quotes" })
public class QuotationImplementationResponse extends QuotationResponse {

    // Starts as an empty list, so getQuotes returns null only after setQuotes(null). @Valid
    // cascades validation into each quote, and @NoNullElements rejects null entries.
    @XmlElementWrapper(name = "quotes", required = true)
    @XmlElements({ @XmlElement(name = "quote", type = QuoteImpl.class) })
    @Valid
    @NoNullElements
    private List<QuoteImpl> quotes = new ArrayList<QuoteImpl>();

    @SuppressWarnings("unchecked")
    @Override
    public List<QuoteImpl> getQuotes() {
        return quotes;
    }

    // Takes a raw List and stores the caller's list itself, without checking that its elements are
    // QuoteImpl. Later changes to that list show through getQuotes.
    @SuppressWarnings("unchecked")
    @Override
    public void setQuotes(List quotes) {
        this.quotes = quotes;
    }

    // Returns a new, empty QuoteImpl on every call, not an element of quotes.
    @Override
    public QuoteImpl getImplementedQuote() {
        return new QuoteImpl();
    }

}
