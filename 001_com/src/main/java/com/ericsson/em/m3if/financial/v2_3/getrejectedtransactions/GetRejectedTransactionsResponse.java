/*
 * Response element listing rejected transaction entries, bound by JAXB through its fields, with a
 * required rejectedtransactions wrapper holding one rejectedtransaction element per entry. The
 * list starts empty rather than null, and validation still requires it to be non-null, free of
 * null entries and valid item by item. Reads return a read-only view, while the setter stores the
 * caller's list itself.
 */
package com.ericsson.em.m3if.financial.v2_3.getrejectedtransactions;

import com.ericsson.em.m3if.financial.v2_3.common.RejectedTransactionEntry;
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
 * Get Rejected Transactions Response.
 */
@Deprecated
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "getrejectedtransactionsresponse", namespace = "http://www.ericsson.com/em/emm/financial/v2_3")
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v2_3", name = "", propOrder = {"rejectedTransactions"})
public class GetRejectedTransactionsResponse implements Serializable {
    private static final long serialVersionUID = 8701128996965717886L;

    /**
     * The rejected transaction entries.
     */
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "rejectedtransactions", required = true)
    @XmlElements({@XmlElement(name = "rejectedtransaction", type = RejectedTransactionEntry.class)})
    private List<RejectedTransactionEntry> rejectedTransactions = new ArrayList<RejectedTransactionEntry>();

    public List<RejectedTransactionEntry> getRejectedTransactions() {
        // Callers cannot add or remove entries through this view, yet it still reflects later
        // changes to the stored list; after setRejectedTransactions(null), this call throws
        // NullPointerException.
        return Collections.unmodifiableList(rejectedTransactions);
    }

    public void setRejectedTransactions(List<RejectedTransactionEntry> rejectedTransactions) {
        this.rejectedTransactions = rejectedTransactions;
    }
}
