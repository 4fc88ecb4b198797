/*
 * Defines the XML-bound response to the custody account history request. It carries a total count,
 * a list of history entries wrapped in a historylist element, and optional loyalty data. The full
 * constructor copies the given entries into its own list, but setHistoryList stores the caller's
 * list as it is.
 */
package com.ericsson.em.m3if.financial.v1_3.getcustodyaccounttransactionhistory;

import com.ericsson.em.m3if.financial.v1_3.common.GetCustodyAccountTransactionHistoryEntry;
import com.ericsson.em.m3if.v1_0.common.Loyalty;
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
@XmlRootElement(namespace = "http://www.provider.example/em/emm/financial/v1_3", name = "getcustodyaccounttransactionhistoryresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.provider.example/em/emm/financial/v1_3", name = "", propOrder = {
    "totalCount", "historyList", "loyalty"
})
public class GetCustodyAccountTransactionHistoryResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    // Set separately from historyList, and nothing in this class keeps it equal to the list's
    // size.
    @XmlElement(name = "totalcount")
    private Integer totalCount;

    // Each entry is written as an "entry" element inside the historylist wrapper. The no-argument
    // constructor leaves this list null.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "historylist", nillable = true)
    @XmlElement(name = "entry", type = GetCustodyAccountTransactionHistoryEntry.class)
    private List<GetCustodyAccountTransactionHistoryEntry> historyList;

    @Valid
    @XmlElement(name = "loyalty")
    private Loyalty loyalty;

    public GetCustodyAccountTransactionHistoryResponse() {
        super();
    }
    
    // The entries are copied into a new ArrayList, so later changes to the caller's list do not
    // show up here. A null historyList makes addAll throw NullPointerException.
    public GetCustodyAccountTransactionHistoryResponse(Integer totalCount, List<GetCustodyAccountTransactionHistoryEntry> historyList, Loyalty loyalty) {
        super();
        this.totalCount = totalCount;
        this.historyList = new ArrayList<GetCustodyAccountTransactionHistoryEntry>();
        this.historyList.addAll(historyList);
        this.loyalty = loyalty;
    }
    
    public List<GetCustodyAccountTransactionHistoryEntry> getHistoryList() {
        return historyList;
    }

    public Loyalty getLoyalty() {
        return loyalty;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    // Stores the given reference without copying it, unlike the constructor.
    public void setHistoryList(List<GetCustodyAccountTransactionHistoryEntry> historyList) {
        this.historyList = historyList;
    }

    public void setLoyalty(Loyalty loyalty) {
        this.loyalty = loyalty;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }
}
