/*
 * Holds the reply to the merchant cash history request: an optional total count, a list of cash
 * history entries wrapped in historylist, and optional loyalty data, all bound by JAXB through
 * fields. When validation runs, it checks that the count is not negative, that the list has no
 * null entries, and that the nested values are valid.
 */
package com.ericsson.em.m3if.financial.v1_0.getmerchantcashhistory;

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

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "getmerchantcashhistoryresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "", propOrder = { "totalCount", "historyList", "loyalty" }) @Deprecated
public class GetMerchantCashHistoryResponse implements Serializable
{
	private static final long serialVersionUID = 1L;

	// The count may be absent. When it is present, it must be 0 or more, and it can be larger than
	// the number of entries in historyList when results are paged.
	@Min(0)
	@XmlElement(name = "totalcount")
	private Integer totalCount;

	// The wrapper is nillable, so a null list is written as a historylist element marked nil,
	// while an empty list is written as an empty historylist element.
	@Valid
	@NoNullElements
	@XmlElementWrapper(name = "historylist", nillable = true)
	@XmlElement(name = "entry", type = CashTransactionHistoryEntry.class)
	private List<CashTransactionHistoryEntry> historyList;

	@Valid
	@XmlElement(name = "loyalty")
	private Loyalty loyalty;

	public GetMerchantCashHistoryResponse()
	{
	}

	// Copies the entries into a new ArrayList, so later changes to the caller's list do not affect
	// this response. A null historyList makes addAll throw NullPointerException.
	public GetMerchantCashHistoryResponse(Integer totalCount, List<CashTransactionHistoryEntry> historyList, Loyalty loyalty)
	{
		this.totalCount = totalCount;
		this.historyList = new ArrayList<CashTransactionHistoryEntry>();
		this.historyList.addAll(historyList);
		this.loyalty = loyalty;
	}

	public Integer getTotalCount()
	{
		return totalCount;
	}

	public void setTotalCount(Integer totalCount)
	{
		this.totalCount = totalCount;
	}

	public List<CashTransactionHistoryEntry> getHistoryList()
	{
		return historyList;
	}

	// Unlike the constructor, the setter keeps the caller's list by reference, and null is
	// accepted.
	public void setHistoryList(List<CashTransactionHistoryEntry> historyList)
	{
		this.historyList = historyList;
	}

	public Loyalty getLoyalty()
	{
		return loyalty;
	}

	public void setLoyalty(Loyalty loyalty)
	{
		this.loyalty = loyalty;
	}
}
