/*
 * Collects instructions in order and hands out an executor that runs them.
 */
package com.ericsson.lwac.utilities.instruction;

public interface InstructionBuilder<ReturnType, ParameterType> {
    InstructionBuilder<ReturnType, ParameterType> addInstruction(Instruction<ReturnType, ParameterType> nextInstruction);
    InstructionExecutor<ReturnType, ParameterType> getExecutor();
}
