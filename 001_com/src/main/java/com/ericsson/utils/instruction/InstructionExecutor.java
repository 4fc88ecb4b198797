/*
 * Declares one operation that computes a result from a single parameter.
 */
package com.ericsson.utils.instruction;

public interface InstructionExecutor<ReturnType, ParameterType> {

    ReturnType execute(ParameterType parameter);
}
