package com.ericsson.em.m3if.batchtransaction.v1_4.getbatchtransactions;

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

/**
 * Request information object for context GetBatchTransactions.
 * <p>
 * Takes a batch id along with a max limit of number of records to get for one page. It is also possible to
 * add the index offset from where in the record list to start fetching the data.
 *
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/batchtransaction/v1_4", name = "getbatchtransactionsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/batchtransaction/v1_4", name = "", propOrder = {"batchId", "numOfTransactions",
        "indexOffset"})
@Deprecated
public class GetBatchTransactionsRequest implements Serializable {

    // Changing this value breaks deserialization of requests that were serialized with the current
    // value.
    private static final long serialVersionUID = -2727415924135118553L;

    // Keep this value equal to the defaultValue "50" on the numoftransactions element. Otherwise
    // Java callers and the published schema default disagree.
    private static final int DEFAULT_MAXLIMIT = 50;

    @NotNull
    @XmlElement(name = "batchid", required = true)
    private Long batchId;

    // The 1 to 100 range is checked only when bean validation runs. The constructors and
    // setNumOfTransactions store any int as given, including 0 or 500.
    @Min(1)
    @Max(100)
    @XmlElement(name = "numoftransactions", defaultValue = "50", required = false)
    private Integer numOfTransactions = DEFAULT_MAXLIMIT;

    // Must be 0 or more. The initializer keeps 0 when the element is absent, so paging starts at
    // the first record.
    @Min(0)
    @XmlElement(name = "indexoffset", required = false, defaultValue = "0")
    private Integer indexOffset = 0;

    /**
     * Constructor without parameters. Constructs the object with a batch id set to null.
     */
    public GetBatchTransactionsRequest() {
        // JAXB needs this no-arg constructor. Chaining through the other constructors still sets
        // the page size to 50 and the offset to 0.
        this(null);
    }

    /**
     * Constructor takes a batch id.
     * 
     * @param batchId the batch id
     */
    public GetBatchTransactionsRequest(final Long batchId) {
        this(batchId, DEFAULT_MAXLIMIT);
    }

    /**
     * Constructor takes a batch id and a max limit of number of records to get per page.
     * 
     * @param batchId the batch id
     * @param maxLimit the maximum limit of records to get per page
     */
    public GetBatchTransactionsRequest(final Long batchId, final int maxLimit) {
        this(batchId, maxLimit, 0);
    }

    /**
     * Constructor takes a batch id, a max limit of number of records to get per page and an index offset.
     * 
     * @param batchId the batch id
     * @param maxLimit the maximum limit of records to get per page
     * @param indexOffset the index offset
     */
    public GetBatchTransactionsRequest(final Long batchId, final int maxLimit, final int indexOffset) {
        this.batchId = batchId;
        // The parameter is named maxLimit, but it fills the numOfTransactions field.
        this.numOfTransactions = maxLimit;
        this.indexOffset = indexOffset;
    }

    /**
     * Getter for batch id.
     * 
     * @return batch id
     */
    public Long getBatchId() {
        return batchId;
    }

    /**
     * Set the batch id.
     * 
     * @param batchId value to be used as batch id
     */
    public void setBatchId(final Long batchId) {
        this.batchId = batchId;
    }

    /**
     * Getter for index offset.
     * 
     * @return index offset
     */
    public int getIndexOffset() {
        // The stored Integer is unboxed here. The initializer and constructors always assign it,
        // so it is non-null unless set through reflection or binding.
        return indexOffset;
    }

    /**
     * Set the index offset, the position in the batch item information list to start fetching the data from.
     * 
     * @param indexOffset value to be used as index offset
     */
    public void setIndexOffset(final int indexOffset) {
        this.indexOffset = indexOffset;
    }

    /**
     * Set the maximum number of records to return per page.
     * 
     * @param numOfTransactions value to be used as max limit
     */
    public void setNumOfTransactions(final int numOfTransactions) {
        this.numOfTransactions = numOfTransactions;
    }

    /**
     * Getter for the maximum number of records per page.
     * 
     * @return the maximum number of records
     */
    @XmlTransient
    public int getNumOfTransactions() {
        // The element is bound through the field under field access. This getter is marked
        // transient so JAXB does not also see it as a property.
        return numOfTransactions;
    }

}
