package com.ericsson.em.m3if.financial.v2_9.gettransactionhistory;

import com.ericsson.em.m3if.v1_0.common.Loyalty;
import com.ericsson.em.m3if.v2_9.common.GetTransactionHistoryEntry;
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
 * Response payload data structure for getTransactionHistory operation.
 * 
 * 
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v2_9", name = "gettransactionhistoryresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v2_9", name = "", propOrder = { "transactionHistoryEntries", "loyalty" })
@Deprecated
public class GetTransactionHistoryResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    // @NotNull together with a required wrapper means an empty history is sent as an empty
    // transactionhistoryentries element, never left out. The default empty list keeps this true
    // unless null is set on purpose.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "transactionhistoryentries", required = true)
    @XmlElements({ @XmlElement(name = "transactionhistoryentry", type = GetTransactionHistoryEntry.class) })
    private List<GetTransactionHistoryEntry> transactionHistoryEntries = new ArrayList<GetTransactionHistoryEntry>();

    @Valid
    @XmlElement(name = "loyalty")
    private Loyalty loyalty;

    /**
     * Returns an unmodifiable list of transaction history entries.
     * 
     * @return unmodifiable list of transaction history entries
     */
    public List<GetTransactionHistoryEntry> getTransactionHistoryEntries() {
        // Read-only view over the live list, not a snapshot. Entries added afterwards appear in
        // it, but a later setTransactionHistoryEntries leaves it pointing at the old list.
        return Collections.unmodifiableList(transactionHistoryEntries);
    }

    /**
     * Sets the entire list of transaction history entries. Any existing transaction history entries will be replaced by
     * this call. Any previously returned list should be re-acquired by calling getTransactionHistoryEntries (if
     * required).
     * 
     * @param transactionHistoryEntries
     *            list of transaction history entries
     * @see #getTransactionHistoryEntries()
     */
    public void setTransactionHistoryEntries(List<GetTransactionHistoryEntry> transactionHistoryEntries) {
        // Stores the reference as given; passing null breaks the @NotNull rule and makes the add
        // methods throw.
        this.transactionHistoryEntries = transactionHistoryEntries;
    }

    /**
     * Adds a transactionHistoryEntry to the current list of transaction history entries.
     * 
     * @param transactionHistoryEntry
     *            transaction history entry to add
     */
    public void addTransactionHistoryEntry(GetTransactionHistoryEntry transactionHistoryEntry) {
        this.transactionHistoryEntries.add(transactionHistoryEntry);
    }

    /**
     * Adds a list of transactionHistoryEntries to the current list of transaction history entries.
     * 
     * @param transactionHistoryEntries
     *            list of transaction history entries to add
     */
    public void addTransactionHistoryEntries(List<GetTransactionHistoryEntry> transactionHistoryEntries) {
        // Appends in order after the existing entries, so the caller's order is kept.
        this.transactionHistoryEntries.addAll(transactionHistoryEntries);
    }

    /**
     * @return the loyalty
     */
    public Loyalty getLoyalty() {
        return loyalty;
    }

    /**
     * @param loyalty
     *            the loyalty to set
     */
    public void setLoyalty(Loyalty loyalty) {
        this.loyalty = loyalty;
    }
}
