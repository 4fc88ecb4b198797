/*
 * Carries the outcome of a debit back as a JAXB-bound XML document in the same v1_3 financial
 * namespace. It holds the transaction id and status, plus optional approval and
 * scheduled-transaction ids. All four elements are in the signed set, so when the optional ones
 * are present the signature covers them too. Getters return fields exactly as stored, null
 * included, with no Optional wrapping.
 */
package com.ericsson.em.m3if.financial.v1_3.debit;

import com.ericsson.em.m3if.operations.annotations.SignedElements;
import com.ericsson.em.m3if.v1_0.common.ApprovalIdValue;
import com.ericsson.em.m3if.v1_0.common.FinancialTransactionId;
import com.ericsson.em.m3if.v1_0.common.FinancialTransactionStatus;
import com.ericsson.em.m3if.v1_0.common.ScheduledTransactionIdValue;

import jakarta.annotation.Nullable;
import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "debitresponse", namespace = "http://www.ericsson.com/em/emm/financial/v1_3")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_3", name = "", propOrder =
{ "transactionId",
  "status",
  "approvalId",
  "scheduledTransactionId" })
@SignedElements(
{ "transactionid",
  "status",
  "approvalid",
  "scheduledtransactionid" })
public class DebitResponse implements Serializable
{
    private static final long serialVersionUID = 1L;

    // Transaction id and status are both NotNull, but the setters accept null, so the constraint
    // only takes effect where a validator is run over the response.
    @Valid
    @NotNull
    @XmlElement(name = "transactionid", type = FinancialTransactionId.class, required = true)
    private FinancialTransactionId transactionId;

    @NotNull
    @XmlElement(name = "status", required = true)
    private FinancialTransactionStatus status;

    // Optional element. Its getter can return null just as getScheduledTransactionId can, although
    // only the latter is annotated Nullable.
    @Valid
    @XmlElement(name = "approvalid", type = ApprovalIdValue.class)
    private ApprovalIdValue approvalId;

    @Valid
    @XmlElement(name = "scheduledtransactionid", type = ScheduledTransactionIdValue.class)
    private ScheduledTransactionIdValue scheduledTransactionId;

    public FinancialTransactionId getTransactionId()
    {
        return transactionId;
    }

    public void setTransactionId(FinancialTransactionId transactionId)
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

    // Null whenever the scheduled-transaction element was absent or never set.
    @Nullable
    public ScheduledTransactionIdValue getScheduledTransactionId()
    {
        return scheduledTransactionId;
    }

    public void setScheduledTransactionId(ScheduledTransactionIdValue scheduledTransactionId)
    {
        this.scheduledTransactionId = scheduledTransactionId;
    }
}
