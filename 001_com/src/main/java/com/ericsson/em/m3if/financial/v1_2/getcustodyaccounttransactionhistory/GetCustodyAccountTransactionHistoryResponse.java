/*
 * Carries the result of a custody account transaction history query: an optional total count, a
 * list of history entries and optional loyalty data. JAXB reads and writes the fields directly and
 * emits them in the order totalcount, historylist, loyalty. Bean validation cascades into every
 * entry and into the loyalty object.
 */
package com.ericsson.em.m3if.financial.v1_2.getcustodyaccounttransactionhistory;

import com.ericsson.em.m3if.financial.v1_2.common.GetCustodyAccountTransactionHistoryEntry;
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
@XmlRootElement(
    namespace = "http://www.ericsson.com/em/emm/financial/v1_2",
    name = "getcustodyaccounttransactionhistoryresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
    namespace = "http://www.ericsson.com/em/emm/financial/v1_2",
    name = "",
    propOrder = { "totalCount", "historyList", "loyalty" })
public class GetCustodyAccountTransactionHistoryResponse implements Serializable
{
    /**
     * serial version uid
     */
    private static final long serialVersionUID = 1L;

    /**
     * The total number of transactions
     */
    @XmlElement(
        name = "totalcount")
    private Integer totalCount;

    // Wrapped in a historylist element with one entry child per item. Because the wrapper is
    // nillable, a null list is written as a nil wrapper rather than left out. No element of a
    // non-null list may be null.
    @Valid
    @NoNullElements
    @XmlElementWrapper(
        name = "historylist",
        nillable = true)
    @XmlElement(
        name = "entry",
        type = GetCustodyAccountTransactionHistoryEntry.class)
    private List<GetCustodyAccountTransactionHistoryEntry> historyList;

    /**
     * Loyalty Transaction related data
     */
    @Valid
    @XmlElement(
        name = "loyalty")
    private Loyalty loyalty;

    // Leaves every field null, including historyList, for JAXB unmarshalling.
    public GetCustodyAccountTransactionHistoryResponse()
    {}

    public GetCustodyAccountTransactionHistoryResponse(Integer totalCount,
                                                       List<GetCustodyAccountTransactionHistoryEntry> historyList,
                                                       Loyalty loyalty)
    {
        this.totalCount = totalCount;
        // Copies the entries into a new list so that later changes to the caller's list do not
        // reach this response. A null historyList fails here with a NullPointerException.
        this.historyList = new ArrayList<>();
        this.historyList.addAll(historyList);
        this.loyalty = loyalty;
    }

    public List<GetCustodyAccountTransactionHistoryEntry> getHistoryList()
    {
        return historyList;
    }

    public Loyalty getLoyalty()
    {
        return loyalty;
    }

    public Integer getTotalCount()
    {
        return totalCount;
    }

    // Stores the given list itself, unlike the constructor, so the caller and this response share
    // it afterwards.
    public void setHistoryList(List<GetCustodyAccountTransactionHistoryEntry> accountTransactionHistory)
    {
        this.historyList = accountTransactionHistory;
    }

    public void setLoyalty(Loyalty loyalty)
    {
        this.loyalty = loyalty;
    }

    public void setTotalCount(Integer totalCount)
    {
        this.totalCount = totalCount;
    }

}
