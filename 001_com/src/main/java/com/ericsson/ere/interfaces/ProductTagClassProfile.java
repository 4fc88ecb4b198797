package com.ericsson.ere.interfaces;

import ericsson.ere.defs.ClassRepository;
import ericsson.vareditor.variable.Variable;

import java.util.List;

/**
 * Check whether the class supports a certain product tag.
 */
public interface ProductTagClassProfile {

    /**
     * Determines if this class supports a certain product tag.
     *
     * @param repo The class repository
     * @param parameters The profile parameters
     *
     * @return True if the product tag is supported, false otherwise.
     */
    public boolean supportsProductTag(ClassRepository repo,
            List<Variable> parameters);
}
