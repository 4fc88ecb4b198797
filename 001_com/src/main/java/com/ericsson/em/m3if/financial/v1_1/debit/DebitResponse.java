/*
 * Holds the outcome of a debit as a JAXB-bound XML document: a numeric transaction id, a status
 * value and an optional approval id. Field access or the setters fill these, and there is no logic
 * of its own. All three elements are listed in @SignedElements under their XML names, in the same
 * order as propOrder.
 */
package com.ericsson.em.m3if.financial.v1_1.debit;

import com.ericsson.em.m3if.operations.annotations.SignedElements;
import com.ericsson.em.m3if.v1_0.common.ApprovalIdValue;
import com.ericsson.em.m3if.v1_0.common.FinancialTransactionStatus;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "debitresponse", namespace = "http://www.ericsson.com/em/emm/financial/v1_1")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_1", name = "", propOrder = { "transactionId", "status", "approvalId" })
@SignedElements({ "transactionid", "status", "approvalid" })
@Deprecated
public class DebitResponse implements Serializable
{
    private static final long serialVersionUID = 1L;

    // A primitive long, so it is never null and reads 0 until set; JAXB always writes a
    // transactionid element for it.
    @NotNull
    @XmlElement(name = "transactionid", required = true)
    private long transactionId;

    @NotNull
    @XmlElement(name = "status", required = true)
    private FinancialTransactionStatus status;

    // Optional in the XML; @Valid cascades into the ApprovalIdValue only when one is present.
    @Valid
    @XmlElement(name = "approvalid", type = ApprovalIdValue.class, required = false)
    private ApprovalIdValue approvalId;

    public long getTransactionId()
    {
        return transactionId;
    }

    public void setTransactionId(long transactionId)
    {
        this.transactionId = transactionId;
    }

    public FinancialTransactionStatus getStatus()
    {
        return status;
    }

    public void setStatus(FinancialTransactionStatus status)
    {
        this.status = status;
    }

    public ApprovalIdValue getApprovalId()
    {
        return approvalId;
    }

    public void setApprovalId(ApprovalIdValue approvalId)
    {
        this.approvalId = approvalId;
    }
}
