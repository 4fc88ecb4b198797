/*
 * Holds the reply to a transaction-history query as a JAXB-mapped, bean-validated list of history
 * entries followed by an optional loyalty element, in that element order. Entries come in through
 * the setter or the two add methods, which all work on one shared list field, and go out through a
 * read-only view. Adding after a setter call appends to whatever list the setter stored.
 */
package com.ericsson.em.m3if.financial.v2_7.gettransactionhistory;

import com.ericsson.em.m3if.v1_0.common.Loyalty;
import com.ericsson.em.m3if.v2_7.common.GetTransactionHistoryEntry;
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
 * Response message for <b>getTransactionHistory</b> operation.
 */
@Deprecated
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "gettransactionhistoryresponse", namespace = "http://www.ericsson.com/em/emm/financial/v2_7")
@XmlType(name = "",
        namespace = "http://www.ericsson.com/em/emm/financial/v2_7",
        propOrder = {
                "transactionHistoryEntries",
                "loyalty"
                })

public class GetTransactionHistoryResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    // Starts as an empty mutable list so the add methods work at once and an empty response still
    // marshals the required wrapper and passes NotNull; NoNullElements rejects null entries.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "transactionhistoryentries", required = true)
    @XmlElements({@XmlElement(name = "transactionhistoryentry", type = GetTransactionHistoryEntry.class)})
    private List<GetTransactionHistoryEntry> transactionHistoryEntries = new ArrayList<>();

    // Optional, so a null value just leaves the loyalty element out.
    @Valid
    @XmlElement(name = "loyalty")
    private Loyalty loyalty;

    /**
     * gets transaction history entries.
     *
     * @return transaction history entries.
     */
    public List<GetTransactionHistoryEntry> getTransactionHistoryEntries() {
        // A view, not a copy: writes through it throw UnsupportedOperationException, so use the
        // add methods instead.
        return Collections.unmodifiableList(transactionHistoryEntries);
    }

    /**
     * sets transaction history entries.
     *
     * @param transactionHistoryEntries
     *         the transaction history entries
     */
    public void setTransactionHistoryEntries(List<GetTransactionHistoryEntry> transactionHistoryEntries) {
        // Replaces the list by reference; later add calls then change the caller's list and throw
        // if that list cannot grow.
        this.transactionHistoryEntries = transactionHistoryEntries;
    }

    /**
     * adds a transaction history entry.
     *
     * @param transactionHistoryEntry
     *         the transaction history entry
     */
    public void addTransactionHistoryEntry(GetTransactionHistoryEntry transactionHistoryEntry) {
        // Appends at the end, keeping call order; a null entry is stored here but fails
        // NoNullElements validation.
        this.transactionHistoryEntries.add(transactionHistoryEntry);
    }

    /**
     * adds transaction history entries to the list.
     *
     * @param transactionHistoryEntries
     *         the transaction history entries
     */
    public void addTransactionHistoryEntries(List<GetTransactionHistoryEntry> transactionHistoryEntries) {
        // Appends every given entry in order after the existing ones; a null list throws
        // NullPointerException.
        this.transactionHistoryEntries.addAll(transactionHistoryEntries);
    }

    /**
     * gets loyalty.
     *
     * @return loyalty.
     */
    public Loyalty getLoyalty() {
        return loyalty;
    }

    /**
     * sets loyalty.
     *
     * @param loyalty
     *         the loyalty
     */
    public void setLoyalty(Loyalty loyalty) {
        // Passing null clears the loyalty element from the output.
        this.loyalty = loyalty;
    }

}
