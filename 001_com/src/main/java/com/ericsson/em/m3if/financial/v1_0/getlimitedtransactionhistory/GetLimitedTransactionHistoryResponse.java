/*
 * Holds the reply to the limited transaction history request: a list of history entries written as
 * limitedtransaction children inside a required limitedtransactions wrapper. The list starts empty
 * and must be non-null, free of null elements, and made of valid entries.
 */
package com.ericsson.em.m3if.financial.v1_0.getlimitedtransactionhistory;

import com.ericsson.em.m3if.v1_0.common.LimitedTransactionHistoryEntry;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "getlimitedtransactionhistoryresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "", propOrder = {
	"limitedTransactions" })
public class GetLimitedTransactionHistoryResponse
{
	// An empty list still produces an empty wrapper element. The getter exposes the live list, and
	// the setter keeps the caller's list by reference.
	@Valid
	@NotNull
	@NoNullElements
	@XmlElementWrapper(name = "limitedtransactions", required = true)
	@XmlElements({ @XmlElement(name = "limitedtransaction", type = LimitedTransactionHistoryEntry.class) })
	private List<LimitedTransactionHistoryEntry> limitedTransactions = new ArrayList<LimitedTransactionHistoryEntry>();

	public GetLimitedTransactionHistoryResponse() {}

	public List<LimitedTransactionHistoryEntry> getLimitedTransactions()
	{
		return limitedTransactions;
	}

	public void setLimitedTransactions(List<LimitedTransactionHistoryEntry> limitedTransactions)
	{
		this.limitedTransactions = limitedTransactions;
	}

}
