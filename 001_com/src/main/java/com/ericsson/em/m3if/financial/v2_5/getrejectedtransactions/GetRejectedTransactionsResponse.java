/*
 * Wraps the list of rejected transaction entries returned for a rejected-transactions query. Each
 * entry is bound as a rejectedtransaction element inside a required rejectedtransactions wrapper.
 */
package com.ericsson.em.m3if.financial.v2_5.getrejectedtransactions;

import com.ericsson.em.m3if.financial.v2_5.common.RejectedTransactionEntry;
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
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v2_5", name = "getrejectedtransactionsresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v2_5", name = "", propOrder = {
    "rejectedTransactions"
})
public class GetRejectedTransactionsResponse implements Serializable {

    // Starts as an empty list, so a fresh response marshals an empty wrapper and passes the
    // NotNull check; cascaded validation also checks each entry.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "rejectedtransactions", required = true)
    @XmlElements(@XmlElement(name = "rejectedtransaction", type = RejectedTransactionEntry.class))
    private List<RejectedTransactionEntry> rejectedTransactions = new ArrayList<>();

    private static final long serialVersionUID = 8701128996965717886L;

    // Returns a read-only view of the held list, not a copy, so callers cannot change it through
    // this result but do see later changes made to the underlying list.
    public List<RejectedTransactionEntry> getRejectedTransactions() {
        return Collections.unmodifiableList(rejectedTransactions);
    }

    public void setRejectedTransactions(List<RejectedTransactionEntry> rejectedTransactions) {
        this.rejectedTransactions = rejectedTransactions;
    }
}
