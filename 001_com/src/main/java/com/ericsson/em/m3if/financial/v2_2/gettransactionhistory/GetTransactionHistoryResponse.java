/*
 * JAXB response for gettransactionhistoryresponse, holding the history entries in a required
 * transactionhistoryentries wrapper followed by optional loyalty data. The entry list follows the
 * same pattern as the request's transaction types: it is created empty, appended to, and exposed
 * as a read-only view.
 */
package com.ericsson.em.m3if.financial.v2_2.gettransactionhistory;

import com.ericsson.em.m3if.v1_0.common.Loyalty;
import com.ericsson.em.m3if.v2_2.common.GetTransactionHistoryEntry;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Contains the response of an operation to retrieve transaction history
 */
@XmlRootElement(name = "gettransactionhistoryresponse", namespace = "http://www.ericsson.com/em/emm/financial/v2_2")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/financial/v2_2", propOrder = { 
	"transactionHistoryEntries", "loyalty" })
@Deprecated
public class GetTransactionHistoryResponse implements Serializable {

	private static final long serialVersionUID = -2037398517079931368L;
	
	// Validation demands a non-null list without null entries and validates each entry.
	// required=true marks the wrapper as mandatory in the generated schema.
	@Valid
	@NotNull
	@NoNullElements
	@XmlElementWrapper(name="transactionhistoryentries", required=true)
	@XmlElements({
		@XmlElement(name="transactionhistoryentry", type=GetTransactionHistoryEntry.class)
	})
	private List<GetTransactionHistoryEntry> transactionHistoryEntries;

	@Valid
	@XmlElement(name="loyalty")
	private Loyalty loyalty;

	// Starts empty so an answer with no matches still marshals an empty wrapper and passes
	// @NotNull.
	public GetTransactionHistoryResponse() {
		this.transactionHistoryEntries = new ArrayList<GetTransactionHistoryEntry>();
	}

	// Returns a read-only view of the live list. It throws NullPointerException if
	// setTransactionHistoryEntries stored null.
	public List<GetTransactionHistoryEntry> getTransactionHistoryEntries() {
		return Collections.unmodifiableList(this.transactionHistoryEntries);
	}

	// Stores the given list itself, so later appends go into the caller's list and fail if that
	// list is unmodifiable.
	public void setTransactionHistoryEntries(List<GetTransactionHistoryEntry> transactionHistoryEntries) {
		this.transactionHistoryEntries = transactionHistoryEntries;
	}

	public void addTransactionHistoryEntry(GetTransactionHistoryEntry transactionHistoryEntry) {
		this.transactionHistoryEntries.add(transactionHistoryEntry);
	}

	public void addTransactionHistoryEntries(List<GetTransactionHistoryEntry> transactionHistoryEntries) {
		this.transactionHistoryEntries.addAll(transactionHistoryEntries);
	}

	public Loyalty getLoyalty() {
		return loyalty;
	}

	public void setLoyalty(Loyalty loyalty) {
		this.loyalty = loyalty;
	}

}
