package com.ericsson.em.m3if.batchtransfer.v1_0.cancelbatchtransfer;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This class contains the fields required for the cancelbatchtransfer operation.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/batchtransfer/v1_0", name = "cancelbatchtransferrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/batchtransfer/v1_0", name = "", propOrder = { "batchId" })
public class CancelBatchTransferRequest implements Serializable {

    // Changing this value makes previously serialized instances fail to deserialize with an
    // InvalidClassException.
    private static final long serialVersionUID = 5212286115550481915L;

    // Static final, so JAXB field access ignores it and it is not sent as an attribute; it only
    // marks the version in code.
    @XmlAttribute
    public final static String version = "1.0";

    /**
     * Unique ID of the Batch transfer which has to be cancelled.
     */
    @XmlElement(name = "batchid", required = true)
    @NotNull
    private Long batchId;

    // JAXB needs the no-argument constructor to create the object before it fills fields during
    // unmarshalling.
    public CancelBatchTransferRequest() {
        // Non-argument Constructor
    }

    /**
     * @param batchId
     * 
     */
    public CancelBatchTransferRequest(final Long batchId) {
        // Null is accepted here; @NotNull only rejects it when bean validation runs.
        this.batchId = batchId;
    }

    /**
     * @return the batchId
     */
    public Long getBatchId() {
        return batchId;
    }

    /**
     * @param batchId
     *            the batchId to set
     */
    public void setBatchId(final Long batchId) {
        this.batchId = batchId;
    }
}
