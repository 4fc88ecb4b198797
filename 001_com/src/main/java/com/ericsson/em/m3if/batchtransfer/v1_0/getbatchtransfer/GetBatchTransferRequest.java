package com.ericsson.em.m3if.batchtransfer.v1_0.getbatchtransfer;

import com.ericsson.em.m3if.batchtransfer.v1_0.common.BatchTransferResultType;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * GetBatchTransferRequest is used for GetBatchTransfer API.
 * <p>
 * Use GetBatchTransferRequest as the input parameter for GetBatchTransfer API.
 */
@XmlRootElement(name = "getbatchtransferrequest", namespace = "http://www.ericsson.com/em/emm/batchtransfer/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/batchtransfer/v1_0", propOrder = {"batchId", "resultType"})
public class GetBatchTransferRequest implements Serializable {

    // Changing this value makes streams written by an older form of the class fail to deserialize
    // with an InvalidClassException.
    private static final long serialVersionUID = 645910325404268337L;

    // The version is static and final, so every request carries "1.0" as an attribute; callers
    // cannot set it per instance.
    @XmlAttribute
    public static final String version = "1.0";

    /**
     * batchid
     */
    @XmlElement(name = "batchid", required = true)
    @NotNull
    private Long batchId;

    /**
     * The Batch Transfer's Result Type.
     */
    @XmlElement(name = "resulttype")
    private BatchTransferResultType resultType;

    /**
     * Constructor of GetBatchTransferRequest.
     */
    public GetBatchTransferRequest() { }

    /**
     * Constructor of GetBatchTransferRequest.
     *
     * @param batchId batchId (the Batch Transfer identifier)
     */
    public GetBatchTransferRequest(final Long batchId) {
        // Leaves resultType null, so the resulttype element is left out when marshalled.
        this.batchId = batchId;
    }

    /**
     * Constructor of GetBatchTransferRequest.
     *
     * @param batchId The Batch Transfer identifier.
     * @param resultType The Batch Transfer's Result Type.
     */
    public GetBatchTransferRequest(final Long batchId, final BatchTransferResultType resultType) {
        // Neither argument is checked here; a null batchId is only rejected when the object is
        // validated against @NotNull.
        this.batchId = batchId;
        this.resultType = resultType;
    }

    /**
     * Get The Batch Transfer identifier.
     *
     * @return batchId
     */
    public Long getBatchId() {
        return batchId;
    }

    /**
     * Set The Batch Transfer identifier.
     *
     * @param batchId batchId
     */
    public void setBatchId(final Long batchId) {
        // Setting null passes unnoticed until validation, because JAXB's required flag only shapes
        // the schema.
        this.batchId = batchId;
    }

    /**
     * Get The Batch Transfer's Result Type.
     *
     * @return resultType
     */
    public BatchTransferResultType getResultType() {
        return resultType;
    }

    /**
     * Set The Batch Transfer's Result Type.
     *
     * @param resultType resultType
     */
    public void setResultType(final BatchTransferResultType resultType) {
        this.resultType = resultType;
    }

}
