/*
 * Joins, in list order, the strings that each instruction produces for one parameter. The list is
 * copied at construction, so it stays fixed for this executor.
 */
package com.ericsson.lwac.utilities.instruction.string;

import com.ericsson.lwac.utilities.instruction.Instruction;
import com.ericsson.lwac.utilities.instruction.InstructionExecutor;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StringInstructionExecutor<T> implements InstructionExecutor<String, T>, Serializable {
    private static final long serialVersionUID = 1L;
    private final List<Instruction<String, T>> instructions;
    
    public StringInstructionExecutor(List<Instruction<String, T>> instructions) {
        this.instructions = new ArrayList<Instruction<String, T>>(instructions);
    }
    
    @Override
    public String execute(T parameter) {
        StringBuilder sb = new StringBuilder();
        
        for(Instruction<String, T> i : instructions) {
            // A null result is appended as the text "null", and an empty list yields an empty
            // string.
            sb.append(i.execute(parameter));
        }
        
        return sb.toString();
    }
}
