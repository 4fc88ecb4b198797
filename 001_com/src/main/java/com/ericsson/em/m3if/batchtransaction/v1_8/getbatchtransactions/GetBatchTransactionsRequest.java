/*
 * Carries the batch id and paging window for a get-batch-transactions call, bound to XML through
 * its fields. Every constructor chains down to the three-argument one, so omitted arguments become
 * a page size of 50 and an offset of 0. The no-argument form leaves the batch id null until
 * unmarshalling or a setter fills it.
 */
package com.ericsson.em.m3if.batchtransaction.v1_8.getbatchtransactions;

import jakarta.validation.constraints.Min;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlTransient;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/batchtransaction/v1_8", name = "getbatchtransactionsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/batchtransaction/v1_8", propOrder = { "batchId", 
        "numOfTransactions", "indexOffset"} )
public class GetBatchTransactionsRequest implements Serializable {
    private static final long serialVersionUID = 1L;
    // Every constructor overwrites the field initializers, so this value is the effective default
    // page size.
    private static final int DEFAULT_MAXLIMIT = 50;

    @XmlElement(name = "batchid", required = true)
    @NotNull
    private Long batchId;
    
    // The constructors and setters do not check these bounds; they hold only when a Bean
    // Validation validator is run.
    @Min(1)
    @XmlElement(name = "numoftransactions", defaultValue = "50")
    private Integer numOfTransactions = 50;
    
    @Min(0)
    @XmlElement(name = "indexoffset", defaultValue = "0")
    private Integer indexOffset = 0;

    public GetBatchTransactionsRequest() {
        this(null);
    }

    public GetBatchTransactionsRequest(Long batchId){
        this(batchId, DEFAULT_MAXLIMIT);
    }

    public GetBatchTransactionsRequest(Long batchId,int maxLimit){
        this(batchId, maxLimit, 0);
    }

    public GetBatchTransactionsRequest(Long batchId, int maxLimit, int indexOffset){
        this.batchId = batchId;
        this.numOfTransactions = maxLimit;
        this.indexOffset = indexOffset;
    }

    public Long getBatchId() { return batchId; }
    public void setBatchId(Long batchId) { this.batchId = batchId; }
    // Unboxes the Integer field, so a null value would throw NullPointerException.
    public int getIndexOffset() { return this.indexOffset; }
    public void setIndexOffset(int indexOffset) { this.indexOffset = indexOffset; }

    // With FIELD access the numoftransactions element is bound from the field, so this annotation
    // does not drop it from the XML.
    @XmlTransient
    public int getNumOfTransactions() { return this.numOfTransactions; }
    public void setNumOfTransactions(int numOfTransactions) { this.numOfTransactions = numOfTransactions; }
}
