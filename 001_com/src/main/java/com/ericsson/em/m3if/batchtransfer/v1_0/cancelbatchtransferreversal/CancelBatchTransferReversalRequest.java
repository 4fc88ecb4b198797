package com.ericsson.em.m3if.batchtransfer.v1_0.cancelbatchtransferreversal;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This class contains the fields required for the cancelbatchtransferreversal operation.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/batchtransfer/v1_0", name = "cancelbatchtransferreversalrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/batchtransfer/v1_0", name = "", propOrder = { "batchId" })
public class CancelBatchTransferReversalRequest implements Serializable {

    // This value is identical to the one in CancelBatchTransferRequest; each class is checked on
    // its own, so the match has no effect.
    private static final long serialVersionUID = 5212286115550481915L;

    // Static final, so it is not marshalled under field access and stays a code-level marker only.
    @XmlAttribute
    public final static String version = "1.0";

    /**
     * Unique ID of the Batch transfer reversal which has to be cancelled.
     */
    @XmlElement(name = "batchid", required = true)
    @NotNull
    private Long batchId;

    // JAXB uses this constructor during unmarshalling and then sets batchId from the batchid
    // element.
    public CancelBatchTransferReversalRequest() {
        // Non-argument Constructor
    }

    /**
     * @param batchId
     * 
     */
    public CancelBatchTransferReversalRequest(final Long batchId) {
        // A null batchId is stored as given and is caught only when bean validation runs.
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
