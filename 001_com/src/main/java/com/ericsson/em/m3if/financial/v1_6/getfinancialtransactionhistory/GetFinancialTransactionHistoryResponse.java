/*
 * Response body carrying a total count and a list of transaction history entries, written to XML
 * in the order totalcount, historylist. It is built either with the two-argument constructor,
 * which copies the entries into its own list, or with the no-argument constructor and setters,
 * which is how JAXB fills it when unmarshalling.
 */
package com.ericsson.em.m3if.financial.v1_6.getfinancialtransactionhistory;

import com.ericsson.em.m3if.v1_6.common.GetTransactionHistoryEntry;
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

@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_6", name = "getfinancialtransactionhistoryresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_6", name = "", propOrder = {"totalCount", "historyList"})
public class GetFinancialTransactionHistoryResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    @XmlElement(name = "totalcount")
    private Integer totalCount;

    // Because nillable is set, a null list is still written as a historylist wrapper marked nil
    // rather than being left out; each item appears as an entry element inside it, and @Valid
    // cascades validation into every entry.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "historylist", nillable = true)
	@XmlElement(name = "entry", type = GetTransactionHistoryEntry.class)
    private List<GetTransactionHistoryEntry> historyList;

    public GetFinancialTransactionHistoryResponse() {
    }

    // Copies the given entries into a fresh ArrayList, so later changes to the caller's list don't
    // show up here; passing a null list throws NullPointerException from addAll.
    public GetFinancialTransactionHistoryResponse(Integer totalCount, List<GetTransactionHistoryEntry> transactions) {
        this.totalCount = totalCount;
        this.historyList = new ArrayList<>();
        this.historyList.addAll(transactions);
    }

    public List<GetTransactionHistoryEntry> getHistoryList() {
        return historyList;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    // Stores the caller's list by reference, unlike the constructor, so the caller and this
    // response share it afterwards.
    public void setHistoryList(List<GetTransactionHistoryEntry> historyList) {
        this.historyList = historyList;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

}
