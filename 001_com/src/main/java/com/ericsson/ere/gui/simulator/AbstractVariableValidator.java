/*
 * Shared base for variable validators: it holds the class repository and data describer that
 * subclasses use, plus a helper for cleaning parameter labels.
 */
package com.ericsson.ere.gui.simulator;

import com.ericsson.ere.dataset.DataDescriber;

import ericsson.ere.defs.ClassRepository;

public abstract class AbstractVariableValidator implements VariableValidator {
    protected final ClassRepository myClassRepository;
    protected final DataDescriber myDataDescriber;
    
    protected AbstractVariableValidator(ClassRepository classRepository, DataDescriber dataDescriber){
        myClassRepository = classRepository;
        myDataDescriber = dataDescriber;
    }
    
    /**
     * Strips a trailing " (IN)" or " (OUT)" marker, so "Speed (IN)" becomes "Speed". replace
     * removes every occurrence, not only the final one, and any other name comes back unchanged.
     */
    protected String removeSuffixFromLabel(String name) {
        if (name.endsWith(" (IN)"))
            return name.replace(" (IN)", "");
        else if (name.endsWith(" (OUT)"))
            return name.replace(" (OUT)", "");
        return name;
    }

}
