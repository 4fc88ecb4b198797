/*
 * Extends the common bank instruction response with a payment instruction id and a status of type
 * PaymentInstructionResult, which a caller reads to learn the payment's outcome.
 */
package com.ericsson.em.m3if.settlement.any.paymentinstruction;

import com.ericsson.em.m3if.settlement.any.bankinstruction.IBankInstructionResponse;
import com.ericsson.em.m3if.settlement.v2_0.common.PaymentInstructionResult;

/**
 * Interface for payment instruction responses.
 */
public interface IPaymentInstructionResponse extends IBankInstructionResponse {
  PaymentInstructionResult getStatus();

  void setStatus(final PaymentInstructionResult status);

  String getPaymentInstructionId();

  void setPaymentInstructionId(final String paymentInstructionId);
}
