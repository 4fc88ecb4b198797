package com.ericsson.em.m3if.batchtransfer.v1_0.getbatchtransfer;

import com.ericsson.em.m3if.batchtransfer.v1_0.common.BatchInfo;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * GetBatchTransferResponse represents the response for GetBatchTransfer API.
 */
@XmlRootElement(name = "getbatchtransferresponse", namespace = "http://www.ericsson.com/em/emm/batchtransfer/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/batchtransfer/v1_0", propOrder = {"batchInfo"})
public class GetBatchTransferResponse implements Serializable {

    // Keep this fixed while the class stays compatible, since serialized responses depend on it.
    private static final long serialVersionUID = 5683838116682084607L;

    /**
     * The requested Batch Transfer's Information.
     */
    @Valid
    @NotNull
    @XmlElement(name = "batchinfo", required = true)
    private BatchInfo batchInfo;

    /**
     * Constructor of GetBatchTransferResponse.
     */
    public GetBatchTransferResponse() {

    }

    /**
     * Constructor of GetBatchTransferResponse.
     *
     * @param batchInfo batchInfo
     */
    public GetBatchTransferResponse(final BatchInfo batchInfo) {
        // The given BatchInfo is stored as is; @Valid cascades validation into it only when a
        // validator is run on the response.
        this.batchInfo = batchInfo;
    }

    /**
     * Get The requested Batch Transfer's Information.
     *
     * @return batchInfo
     */
    public BatchInfo getBatchInfo() {
        return batchInfo;
    }

    /**
     * Set The requested Batch Transfer's Information.
     *
     * @param batchInfo batchInfo
     */
    public void setBatchInfo(final BatchInfo batchInfo) {
        // A null here breaks the @NotNull rule, but nothing fails until the response is validated.
        this.batchInfo = batchInfo;
    }

}
