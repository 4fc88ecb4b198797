package com.ericsson.em.m3if.financial.v1_7.getfinancialtransactionhistory;

import com.ericsson.em.m3if.v1_7.common.GetTransactionHistoryEntry;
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
 * The type defines a GetFinancialTransactionHistoryResponse interface, which
 * contains all information to return the transaction history associated with a
 * financial transaction.
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_7", name = "getfinancialtransactionhistoryresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_7", name = "", propOrder =
    {
     "totalCount",
     "historyList"
    } )
public class GetFinancialTransactionHistoryResponse implements Serializable
{

  // Deprecated response holding a count and a list of history entries.
  private static final long serialVersionUID = 1L;

  /**
   * Total number of financial transactions in the system
   *
   */
  @XmlElement(name = "totalcount")
  private Integer totalCount;

  /**
   * Transaction history response entry
   */
  @XmlElementWrapper(name = "historylist", nillable = true)
  @XmlElement(name = "entry", type = GetTransactionHistoryEntry.class)
  @Valid
  @NoNullElements
  private List<GetTransactionHistoryEntry> historyList;

  /**
   * Default constructor
   */
  public GetFinancialTransactionHistoryResponse()
  {

  }

  /**
   * Constructor
   *
   * @param totalCount
   *          - total transaction count
   * @param historyList
   *          - list of transaction history response entry
   */
  public GetFinancialTransactionHistoryResponse(Integer totalCount, List<GetTransactionHistoryEntry> historyList)
  {
    this.totalCount = totalCount;
    // Copies into a fresh ArrayList so the response does not share the caller's list. A null
    // historyList throws here.
    this.historyList = new ArrayList<>();
    this.historyList.addAll(historyList);
  }

  /**
   * Gets financial transaction entry history list
   *
   * @return possible object is {@link List< GetTransactionHistoryEntry >}
   *
   */
  public List<GetTransactionHistoryEntry> getHistoryList()
  {
    return this.historyList;
  }

  /**
   * Gets the value of the totalCount property.
   *
   * @return possible object is {@link Integer }
   *
   */
  public Integer getTotalCount()
  {
    return this.totalCount;
  }

  /**
   * Sets the list value of financial transaction entry history property.
   *
   * @param value
   *          allowed object list {@link List<GetTransactionHistoryEntry> }
   *
   */
  public void setHistoryList(List<GetTransactionHistoryEntry> value)
  {
    // Unlike the constructor, this stores the caller's list without copying it.
    this.historyList = value;
  }

  /**
   * Sets the value of the totalCount property.
   *
   * @param value
   *          allowed object is {@link Integer }
   *
   */
  public void setTotalCount(Integer value)
  {
    this.totalCount = value;
  }

}
