/*
 * v1_3 quotation response that narrows the inherited QuotationResponse to QuoteImpl entries,
 * binding them under a required quotes wrapper with one quote element each.
 */
package com.ericsson.em.m3if.financial.v1_3.quotation;

import com.ericsson.em.m3if.financial.v1_0.quotation.QuotationResponse;
import com.ericsson.em.m3if.financial.v1_3.common.QuoteImpl;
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

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_3", name = "quotationresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_3", name = "", propOrder = {"quotes"})
public class QuotationImplementationResponse extends QuotationResponse {

    // Starts as an empty ArrayList, so getQuotes returns null only after a caller has passed null
    // to setQuotes.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "quotes", required = true)
    @XmlElements({
            @XmlElement(name = "quote", type = QuoteImpl.class)
    })
    private List<QuoteImpl> quotes = new ArrayList<QuoteImpl>();

    @Override
    public List<QuoteImpl> getQuotes() {
        return quotes;
    }

    @Override
    public void setQuotes(final List quotes) {
        // The list is stored as given, not copied, so any later change the caller makes to it
        // shows through getQuotes.
        this.quotes = quotes;
    }

    // Returns a new, empty QuoteImpl on every call rather than one of the entries in quotes.
    @Override
    public QuoteImpl getImplementedQuote() {
        return new QuoteImpl();
    }
}
