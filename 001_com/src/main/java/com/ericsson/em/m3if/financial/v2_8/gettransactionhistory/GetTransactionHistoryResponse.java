/*
 * Returns the matching transaction history entries together with an optional loyalty value,
 * marshalled in that order. Entries can be set as a whole list or appended one or many at a time,
 * and reads get a read-only view.
 */
package com.ericsson.em.m3if.financial.v2_8.gettransactionhistory;

import com.ericsson.em.m3if.v1_0.common.Loyalty;
import com.ericsson.em.m3if.v2_8.common.GetTransactionHistoryEntry;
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
 * Contains the response data for a transaction history request.
 */
@Deprecated
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/financial/v2_8", name = "gettransactionhistoryresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/financial/v2_8", name = "", propOrder = {"transactionHistoryEntries", "loyalty"})
public class GetTransactionHistoryResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    // Starts as an empty ArrayList, so a response with no matching entries passes @NotNull and
    // still writes the required wrapper. The add methods rely on this field holding a list that
    // accepts additions.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "transactionhistoryentries", required = true)
    @XmlElements({@XmlElement(name = "transactionhistoryentry", type = GetTransactionHistoryEntry.class)})
    private List<GetTransactionHistoryEntry> transactionHistoryEntries = new ArrayList<GetTransactionHistoryEntry>();

    // Optional. It stays null when never set, and JAXB then writes no loyalty element.
    @Valid
    @XmlElement(name = "loyalty")
    private Loyalty loyalty;

    // Read-only view backed by the stored list, so entries appended later through the add methods
    // appear in it.
    public List<GetTransactionHistoryEntry> getTransactionHistoryEntries() {
        return Collections.unmodifiableList(transactionHistoryEntries);
    }

    // Keeps the given list itself, so the add methods write into the caller's list. Passing null
    // fails @NotNull and makes the add methods throw NullPointerException.
    public void setTransactionHistoryEntries(List<GetTransactionHistoryEntry> transactionHistoryEntries) {
        this.transactionHistoryEntries = transactionHistoryEntries;
    }

    public void addTransactionHistoryEntry(GetTransactionHistoryEntry transactionHistoryEntry) {
        this.transactionHistoryEntries.add(transactionHistoryEntry);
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
