/*
 * Abstract quotation response that JAXB does not bind itself. @XmlSeeAlso registers the v1_0 and
 * v1_1 implementation responses, so a JAXB context built from this base also knows those
 * subclasses.
 */
package com.ericsson.em.m3if.financial.v1_0.quotation;

import com.ericsson.em.m3if.financial.v1_0.common.Quote;

import java.util.List;

import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlTransient;

@XmlTransient
@XmlSeeAlso({ QuotationImplementationResponse.class,
        com.ericsson.em.m3if.financial.v1_1.quotation.QuotationImplementationResponse.class })
public abstract class QuotationResponse {

    // Q is inferred at each call site, so an implementing subclass returns its concrete list
    // through an unchecked cast.
    abstract public <Q extends Quote> List<Q> getQuotes();

    abstract public <Q extends Quote> void setQuotes(List<Q> quotes);

    abstract public <Q extends Quote> Q getImplementedQuote();

}
