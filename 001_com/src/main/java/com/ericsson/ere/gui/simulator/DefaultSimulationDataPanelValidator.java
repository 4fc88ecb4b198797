/*
 * Validates a simulation panel's output parameters against a data set, picking a validator by each
 * variable's class and collecting messages in a list the caller supplies. Grouped object array
 * variables get a dedicated validator, and every other class falls back to the standard one.
 * Validation succeeds only when the info list is empty afterwards. The package-level compare and
 * printFieldDiff helpers delegate to a new standard validator on each call.
 */
package com.ericsson.ere.gui.simulator;

import com.ericsson.ere.dataset.DataDescriber;
import com.ericsson.ere.dataset.DataSet;

import ericsson.ere.datatype.DataType;
import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.FieldDefinition;
import ericsson.vareditor.variable.ArrayModel;
import ericsson.vareditor.variable.Variable;
import ericsson.vareditor.variable.array.GroupedObjectArrayVariable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DefaultSimulationDataPanelValidator implements
        SimulationDataPanelValidator {

    private ClassRepository myClassRepository;
    private DataDescriber myDataDescriber;
    
    private VariableValidator myDefaultVariableValidator;
    private Map<Class<? extends Variable>, VariableValidator> myVariableValidators;

    public DefaultSimulationDataPanelValidator(
            ClassRepository classRepository, DataDescriber dataDescriber) {
        myClassRepository = classRepository;
        myDataDescriber = dataDescriber;
        
        myDefaultVariableValidator= new StandardVariableValidator(classRepository, dataDescriber);
        // The default validator and the map are built from the same repository and describer, so
        // every validator sees the same definitions.
        myVariableValidators = initializeValidators(classRepository, dataDescriber);
    }

    private Map<Class<? extends Variable>, VariableValidator> initializeValidators(
            ClassRepository classRepository, DataDescriber dataDescriber) {
        Map<Class<? extends Variable>, VariableValidator> validators = new HashMap<Class<? extends Variable>, VariableValidator>();
        validators.put(GroupedObjectArrayVariable.class, new GroupedObjectArrayVariableValidator(classRepository, dataDescriber));
        return validators;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ericsson.ere.gui.simulator.SimulationDataPanelValidator#validate
     * (com.ericsson.ere.gui.simulator.SimulationDataPanel,
     * com.ericsson.ere.dataset.DataSet, java.util.List)
     */
    @Override
    public boolean validate(SimulationDataPanel panel, DataSet dataSet,
            List<String> info) {
        return validate(dataSet, info, panel.getAllOutputParameters());
    }

    /**
     * Skips unselected variables and hands each selected one to its validator. Because the result
     * is info.isEmpty(), messages already in the list before the call make it return false even
     * when every variable passes.
     */
    boolean validate(DataSet dataset, List<String> info, List<Variable> varList) {
        for (Variable v : varList) {
            // Is comparison box checked?
            if (!v.isSelected())
                continue; // goto next variable

            VariableValidator variableValidator = selectVariableValidator(v);
            variableValidator.validateVariable(v, dataset, info);
        }

        return info.isEmpty();
    }

    
    protected VariableValidator selectVariableValidator(Variable v) {
        // The lookup is keyed by the exact runtime class, so a subclass of
        // GroupedObjectArrayVariable is not matched and gets the standard validator.
        VariableValidator variableValidator = myVariableValidators.get(v.getClass());
        if (variableValidator == null) {
            variableValidator = myDefaultVariableValidator;
        }
        return variableValidator;
    }

    /**
     * Creates a new standard validator on each call, so nothing is kept between comparisons.
     */
    boolean compare(Object actualValue, ArrayModel expectedModel)
    {   
        return new StandardVariableValidator(myClassRepository, myDataDescriber).compare(actualValue, expectedModel);
    }

    void printFieldDiff(String label, DataType dataType, Object variableValue, Object dataSetValue, List<String> info)
    {
        new StandardVariableValidator(myClassRepository, myDataDescriber).printFieldDiff(label, dataType, variableValue, dataSetValue, info);
    }

    void printFieldDiff(FieldDefinition fd, Object variableValue, Object dataSetValue, List<String> info)
    {
        new StandardVariableValidator(myClassRepository, myDataDescriber).printFieldDiff(fd, variableValue, dataSetValue, info);
    }

}
