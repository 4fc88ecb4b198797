/*
 * Response message for the custody account transaction history query, mapped to XML by JAXB. It
 * holds a total count, the returned history entries inside an "entries" wrapper, and optional
 * loyalty data. Instances come either from JAXB through the empty constructor or from the
 * three-argument constructor, which copies the entries.
 */
package com.ericsson.em.m3if.financial.v1_4.getcustodyaccounttransactionhistory;

import com.ericsson.em.m3if.financial.v1_4.common.GetCustodyAccountTransactionHistoryEntry;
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
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_4", name = "getcustodyaccounttransactionhistoryresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_4", name = "", propOrder = { "totalCount", "historyList",
        "loyalty" })
public class GetCustodyAccountTransactionHistoryResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    // Set independently of historyList. Nothing here ties it to the list size, so it can report
    // more entries than this page holds.
    @XmlElement(name = "totalcount")
    private Integer totalCount;

    @XmlElementWrapper(name = "entries", required = true)
    @XmlElements(@XmlElement(name = "entry", type = GetCustodyAccountTransactionHistoryEntry.class))
    @NoNullElements
    @Valid
    private List<GetCustodyAccountTransactionHistoryEntry> historyList;

    @XmlElement(name = "loyalty")
    @Valid
    private Loyalty loyalty;

    // Used by JAXB; historyList stays null until unmarshalling or setHistoryList fills it.
    public GetCustodyAccountTransactionHistoryResponse() {

    }

    // Copies the entries into a new ArrayList, so later changes to the caller's list do not reach
    // this response; a null historyList makes addAll throw NullPointerException.
    public GetCustodyAccountTransactionHistoryResponse(Integer totalCount,
            List<GetCustodyAccountTransactionHistoryEntry> historyList, Loyalty loyalty) {
        this.totalCount = totalCount;
        this.historyList = new ArrayList<>();
        this.historyList.addAll(historyList);
        this.loyalty = loyalty;
    }

    // Returns the stored list itself, so callers can modify the response's entries through it.
    public List<GetCustodyAccountTransactionHistoryEntry> getHistoryList() {
        return this.historyList;
    }

    public Loyalty getLoyalty() {
        return this.loyalty;
    }

    public Integer getTotalCount() {
        return this.totalCount;
    }

    // Stores the reference as given, without the defensive copy the constructor makes.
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
