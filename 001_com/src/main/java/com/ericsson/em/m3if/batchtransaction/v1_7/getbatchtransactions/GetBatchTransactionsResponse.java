/*
 * Carries the answer to a batch-transactions lookup as an XML-bindable, validatable bean. It holds
 * a total count plus three lists: one entry per returned batch item, and two sets of money
 * summaries. Each list starts as an empty ArrayList, so marshalling an unfilled response still
 * yields its wrapper elements rather than failing on a null list. Getters hand back the stored
 * list itself, so callers that add to it change this response directly.
 */
package com.ericsson.em.m3if.batchtransaction.v1_7.getbatchtransactions;

import com.ericsson.em.m3if.batchtransaction.v1_7.common.BatchItemInformation;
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

/**
 * Class that defines the response parameters for retrieving batch transactions
 * information from a given batch
 * 
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/batchtransaction/v1_7", name = "getbatchtransactionsresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/batchtransaction/v1_7", name = "", propOrder = { "totalCount",
        "batchItemInfoList", "totalSumList", "transactionSumList" })
public class GetBatchTransactionsResponse implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * Total number of transactions within the batch.
     */
    @XmlElement(name = "totalcount", required = true)
    @NotNull
    private Integer totalCount;

    /**
     * List of information for each transaction.
     */
    @XmlElementWrapper(name = "batchiteminformations", required = true)
    @XmlElements(value = { @XmlElement(name = "batchiteminformation", type = BatchItemInformation.class) })
    @Valid
    @NoNullElements
    private List<BatchItemInformation> batchItemInfoList = new ArrayList<>();

    /**
     * Total money sum and subscriptions, interests, fees, taxes for the batch.
     */
    @XmlElementWrapper(name = "totalsummaries", required = true)
    @XmlElements(value = { @XmlElement(name = "totalsummary", type = MoneyDetails.class) })
    @Valid
    @NoNullElements
    private List<MoneyDetails> totalSumList = new ArrayList<>();

    /**
     * Total money sum and fees, taxes for all successful transactions.
     */
    @XmlElementWrapper(name = "transactionsummaries", required = true)
    @XmlElements(value = { @XmlElement(name = "transactionsummary", type = MoneyDetails.class) })
    @Valid
    @NoNullElements
    private List<MoneyDetails> transactionSumList = new ArrayList<>();

    // JAXB needs this no-argument form to unmarshal; totalCount stays null here, which fails the
    // @NotNull check until setTotalCount is called.
    public GetBatchTransactionsResponse()
    {
    }

    // Keeps the caller's list reference without copying it, and leaves both summary lists empty.
    // Nothing links totalCount to the list size, so a count of 120 with a page of 50 items is
    // accepted.
    public GetBatchTransactionsResponse(final Integer totalCount,
            final List<BatchItemInformation> batchItemInfoList)
    {
        this.batchItemInfoList = batchItemInfoList;
        this.totalCount = totalCount;
    }

    public Integer getTotalCount()
    {
        return totalCount;
    }

    public void setTotalCount(final Integer totalCount)
    {
        this.totalCount = totalCount;
    }

    // Returns the live list, not a copy; a null result is possible only after the constructor or
    // setter stored null.
    public List<BatchItemInformation> getBatchItemInfoList()
    {
        return batchItemInfoList;
    }

    // Replaces the whole list reference; passing null discards the empty default.
    public void setBatchItemInfoList(final List<BatchItemInformation> batchItemInfoList)
    {
        this.batchItemInfoList = batchItemInfoList;
    }

    public List<MoneyDetails> getTotalSumList()
    {
        return totalSumList;
    }

    // Same replace-by-reference rule as the item list; the summary list is never merged with
    // existing entries.
    public void setTotalSumList(final List<MoneyDetails> totalSumList)
    {
        this.totalSumList = totalSumList;
    }

    public List<MoneyDetails> getTransactionSumList()
    {
        return transactionSumList;
    }

    public void setTransactionSumList(final List<MoneyDetails> transactionSumList)
    {
        this.transactionSumList = transactionSumList;
    }

}
