/*
 * Carries the two values a caller supplies to reverse a financial transaction, bound by JAXB to
 * the externalreversaltransactionrequest XML element and checked by Bean Validation. Callers may
 * fill it through the two-argument constructor, or through the no-argument constructor followed by
 * the setters. JAXB takes the no-argument path when reading XML and writes the fields directly,
 * since access is by field.
 */
package com.ericsson.em.m3if.externalreversal.v1_0.reversaltransaction;

import com.ericsson.em.m3if.v1_0.common.FinancialTransactionId;
import com.ericsson.em.m3if.v2_1.common.TransferType;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/externalreversal/v1_0", name = "externalreversaltransactionrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/externalreversal/v1_0", name = "", propOrder = {"financialTransactionId", "transferType" })
public final class ExternalReversalTransactionRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    // @NotNull fails validation when the id is absent, and @Valid cascades into the id's own
    // constraints; neither check runs until a validator is invoked on this object.
    @Valid
    @NotNull
    @XmlElement(name = "financialtransactionid", type = FinancialTransactionId.class, required = true)
    private FinancialTransactionId financialTransactionId;

    @Valid
    @NotNull
    @XmlElement(name = "transfertype", type = TransferType.class, required = true)
    private TransferType transferType;
    
    

    public ExternalReversalTransactionRequest() {
        super();
    }

    public ExternalReversalTransactionRequest(FinancialTransactionId financialTransactionId, TransferType transferType) {
        super();
        this.financialTransactionId = financialTransactionId;
        this.transferType = transferType;
    }

    public FinancialTransactionId getFinancialTransactionId() {
        return financialTransactionId;
    }

    public void setFinancialTransactionId(FinancialTransactionId financialTransactionId) {
        this.financialTransactionId = financialTransactionId;
    }

    public TransferType getTransferType() {
        return transferType;
    }

    public void setTransferType(TransferType transferType) {
        this.transferType = transferType;
    }
   
}
