/*
 * Collects string instructions in the order they are added and hands them to a new
 * StringInstructionExecutor, which concatenates their results for one input. Instructions added
 * after getExecutor is called do not reach executors that were already built.
 */
package com.ericsson.em.emm.ere.instruction.string;

import com.ericsson.em.emm.ere.instruction.Instruction;
import com.ericsson.em.emm.ere.instruction.InstructionBuilder;
import com.ericsson.em.emm.ere.instruction.InstructionExecutor;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

/**
 * Builder for a {@link StringInstructionExecutor}.
 * 
 * @param <T>
 *            the type these instructions should work on.
 * @see StringInstructionExecutor
 */
public class StringInstructionBuilder<T> implements InstructionBuilder<String, T>, Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Holds the order in which the instructions run.
     */
    private final List<Instruction<String, T>> instructions = new LinkedList<Instruction<String, T>>();

    @Override
    public InstructionBuilder<String, T> addInstruction(Instruction<String, T> instruction) {
        instructions.add(instruction);
        return this;
    }

    @Override
    public InstructionExecutor<String, T> getExecutor() {
        // The executor copies this list, so later additions leave it unchanged.
        return new StringInstructionExecutor<T>(instructions);
    }
}
