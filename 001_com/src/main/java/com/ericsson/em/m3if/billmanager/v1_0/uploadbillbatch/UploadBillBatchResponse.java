/*
 * Carries the batch identifier that answers an upload, as a JAXB root element with one required
 * batchid element.
 */
package com.ericsson.em.m3if.billmanager.v1_0.uploadbillbatch;

import com.ericsson.em.m3if.v1_0.common.EntityId;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/billmanager/v1_0", name = "uploadbillbatchresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/billmanager/v1_0", name = "", propOrder = { "batchId" })
public class UploadBillBatchResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    @NotNull
    @Valid
    @XmlElement(name = "batchid", type = EntityId.class, required = true)
    private EntityId batchId;

    // JAXB needs this no-argument constructor to create the object while unmarshalling; the batch
    // id is then filled in from the XML.
    public UploadBillBatchResponse() {

    }

    // Builds a complete response in one step. A null id passed here is not rejected until the
    // response is validated against NotNull.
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
