/*
 * Request body that names a batch and asks for one page of its transactions, where
 * numOfTransactions is the page size and indexOffset the start position. Every constructor funnels
 * into the three-argument one, so an object built with fewer arguments gets page size 50 and
 * offset 0, the same values the field initializers give. The Min and Max bounds are checked only
 * when a Bean Validation validator runs, never by the constructors or setters.
 */
package com.ericsson.em.m3if.batchtransaction.v1_6.getbatchtransactions;

import jakarta.validation.constraints.Max;
import jakarta.validation.constraints.Min;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(
    namespace = "http://www.ericsson.com/em/emm/batchtransaction/v1_6",
    name = "getbatchtransactionsrequest"
)
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
    namespace = "http://www.ericsson.com/em/emm/batchtransaction/v1_6",
    name = "",
    propOrder = { "batchId", "numOfTransactions", "indexOffset" }
)
public class GetBatchTransactionsRequest implements Serializable
{
  private static final long serialVersionUID = -2727415924135118553L;

  // Default page size, used both by the constructors and as the element default value, where
  // adding an empty string turns it into the constant text 50.
  private static final int DEFAULT_MAXLIMIT = 50;

  @NotNull
  @XmlElement(name = "batchid", required = true)
  private Long batchId;


  @Min(1)
  @Max(100)
  @XmlElement(name = "numoftransactions", defaultValue = DEFAULT_MAXLIMIT + "")
  private Integer numOfTransactions = DEFAULT_MAXLIMIT;


  @Min(0)
  @XmlElement(name = "indexoffset", defaultValue = "0")
  private Integer indexOffset = 0;


  // Chain example: new GetBatchTransactionsRequest() runs this(null), then this(null, 50), then
  // this(null, 50, 0).
  public GetBatchTransactionsRequest()
  {
    this(null);
  }


  public GetBatchTransactionsRequest(Long batchId)
  {
    this(batchId, DEFAULT_MAXLIMIT);
  }


  public GetBatchTransactionsRequest(Long batchId,
                                     int maxLimit)
  {
    this(batchId, maxLimit, 0);
  }


  public GetBatchTransactionsRequest(Long batchId,
                                     int maxLimit,
                                     int indexOffset)
  {
    this.batchId = batchId;
    this.numOfTransactions = maxLimit;
    this.indexOffset = indexOffset;
  }


  public Long getBatchId()
  {
    return this.batchId;
  }


  public void setBatchId(Long batchId)
  {
    this.batchId = batchId;
  }


  public int getIndexOffset()
  {
    return this.indexOffset;
  }


  public void setIndexOffset(int indexOffset)
  {
    this.indexOffset = indexOffset;
  }


  @XmlTransient
  public int getNumOfTransactions()
  {
    return this.numOfTransactions;
  }


  public void setNumOfTransactions(int numOfTransactions)
  {
    this.numOfTransactions = numOfTransactions;
  }

}
