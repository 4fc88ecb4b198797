package com.ericsson.em.emm.ere.instruction.string;

import com.ericsson.em.emm.ere.instruction.Instruction;

import java.io.Serializable;

/**
 * Implementation of an instruction to simply return the string provided, i.e a
 * constant String.
 */
public class SimpleStringInstruction<T> implements Instruction<String, T>, Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Returned unchanged for every input, so the input is never read.
     */
    private final String string;

    /**
     * Create a new instance.
     * 
     * @param string
     *            the string of this constant.
     */
    public SimpleStringInstruction(String string) {
        this.string = string;
    }

    @Override
    public String execute(T input) {
        // The input is ignored; a null string is returned as null.
        return string;
    }

}
