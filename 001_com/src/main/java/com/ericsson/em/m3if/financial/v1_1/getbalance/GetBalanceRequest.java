package com.ericsson.em.m3if.financial.v1_1.getbalance;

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

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Represents the typical structure of JAXB object.
 * XmlRootElement defines name of root XML element.
 * XmlType defines ordering of inner XML tags of root element.
 * XmlElement defines necessity of object or simple parameter.
 * Valid triggers recursive validation of contained objects.
 */
@Deprecated
@Setter
@Getter
@NoArgsConstructor
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_1", name = "getbalancerequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_1", name = "", propOrder = { "fri", "includeReservations",
        "quoteId" })
public class GetBalanceRequest implements Serializable, QuoteRequest {

    private static final long serialVersionUID = 1L;
    // Absent by default; @Valid validates the identifier only when one is present.
    @Valid
    @XmlElement(name = "fri", required = false)
    private FRIValue fri = null;
    // Kept as a Boolean so an unmarshalled document can leave it null, while the default of false
    // applies to objects built in Java. Lombok's getter is suppressed so callers go through the
    // primitive accessor below.
    @Valid
    @Getter(AccessLevel.NONE)
    @XmlElement(name = "includereservations", required = false, defaultValue = "false")
    private Boolean includeReservations = false;
    @Valid
    @XmlElement(name = "quoteid", type = QuoteId.class)
    private QuoteId quoteId;

    /**
     * Constructor with financial resource identifier.
     *
     * @param fri represents financial resource identifier
     */
    public GetBalanceRequest(FRIValue fri) {
        // Only fri is set here; includeReservations stays false and quoteId stays null.
        this.fri = fri;
    }

    // A null value, possible after unmarshalling or deserialization, reads as false, so callers
    // never unbox null.
    public boolean isIncludeReservations() {
        return this.includeReservations != null ? this.includeReservations.booleanValue() : false;
    }

    // Takes a primitive, so this setter can never store null; only unmarshalling can.
    public void setIncludeReservations(final boolean includeReservations) {
        this.includeReservations = includeReservations;
    }
}
