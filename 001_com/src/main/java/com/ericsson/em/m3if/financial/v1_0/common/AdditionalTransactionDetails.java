/*
 * Carries optional extra facts about a transaction for XML exchange: the originating country
 * string and the original MoneyDetails amount. JAXB reads and writes the fields directly. The
 * class has getters but no setters, so values enter only through the two-argument constructor or
 * through unmarshalling.
 */
package com.ericsson.em.m3if.financial.v1_0.common;

import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.validators.IsCountry;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Structure for providing additional information about a transaction.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0/common",
         name = "additionaltransactiondetails",
         propOrder = { "originatingCountry", "originalAmount" })
public class AdditionalTransactionDetails implements Serializable {

    private static final long serialVersionUID = 1L;

    // Checked by the IsCountry constraint only when Bean Validation runs on the object. A null
    // value is stored as is and is left out when marshalling.
    @XmlElement(name = "originatingcountry")
    @IsCountry
    @Valid
    private String originatingCountry;

    @XmlElement(name = "originalamount",
                type = MoneyDetails.class)
    @Valid
    private MoneyDetails originalAmount;

    // JAXB needs this no-argument constructor to create the object before it fills the fields
    // during unmarshalling.
    public AdditionalTransactionDetails() {
    }

    // Stores both arguments by reference as given, with no checks. Validation happens only when a
    // validator is later applied to the object.
    public AdditionalTransactionDetails(final String originatingCountry,
                                        final MoneyDetails originalAmount) {
        this.originatingCountry = originatingCountry;
        this.originalAmount = originalAmount;
    }

    /**
     * Returns the amount that the transaction was originally started with
     */
    public MoneyDetails getOriginalAmount() {
        return this.originalAmount;
    }

    /**
     * Returns the country from which the transaction originated
     */
    public String getOriginatingCountry() {
        return this.originatingCountry;
    }

}
