/*
 * Carries one page of rejected transaction entries and an optional overall count, marshalled by
 * JAXB into the financial v2_0 namespace. The entries sit inside a rejectedtransactions wrapper
 * declared required, with one rejectedtransaction child per entry, and @Valid cascades validation
 * into each entry.
 */
package com.ericsson.em.m3if.financial.v2_0.getrejectedtransactions;

import com.ericsson.em.m3if.financial.v2_0.common.RejectedTransactionEntry;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.Min;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v2_0", name = "getrejectedtransactionsresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v2_0", name = "", propOrder = { "totalCount","rejectedTransactions" })
@Deprecated
public class GetRejectedTransactionsResponse implements Serializable
{

    private static final long    serialVersionUID = 1L;

    // May be null, so the count can be left out; Bean Validation treats null as passing @Min(0)
    // and refuses only negatives such as -1.
    @Min(0)
    @XmlElement(name = "totalcount")
    private Integer totalCount;

    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "rejectedtransactions", required = true)
    @XmlElements(@XmlElement(name = "rejectedtransaction", type = RejectedTransactionEntry.class))
    private List<RejectedTransactionEntry> rejectedTransactions = new ArrayList<RejectedTransactionEntry>();    

    public GetRejectedTransactionsResponse()
    {
    }

    public GetRejectedTransactionsResponse(Integer totalCount, List<RejectedTransactionEntry> transactionList)
    {
        this.totalCount = totalCount;
        // Copies the given entries into this object's own list, so later changes to the caller's
        // list are not seen here; a null list makes addAll throw NullPointerException.
        rejectedTransactions.addAll(transactionList);
    }

    public Integer getTotalCount()
    {
        return totalCount;
    }

    public List<RejectedTransactionEntry> getRejectedTransactions()
    {
        return rejectedTransactions;
    }

    public void setTotalCount(Integer totalcount)
    {
        this.totalCount = totalcount;
    }

    public void setRejectedTransactions(List<RejectedTransactionEntry> rejectedTransactions)
    {
        // Stores the caller's list itself rather than a copy, unlike the constructor; passing null
        // breaks the @NotNull rule.
        this.rejectedTransactions = rejectedTransactions;
    }
}
