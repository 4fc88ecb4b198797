/*
 * Carries the result of a payment initiation: a transaction id, its status and an approval id, all
 * required. The SignedElements annotation names the same three element names that the XmlElement
 * annotations declare. Renaming an element therefore means updating both lists.
 */
package com.ericsson.em.m3if.serviceprovider.v1_0.frontend.initiatepayment;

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
 * Initiate payment response
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/frontend", name = "initiatepaymentresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "transactionId", "status", "approvalId" }, namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/frontend")
@SignedElements({
        "transactionid",
        "status",
        "approvalid",
})
public class InitiatePaymentResponse implements Serializable {
  private static final long serialVersionUID = 1L;

  // All three fields are NotNull, and the only constructor is the implicit no-argument one. Each
  // field must therefore be set through its setter before validation passes.
  @Valid
  @NotNull
  @XmlElement(name = "transactionid", type = FinancialTransactionId.class, required = true)
  private FinancialTransactionId transactionId;

  // The status has no Valid, so validation checks only that it is non-null and does not cascade
  // into FinancialTransactionStatus.
  @NotNull
  @XmlElement(name = "status", required = true)
  private FinancialTransactionStatus status;

  @Valid
  @NotNull
  @XmlElement(name = "approvalid", type = ApprovalIdValue.class, required = true)
  private ApprovalIdValue approvalId;

  public FinancialTransactionId getTransactionId() {
    return this.transactionId;
  }

  public void setTransactionId(final FinancialTransactionId newValue) {
    this.transactionId = newValue;
  }

  public FinancialTransactionStatus getStatus() {
    return this.status;
  }

  public void setStatus(final FinancialTransactionStatus newValue) {
    this.status = newValue;
  }

  public ApprovalIdValue getApprovalId() {
    return this.approvalId;
  }

  public void setApprovalId(final ApprovalIdValue newValue) {
    this.approvalId = newValue;
  }
}
