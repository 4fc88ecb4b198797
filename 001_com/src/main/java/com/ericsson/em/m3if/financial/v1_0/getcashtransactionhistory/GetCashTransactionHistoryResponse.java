package com.ericsson.em.m3if.financial.v1_0.getcashtransactionhistory;

import com.ericsson.em.m3if.v1_0.common.CashTransactionHistoryEntry;
import com.ericsson.em.m3if.v1_0.common.Loyalty;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.Min;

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
 * Response part of getCashTransactionHistory service, which is composed by total count, cashTransaction history entries and provides available
 * loyalty entries for particular cash user
 *
 *
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_0",
                name = "getcashtransactionhistoryresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0",
         name = "",
         propOrder = {
             "totalCount",
             "historyList",
             "loyalty"
         })
public class GetCashTransactionHistoryResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    // When present the count must be at least 1, so an empty result should leave it null rather
    // than 0.
    @Min(1)
    @XmlElement(name = "totalcount")
    private Integer totalCount;

    // Optional and nillable. When present, entries may not be null and each is validated in turn.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "historylist", nillable = true)
    @XmlElement(name = "entry", type = CashTransactionHistoryEntry.class)
    private List<CashTransactionHistoryEntry> historyList;

    @Valid
    @XmlElement(name = "loyalty")
    private Loyalty loyalty;

    /**
     * Constructs the object
     */

    public GetCashTransactionHistoryResponse()
    {
    }

    /**
     * Constructs the object based on given total count, transaction list and loyalty entry
     *
     * @param totalCount
     * @param historyList
     * @param loyalty
     */
    public GetCashTransactionHistoryResponse(final Integer totalCount,
                                             final List<CashTransactionHistoryEntry> historyList,
                                             final Loyalty loyalty)
    {
        this.totalCount = totalCount;
        // The constructor copies into a new list, unlike the setter, so later changes to the
        // caller's list are not seen. A null historyList throws NullPointerException here.
        this.historyList = new ArrayList<CashTransactionHistoryEntry>();
        this.historyList.addAll(historyList);
        this.loyalty = loyalty;
    }

    /**
     * @return the totalCount
     */
    public Integer getTotalCount() {
        return this.totalCount;
    }

    /**
     * @param totalCount the totalCount to set
     */
    public void setTotalCount(final Integer totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * @return the historyList
     */
    public List<CashTransactionHistoryEntry> getHistoryList() {
        return this.historyList;
    }

    /**
     * @param historyList the historyList to set
     */
    public void setHistoryList(final List<CashTransactionHistoryEntry> historyList) {
        // Stored by reference with no copy, and null is allowed.
        this.historyList = historyList;
    }

    /**
     * @return the loyalty
     */
    public Loyalty getLoyalty() {
        return this.loyalty;
    }

    /**
     * @param loyalty the loyalty to set
     */
    public void setLoyalty(final Loyalty loyalty) {
        this.loyalty = loyalty;
    }
}
