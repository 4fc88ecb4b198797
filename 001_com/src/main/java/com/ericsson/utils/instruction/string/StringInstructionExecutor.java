/*
 * Runs every held Instruction on the same parameter in list order and concatenates the results
 * into one string. The constructor copies the given list, so later changes to the caller's list
 * have no effect. StringBuilder appends a null result from an instruction as the text null.
 */
package com.ericsson.utils.instruction.string;

import com.ericsson.lwac.utilities.instruction.Instruction;
import com.ericsson.utils.instruction.InstructionExecutor;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StringInstructionExecutor<T> implements InstructionExecutor<String, T>, Serializable {

    private static final long serialVersionUID = 1L;

    private final List<Instruction<String, T>> instructions;

    public StringInstructionExecutor(final List<Instruction<String, T>> instructions) {
        this.instructions = new ArrayList<>(instructions);
    }

    @Override
    public String execute(final T parameter) {
        final StringBuilder sb = new StringBuilder();
        for (final Instruction<String, T> i : instructions) {
            sb.append(i.execute(parameter));
        }
        return sb.toString();
    }
}
