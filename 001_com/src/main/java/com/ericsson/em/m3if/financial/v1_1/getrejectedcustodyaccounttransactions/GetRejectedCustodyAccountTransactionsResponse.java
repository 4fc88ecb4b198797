/*
 * Holds the answer to the rejected custody account transactions query, made up of a total count
 * and a list of entries, bound to XML by JAXB through its fields. The entries sit in a
 * transactionlist wrapper with one entry element per item. Validation cascades into each entry and
 * rejects null elements. The no-arg constructor leaves both fields null, while the two-argument
 * one copies the given list into a new ArrayList.
 */
package com.ericsson.em.m3if.financial.v1_1.getrejectedcustodyaccounttransactions;

import com.ericsson.em.m3if.financial.v1_1.common.RejectedCustodyAccountTransactionEntry;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Return type container for rejectedcustodyaccounttransactions response
 */
@Deprecated
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/financial/v1_1", name = "getrejectedcustodyaccounttransactionsresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/financial/v1_1", name = "", propOrder = {"totalCount", "transactionList"})
public class GetRejectedCustodyAccountTransactionsResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    // Boxed, so null means the element is absent; nothing here ties this value to the size of
    // transactionList.
    @XmlElement(name = "totalcount")
    private Integer totalCount;

    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "transactionlist", nillable = true)
    @XmlElement(name = "entry", type = RejectedCustodyAccountTransactionEntry.class)
    private List<RejectedCustodyAccountTransactionEntry> transactionList;


    public GetRejectedCustodyAccountTransactionsResponse() {
    }

    // Copies the entries, so later changes to the caller's list do not reach this response. A null
    // list makes addAll throw NullPointerException.
    public GetRejectedCustodyAccountTransactionsResponse(Integer totalCount, List<RejectedCustodyAccountTransactionEntry> transactionList) {
        this.totalCount = totalCount;
        this.transactionList = new ArrayList<>();
        this.transactionList.addAll(transactionList);
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

    // Returns the stored list itself, which is null after the no-arg constructor until a list is
    // set.
    public List<RejectedCustodyAccountTransactionEntry> getTransactionList() {
        return transactionList;
    }

    public void setTransactionList(List<RejectedCustodyAccountTransactionEntry> transactionList) {
        this.transactionList = transactionList;
    }
}
