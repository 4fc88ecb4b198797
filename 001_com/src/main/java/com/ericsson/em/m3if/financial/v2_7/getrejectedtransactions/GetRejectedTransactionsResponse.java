/*
 * Holds the reply to a rejected-transactions query as a JAXB-mapped, bean-validated list of
 * rejected transaction entries, written as a required rejectedtransactions wrapper with one
 * rejectedtransaction child per entry. Callers fill it through the setter and read it back as a
 * read-only view.
 */
package com.ericsson.em.m3if.financial.v2_7.getrejectedtransactions;

import com.ericsson.em.m3if.financial.v2_7.common.RejectedTransactionEntry;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response message for <b>getRejectedTransactions</b> operation.
 */
@Deprecated
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "getrejectedtransactionsresponse", namespace = "http://www.ericsson.com/em/emm/financial/v2_7")
@XmlType(name = "",
        namespace = "http://www.ericsson.com/em/emm/financial/v2_7",
        propOrder = "rejectedTransactions")

public class GetRejectedTransactionsResponse implements Serializable {
    private static final long serialVersionUID = 8701128996965717886L;

    /**
     * Starts as an empty list so an untouched response still marshals an empty wrapper and passes
     * NotNull, while NoNullElements rejects null entries and Valid checks each entry.
     */
    @NotNull
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "rejectedtransactions", required = true)
    @XmlElements({@XmlElement(name = "rejectedtransaction", type = RejectedTransactionEntry.class)})
    private List<RejectedTransactionEntry> rejectedTransactions = new ArrayList<>();

    /**
     * Gets rejected transactions.
     *
     * @return the rejected transactions
     */
    public List<RejectedTransactionEntry> getRejectedTransactions() {
        // Returns a read-only view, not a copy: writes through it throw
        // UnsupportedOperationException, and changes to the held list still show. A null field
        // makes this throw NullPointerException.
        return Collections.unmodifiableList(rejectedTransactions);
    }

    /**
     * Sets rejected transactions.
     *
     * @param rejectedTransactions
     *         the rejected transactions
     */
    public void setRejectedTransactions(List<RejectedTransactionEntry> rejectedTransactions) {
        // Stores the caller's list by reference, so the caller still shares it.
        this.rejectedTransactions = rejectedTransactions;
    }
}
