/*
 * Wraps a single transaction identifier to request cashback details, bound to the required XML
 * element transactionid and checked as not null and valid at validation time. The identifier is
 * fixed at construction and is the only input to equals and hashCode.
 */
package com.ericsson.em.m3if.campaignmanagement.v1_0.getcashbackdetails;

import com.ericsson.em.m3if.v1_0.common.TransactionId;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.Objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request object for the M3IF getcashbackdetails service operation.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0", name = "getcashbackdetailsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0", name = "",
        propOrder = { "transactionId" })
public class GetCashbackDetailsRequest implements Serializable {

    private static final long serialVersionUID = 1496672799471309949L;

    /**
     * The transaction identifier.
     */
    @Valid
    @NotNull
    @XmlElement(name = "transactionid", required = true)
    private final TransactionId transactionId;

    // Leaves the identifier null so that JAXB can instantiate the object before filling the field
    // from XML; a request left in this state fails the NotNull constraint.
    public GetCashbackDetailsRequest() {
        transactionId = null;
    }

    /**
     * Constructs a new instance.
     * 
     * @param cashbackTransactionId
     *            The transaction identifier.
     */
    public GetCashbackDetailsRequest(final TransactionId cashbackTransactionId) {
        // Keeps the caller's reference without checking it, so a null id passes construction and
        // is reported only by validation.
        this.transactionId = cashbackTransactionId;
    }

    /**
     * Returns the transaction identifier.
     * 
     * @return The transaction identifier.
     */
    public TransactionId getTransactionId() {
        return transactionId;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // The getClass() test makes instances of different classes unequal, even when one class
        // extends the other.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final GetCashbackDetailsRequest that = (GetCashbackDetailsRequest) o;
        // Objects.equals counts two requests with null identifiers as equal.
        return Objects.equals(transactionId, that.transactionId);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        // Agrees with equals; for example, a null identifier gives 31, from the one-element array
        // that Objects.hash builds.
        return Objects.hash(transactionId);
    }
}
