/*
 * Carries the v1.2 quotation response as XML-bound data. It overrides the quote accessors of
 * QuotationResponse so that quotes are typed as QuoteImpl and written as quote elements inside a
 * required quotes wrapper.
 */
package com.ericsson.em.m3if.financial.v1_2.quotation;

import com.ericsson.em.m3if.financial.v1_0.quotation.QuotationResponse;
import com.ericsson.em.m3if.financial.v1_2.common.QuoteImpl;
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
 * Quoatation implementation response
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_2", name = "quotationresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_2", name = "", propOrder = {
	"quotes"
})
public class QuotationImplementationResponse extends QuotationResponse {

	// Starts as an empty list, so getQuotes returns a non-null list until setQuotes replaces it.
	@Valid
    @NoNullElements
    @XmlElementWrapper(name = "quotes", required = true)
    @XmlElements(@XmlElement(name = "quote", type = QuoteImpl.class))
    private List<QuoteImpl> quotes = new ArrayList<>();

    @Override
    public List<QuoteImpl> getQuotes() {
        return quotes;
    }

    @Override
    public void setQuotes(List quotes) {
        // Keeps the caller's list itself rather than a copy, so later changes to that list show in
        // this response.
        this.quotes = quotes;
    }

	@Override
    public QuoteImpl getImplementedQuote() {
        // Returns a new, empty QuoteImpl on each call, not one of the stored quotes.
        return new QuoteImpl();
    }

}
