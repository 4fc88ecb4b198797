/*
 * Response holding one page of batch items with a total count and two lists of money summaries,
 * mapped to XML by JAXB through its fields. Each list starts empty, so a fresh object returns
 * non-null lists; the two-argument constructor and the setters store the caller's list reference
 * instead. Validation requires totalCount, cascades into every list element through @Valid and
 * applies @NoNullElements to each list.
 */
package com.ericsson.em.m3if.batchtransaction.v1_5.getbatchtransactions;

import com.ericsson.em.m3if.batchtransaction.v1_5.common.BatchItemInformation;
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

@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/batchtransaction/v1_5", name = "getbatchtransactionsresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/batchtransaction/v1_5", name = "", propOrder= {
    "totalCount",
    "batchItemInfoList",
    "totalSumList",
    "transactionSumList"
})
public class GetBatchTransactionsResponse implements Serializable {

   // Changing this value stops instances serialized with the current value from being
   // deserialized.
   private static final long serialVersionUID = -851792591734262603L;

   @NotNull
   @XmlElement(name = "totalcount", required = true)
   private Integer totalCount;

   @Valid
   @NoNullElements
   @XmlElementWrapper(name = "batchiteminformations", required = true)
   @XmlElements({@XmlElement(name ="batchiteminformation", type=BatchItemInformation.class)})
   private List<BatchItemInformation> batchItemInfoList = new ArrayList<BatchItemInformation>();

   // Both summary lists hold MoneyDetails and are told apart in XML only by their wrapper and
   // element names.
   @Valid
   @NoNullElements
   @XmlElementWrapper(name = "totalsummaries", required = true)
   @XmlElements({@XmlElement(name ="totalsummary", type = MoneyDetails.class)})
   private List<MoneyDetails> totalSumList = new ArrayList<MoneyDetails>();


   @Valid
   @NoNullElements
   @XmlElementWrapper(name = "transactionsummaries", required = true)
   @XmlElements({@XmlElement(name ="transactionsummary", type = MoneyDetails.class)})
   private List<MoneyDetails> transactionSumList = new ArrayList<MoneyDetails>();

   /**
    * Required by JaxB.
    */
   public GetBatchTransactionsResponse() {}

   // Keeps the given list itself, so later changes by the caller show up here; the two summary
   // lists stay empty until set.
   public GetBatchTransactionsResponse(Integer totalCount, List<BatchItemInformation> batchItemInfoList) {
      this.batchItemInfoList = batchItemInfoList;
      this.totalCount = totalCount;
   }

   // Returns the count as set; nothing here ties it to the size of batchItemInfoList.
   public Integer getTotalCount() {
      return totalCount;
   }

   public void setTotalCount(Integer totalCount) {
      this.totalCount = totalCount;
   }

   // Returns the live list, so callers can add items to it directly.
   public List<BatchItemInformation> getBatchItemInfoList() {
      return batchItemInfoList;
   }
   public List<MoneyDetails> getTotalSumList() {
      return totalSumList;
   }

   public List<MoneyDetails> getTransactionSumList() {
      return transactionSumList;
   }

   public void setBatchItemInfoList(List<BatchItemInformation> batchItemInfoList) {
      this.batchItemInfoList = batchItemInfoList;
   }

   public void setTotalSumList(List<MoneyDetails> totalSumList) {
      this.totalSumList = totalSumList;
   }

   public void setTransactionSumList(List<MoneyDetails> transactionSumList) {
      this.transactionSumList = transactionSumList;
   }

}
