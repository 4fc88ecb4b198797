package com.ericsson.em.m3if.financial.v1_0.quotation;

import com.ericsson.em.m3if.v1_0.common.QuoteId;

/**
 * A request that carries a quote id.
 */
public interface QuoteRequest {
    /**
     * get the value of the quote id
     * 
     * @return the quote id
     */
    public QuoteId getQuoteId();

    /**
     * set the value of the quote id
     * 
     * @param quoteId
     *            the quote id
     */
    public void setQuoteId(QuoteId quoteId);
}
