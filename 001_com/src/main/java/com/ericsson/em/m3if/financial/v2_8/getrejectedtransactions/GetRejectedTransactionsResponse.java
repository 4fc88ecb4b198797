/*
 * Carries the rejected transaction entries back to the caller, marshalled as a
 * rejectedtransactions wrapper that holds one rejectedtransaction element per entry.
 */
package com.ericsson.em.m3if.financial.v2_8.getrejectedtransactions;

import com.ericsson.em.m3if.financial.v2_8.common.RejectedTransactionEntry;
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
 * Contains the response data for requesting a list of rejected transactions.
 */
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/financial/v2_8", name = "getrejectedtransactionsresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/financial/v2_8", name = "", propOrder = {"rejectedTransactions"})
public class GetRejectedTransactionsResponse implements Serializable {
    private static final long serialVersionUID = 8701128996965717886L;

    // Starts empty, so a response with no matches still passes @NotNull and writes the required
    // wrapper element. The setter stores the given list itself, so passing null there breaks
    // @NotNull.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "rejectedtransactions", required = true)
    @XmlElements({@XmlElement(name = "rejectedtransaction", type = RejectedTransactionEntry.class)})
    private List<RejectedTransactionEntry> rejectedTransactions = new ArrayList<>();

    // Returns a read-only view over the stored list. Callers cannot add or remove through it, but
    // later changes to the list handed to setRejectedTransactions show through.
    public List<RejectedTransactionEntry> getRejectedTransactions() {
        return Collections.unmodifiableList(rejectedTransactions);
    }

    public void setRejectedTransactions(List<RejectedTransactionEntry> rejectedTransactions) {
        this.rejectedTransactions = rejectedTransactions;
    }
}
