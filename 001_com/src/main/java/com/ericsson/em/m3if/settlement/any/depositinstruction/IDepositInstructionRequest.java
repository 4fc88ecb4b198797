/*
 * Adds a deposit instruction id and a sender-side set of bank code, account number, names and
 * MSISDN to the common request, so a deposit carries the sender's details next to the inherited
 * account fields.
 */
package com.ericsson.em.m3if.settlement.any.depositinstruction;

import com.ericsson.em.m3if.settlement.any.bankinstruction.IBankInstructionRequest;

/**
 * Interface for deposit instruction requests.
 */
public interface IDepositInstructionRequest extends IBankInstructionRequest {
  String getDepositInstructionId();

  void setDepositInstructionId(final String depositInstructionId);

  String getSenderBankCode();

  void setSenderBankCode(final String senderBankCode);

  String getSenderAccountNumber();

  void setSenderAccountNumber(final String senderAccountNumber);

  String getSenderFirstname();

  void setSenderFirstname(final String senderFirstname);

  String getSenderSurname();

  void setSenderSurname(final String senderSurname);

  String getSenderMsisdn();

  void setSenderMsisdn(final String senderMsisdn);

  /**
   * Covariant overrides narrow both class methods to deposit types, so deposit handling needs no
   * cast.
   */
  @Override
  Class<? extends IDepositInstructionRequest> requestClass();

  @Override
  Class<? extends IDepositInstructionResponse> responseClass();
}
