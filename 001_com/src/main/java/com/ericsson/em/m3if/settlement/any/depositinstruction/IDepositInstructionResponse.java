/*
 * Extends the common bank instruction response with a deposit instruction id and a status of type
 * DepositInstructionResult, which a caller reads to learn the deposit's outcome.
 */
package com.ericsson.em.m3if.settlement.any.depositinstruction;

import com.ericsson.em.m3if.settlement.any.bankinstruction.IBankInstructionResponse;
import com.ericsson.em.m3if.settlement.v2_0.common.DepositInstructionResult;

/**
 * Interface for deposit instruction responses.
 */
public interface IDepositInstructionResponse extends IBankInstructionResponse {
  DepositInstructionResult getStatus();

  void setStatus(final DepositInstructionResult status);

  String getDepositInstructionId();

  void setDepositInstructionId(String depositInstructionId);
}
