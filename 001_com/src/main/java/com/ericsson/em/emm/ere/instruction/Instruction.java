package com.ericsson.em.emm.ere.instruction;

/**
 * Interface for an atom in the instruction pattern, this is the atom that gets
 * to work on the input data to produce some output.
 * 
 * @param <ReturnType>
 *            the return type expected from the executor.
 * @param <ParameterType>
 *            the parameter type this atom is interested in.
 */
public interface Instruction<ReturnType, ParameterType> {
    /**
     * Executes whatever action this instruction is designed for on the input.
     * 
     * @param input
     * @return the value this instruction produced, ReturnType.
     */
    public abstract ReturnType execute(ParameterType input);
}
