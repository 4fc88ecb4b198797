package com.ericsson.em.m3if.batchtransaction.v1_0.uploadcardpostingbatch;

import com.ericsson.em.m3if.batchtransaction.v1_0.common.BatchIdValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

/**
 * Upload Card Posting Batch Response
 * 
 * Class representing a uploadCardPostingBatch response. Consists of the
 * resulting batch id
 * 
 */
@XmlRootElement(name = "uploadcardpostingbatchresponse", namespace = "http://www.ericsson.com/em/emm/batchtransaction/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "batchId" }, namespace = "http://www.ericsson.com/em/emm/batchtransaction/v1_0")

public class UploadCardPostingBatchResponse implements Serializable {

    // Changing this value breaks deserialization of instances serialized with the current value.
    private static final long serialVersionUID = 1L;

    /**
     * The resulting batch id.
     */
    @Valid
    @NotNull
    @XmlElement(name = "batchid", type = BatchIdValue.class, required = true)
    private BatchIdValue batchId;

    /**
     * Class constructor
     */
    public UploadCardPostingBatchResponse() {
        // batchId stays null, so a response built this way fails the @NotNull check until
        // setBatchId is called.
        super();
    }

    /**
     * Class constructor
     *
     * @param batchId
     *            The resulting batch id
     */
    public UploadCardPostingBatchResponse(BatchIdValue batchId) {
        super();
        // The value is stored as given; a null batchId gets through construction and only
        // validation catches it.
        this.batchId = batchId;
    }

    /**
     * Gets the batch id
     * 
     * @return The resulting batch id
     */
    public BatchIdValue getBatchId() {
        return batchId;
    }

    /**
     * Sets the batch id
     * 
     * @param batchIdValue
     *            The resulting batch id
     */
    public void setBatchId(BatchIdValue batchIdValue) {
        // The value is cascaded through @Valid, so constraints declared on BatchIdValue also apply
        // to the new value.
        this.batchId = batchIdValue;
    }
}
