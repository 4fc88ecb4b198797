package com.ericsson.em.m3if.batchtransaction.v1_4.getbatchtransactions;

import com.ericsson.em.m3if.batchtransaction.v1_4.common.BatchItemInformation;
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

/**
 * Response information object for context GetBatchTransactions.
 * <p>
 * Holds a list of BatchItemInformation along with a sum of total amounts and a sum of transaction amounts.
 *
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/batchtransaction/v1_4",
        name = "getbatchtransactionsresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/batchtransaction/v1_4", name = "",
        propOrder = {"totalCount", "batchItemInfoList", "totalSumList", "transactionSumList"})
@Deprecated
public class GetBatchTransactionsResponse implements Serializable {

    // Changing this value breaks deserialization of responses that were serialized with the
    // current value.
    private static final long serialVersionUID = -851792591734262603L;

    // Required, and stored exactly as given. Nothing here derives it from batchItemInfoList or
    // keeps the two consistent. The getter describes it as the count for the whole batch, which
    // can exceed one page.
    @NotNull
    @XmlElement(name = "totalcount", required = true)
    private Integer totalCount;

    // @NoNullElements rejects a list that contains null entries. @Valid then validates each
    // BatchItemInformation in the list. An empty list is written as an empty batchiteminformations
    // wrapper.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "batchiteminformations", required = true)
    @XmlElements({@XmlElement(name = "batchiteminformation", type = BatchItemInformation.class)})
    private List<BatchItemInformation> batchItemInfoList = new ArrayList<BatchItemInformation>();

    // This list starts empty as well. The two-argument constructor does not touch it, so it stays
    // empty until setTotalSumList is called.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "totalsummaries", required = true)
    @XmlElements({@XmlElement(name = "totalsummary", type = MoneyDetails.class)})
    private List<MoneyDetails> totalSumList = new ArrayList<>();

    // This list is validated the same way as the total sums: non-null entries, each MoneyDetails
    // validated in depth.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "transactionsummaries", required = true)
    @XmlElements({@XmlElement(name = "transactionsummary", type = MoneyDetails.class)})
    private List<MoneyDetails> transactionSumList = new ArrayList<>();

    /**
     * Default constructor.
     */
    public GetBatchTransactionsResponse() {
        // Allow clients to construct this.
    }

    /**
     * Constructor which takes total count value and batch item information list for constructing the object.
     * 
     * @param totalCount Total size of items in batch item information list.
     * @param batchItemInfoList List of batch item information.
     */
    public GetBatchTransactionsResponse(final Integer totalCount, final List<BatchItemInformation> batchItemInfoList) {
        // This stores the caller's list itself, not a copy. Later changes made through either
        // reference are visible through the other.
        this.batchItemInfoList = batchItemInfoList;
        this.totalCount = totalCount;
    }

    /**
     * Get the number of batch item information belonging to the batch.
     * 
     * @return Total number of transactions which belongs to the batch
     */
    public Integer getTotalCount() {
        return totalCount;
    }

    /**
     * Set the number of batch item information.
     * 
     * @param totalCount Total size of items in batch item information list
     */
    public void setTotalCount(final Integer totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * Get a list of batch item information.
     * 
     * @return List of batch item information
     */
    public List<BatchItemInformation> getBatchItemInfoList() {
        // This returns the live list. Adding to it changes this response directly.
        return batchItemInfoList;
    }

    /**
     * List of sum amounts.
     * <p>
     * A total summary of all transactions in the batch.
     *
     * @return List of all total sum amounts
     */
    public List<MoneyDetails> getTotalSumList() {
        return totalSumList;
    }

    /**
     * List of sum amounts.
     * <p>
     * A summary of transactions amounts for the transactions included in the batch.
     *
     * @return List of all transaction sum amounts
     */
    public List<MoneyDetails> getTransactionSumList() {
        return transactionSumList;
    }

    /**
     * Set batch item information list.
     * 
     * @param batchItemInfoList List of batch item information
     */
    public void setBatchItemInfoList(final List<BatchItemInformation> batchItemInfoList) {
        // The given list is stored by reference. Passing null replaces the empty default, so
        // getBatchItemInfoList then returns null.
        this.batchItemInfoList = batchItemInfoList;
    }

    /**
     * Set the total sum amounts list.
     * 
     * @param totalSumList List of all total money details
     */
    public void setTotalSumList(final List<MoneyDetails> totalSumList) {
        // The given list is stored by reference, with no copy and no check for null.
        this.totalSumList = totalSumList;
    }

    /**
     * Set the transaction sum amounts list.
     * 
     * @param transactionSumList List of all transaction money details
     */
    public void setTransactionSumList(final List<MoneyDetails> transactionSumList) {
        // The given list is stored by reference, with no copy and no check for null.
        this.transactionSumList = transactionSumList;
    }

}
