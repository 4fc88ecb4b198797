/*
 * Runs an instruction sequence against one parameter to produce a result.
 */
package com.ericsson.lwac.utilities.instruction;

public interface InstructionExecutor<ReturnType, ParameterType> {
    ReturnType execute(ParameterType parameter);
}
