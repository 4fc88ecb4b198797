/*
 * Carries the result of a deprecated XML response as a single wrapped list of
 * RejectedTransactionEntry items. The list starts empty, readers get a read-only view of it, and
 * the setter swaps in the caller's list.
 */
package com.ericsson.em.m3if.financial.v2_6.getrejectedtransactions;

import com.ericsson.em.m3if.financial.v2_6.common.RejectedTransactionEntry;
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

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v2_6", name = "getrejectedtransactionsresponse")
@XmlAccessorType(XmlAccessType.FIELD)
//@formatter:off
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v2_6", 
name = "", 
propOrder = {"rejectedTransactions"})
@Deprecated
//@formatter:on
public class GetRejectedTransactionsResponse implements Serializable {

	private static final long serialVersionUID = 8701128996965717886L;
	//@formatter:off
	@Valid
	@NotNull
  @NoNullElements
  @XmlElementWrapper(name = "rejectedtransactions",
                     required = true)
  @XmlElements(value = @XmlElement(name = "rejectedtransaction",
                                   type = RejectedTransactionEntry.class))
	private List<RejectedTransactionEntry> rejectedTransactions = new ArrayList<RejectedTransactionEntry>();
	
	// Wraps the field in Collections.unmodifiableList, so callers cannot add or remove entries
	// through the result, though the view still reflects later changes to the stored list.
	public List<RejectedTransactionEntry> getRejectedTransactions() {
		return Collections.unmodifiableList(rejectedTransactions);
	}
	
	// Stores the given reference without copying, so later edits by the caller show in the
	// response; a null is accepted here and is caught only when the bean is validated against
	// @NotNull.
	public void setRejectedTransactions(List<RejectedTransactionEntry> rejectedTransactions) {
		this.rejectedTransactions = rejectedTransactions;
	}
	
	//@formatter:on
  
}
