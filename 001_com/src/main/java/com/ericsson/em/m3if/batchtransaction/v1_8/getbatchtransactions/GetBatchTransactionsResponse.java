/*
 * Holds the result of a get-batch-transactions call: a total count plus batch items, total
 * summaries and transaction summaries. Each list is written inside its own wrapper element in the
 * order that propOrder fixes. Every list starts empty, so a newly built response marshals empty
 * wrappers rather than nothing. The two-argument constructor fills only the count and the item
 * list, so both summary lists must be added to or set separately. @Valid cascades validation into
 * each list element.
 */
package com.ericsson.em.m3if.batchtransaction.v1_8.getbatchtransactions;

import com.ericsson.em.m3if.batchtransaction.v1_8.common.BatchItemInformation;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlElementWrapper;
import jakarta.xml.bind.annotation.XmlElements;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/batchtransaction/v1_8", name = "getbatchtransactionsresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/batchtransaction/v1_8", propOrder = { "totalCount", 
        "batchItemInfoList", "totalSumList", "transactionSumList"})
public class GetBatchTransactionsResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    // Only field checked with @NotNull; the no-argument constructor leaves it null, so validation
    // fails until it is set.
    @XmlElement(name = "totalcount", required = true)
    @NotNull
    private Integer totalCount;

    @XmlElementWrapper(name = "batchiteminformations", required = true)
    @XmlElements({
            @XmlElement(name = "batchiteminformation", type = BatchItemInformation.class)
    })
    @NoNullElements
    @Valid
    private List<BatchItemInformation> batchItemInfoList = new ArrayList<>();

    // Both summary lists hold MoneyDetails and differ only in their wrapper and element names.
    @XmlElementWrapper(name = "totalsummaries", required = true)
    @XmlElements({
            @XmlElement(name = "totalsummary", type = MoneyDetails.class)
    })
    @NoNullElements
    @Valid
    private List<MoneyDetails> totalSumList = new ArrayList<>();

    @XmlElementWrapper(name = "transactionsummaries", required = true)
    @XmlElements({
            @XmlElement(name = "transactionsummary", type = MoneyDetails.class)
    })
    @NoNullElements
    @Valid
    private List<MoneyDetails> transactionSumList = new ArrayList<>();

    public GetBatchTransactionsResponse() {}

    // Stores the caller's list itself, not a copy, so later changes to that list show in the
    // response; passing null replaces the empty default.
    public GetBatchTransactionsResponse(Integer totalCount, List<BatchItemInformation> batchItemInfoList){
        this.batchItemInfoList = batchItemInfoList;
        this.totalCount = totalCount;
    }

    public Integer getTotalCount() { return totalCount; }
    public void setTotalCount(Integer totalCount) { this.totalCount = totalCount; }

    public List<BatchItemInformation> getBatchItemInfoList() { return batchItemInfoList; }
    // Like the other list setters, keeps the given reference, and a null argument removes the
    // empty default.
    public void setBatchItemInfoList(List<BatchItemInformation> batchItemInfoList) { this.batchItemInfoList = batchItemInfoList; }

    public List<MoneyDetails> getTotalSumList() { return totalSumList; }
    public void setTotalSumList(List<MoneyDetails> totalSumList) { this.totalSumList = totalSumList; }

    public List<MoneyDetails> getTransactionSumList() { return transactionSumList; }
    public void setTransactionSumList(List<MoneyDetails> transactionSumList) { this.transactionSumList = transactionSumList; }
}
