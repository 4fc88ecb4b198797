/*
 * Deprecated request body carrying one batch id, mapped to XML by JAXB through direct field access
 * and checked by Bean Validation.
 */
package com.ericsson.em.m3if.batchtransaction.v1_0.downloadbatchreport;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Marked deprecated, so compilers warn at each use.
 */
@Deprecated
@XmlRootElement(name = "downloadbatchreportrequest", namespace = "http://www.ericsson.com/em/emm/batchtransaction/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/batchtransaction/v1_0", propOrder = {
        "batchId"
})
public class DownloadBatchReportRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    // required=true shapes the schema only, and JAXB leaves the field null if the element is
    // absent; @NotNull is what rejects that case during validation.
    @XmlElement(name = "batchid", required = true)
    @NotNull
    private Long batchId;

    // JAXB builds instances through this no-argument constructor, which is needed because
    // declaring the other constructor removes the implicit one.
    public DownloadBatchReportRequest() {
    }

    public DownloadBatchReportRequest(Long batchId) {
        this.batchId = batchId;
    }

    public Long getBatchId() {
        return batchId;
    }

    public void setBatchId(Long batchId) {
        this.batchId = batchId;
    }
}
