/*
 * Reply to a batch transfer reversal, reporting the transfer id, how many records it covered and
 * their total amount, marshalled in that order. numberOfRecords and totalAmount are NotNull, while
 * batchTransferId is required only in the XML binding and has no Bean Validation check.
 */
package com.ericsson.em.m3if.batchtransfer.v1_0.batchtransferreversal;

import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(
    namespace = "http://www.ericsson.com/em/emm/batchtransfer/v1_0",
    name = "batchtransferreversalresponse"
)
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
    namespace = "http://www.ericsson.com/em/emm/batchtransfer/v1_0",
    name = "",
    propOrder = { "batchTransferId", "numberOfRecords", "totalAmount" }
)
public class BatchTransferReversalResponse implements Serializable
{
  private static final long serialVersionUID = 1L;

  @XmlElement(name = "batchtransferid", required = true)
  private Long batchTransferId;

  @NotNull
  @XmlElement(name = "numberofrecords", required = true)
  private Long numberOfRecords;

  // Valid cascades validation into the MoneyDetails fields, and IsPositiveAmount adds its own
  // check on the amount as a whole.
  @NotNull
  @Valid
  @XmlElement(name = "totalamount", required = true)
  @IsPositiveAmount
  private MoneyDetails totalAmount;


  public BatchTransferReversalResponse()
  {
  }


  // Sets only the id, so numberOfRecords and totalAmount stay null and fail their NotNull checks
  // until set.
  public BatchTransferReversalResponse(Long batchTransferId)
  {
    this.batchTransferId = batchTransferId;
  }


  // numOfRecords is a primitive long autoboxed into the Long field, so this path never leaves the
  // count null; passing 3, for example, stores Long 3.
  public BatchTransferReversalResponse(Long batchTransferId,
                                       long numOfRecords,
                                       MoneyDetails totalAmount)
  {
    this.batchTransferId = batchTransferId;
    this.numberOfRecords = numOfRecords;
    this.totalAmount = totalAmount;
  }


  public Long getBatchTransferId()
  {
    return this.batchTransferId;
  }


  public void setBatchTransferId(Long batchTransferId)
  {
    this.batchTransferId = batchTransferId;
  }


  public Long getNumberOfRecords()
  {
    return this.numberOfRecords;
  }


  public void setNumberOfRecords(Long numberOfRecords)
  {
    this.numberOfRecords = numberOfRecords;
  }


  public MoneyDetails getTotalAmount()
  {
    return this.totalAmount;
  }


  public void setTotalAmount(MoneyDetails totalAmount)
  {
    this.totalAmount = totalAmount;
  }

}
