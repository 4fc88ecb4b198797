/*
 * Request for one page of the transactions in a batch, mapped to XML by JAXB through its fields
 * and checked by Bean Validation. The constructors chain down to the three-argument one, so a
 * batch id alone gives a page size of 50 and an offset of 0. Neither the constructors nor the
 * setters check the bounds, so they hold only when a validator runs.
 */
package com.ericsson.em.m3if.batchtransaction.v1_5.getbatchtransactions;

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

@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/batchtransaction/v1_5", name = "getbatchtransactionsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/batchtransaction/v1_5", name = "", propOrder = {
    "batchId",
    "numOfTransactions",
    "indexOffset"
})
public class GetBatchTransactionsRequest implements Serializable {

   private static final long serialVersionUID = -2727415924135118553L;

   // Shared by the field initializer and the shorter constructors, so both agree with the schema
   // default of 50.
   private static final int DEFAULT_MAXLIMIT = 50;

   @NotNull
   @XmlElement(name = "batchid", required = true)
   private Long batchId;

   // Page size, valid from 1 to 100; new GetBatchTransactionsRequest(7L, 500) stores 500 and is
   // rejected only when the object is validated.
   @Min(1)
   @Max(100)
   @XmlElement(name = "numoftransactions", defaultValue = "50", required = false)
   private Integer numOfTransactions = DEFAULT_MAXLIMIT;

   @Min(0)
   @XmlElement(name = "indexoffset", required = false, defaultValue = "0")
   private Integer indexOffset = 0;

   // Leaves batchId null, which fails @NotNull until setBatchId is called.
   public GetBatchTransactionsRequest() {
      this(null);
   }

   public GetBatchTransactionsRequest(Long batchId) {
      this(batchId, DEFAULT_MAXLIMIT);
   }

   public GetBatchTransactionsRequest(Long batchId, int maxLimit) {
      this(batchId, maxLimit, 0);
   }

   public GetBatchTransactionsRequest(Long batchId, int maxLimit, int indexOffset) {
      this.batchId = batchId;
      this.numOfTransactions = maxLimit;
      this.indexOffset = indexOffset;
   }

   public Long getBatchId() {
      return batchId;
   }

   public void setBatchId(Long batchId) {
      this.batchId = batchId;
   }

   public int getIndexOffset() {
      return this.indexOffset;
   }

   public void setIndexOffset(int indexOffset) {
      this.indexOffset = indexOffset;
   }

   public void setNumOfTransactions(int numOfTransactions) {
      this.numOfTransactions = numOfTransactions;
   }

   // The element comes from the field under field access; @XmlTransient keeps JAXB from also
   // mapping this getter as a property.
   @XmlTransient
   public int getNumOfTransactions() {
      return numOfTransactions;
   }
}
