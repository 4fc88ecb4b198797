/*
 * Binds a balance query for one account to XML and validates it, carrying the FRI, a reservations
 * flag and an optional quote id. With FIELD access, JAXB reads and writes the fields directly
 * rather than going through the setters, and elements come out in propOrder order. @Valid cascades
 * bean validation into each of the three values. Implementing QuoteRequest lets code that works on
 * quotes reach the quote id through getQuoteId and setQuoteId.
 */
package com.ericsson.em.m3if.financial.v2_0.getbalance;

import com.ericsson.em.m3if.financial.v1_0.quotation.QuoteRequest;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.IsReservationsIncluded;
import com.ericsson.em.m3if.v1_0.common.QuoteId;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v2_0", name = "getbalancerequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v2_0", name = "", propOrder = {
    "fri",
    "includeReservations",
    "quoteId"
})
public class GetBalanceRequest implements Serializable, QuoteRequest {

    private static final long serialVersionUID = 1L;
    @XmlElement(name = "fri", type = FRIValue.class)
    @Valid
    private FRIValue fri;
    @XmlElement(name = "includereservations", type = IsReservationsIncluded.class)
    @Valid
    private IsReservationsIncluded includeReservations = IsReservationsIncluded.fromBoolean(false);

    @XmlElement(name = "quoteid", type = QuoteId.class)
    @Valid
    private QuoteId quoteId;

    public GetBalanceRequest() {

    }

    // Only the FRI is set here, so the flag keeps its false default and quoteId stays null until
    // setQuoteId is called.
    public GetBalanceRequest(FRIValue fri) {
        this.fri = fri;
    }

    public FRIValue getFri() {
        return fri;
    }

    public void setFri(FRIValue fri) {
        this.fri = fri;
    }

    public boolean isIncludeReservations() {
        // A null field counts as false, so after setIncludeReservations(null) this getter returns
        // false instead of throwing.
        return includeReservations != null ? includeReservations.getValueAsBoolean() : false;
    }

    public void setIncludeReservations(IsReservationsIncluded includeReservations) {
        this.includeReservations = includeReservations;
    }

    @Override
    public QuoteId getQuoteId() {
        return quoteId;
    }

    @Override
    public void setQuoteId(QuoteId quoteId) {
        this.quoteId = quoteId;
    }
}
