/*
 * Carries the reply to a rejected custody account transactions query as an XML-bound payload: a
 * total count and a list of transaction entries. JAXB reads and writes the fields directly. It
 * emits totalcount first, then the entries as entry elements inside a transactionlist wrapper.
 * Bean Validation cascades through the list field into each entry. The all-args constructor copies
 * the given list, while the list getter and setter hand the stored list back and forth without
 * copying.
 */
package com.ericsson.em.m3if.financial.v1_2.getrejectedcustodyaccounttransactions;

import com.ericsson.em.m3if.financial.v1_2.common.RejectedCustodyAccountTransactionEntry;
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
 * Response of the get rejected transactions request.
 *
 */
@Deprecated
@XmlRootElement(name = "getrejectedcustodyaccounttransactionsresponse", namespace = "http://www.provider.example/em/emm/financial/v1_2")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.provider.example/em/emm/financial/v1_2", propOrder = {"totalCount", "transactionList"})
public class GetRejectedCustodyAccountTransactionsResponse implements Serializable {

    /**
     * Needed for serialisation.
     */
    private static final long serialVersionUID = 1L;

    // Integer rather than int, so a document without totalcount unmarshals as null. No constraint
    // is declared here, so null passes validation.
    @XmlElement(name = "totalcount")
    private Integer totalCount;

    // When the list is null, the nillable wrapper makes JAXB write transactionlist marked xsi:nil
    // instead of leaving it out. An empty list gives an empty wrapper element.
    @Valid
    @XmlElementWrapper(name = "transactionlist", nillable = true)
    @XmlElement(name = "entry", type = RejectedCustodyAccountTransactionEntry.class)
    @NoNullElements
    private List<RejectedCustodyAccountTransactionEntry> transactionList;

    /**
     * Default constructor.
     */
    public GetRejectedCustodyAccountTransactionsResponse() {
    }

    /**
     * All args constructor.
     *
     * @param totalCount the total number of transactions
     * @param transactionList the transactions, copied into a new list
     */
    public GetRejectedCustodyAccountTransactionsResponse(Integer totalCount,
            List<RejectedCustodyAccountTransactionEntry> transactionList) {
        this.totalCount = totalCount;
        // A fresh ArrayList is filled so that later changes to the caller's list do not show in
        // this response. A null argument makes addAll throw NullPointerException.
        this.transactionList = new ArrayList<>();
        this.transactionList.addAll(transactionList);
    }

    /**
     * @return the totalCount
     */
    public Integer getTotalCount() {
        return totalCount;
    }

    /**
     * @param totalCount the totalCount to set
     */
    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * @return the transactionList
     */
    public List<RejectedCustodyAccountTransactionEntry> getTransactionList() {
        // Returns the stored list itself, so adding or removing entries through the result alters
        // this response.
        return transactionList;
    }

    /**
     * @param transactionList the transactionList to set
     */
    public void setTransactionList(List<RejectedCustodyAccountTransactionEntry> transactionList) {
        // Stores the reference as given, unlike the constructor, so the caller and this response
        // share one list afterwards.
        this.transactionList = transactionList;
    }
}
