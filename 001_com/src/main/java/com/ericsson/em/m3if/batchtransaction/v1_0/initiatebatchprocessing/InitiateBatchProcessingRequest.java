/*
 * Request body that carries the batch id to start processing, bound to XML by JAXB field access
 * with the id required by Bean Validation.
 */
package com.ericsson.em.m3if.batchtransaction.v1_0.initiatebatchprocessing;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The InitiateBatchProcessingRequest class represents the Request payload for the initiateBatchProcessing operation.
 *
 * <p>
 * The batch id value is required.
 */
@XmlRootElement(
        namespace = "http://www.ericsson.com/em/emm/batchtransaction/v1_0",
        name = "initiatebatchprocessingrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
        namespace = "http://www.ericsson.com/em/emm/batchtransaction/v1_0",
        name = "",
        propOrder = {"batchId"})
public class InitiateBatchProcessingRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    // Compile-time constant shared by every instance; it cannot differ between requests.
    @XmlAttribute
    public static final String version = "1.0";

    // A missing batchid element leaves this null, which @NotNull then rejects.
    @XmlElement(
            name = "batchid",
            required = true)
    @NotNull
    private Long batchId;

    // No-argument constructor JAXB uses before it assigns fields from the XML.
    public InitiateBatchProcessingRequest() {
    }

    // Stores the given id as is; null is accepted here and only caught on validation.
    public InitiateBatchProcessingRequest(Long batch) {
        this.batchId = batch;
    }

    public Long getBatchId() {
        return batchId;
    }

    public void setBatchId(Long batchId) {
        this.batchId = batchId;
    }
}
