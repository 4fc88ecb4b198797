/*
 * Returns the identifier assigned to an uploaded batch to the caller as the single batchid element
 * of the XML reply.
 */
package com.ericsson.em.m3if.batchtransaction.v1_0.uploadbatch;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.vendor.example/em/emm/batchtransaction/v1_0", name = "uploadbatchresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/batchtransaction/v1_0", name = "", propOrder = {
        "batchId"
})
public class UploadBatchResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    /** The BatchId of the submitted Batch */
    @XmlElement(name = "batchid", required = true)
    private Long batchId;

    // JAXB uses this constructor; batchId stays null until set, even though the schema marks it
    // required.
    public UploadBatchResponse() {

    }

    // Builds the reply once the batch id is known.
    public UploadBatchResponse(Long batchId) {
        this.batchId = batchId;
    }

    public Long getBatchId() {
        return batchId;
    }

    public void setBatchId(Long batchId) {
        this.batchId = batchId;
    }
}
