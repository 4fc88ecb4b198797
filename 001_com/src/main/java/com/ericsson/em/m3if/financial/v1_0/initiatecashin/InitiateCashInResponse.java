package com.ericsson.em.m3if.financial.v1_0.initiatecashin;

import com.ericsson.em.m3if.operations.annotations.SignedElements;
import com.ericsson.em.m3if.v1_0.common.AbstractOverdraftResponse;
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
 * Value class for InitiateCashInResponse.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "initiatecashinresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "", propOrder = {"transactionId", "approvalId"})
@SignedElements(value = {"transactionid", "approvalid"})
public class InitiateCashInResponse extends AbstractOverdraftResponse implements Serializable {
    /** serialVersionUID. */
    private static final long serialVersionUID = 1L;

    /**
     * Financial transaction id.
     */
    @Valid
    @NotNull
    @XmlElement(name = "transactionid", type = FinancialTransactionId.class, required = true)
    private FinancialTransactionId transactionId;

    /**
     * Approval id.
     */
    @Valid
    @NotNull
    @XmlElement(name = "approvalid", type = ApprovalIdValue.class, required = true)
    private ApprovalIdValue approvalId;

    /**
     * Getter for the transaction identifier.
     *
     * @return transaction identifier
     */
    public FinancialTransactionId getTransactionId() {
        // The transaction id and approval id are the elements listed in @SignedElements, so
        // renaming their XML names must be done in both places to keep them covered.
        return this.transactionId;
    }

    /**
     * Setter for the transaction identifier.
     *
     * @param transactionId transaction identifier
     */
    public void setTransactionId(final FinancialTransactionId transactionId) {
        // The value is required by both the schema and @NotNull; a response sent without it fails
        // validation.
        this.transactionId = transactionId;
    }

    /**
     * Getter for the approval id value.
     *
     * @return approval id value
     */
    public ApprovalIdValue getApprovalId() {
        // The approval id comes after the transaction id in propOrder; the signed-element list
        // names the same two XML names.
        return this.approvalId;
    }

    /**
     * Setter for the approval id value.
     *
     * @param approvalId approval id value
     */
    public void setApprovalId(final ApprovalIdValue approvalId) {
        this.approvalId = approvalId;
    }

}
