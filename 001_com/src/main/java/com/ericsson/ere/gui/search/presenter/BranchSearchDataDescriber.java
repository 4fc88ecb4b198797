/*
 * Describes a named parameter's value as text for branch search, building on the simulator's
 * describer. The constructor hands the container's class repository to the parent;
 * describeParameterData looks the parameter name up there.
 */
package com.ericsson.ere.gui.search.presenter;

import com.ericsson.ere.gui.simulator.SimulationDataDescriber;

import ericsson.ere.datatype.DataType;
import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.management.ContextAwareServiceContainer;

/**
 * Extends the SimulationDataDescriber class to take into account inner
 * fields of object such as instances.
 */
public class BranchSearchDataDescriber extends SimulationDataDescriber {

    public BranchSearchDataDescriber(ContextAwareServiceContainer serviceContainer) {
        super(serviceContainer.getClassRepository());
    }
    
    public String describeParameterData(String param, Object data) {
        FieldDefinition field = myClassRepository.getFieldDefinitionByName(param);
        String desc;
        // A known field's definition guides the description; otherwise the data type is inferred
        // from the value's own class.
        if (field != null) {
            desc = describeObject(data, field);
        } else {
            desc = describeObject(data, DataType.fromObjectClass(data));
        }
        
        return desc;
    }
}
