/*
 * Carries the XML reply listing rejected transaction entries, bound by JAXB through its single
 * field inside a required rejectedtransactions wrapper, with one rejectedtransaction element per
 * entry.
 */
package com.ericsson.em.m3if.financial.v2_4.getrejectedtransactions;

import com.ericsson.em.m3if.financial.v2_4.common.RejectedTransactionEntry;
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
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v2_4", name = "getrejectedtransactionsresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v2_4", name = "", propOrder = { "rejectedTransactions" })
public class GetRejectedTransactionsResponse implements Serializable {

    private static final long serialVersionUID = 8701128996965717886L;

    // Bean validation rejects a null list or any null entry and validates each entry in turn; the
    // initial empty ArrayList lets a reply with no entries pass validation and still write an
    // empty wrapper element.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "rejectedtransactions", required = true)
    @XmlElements(@XmlElement(name = "rejectedtransaction", type = RejectedTransactionEntry.class))
    private List<RejectedTransactionEntry> rejectedTransactions = new ArrayList<RejectedTransactionEntry>();

    /**
     * Returns a read-only view of the rejected transactions.
     * 
     * @return rejectedTransactions
     **/
    public List<RejectedTransactionEntry> getRejectedTransactions() {
        return Collections.unmodifiableList(rejectedTransactions);
    }

    // Stores the caller's list itself rather than a copy, so later changes to that list show
    // through the read-only view from the getter; storing null makes getRejectedTransactions throw
    // NullPointerException, since Collections.unmodifiableList rejects null.
    public void setRejectedTransactions(List<RejectedTransactionEntry> rejectedTransactions) {
        this.rejectedTransactions = rejectedTransactions;
    }
}
