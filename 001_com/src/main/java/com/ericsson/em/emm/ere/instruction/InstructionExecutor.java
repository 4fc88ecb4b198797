package com.ericsson.em.emm.ere.instruction;

/**
 * The interface for a instruction pattern executor.
 * 
 * @param <ReturnType>
 *            the return type expected from the executor.
 * @param <ParameterType>
 *            the parameter type this pattern is interested in.
 */
public interface InstructionExecutor<ReturnType, ParameterType> {

    /**
     * Executes the instruction pattern on the provided input.
     * 
     * @param input
     *            the input to execute.
     * @return the output from the instruction pattern.
     */
    public abstract ReturnType execute(ParameterType input);

}
