/*
 * Accumulates string instructions in insertion order and produces executors that join their
 * outputs into one string.
 */
package com.ericsson.lwac.utilities.instruction.string;

import com.ericsson.lwac.utilities.instruction.Instruction;
import com.ericsson.lwac.utilities.instruction.InstructionBuilder;
import com.ericsson.lwac.utilities.instruction.InstructionExecutor;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

public class StringInstructionBuilder<T> implements InstructionBuilder<String, T>, Serializable {
    private static final long serialVersionUID = 1L;
    private final List<Instruction<String, T>> instructions = new LinkedList<Instruction<String,T>>();

    @Override
    public InstructionBuilder<String, T> addInstruction(Instruction<String, T> instruction) {
        instructions.add(instruction);
        // Returns itself so calls can be chained.
        return this;
    }

    @Override
    public InstructionExecutor<String, T> getExecutor() {
        // The executor copies the list, so instructions added later do not change executors
        // already handed out.
        return new StringInstructionExecutor<T>(instructions);
    }
}
