package com.ericsson.em.m3if.batchtransaction.v1_7.getbatchtransactions;

import jakarta.validation.constraints.Min;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlTransient;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

/**
 * Class that defines the request parameters for retrieving batch transactions
 * information from a given batch
 * 
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/batchtransaction/v1_7", name = "getbatchtransactionsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/batchtransaction/v1_7", name = "", propOrder = { "batchId",
        "numOfTransactions", "indexOffset" })
public class GetBatchTransactionsRequest implements Serializable
{
    private static final long serialVersionUID = 1L;
    private static final int DEFAULT_MAXLIMIT = 50;

    /**
     * Identifier of the batch to get the transactions from, part of funds
     * transfer within or between accounts to be run at a specified time.
     */
    @XmlElement(name = "batchid", required = true)
    @NotNull
    private Long batchId;

    /**
     * The criteria on transaction pagination, the maximum number of
     * transactions to retrieve.
     */
    @XmlElement(name = "numoftransactions", defaultValue = "50")
    @Min(1)
    private Integer numOfTransactions = DEFAULT_MAXLIMIT;

    /**
     * The criteria on transaction pagination, the index of the first
     * transaction to retrieve.
     */
    @XmlElement(name = "indexoffset", defaultValue = "0")
    @Min(0)
    private Integer indexOffset = 0;

    // The no-argument constructor used by JAXB leaves batchId null, so a request built this way
    // fails the @NotNull check until setBatchId is called.
    public GetBatchTransactionsRequest()
    {
        this(null);
    }

    public GetBatchTransactionsRequest(final Long batchId)
    {
        // Defaults match the field initialisers and the XML defaultValue: 50 transactions starting
        // at index 0.
        this(batchId, DEFAULT_MAXLIMIT);
    }

    public GetBatchTransactionsRequest(final Long batchId, final int maxLimit)
    {
        this(batchId, maxLimit, 0);
    }

    // Arguments are stored without checks; a maxLimit of 0 or a negative offset is only rejected
    // by bean validation (@Min(1), @Min(0)), not here.
    public GetBatchTransactionsRequest(final Long batchId, final int maxLimit,
            final int indexOffset)
    {
        this.batchId = batchId;
        this.numOfTransactions = maxLimit;
        this.indexOffset = indexOffset;
    }

    public Long getBatchId()
    {
        return batchId;
    }

    public void setBatchId(final Long batchId)
    {
        this.batchId = batchId;
    }

    // The int return unboxes the field, so a null indexOffset set through field access would throw
    // a NullPointerException here.
    public int getIndexOffset()
    {
        return indexOffset;
    }

    public void setIndexOffset(final int indexOffset)
    {
        this.indexOffset = indexOffset;
    }

    // @XmlTransient on this getter has no effect on binding because access type is FIELD;
    // numoftransactions is still written from the field.
    @XmlTransient
    public int getNumOfTransactions()
    {
        return numOfTransactions;
    }

    public void setNumOfTransactions(final int numOfTransactions)
    {
        this.numOfTransactions = numOfTransactions;
    }

}
