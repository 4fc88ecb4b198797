/*
 * Response to a bill batch upload. JAXB marshals it as an uploadbillbatchresponse root element
 * holding one required batchid element of type EntityId.
 */
package com.ericsson.em.m3if.billmanager.v1_1.uploadbillbatch;

import com.ericsson.em.m3if.v1_0.common.EntityId;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/billmanager/v1_1", name = "uploadbillbatchresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/billmanager/v1_1", name = "", propOrder = {"batchId"})
public class UploadBillBatchResponse implements Serializable {

    private static final long serialVersionUID = 1957951610416323222L;

    // With @NotNull, validation rejects a response whose batchId was never set; @Valid also
    // applies the EntityId's own constraints.
    @XmlElement(name = "batchid", required = true, type = EntityId.class)
    @NotNull
    @Valid
    private EntityId batchId;

    // JAXB needs this no-argument constructor to create the object before it fills batchId by
    // field access.
    public UploadBillBatchResponse() {
        // Do nothing
    }

    public UploadBillBatchResponse(EntityId batchId) {
        this.batchId = batchId;
    }

    public EntityId getBatchId() {
        return batchId;
    }

    public void setBatchId(EntityId batchId) {
        this.batchId = batchId;
    }

}
