/*
 * Response to a batch transactions query, holding a total count and three lists that marshal as
 * wrapper elements in propOrder sequence: item records, total summaries and transaction summaries.
 * All three lists start as empty ArrayLists, so a response that fills none of them still yields
 * each wrapper element with no children. Getters hand back the stored list itself, so a caller
 * adding to the result changes this response.
 */
package com.ericsson.em.m3if.batchtransaction.v1_6.getbatchtransactions;

import com.ericsson.em.m3if.batchtransaction.v1_6.common.BatchItemInformation;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(
    namespace = "http://www.ericsson.com/em/emm/batchtransaction/v1_6",
    name = "getbatchtransactionsresponse"
)
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
    namespace = "http://www.ericsson.com/em/emm/batchtransaction/v1_6",
    name = "",
    propOrder = { "totalCount", "batchItemInfoList", "totalSumList", "transactionSumList" }
)
public class GetBatchTransactionsResponse implements Serializable
{
  private static final long serialVersionUID = -851792591734262603L;

  // NotNull, yet only the two-argument constructor sets it, so a response from the no-argument
  // constructor needs setTotalCount before it passes validation.
  @NotNull
  @XmlElement(name = "totalcount", required = true)
  private Integer totalCount;


  // Valid cascades validation into each item, so a constraint broken inside one
  // BatchItemInformation fails the whole response.
  @Valid
  @NoNullElements
  @XmlElementWrapper(name = "batchiteminformations", required = true)
  @XmlElements(@XmlElement(name = "batchiteminformation", type = BatchItemInformation.class))
  private List<BatchItemInformation> batchItemInfoList = new ArrayList<BatchItemInformation>();

  @Valid
  @NoNullElements
  @XmlElementWrapper(name = "totalsummaries", required = true)
  @XmlElements(@XmlElement(name = "totalsummary", type = MoneyDetails.class))
  private List<MoneyDetails> totalSumList = new ArrayList<MoneyDetails>();

  @Valid
  @NoNullElements
  @XmlElementWrapper(name = "transactionsummaries", required = true)
  @XmlElements(@XmlElement(name = "transactionsummary", type = MoneyDetails.class))
  private List<MoneyDetails> transactionSumList = new ArrayList<MoneyDetails>();


  public GetBatchTransactionsResponse()
  {
  }


  // Stores the given list itself rather than a copy and leaves both summary lists at their empty
  // defaults; a null list argument replaces the empty default with null.
  public GetBatchTransactionsResponse(Integer totalCount, List<BatchItemInformation> batchIteminfos)
  {
    this.batchItemInfoList = batchIteminfos;
    this.totalCount = totalCount;
  }


  public Integer getTotalCount()
  {
    return this.totalCount;
  }


  public void setTotalCount(Integer totalCount)
  {
    this.totalCount = totalCount;
  }


  public List<BatchItemInformation> getBatchItemInfoList()
  {
    return this.batchItemInfoList;
  }


  public void setBatchItemInfoList(List<BatchItemInformation> list)
  {
    this.batchItemInfoList = list;
  }


  public List<MoneyDetails> getTotalSumList()
  {
    return this.totalSumList;
  }


  public void setTotalSumList(List<MoneyDetails> sums)
  {
    this.totalSumList = sums;
  }


  public List<MoneyDetails> getTransactionSumList()
  {
    return this.transactionSumList;
  }


  public void setTransactionSumList(List<MoneyDetails> transactionSumList)
  {
    this.transactionSumList = transactionSumList;
  }

}
