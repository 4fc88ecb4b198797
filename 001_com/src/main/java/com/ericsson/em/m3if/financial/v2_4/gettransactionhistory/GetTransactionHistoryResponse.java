/*
 * Carries the XML reply for a transaction history query: a required wrapper of history entries
 * followed by an optional loyalty element, in that order. The entry list starts empty and can be
 * replaced through the setter or extended through the two add methods, all of which work on the
 * one stored list that the getter exposes read-only.
 */
package com.ericsson.em.m3if.financial.v2_4.gettransactionhistory;

import com.ericsson.em.m3if.v1_0.common.Loyalty;
import com.ericsson.em.m3if.v2_4.common.GetTransactionHistoryEntry;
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

@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v2_4", name = "gettransactionhistoryresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v2_4", name = "", propOrder = { "transactionHistoryEntries", "loyalty" })
public class GetTransactionHistoryResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    // Bean validation rejects a null list or null entries and validates each entry; the initial
    // modifiable ArrayList lets an empty reply pass and lets the add methods work without a prior
    // setter call.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "transactionhistoryentries", required = true)
    @XmlElements(@XmlElement(name = "transactionhistoryentry", type = GetTransactionHistoryEntry.class))
    private List<GetTransactionHistoryEntry> transactionHistoryEntries = new ArrayList<GetTransactionHistoryEntry>();

    // Optional; when null, JAXB leaves the loyalty element out of the written XML.
    @Valid
    @XmlElement(name = "loyalty")
    private Loyalty loyalty;

    /**
     * Returns a read-only view of the transaction history entries.
     * 
     * @return transactionHistoryEntries
     **/
    public List<GetTransactionHistoryEntry> getTransactionHistoryEntries() {
        return Collections.unmodifiableList(transactionHistoryEntries);
    }

    // Stores the caller's list without copying; afterwards the add methods write into that list,
    // so it must be modifiable, and null makes the getter and both add methods throw
    // NullPointerException.
    public void setTransactionHistoryEntries(List<GetTransactionHistoryEntry> transactionHistoryEntries) {
        this.transactionHistoryEntries = transactionHistoryEntries;
    }

    public void addTransactionHistoryEntry(GetTransactionHistoryEntry transactionHistoryEntry) {
        transactionHistoryEntries.add(transactionHistoryEntry);
    }

    public void addTransactionHistoryEntries(List<GetTransactionHistoryEntry> transactionHistoryEntries) {
        this.transactionHistoryEntries.addAll(transactionHistoryEntries);
    }

    public Loyalty getLoyalty() {
        return loyalty;
    }

    public void setLoyalty(Loyalty loyalty) {
        this.loyalty = loyalty;
    }

}
