/*
 * Response to the initiate-transfer operation, returning the financial transaction id created for
 * the transfer together with its approval id. Both are required XML elements, in that fixed order,
 * and both must be non-null under bean validation, with @Valid checking each value's own
 * constraints. Setters store references directly, so an instance is only valid once both ids are
 * set.
 */
package com.ericsson.em.m3if.financial.v1_1.initiatetransfer;

import com.ericsson.em.m3if.v1_0.common.ApprovalIdValue;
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
 * The response message for the "initiate transfer" operation.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_1", name = "initiatetransferresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_1", name = "", propOrder = { "financialTransactionId",
        "approvalId" })
public class InitiateTransferResponse implements Serializable
{
    private static final long serialVersionUID = 1L;

    // Id of the transfer's financial transaction, the same FinancialTransactionId type that
    // InitiateReversalRequest takes to name a transaction.
    @NotNull
    @Valid
    @XmlElement(name = "financialtransactionid", type = FinancialTransactionId.class, required = true)
    private FinancialTransactionId financialTransactionId;

    // Approval id for the transfer, required and validated recursively.
    @NotNull
    @Valid
    @XmlElement(name = "approvalid", type = ApprovalIdValue.class, required = true)
    private ApprovalIdValue approvalId;

    /**
     * @return the transactionId
     */
    public FinancialTransactionId getFinancialTransactionId()
    {
        return this.financialTransactionId;
    }

    /**
     * @param transactionId the transactionId to set
     */
    public void setFinancialTransactionId(FinancialTransactionId transactionId)
    {
        // The parameter is named transactionId but populates financialTransactionId, which
        // marshals as the "financialtransactionid" element.
        this.financialTransactionId = transactionId;
    }

    /**
     * @return ApprovalIdValue
     */
    public ApprovalIdValue getApprovalId()
    {
        return this.approvalId;
    }

    /**
     * @param approvalId the approvalId to set
     */
    public void setApprovalId(ApprovalIdValue approvalId)
    {
        this.approvalId = approvalId;
    }
}
