/*
 * Request body for downloading a batch report, bound by JAXB to the root element
 * downloadbatchreportrequest with a single batchid child. JAXB builds it with the no-arg
 * constructor and then fills the field directly through FIELD access, so the accessors play no
 * part in XML binding.
 */
package com.ericsson.em.m3if.batchtransaction.v1_1.downloadbatchreport;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "downloadbatchreportrequest", namespace = "http://www.vendor.example/em/emm/batchtransaction/v1_1")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/batchtransaction/v1_1", name = "", propOrder = { "batchId" })
public class DownloadBatchReportRequest implements Serializable { //NOSONAR: name ok

    private static final long serialVersionUID = 1L;

    // @NotNull makes a request without batchid fail Bean Validation, which matches required = true
    // on the schema side.
    @NotNull
    @XmlElement(name = "batchid", required = true)
    private Long batchId;

    public DownloadBatchReportRequest() {
        // Must have a default constructor
    }

    public DownloadBatchReportRequest(Long batchId) {
        this.batchId = batchId;
    }

    public Long getBatchId() {
        return this.batchId;
    }

    public void setBatchId(Long batchId) {
        this.batchId = batchId;
    }
}
