/*
 * Adds a payment instruction id and a receiver-side set of bank code, account number, names and
 * MSISDN to the common request, so a payment carries the receiver's details next to the inherited
 * account fields.
 */
package com.ericsson.em.m3if.settlement.any.paymentinstruction;

import com.ericsson.em.m3if.settlement.any.bankinstruction.IBankInstructionRequest;

/**
 * Interface for payment instruction requests.
 */
public interface IPaymentInstructionRequest extends IBankInstructionRequest {
  String getPaymentInstructionId();

  void setPaymentInstructionId(final String paymentInstructionId);

  String getReceiverBankCode();

  void setReceiverBankCode(final String bankCode);

  String getReceiverAccountNumber();

  void setReceiverAccountNumber(final String accountNumber);

  String getReceiverFirstname();

  void setReceiverFirstname(final String firstname);

  String getReceiverSurname();

  void setReceiverSurname(final String surname);

  String getReceiverMsisdn();

  void setReceiverMsisdn(final String msisdn);

  /**
   * Covariant overrides narrow both class methods to payment types, so payment handling needs no
   * cast.
   */
  @Override
  Class<? extends IPaymentInstructionRequest> requestClass();

  @Override
  Class<? extends IPaymentInstructionResponse> responseClass();
}
