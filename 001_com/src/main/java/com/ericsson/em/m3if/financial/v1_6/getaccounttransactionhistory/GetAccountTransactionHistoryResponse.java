/*
 * Returns one page of an account's transaction history as JAXB-bound XML: a total count and the
 * entries held for the requested page. The entry list is written inside a required
 * accounttransactions wrapper, and each entry is validated in turn and must not be null.
 */
package com.ericsson.em.m3if.financial.v1_6.getaccounttransactionhistory;

import com.ericsson.em.m3if.v1_6.common.GetTransactionHistoryEntryDetails;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_6", name = "getaccounttransactionhistoryresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
namespace = "http://www.ericsson.com/em/emm/financial/v1_6", 
name = "", 
propOrder = {
			"totalCount",
			"accountTransactions"
			}
)
public class GetAccountTransactionHistoryResponse implements Serializable{

	private static final long serialVersionUID = 1L;

	/**
	 * Total number of transactions.
	 */
	@XmlElement(name = "totalcount")
	private Integer totalCount;

	/**
	 * List of account transactions
	 */
	@Valid
	@NoNullElements
	@XmlElementWrapper(name = "accounttransactions", required = true)
	@XmlElements({ @XmlElement(name = "accounttransaction", required = true, type = GetTransactionHistoryEntryDetails.class) })
	private List<GetTransactionHistoryEntryDetails> accountTransactions;

	// Starts with an empty list so the required accounttransactions wrapper has a list to write
	// even when no entries are added.
	public GetAccountTransactionHistoryResponse() {
		accountTransactions = new LinkedList<GetTransactionHistoryEntryDetails>();
	}

	// Stores the given list itself without copying; null leaves no list for the required wrapper.
	public GetAccountTransactionHistoryResponse(Integer totalCount, List<GetTransactionHistoryEntryDetails> accountTransactionHistoryList) {
		this.totalCount = totalCount;
		this.accountTransactions = accountTransactionHistoryList;
	}

	// Set independently of the list, so it need not equal the number of entries held here.
	public Integer getTotalCount() {
		return totalCount;
	}

	public void setTotalCount(Integer totalCount) {
		this.totalCount = totalCount;
	}

	// Returns the stored list, so callers can append entries to it directly.
	public List<GetTransactionHistoryEntryDetails> getAccountTransactions() {
		return accountTransactions;
	}

	public void setAccountTransactions(List<GetTransactionHistoryEntryDetails> accountTransactionHistoryList) {
		this.accountTransactions = accountTransactionHistoryList;
	}
}
