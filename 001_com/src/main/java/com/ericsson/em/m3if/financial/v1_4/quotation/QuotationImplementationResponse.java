/*
 * Defines the v1_4 XML form of a quotation response, carrying its quotes inside a "quotes" wrapper
 * element. Field access lets JAXB read and fill the quote list directly, and the overridden
 * accessors expose that same list to code using the parent type.
 */
package com.ericsson.em.m3if.financial.v1_4.quotation;

import com.ericsson.em.m3if.financial.v1_0.quotation.QuotationResponse;
import com.ericsson.em.m3if.financial.v1_4.common.QuoteImpl;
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

/**
 * <p>
 * Class representing a V1.4 version of {@link QuotationResponse} holding a
 * list of quotes.
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_4", name = "quotationresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/financial/v1_4", propOrder = {

                                                                                             "quotes",

})
public class QuotationImplementationResponse extends QuotationResponse {

    // Starts empty, so a fresh response marshals an empty wrapper; each child "quote" element
    // unmarshals to a QuoteImpl, and validation cascades into every quote.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "quotes", required = true)
    @XmlElements({ @XmlElement(name = "quote", type = QuoteImpl.class) })
    private List<QuoteImpl> quotes = new ArrayList<QuoteImpl>();

    @Override
    public List<QuoteImpl> getQuotes() {

        // Returns the live list, so callers' changes alter what is marshalled.
        return quotes;
    }

    @Override
    public void setQuotes(List quotes) {

        // Keeps the caller's list by reference, without copying it.
        this.quotes = quotes;
    }

    /**
     * Returns a new, empty quote.
     */
    @Override
    public QuoteImpl getImplementedQuote() {

        // Each call builds a separate quote that is not added to the list.
        return new QuoteImpl();
    }

}
