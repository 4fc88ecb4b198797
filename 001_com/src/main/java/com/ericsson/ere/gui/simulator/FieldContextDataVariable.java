package com.ericsson.ere.gui.simulator;

import com.ericsson.ere.dataset.DataSet;

import ericsson.ere.defs.ClassRepository;

/**
 * This class represents the Simulation fields from the intermediate step(s).
 */
public interface FieldContextDataVariable {
    /**
     * Add the variable's value to the data set.
     * 
     * @param aDataSet The data set to fill.
     * @param classRepository Provides class definitions
     */
    public void fillDataSet(DataSet aDataSet, ClassRepository classRepository);
}
