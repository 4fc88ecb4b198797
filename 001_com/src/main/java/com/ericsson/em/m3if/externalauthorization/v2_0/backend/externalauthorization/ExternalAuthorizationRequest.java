/*
 * Holds a batch of financial transactions and an optional transmission counter for a backend
 * authorization call. JAXB marshals it and Bean Validation checks it. The list starts empty and
 * the setter keeps it non-null. equals and hashCode compare both fields by value.
 */
package com.ericsson.em.m3if.externalauthorization.v2_0.backend.externalauthorization;

import com.ericsson.em.m3if.externalauthorization.v1_0.common.FinancialTransaction;
import com.ericsson.em.m3if.v1_0.common.TransmissionCounter;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(
        namespace = "http://www.ericsson.com/em/emm/externalauthorization/v2_0/backend",
        name = "externalauthorizationrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
        namespace = "http://www.ericsson.com/em/emm/externalauthorization/v2_0/backend",
        name = "",
        propOrder = {
            "financialTransactions",
            "transmissionCounter"
        })
public class ExternalAuthorizationRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    // The required flag marks the financialtransactions wrapper as mandatory in the generated
    // schema. Each entry is written as a financialtransaction child, and Valid cascades validation
    // into every element.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "financialtransactions", required = true)
    @XmlElements(@XmlElement(name = "financialtransaction", type = FinancialTransaction.class))
    private List<FinancialTransaction> financialTransactions = new LinkedList<>();

    // This field has no NotNull, so the counter may be absent; Valid checks it only when it is
    // present.
    @Valid
    @XmlElement(name = "transmissioncounter", type = TransmissionCounter.class)
    private TransmissionCounter transmissionCounter;

    public List<FinancialTransaction> getFinancialTransactions() {
        return financialTransactions;
    }

    // A null argument is replaced by a new empty LinkedList, so a request given
    // setFinancialTransactions(null) equals one given an empty list. A non-null list is stored as
    // the same reference, not copied, so later changes by the caller show here.
    public void setFinancialTransactions(final List<FinancialTransaction> financialTransactions) {
        this.financialTransactions = financialTransactions != null ? financialTransactions : new LinkedList<>();
    }

    public TransmissionCounter getTransmissionCounter() {
        return transmissionCounter;
    }

    public void setTransmissionCounter(final TransmissionCounter transmissionCounter) {
        this.transmissionCounter = transmissionCounter;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Comparing exact classes means an instance of a subclass is never equal to this class,
        // which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final ExternalAuthorizationRequest that = (ExternalAuthorizationRequest) o;
        return Objects.equals(financialTransactions, that.financialTransactions) &&
                Objects.equals(transmissionCounter, that.transmissionCounter);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal requests give equal hash
        // codes.
        return Objects.hash(financialTransactions, transmissionCounter);
    }

}
