/*
 * Holds the result of a transaction-history query: the matching history entries plus optional
 * loyalty balance details, mapped to XML in that element order. Entries sit in one mutable list
 * owned by the response. It is filled either by replacing it through setTransactionHistoryEntries
 * or by appending through the two add methods, and readers get it back through a read-only view.
 */
package com.ericsson.em.m3if.financial.v2_5.gettransactionhistory;

import com.ericsson.em.m3if.v1_0.common.Loyalty;
import com.ericsson.em.m3if.v2_5.common.GetTransactionHistoryEntry;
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

@SuppressWarnings("DeprecatedIsStillUsed")
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v2_5", name = "gettransactionhistoryresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v2_5", name = "", propOrder = {
    "transactionHistoryEntries",
    "loyalty"
})
public class GetTransactionHistoryResponse implements Serializable{

	private static final long serialVersionUID = 1L;

    /**
     * The transaction history records pertaining to the query
     */
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "transactionhistoryentries", required = true)
    @XmlElements(@XmlElement(name = "transactionhistoryentry", type = GetTransactionHistoryEntry.class))
    private List<GetTransactionHistoryEntry> transactionHistoryEntries = new ArrayList<>();

    /**
     * Loyalty balance details.
     */
    @Valid
    @XmlElement(name = "loyalty", required = false)
    private Loyalty loyalty;

    public GetTransactionHistoryResponse() {
        super();
    }

    // Wraps the current list without copying, so entries appended afterwards through the add
    // methods also appear in a view obtained earlier.
    public List<GetTransactionHistoryEntry> getTransactionHistoryEntries() {
        return Collections.unmodifiableList(transactionHistoryEntries);
    }

    // Stores the caller's list itself; later add calls append to that same list, so the list
    // passed here must accept additions.
    public void setTransactionHistoryEntries(List<GetTransactionHistoryEntry> transactionHistoryEntries) {
        this.transactionHistoryEntries = transactionHistoryEntries;
    }

    public void addTransactionHistoryEntry(GetTransactionHistoryEntry transactionHistoryEntry) {
        this.transactionHistoryEntries.add(transactionHistoryEntry);
    }

    // Appends every element of the given list, in its iteration order, after the existing entries;
    // for example, two entries held plus three given leaves five.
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
