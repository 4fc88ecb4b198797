package com.ericsson.em.m3if.financial.v1_6.gettransactionhistorydetails;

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

/**
 * The type defines a GetTransactionHistoryDetails response, which carries the
 * detailed information of a Financial Transaction history.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_6", name = "gettransactionhistorydetailsresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_6", name = "", propOrder =
    {
     "subTransactions",
     "completeHistory"
    } )
public class GetTransactionHistoryDetailsResponse implements Serializable
{

  private static final long serialVersionUID = 1L;

  // Final and never null, so an absent wrapper unmarshals to an empty list. Each element must be
  // non-null and is validated in turn.
  @Valid
  @NoNullElements
  @XmlElementWrapper(name = "subtransactions", required = true)
  @XmlElements({ @XmlElement(name = "subtransaction", type = GetTransactionHistoryEntryDetails.class) })
  private final List<GetTransactionHistoryEntryDetails> subTransactions = new LinkedList<>();

  // When the element is absent, the value stays false.
  @XmlElement(name = "completehistory", defaultValue = "false")
  private boolean completeHistory = false;

  /**
   * Retrieve the sub transactions.
   *
   * @return the sub transactions
   */
  public List<GetTransactionHistoryEntryDetails> getSubTransactions()
  {
    return this.subTransactions;
  }

  /**
   * Replaces the content of the sub transactions list.
   *
   * @param subTransactions
   *          the sub transactions
   */
  public void setSubTransactions(List<GetTransactionHistoryEntryDetails> subTransactions)
  {
    // Copies the entries into the owned list, so later changes to the caller's list are not seen
    // here. Passing null throws from addAll, after the existing entries have already been cleared.
    this.subTransactions.clear();
    this.subTransactions.addAll(subTransactions);
  }

  /**
   * Indicates whether all details of all sub transactions were returned.
   *
   * @return true if all details of all sub transactions were returned.
   */
  public boolean isCompleteHistory()
  {
    return this.completeHistory;
  }

  /**
   * Indicates whether all details of all sub transactions were returned.
   *
   * @param completeHistory
   *          true if all details of all sub transactions were returned.
   */
  public void setCompleteHistory(boolean completeHistory)
  {
    this.completeHistory = completeHistory;
  }
}
