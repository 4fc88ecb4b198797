package com.ericsson.em.emm.ere.instruction.string;

import com.ericsson.em.emm.ere.instruction.Instruction;
import com.ericsson.em.emm.ere.instruction.InstructionExecutor;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implementation of the instruction pattern executor for string instructions.
 * The result value from the instructions will be concatenated in the order they
 * are sent into the constructor before returning.
 * 
 * @param <T>
 *            The type of the instructions.
 * @see StringInstructionBuilder
 */
public class StringInstructionExecutor<T> implements InstructionExecutor<String, T>, Serializable {
    private static final long serialVersionUID = 1L;
    private final List<Instruction<String, T>> instructions;

    /**
     * Public constructor. The instructions will be copied into a new structure
     * here, the order they appear in the passed list will be the order they are
     * executed in the pattern.
     * 
     * @param instructions
     */
    public StringInstructionExecutor(List<Instruction<String, T>> instructions) {
        // The copy keeps the executor unaffected by later changes to the caller's list.
        this.instructions = new ArrayList<Instruction<String, T>>(instructions);
    }

    @Override
    public String execute(T input) {
        // With no instructions the result is the empty string.
        StringBuilder sb = new StringBuilder();
        for (Instruction<String, T> i : instructions) {
            // A null result is appended as the text "null".
            sb.append(i.execute(input));
        }
        return sb.toString();
    }
}
