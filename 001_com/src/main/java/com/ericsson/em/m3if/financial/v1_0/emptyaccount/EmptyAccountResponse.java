/*
 * Returns the outcome of an empty-account request as the emptyaccountresponse XML element. It
 * carries the amount, an optional receiverFee, the transaction id, its status and an approval id.
 * JAXB binds fields directly in propOrder sequence, so the XML order is always amount,
 * receiverfee, transactionid, status, approvalid, whatever the order of fields or accessors. Every
 * field except receiverFee carries @NotNull, and both MoneyDetails fields and approvalId cascade
 * validation through @Valid.
 */
package com.ericsson.em.m3if.financial.v1_0.emptyaccount;

import com.ericsson.em.m3if.v1_0.common.ApprovalIdValue;
import com.ericsson.em.m3if.v1_0.common.FinancialTransactionStatus;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response object for empty account message.
 * 
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "emptyaccountresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "", propOrder = {
        "amount",
        "receiverFee",
        "transactionId",
        "status",
        "approvalId" })
public class EmptyAccountResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    @NotNull
    @Valid
    @XmlElement(name = "amount", required = true)
    private MoneyDetails amount;

    // Optional; when null, JAXB omits the receiverfee element on marshalling.
    @Valid
    @XmlElement(name = "receiverfee")
    private MoneyDetails receiverFee;

    // A primitive long, so an unset id reads 0 instead of null.
    @NotNull
    @XmlElement(name = "transactionid", required = true)
    private long transactionId;

    @NotNull
    @XmlElement(name = "status", required = true)
    private FinancialTransactionStatus status;
    
    // The type attribute pins the bound class to ApprovalIdValue, and @Valid cascades into its own
    // constraints.
    @NotNull
    @Valid
    @XmlElement(name = "approvalid", type = ApprovalIdValue.class, required = true)
    private ApprovalIdValue approvalId;

    public MoneyDetails getAmount() {
        return amount;
    }

    public void setAmount(MoneyDetails amount) {
        this.amount = amount;
    }

    public MoneyDetails getReceiverFee() {
        return receiverFee;
    }

    public void setReceiverFee(MoneyDetails receiverFee) {
        this.receiverFee = receiverFee;
    }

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

    // Declared before its getter, unlike the other pairs; this has no effect on binding because
    // JAXB reads the fields directly.
    public void setApprovalId(ApprovalIdValue approvalId) {
        this.approvalId = approvalId;
    }

    public ApprovalIdValue getApprovalId() {
        return approvalId;
    }
}
