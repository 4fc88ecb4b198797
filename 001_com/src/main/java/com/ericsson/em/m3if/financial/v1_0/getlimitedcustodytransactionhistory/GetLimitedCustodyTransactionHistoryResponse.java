/*
 * Holds the reply to the limited custody history request: a list of history entries serialized
 * inside a limitedtransactions wrapper, with one limitedtransaction child per entry. The list
 * starts empty, and validation requires it to be non-null, to contain no null elements, and to
 * have valid entries.
 */
package com.ericsson.em.m3if.financial.v1_0.getlimitedcustodytransactionhistory;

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

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "getlimitedcustodytransactionhistoryresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "", propOrder = {
	"limitedTransactions" })
public class GetLimitedCustodyTransactionHistoryResponse
{
	// With an empty list, the wrapper is still written as an empty limitedtransactions element.
	// The getter hands out the live list for callers to fill, and the setter stores the caller's
	// list without copying it.
	@Valid
	@NotNull
	@NoNullElements
	@XmlElementWrapper(name = "limitedtransactions", required = true)
	@XmlElements({ @XmlElement(name = "limitedtransaction", type = LimitedTransactionHistoryEntry.class) })
	private List<LimitedTransactionHistoryEntry> limitedTransactions = new ArrayList<LimitedTransactionHistoryEntry>();

	public GetLimitedCustodyTransactionHistoryResponse() {}

	public List<LimitedTransactionHistoryEntry> getLimitedTransactions()
	{
		return limitedTransactions;
	}

	public void setLimitedTransactions(List<LimitedTransactionHistoryEntry> limitedTransactions)
	{
		this.limitedTransactions = limitedTransactions;
	}

}
