/*
 * Carries the result of a debit as the debitresponse XML element: a numeric transactionId and a
 * FinancialTransactionStatus, both listed by XML name in @SignedElements. JAXB binds the fields
 * directly in propOrder sequence, and the class is marked deprecated.
 */
package com.ericsson.em.m3if.financial.v1_0.debit;

import com.ericsson.em.m3if.operations.annotations.SignedElements;
import com.ericsson.em.m3if.v1_0.common.FinancialTransactionStatus;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * Response object for Debit messages.
 * 
 */
@XmlRootElement(name = "debitresponse", namespace = "http://www.ericsson.com/em/emm/financial/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "", propOrder = { "transactionId", "status" })
@SignedElements({ "transactionid", "status" })
@Deprecated
public class DebitResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    // A primitive long, so an instance whose id was never set reads 0 rather than null.
    @NotNull
    @XmlElement(name = "transactionid", required = true)
    private long transactionId;

    // A null status is reported by @NotNull when the response is validated.
    @NotNull
    @XmlElement(name = "status", required = true)
    private FinancialTransactionStatus status;

    public long getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(long transactionId) {
        this.transactionId = transactionId;
    }

    public FinancialTransactionStatus getStatus() {
        return status;
    }

    public void setStatus(FinancialTransactionStatus status) {
        this.status = status;
    }

}
