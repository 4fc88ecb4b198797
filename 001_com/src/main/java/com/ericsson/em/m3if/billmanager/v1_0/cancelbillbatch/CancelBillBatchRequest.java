/*
 * Wraps the identifier of the bill batch to cancel as an XML root element. JAXB binds the single
 * field directly, and Bean Validation rejects a missing id and cascades through @Valid into the
 * constraints EntityId declares.
 */
package com.ericsson.em.m3if.billmanager.v1_0.cancelbillbatch;

import com.ericsson.em.m3if.v1_0.common.EntityId;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/billmanager/v1_0", name = "cancelbillbatchrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/billmanager/v1_0", name = "", propOrder = { "batchId" })
public class CancelBillBatchRequest {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "batchid", type = EntityId.class, required = true)
    @Valid
    @NotNull
    private EntityId batchId;

    // No-argument form that JAXB needs to create the object before it fills batchId during
    // unmarshalling.
    public CancelBillBatchRequest() {
    }

    public CancelBillBatchRequest(EntityId batchId) {
        this.batchId = batchId;
    }

    public EntityId getBatchId() {
        return batchId;
    }

    public void setBatchId(EntityId batchId) {
        this.batchId = batchId;
    }
}
