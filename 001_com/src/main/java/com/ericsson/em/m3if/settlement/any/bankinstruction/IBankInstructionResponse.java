/*
 * Declares the accessors that every bank instruction response shares: the bank's transaction id,
 * the transaction and booking timestamps, the amount, and the bank instruction id. The deposit and
 * payment response interfaces extend it and add a status typed to their own result.
 */
package com.ericsson.em.m3if.settlement.any.bankinstruction;

import com.ericsson.em.m3if.v1_0.common.DateTimeValue;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;

/**
 * Interface for common properties of *Instruction responses.
 */
public interface IBankInstructionResponse {
  String getBankTransactionId();

  void setBankTransactionId(final String bankTransactionId);

  DateTimeValue getTransactionTimeStamp();

  void setTransactionTimeStamp(final DateTimeValue transactionTimeStamp);

  DateTimeValue getBookingTimeStamp();

  void setBookingTimeStamp(final DateTimeValue bookingTimeStamp);

  MoneyDetails getAmount();

  void setAmount(final MoneyDetails amount);

  String getBankInstructionId();

  void setBankInstructionId(final String bankInstructionId);
}
