package com.ericsson.em.m3if.financial.v1_7.gettransactionhistory;

import com.ericsson.em.m3if.v1_0.common.Loyalty;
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
 * The type defines a GetTransactionHistoryResponse interface, which contains a
 * set of transaction history.
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_7", name = "gettransactionhistoryresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_7", name = "", propOrder =
    {
     "totalCount",
     "historyList",
     "loyalty"
    } )
public class GetTransactionHistoryResponse implements Serializable
{

  /**
   * The Constant serialVersionUID.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Total number of transactions stored in the system filtered with the given FRI
   * in the request.
   */
  @XmlElement(name = "totalcount")
  private Integer totalCount;

  /**
   * The history list of transactions.
   */
  @XmlElementWrapper(name = "historylist", nillable = true)
  @XmlElement(name = "entry", type = GetTransactionHistoryEntry.class)
  @Valid
  @NoNullElements
  private List<GetTransactionHistoryEntry> historyList;

  /**
   * Loyalty
   */
  @XmlElement(name = "loyalty")
  @Valid
  private Loyalty loyalty;

  /**
   * Constructor
   */
  public GetTransactionHistoryResponse()
  {

  }

  /**
   * Constructor
   *
   * @param totalCount
   *          Total number of transactions stored in the system filtered with the
   *          given FRI in the request.
   * @param historyList
   *          The history list of transactions.
   * @param loyalty
   *          loyalty object
   */
  public GetTransactionHistoryResponse(Integer totalCount,
                                       List<GetTransactionHistoryEntry> historyList,
                                       Loyalty loyalty)
  {
    this.totalCount = totalCount;
    // A defensive copy, so a null historyList argument throws NullPointerException. The setter, by
    // contrast, stores its argument as given.
    this.historyList = new ArrayList<>();
    this.historyList.addAll(historyList);
    // Optional: a null loyalty value is left out of the XML.
    this.loyalty = loyalty;
  }

  /**
   * Gets the value of the historyList property.
   *
   * @return possible object is {@link List< GetTransactionHistoryEntry >}
   *
   */
  public List<GetTransactionHistoryEntry> getHistoryList()
  {
    return this.historyList;
  }

  /**
   * Gets the value of the loyalty property.
   *
   * @return possible object is {@link Loyalty }
   *
   */
  public Loyalty getLoyalty()
  {
    return this.loyalty;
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
   * Sets the value of the historyList property.
   *
   * @param value
   *          allowed object is {@link List<GetTransactionHistoryEntry> }
   *
   */
  public void setHistoryList(List<GetTransactionHistoryEntry> value)
  {
    this.historyList = value;
  }

  /**
   * Sets the value of the loyalty property.
   *
   * @param value
   *          allowed object is {@link Loyalty }
   *
   */
  public void setLoyalty(Loyalty value)
  {
    this.loyalty = value;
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
