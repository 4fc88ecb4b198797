/*
 * Declares one step that maps a parameter to a result.
 */
package com.ericsson.lwac.utilities.instruction;

public interface Instruction<ReturnType, ParameterType> {

    ReturnType execute(ParameterType parameter);
}
