package com.ericsson.em.m3if.financial.v2_10.gettransactionhistory;

import com.ericsson.em.m3if.v1_0.common.Loyalty;
import com.ericsson.em.m3if.v2_10.common.GetTransactionHistoryEntry;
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
 * Financial get transaction history response message.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v2_10", name = "gettransactionhistoryresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v2_10", name = "", propOrder = { "transactionHistoryEntries",
    "loyalty" })
public class GetTransactionHistoryResponse implements Serializable {

    // Kept at 1; changing it breaks deserialization of previously serialized responses.
    private static final long serialVersionUID = 1L;

    /**
     * GetTransactionHistoryEntries.
     */
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "transactionhistoryentries", required = true)
    @XmlElements(value = {
        @XmlElement(name = "transactionhistoryentry", type = GetTransactionHistoryEntry.class)
        })
    private List<GetTransactionHistoryEntry> transactionHistoryEntries = new ArrayList<>();

    /**
     * Transaction loyalty.
     */
    @Valid
    @XmlElement(name = "loyalty")
    private Loyalty loyalty;

    /**
     * Get transaction history entries.
     *
     * @return an unmodifiable view of the list of transaction history entries
     */
    public List<GetTransactionHistoryEntry> getTransactionHistoryEntries() {
        // Returns a read-only view; add entries through the add methods, because mutating the view
        // throws UnsupportedOperationException.
        return Collections.unmodifiableList(this.transactionHistoryEntries);
    }

    /**
     * Set transaction history entries.
     *
     * @param transactionHistoryEntries
     *            the list of transaction history entries to set
     */
    public void setTransactionHistoryEntries(List<GetTransactionHistoryEntry> transactionHistoryEntries) {
        // Stores the caller's list without copying. A null list fails @NotNull on validation and
        // makes the add methods throw NullPointerException.
        this.transactionHistoryEntries = transactionHistoryEntries;
    }

    /**
     * Add transaction history entry.
     *
     * @param transactionHistoryEntry
     *            transaction history entry.
     */
    public void addTransactionHistoryEntry(GetTransactionHistoryEntry transactionHistoryEntry) {
        // Entries keep insertion order, which is the order they are marshalled in. A null entry is
        // accepted here but fails @NoNullElements on validation.
        this.transactionHistoryEntries.add(transactionHistoryEntry);
    }

    /**
     * Add all transaction history entries.
     *
     * @param transactionHistoryEntries
     *            the list of transaction history entries.
     */
    public void addTransactionHistoryEntries(List<GetTransactionHistoryEntry> transactionHistoryEntries) {
        // Appends all entries after the existing ones, keeping duplicates; a null argument throws
        // NullPointerException.
        this.transactionHistoryEntries.addAll(transactionHistoryEntries);
    }

    /**
     * Get Transaction loyalty.
     *
     * @return loyalty
     *            Loyalty
     */
    public Loyalty getLoyalty() {
        return this.loyalty;
    }

    /**
     * Set Transaction loyalty.
     *
     * @param loyalty
     *            Loyalty
     */
    public void setLoyalty(Loyalty loyalty) {
        this.loyalty = loyalty;
    }
}
