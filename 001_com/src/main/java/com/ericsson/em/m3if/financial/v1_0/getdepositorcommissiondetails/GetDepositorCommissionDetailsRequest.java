/*
 * Requests depositor commission details for a single financial transaction, whose id is the only
 * field and is marshalled by JAXB as financialtransactionid. The class has no setter, so the id is
 * set only by the one-argument constructor or by JAXB's field access.
 */
package com.ericsson.em.m3if.financial.v1_0.getdepositorcommissiondetails;

import com.ericsson.em.m3if.v1_0.common.FinancialTransactionId;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Financial Service API - operation getdepositorcommissiondetails
 *
 * This operation is used to retrieve depositor commission details.
 */
@XmlRootElement(name = "getdepositorcommissiondetailsrequest", namespace = "http://www.ericsson.com/em/emm/financial/v1_0")
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/financial/v1_0", propOrder = { "fid" })
@XmlAccessorType(XmlAccessType.FIELD)
public class GetDepositorCommissionDetailsRequest implements Serializable {

    // Required in the XML schema and checked by @NotNull, so a request left with a null id fails
    // validation.
    @XmlElement(name = "financialtransactionid", type = FinancialTransactionId.class, required = true)
    @NotNull
    @Valid
    private FinancialTransactionId fid;

    public FinancialTransactionId getFid() {
        return fid;
    }

    // The no-arg form JAXB needs for unmarshalling; it leaves the id null until JAXB fills the
    // field.
    public GetDepositorCommissionDetailsRequest() {
        this(null);
    }

    public GetDepositorCommissionDetailsRequest(FinancialTransactionId fid) {
        this.fid = fid;
    }

}
