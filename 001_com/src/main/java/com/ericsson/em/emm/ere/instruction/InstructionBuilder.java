package com.ericsson.em.emm.ere.instruction;

/**
 * Interface defining a stateful builder of an instruction executor.
 * 
 * @param <ReturnType>
 *            the return type expected from the executor.
 * @param <ParameterType>
 *            the parameter type this pattern is interested in.
 */
public interface InstructionBuilder<ReturnType, ParameterType> {

    /**
     * Add an instruction to apply to the input data. If implementing, this
     * method will expect to keep internal state, allowing the implementers to
     * hide specific details of the construction.
     * 
     * @param instruction
     *            the instruction to add.
     * @return returns <code>this</code> for concatenating calls.
     */
    public InstructionBuilder<ReturnType, ParameterType> addInstruction(Instruction<ReturnType, ParameterType> instruction);

    /**
     * Builds a {@link InstructionExecutor} from the data in the builder. If
     * called several instances of executor can be created using the same data.
     * Implementers are free to define thread-safety rules based on how this
     * interface is implemented.
     * 
     * @return the newly build executor.
     */
    public InstructionExecutor<ReturnType, ParameterType> getExecutor();
}
