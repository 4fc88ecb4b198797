/*
 * An Instruction that ignores its parameter and always returns the string fixed at construction,
 * so it can act as a constant piece when StringInstructionExecutor joins instruction outputs.
 */
package com.ericsson.utils.instruction.string;

import com.ericsson.lwac.utilities.instruction.Instruction;

import java.io.Serializable;

public class SimpleStringInstruction<T> implements Instruction<String, T>, Serializable {

    private static final long serialVersionUID = 1L;

    private final String string;

    public SimpleStringInstruction(final String string) {
        this.string = string;
    }

    @Override
    public String execute(final T parameter) {
        return string;
    }
}
