/*
 * Carries the result of a deprecated transaction-history response: a wrapped list of
 * GetTransactionHistoryEntry items followed by an optional Loyalty element. The entry list starts
 * empty and can be filled one item or one list at a time, while readers only get a read-only view
 * of it.
 */
package com.ericsson.em.m3if.financial.v2_6.gettransactionhistory;

import com.ericsson.em.m3if.v1_0.common.Loyalty;
import com.ericsson.em.m3if.v2_6.common.GetTransactionHistoryEntry;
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

//@formatter:off
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v2_6",
                name = "gettransactionhistoryresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v2_6",
         name = "",
         propOrder = {"transactionHistoryEntries", "loyalty"})

//@formatter:on
public class GetTransactionHistoryResponse implements Serializable {

  private static final long serialVersionUID = 1L;
	//@formatter:off
  @Valid
  @NotNull
  @NoNullElements
  @XmlElementWrapper(name = "transactionhistoryentries",
                     required = true)
  @XmlElements(value = @XmlElement(name = "transactionhistoryentry",
                                   type = GetTransactionHistoryEntry.class))
  private List<GetTransactionHistoryEntry> transactionHistoryEntries = new ArrayList<GetTransactionHistoryEntry>();

  // Has no default; when it is null, the loyalty element is left out of the XML.
  @Valid
  @XmlElement(name = "loyalty")
  private Loyalty loyalty;
  
  
// Returns a read-only view over the stored list; it reflects later adds but rejects changes made
// through it.
public List<GetTransactionHistoryEntry> getTransactionHistoryEntries() {
	return Collections.unmodifiableList(transactionHistoryEntries);
}

// Stores the caller's list by reference, so the add methods afterwards change that list, and they
// fail if it is immutable or null.
public void setTransactionHistoryEntries(List<GetTransactionHistoryEntry> transactionHistoryEntries) {
	this.transactionHistoryEntries = transactionHistoryEntries;
}

public void addTransactionHistoryEntry(GetTransactionHistoryEntry transactionHistoryEntry){
	this.transactionHistoryEntries.add(transactionHistoryEntry);
}

// Appends every given entry after the existing ones; a null argument throws NullPointerException.
public void addTransactionHistoryEntries(List<GetTransactionHistoryEntry> transactionHistoryEntries){
	this.transactionHistoryEntries.addAll(transactionHistoryEntries);
}

public Loyalty getLoyalty() {
	return loyalty;
}

public void setLoyalty(Loyalty loyalty) {
	this.loyalty = loyalty;
}
  
//@formatter:on
}
