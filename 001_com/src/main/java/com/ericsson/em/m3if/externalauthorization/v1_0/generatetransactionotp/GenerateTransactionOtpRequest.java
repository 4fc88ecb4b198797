/*
 * Carries the two inputs for generating a one-time password tied to a transaction: an identity and
 * a quote id. JAXB binds the object to XML and Bean Validation checks it. JAXB reads and writes
 * the fields directly, so the getters and setters serve only Java callers.
 */
package com.ericsson.em.m3if.externalauthorization.v1_0.generatetransactionotp;

import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.QuoteId;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The empty type name makes the schema type anonymous. propOrder fixes the child element order on
 * marshalling as identity, then quoteid.
 */
@XmlRootElement(
        namespace = "http://www.ericsson.com/em/emm/externalauthorization/v1_0",
        name = "generatetransactionotprequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/externalauthorization/v1_0",
        name = "", propOrder = {"identity", "quoteId" })
public class GenerateTransactionOtpRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    @NotNull
    @Valid
    @XmlElement(name = "identity", type = IdentityValue.class, required = true)
    private IdentityValue identity;

    // The XML element is spelled quoteid in lower case, unlike the field. NotNull is checked only
    // when a validator runs, not when the setter is called.
    @NotNull
    @Valid
    @XmlElement(name = "quoteid", type = QuoteId.class, required = true)
    private QuoteId quoteId;

    /**
     * Gets the value of the identity property.
     *
     */
    public IdentityValue getIdentity() {
        return identity;
    }

    /**
     * Sets the value of the identity property.
     *
     */
    public void setIdentity(IdentityValue value) {
        this.identity = value;
    }

    /**
     * Gets the value of the quoteId property.
     *
     */
    public QuoteId getQuoteId() {
        return quoteId;
    }

    /**
     * Sets the value of the quoteId property.
     *
     */
    public void setQuoteId(QuoteId value) {
        this.quoteId = value;
    }

}
