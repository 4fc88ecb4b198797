/*
 * Declares a builder that collects Instructions one call at a time, returning itself for chaining,
 * and then produces an InstructionExecutor to run them.
 */
package com.ericsson.utils.instruction;

import com.ericsson.lwac.utilities.instruction.Instruction;

public interface InstructionBuilder<ReturnType, ParameterType> {

    InstructionBuilder<ReturnType, ParameterType> addInstruction(Instruction<ReturnType, ParameterType> instruction);

    InstructionExecutor<ReturnType, ParameterType> getExecutor();
}
