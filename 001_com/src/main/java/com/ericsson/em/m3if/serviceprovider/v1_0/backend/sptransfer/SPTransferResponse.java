/*
 * Defines the JAXB-bound reply to a service-provider transfer. It returns the required platform
 * transaction id and an optional loyalty element whose own constraints are validated in cascade.
 * Both are written in propOrder sequence.
 */
package com.ericsson.em.m3if.serviceprovider.v1_0.backend.sptransfer;

import com.ericsson.em.m3if.v1_0.common.Loyalty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * An SPTransfer response.
 */
@Deprecated
@XmlRootElement(name = "sptransferresponse", namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/backend")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/backend", propOrder = {"transactionId", "loyalty"})
public class SPTransferResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    @NotNull
    @XmlElement(name = "transactionid", required = true)
    private Long transactionId;

    @Valid
    @XmlElement(name = "loyalty")
    private Loyalty loyalty;

    public SPTransferResponse() {
        super();
    }

    // Assigns the fields directly. Because the setters only store their value, this behaves the
    // same as calling them. Null is accepted for either argument, and a null transactionId is only
    // reported when the object is validated.
    public SPTransferResponse(Long transactionId, Loyalty loyalty) {
        super();
        this.transactionId = transactionId;
        this.loyalty = loyalty;
    }

    public Long getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(Long transactionId) {
        this.transactionId = transactionId;
    }

    public Loyalty getLoyalty() {
        return loyalty;
    }

    public void setLoyalty(Loyalty loyalty) {
        this.loyalty = loyalty;
    }

}
