package com.ericsson.em.m3if.financial.v1_2.debit;

import com.ericsson.em.m3if.operations.annotations.SignedElements;
import com.ericsson.em.m3if.v1_0.common.ApprovalIdValue;
import com.ericsson.em.m3if.v1_0.common.FinancialTransactionId;
import com.ericsson.em.m3if.v1_0.common.FinancialTransactionStatus;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Debit response
 */
@Deprecated
@XmlRootElement(name = "debitresponse", namespace = "http://www.ericsson.com/em/emm/financial/v1_2")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_2", name = "", propOrder = { "transactionId", "status", "approvalId" })
@SignedElements({ "transactionid", "status", "approvalid" })
public class DebitResponse implements Serializable {

    // Kept at 1 so serialized instances stay compatible; changing the fields without changing this
    // can break deserialization of stored copies.
    private static final long serialVersionUID = 1L;

    // Required and signed; element names here must match the SignedElements list, which uses the
    // lowercase XML names, not field names.
    @XmlElement(name = "transactionid", type = FinancialTransactionId.class, required = true)
    @Valid
    @NotNull
    private FinancialTransactionId transactionId;

    // Required and signed; validation rejects a response without a status.
    @XmlElement(name = "status", required = true)
    @NotNull
    private FinancialTransactionStatus status;

    // Optional, yet still listed in SignedElements; when it is absent, that signed element simply
    // does not appear.
    @XmlElement(name = "approvalid", type = ApprovalIdValue.class, required = false)
    @Valid
    private ApprovalIdValue approvalId;

    /**
     * Gets the value of the transactionId property.
     *
     * @return possible object is {@link FinancialTransactionId }
     *
     */
    public FinancialTransactionId getTransactionId() {
        return transactionId;
    }

    /**
     * Sets the value of the transactionId property.
     *
     * @param value
     *            allowed object is {@link FinancialTransactionId }
     *
     */
    public void setTransactionId(final FinancialTransactionId value) {
        this.transactionId = value;
    }

    /**
     * Gets the value of the status property.
     *
     * @return possible object is {@link FinancialTransactionStatus }
     *
     */
    public FinancialTransactionStatus getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     *
     * @param value
     *            allowed object is {@link FinancialTransactionStatus }
     *
     */
    public void setStatus(final FinancialTransactionStatus value) {
        this.status = value;
    }

    /**
     * Gets the value of the approvalId property.
     *
     * @return possible object is {@link ApprovalIdValue }
     *
     */
    public ApprovalIdValue getApprovalId() {
        return approvalId;
    }

    /**
     * Sets the value of the approvalId property.
     *
     * @param value
     *            allowed object is {@link ApprovalIdValue }
     *
     */
    public void setApprovalId(final ApprovalIdValue value) {
        this.approvalId = value;
    }

}
