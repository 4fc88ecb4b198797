/*
 * Response body holding the total count, the returned history entries and the subscriber's loyalty
 * data, written to XML in the order totalcount, historylist, loyalty. It is built either by the
 * three-argument constructor, which copies the entries into its own list, or through the
 * no-argument constructor and setters, which JAXB uses when unmarshalling.
 */
package com.ericsson.em.m3if.financial.v1_6.gettransactionhistory;

import com.ericsson.em.m3if.v1_0.common.Loyalty;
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

/**
 * The response from Financial System when calling getTransactionHistory().
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_6", name = "gettransactionhistoryresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_6", name = "", propOrder = {"totalCount", "historyList", "loyalty"})
public class GetTransactionHistoryResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    @XmlElement(name = "totalcount")
    private Integer totalCount;

    // Because nillable is set, a null list is still written as a nil historylist wrapper; entries
    // appear as repeated entry elements inside it, and @Valid cascades validation into each one.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "historylist", nillable = true)
	@XmlElement(name = "entry", type = GetTransactionHistoryEntry.class)
    private List<GetTransactionHistoryEntry> historyList;

	@Valid
	@XmlElement(name = "loyalty")
    private Loyalty loyalty;

    public GetTransactionHistoryResponse() {
    }

    // Copies transactions into a new ArrayList, so later edits to the caller's list don't reach
    // this response; a null transactions list throws NullPointerException, while a null loyalty is
    // simply stored.
    public GetTransactionHistoryResponse(Integer totalCount, List<GetTransactionHistoryEntry> transactions, Loyalty loyalty) {
        this.totalCount = totalCount;
        this.historyList = new ArrayList<>();
        this.historyList.addAll(transactions);
        this.loyalty = loyalty;
    }

    /**
     * List of history entries.
     */
    public List<GetTransactionHistoryEntry> getHistoryList() {
        return historyList;
    }

    /**
     * Loyalty status of the subscriber.
     */
    public Loyalty getLoyalty() {
		return loyalty;
	}

    /**
     * Total transactions available. Can be used for paging through result pages.
     *
     * @return Total number of transactions available.
     */
    public Integer getTotalCount() {
        return totalCount;
    }

    // Keeps the given list by reference, unlike the constructor, so the caller and this response
    // share it.
    public void setHistoryList(List<GetTransactionHistoryEntry> historyList) {
        this.historyList = historyList;
    }

    public void setLoyalty(Loyalty loyalty) {
		this.loyalty = loyalty;
	}

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }
}
