/*
 * Carries the result of starting a batch transfer: its identifier, a title, the record count and
 * the total amount. JAXB marshals the fields in propOrder sequence under the start-batch-transfer
 * response root. Bean validation applies the field constraints and cascades into the amount's own
 * checks.
 */
package com.ericsson.em.m3if.batchtransfer.v1_0.startbatchtransfer;

import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.Length;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/batchtransfer/v1_0", name = "startbatchtransferresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/batchtransfer/v1_0", name = "", propOrder = { "batchTransferId",
    "batchTitle", "numberOfRecords", "totalAmount" })
public class StartBatchTransferResponse implements Serializable {
  private static final long serialVersionUID = 1L;

  // required = true shapes only the XML schema; with no @NotNull here, a null id still passes bean
  // validation.
  @XmlElement(name = "batchtransferid", required = true)
  private Long batchTransferId;

  // The title is limited by @Length(max = 128) and @IsRestrictedString, but it has no @NotNull and
  // may be null.
  @XmlElement(name = "batchtitle", required = true)
  @Length(max = 128)
  @IsRestrictedString
  private String batchTitle;

  @XmlElement(name = "numberofrecords", required = true)
  @NotNull
  private Long numberOfRecords;

  @XmlElement(name = "totalamount", required = true)
  @NotNull
  @Valid
  @IsPositiveAmount
  private MoneyDetails totalAmount;

  public StartBatchTransferResponse() {
  }

  // Sets only the id, so title, count and amount stay null, and a response built this way fails
  // the @NotNull checks on numberOfRecords and totalAmount if validated.
  public StartBatchTransferResponse(final Long batchTransferId) {
    this.batchTransferId = batchTransferId;
  }

  // numOfRecords is a primitive long autoboxed into the Long field, so this constructor never
  // leaves the count null; the other arguments are stored as given.
  public StartBatchTransferResponse(final Long batchTransferId,
      final String title, final long numOfRecords,
      final MoneyDetails totalAmount) {
    this.batchTransferId = batchTransferId;
    this.batchTitle = title;
    this.numberOfRecords = numOfRecords;
    this.totalAmount = totalAmount;
  }

  public Long getBatchTransferId() {
    return batchTransferId;
  }

  public void setBatchTransferId(final Long batchTransferId) {
    this.batchTransferId = batchTransferId;
  }

  public String getBatchTitle() {
    return batchTitle;
  }

  public void setBatchTitle(final String batchTitle) {
    this.batchTitle = batchTitle;
  }

  public Long getNumberOfRecords() {
    return numberOfRecords;
  }

  public void setNumberOfRecords(final Long numberOfRecords) {
    this.numberOfRecords = numberOfRecords;
  }

  public MoneyDetails getTotalAmount() {
    return totalAmount;
  }

  public void setTotalAmount(final MoneyDetails totalAmount) {
    this.totalAmount = totalAmount;
  }

}
