/*
 * Collects string-producing Instructions in insertion order and passes them to a
 * StringInstructionExecutor. addInstruction returns the builder so calls can be chained.
 * getExecutor creates a new executor each time, and that executor copies the list, so instructions
 * added afterwards do not change executors already handed out.
 */
package com.ericsson.utils.instruction.string;

import com.ericsson.lwac.utilities.instruction.Instruction;
import com.ericsson.utils.instruction.InstructionBuilder;
import com.ericsson.utils.instruction.InstructionExecutor;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

public class StringInstructionBuilder<T> implements InstructionBuilder<String, T>, Serializable {

    private static final long serialVersionUID = 1L;

    private final List<Instruction<String, T>> instructions = new LinkedList<>();

    @Override
    public InstructionBuilder<String, T> addInstruction(final Instruction<String, T> instruction) {
        this.instructions.add(instruction);
        return this;
    }

    @Override
    public InstructionExecutor<String, T> getExecutor() {
        return new StringInstructionExecutor<>(instructions);
    }
}
