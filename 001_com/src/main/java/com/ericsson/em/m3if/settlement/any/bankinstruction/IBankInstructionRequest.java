/*
 * Declares the accessors that every bank instruction request shares: instruction and transaction
 * ids, bank code and account number, holder names and MSISDN, timestamp, amount, transmission
 * counter and message. The deposit and payment request interfaces extend it and narrow the two
 * class-returning methods to their own types.
 */
package com.ericsson.em.m3if.settlement.any.bankinstruction;

import com.ericsson.em.m3if.v1_0.common.DateTimeValue;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;

/**
 * Interface for common properties of *Instruction requests.
 */
public interface IBankInstructionRequest {
  String getBankInstructionId();

  void setBankInstructionId(final String bankInstructionId);

  void setBankCode(final String bankCode);

  String getBankCode();

  String getAccountNumber();

  void setAccountNumber(final String accountNumber);

  String getFirstname();

  void setFirstname(final String firstname);

  String getSurname();

  void setSurname(final String surname);

  String getMsisdn();

  void setMsisdn(final String msisdn);

  DateTimeValue getTransactionTimeStamp();

  void setTransactionTimeStamp(final DateTimeValue transactionTimeStamp);

  MoneyDetails getAmount();

  void setAmount(final MoneyDetails amount);

  String getTransactionId();

  void setTransactionId(String transactionId);

  String getTransmissionCounter();

  void setTransmissionCounter(String transmissionCounter);

  String getMessage();

  void setMessage(String message);

  /**
   * Lets code that holds only this interface find the concrete request class and its paired
   * response class without a cast.
   */
  Class<? extends IBankInstructionRequest> requestClass();

  Class<? extends IBankInstructionResponse> responseClass();
}
