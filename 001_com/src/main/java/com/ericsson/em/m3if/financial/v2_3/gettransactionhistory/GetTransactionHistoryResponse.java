package com.ericsson.em.m3if.financial.v2_3.gettransactionhistory;

import com.ericsson.em.m3if.v1_0.common.Loyalty;
import com.ericsson.em.m3if.v2_3.common.GetTransactionHistoryEntry;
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
 * The get transaction history response with Loyalty information.
 */
@Deprecated
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "gettransactionhistoryresponse", namespace = "http://www.ericsson.com/em/emm/financial/v2_3")
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v2_3", name = "", propOrder = {"transactionHistoryEntries", "loyalty"})
public class GetTransactionHistoryResponse implements Serializable {

    /**
     * The {@link Serializable} UID.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The transaction history {@link GetTransactionHistoryEntry entries}. This list might be empty if no transaction history data exists.
     */
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "transactionhistoryentries", required = true)
    @XmlElements({@XmlElement(name = "transactionhistoryentry", type = GetTransactionHistoryEntry.class)})
    private List<GetTransactionHistoryEntry> transactionHistoryEntries = new ArrayList<GetTransactionHistoryEntry>();
    /**
     * Loyalty information
     */
    @Valid
    @XmlElement(name = "loyalty")
    private Loyalty loyalty;

    /**
     * Gets the {@link List} of {@link GetTransactionHistoryEntry} data.
     *
     * @return the {@link List} of {@link GetTransactionHistoryEntry} data.
     */
    public List<GetTransactionHistoryEntry> getTransactionHistoryEntries() {
        // Read-only view of the live list: changes made through the add methods show through it,
        // while direct changes throw. It throws if the list was set to null.
        return Collections.unmodifiableList(transactionHistoryEntries);
    }

    /**
     * Sets the {@link List} of {@link GetTransactionHistoryEntry} data.
     *
     * @param transactionHistoryEntries the entries to set.
     */
    public void setTransactionHistoryEntries(List<GetTransactionHistoryEntry> transactionHistoryEntries) {
        // Stores the given list without copying. An unmodifiable list makes the add methods throw,
        // and null passes here but fails NotNull validation.
        this.transactionHistoryEntries = transactionHistoryEntries;
    }

    /**
     * Add the {@link GetTransactionHistoryEntry} data.
     *
     * @param transactionHistoryEntry the entry to add.
     */
    public void addTransactionHistoryEntry(GetTransactionHistoryEntry transactionHistoryEntry) {
        // Appends with no duplicate or null check; entries keep the order in which they were
        // added, which is the order they are marshalled in.
        this.transactionHistoryEntries.add(transactionHistoryEntry);
    }

    /**
     * Adds the {@link List} of {@link GetTransactionHistoryEntry entries}.
     *
     * @param transactionHistoryEntries the entries to add.
     */
    public void addTransactionHistoryEntries(List<GetTransactionHistoryEntry> transactionHistoryEntries) {
        // Throws NullPointerException on a null argument; the entries are appended after the
        // existing ones in their given order.
        this.transactionHistoryEntries.addAll(transactionHistoryEntries);
    }

    /**
     * Gets the {@link Loyalty} information.
     *
     * @return the loyalty information. Optional.
     */
    public Loyalty getLoyalty() {
        // Null when absent, in which case no loyalty element is written.
        return loyalty;
    }

    /**
     * Set a loyalty information.
     *
     * @param loyalty a loyalty information.
     */
    public void setLoyalty(Loyalty loyalty) {
        this.loyalty = loyalty;
    }

}
