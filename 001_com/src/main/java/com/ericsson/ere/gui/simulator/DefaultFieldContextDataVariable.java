/*
 * Grouped array variable backed by a FieldContextDataModel, which writes the grouped values into a
 * data set when asked.
 */
package com.ericsson.ere.gui.simulator;

import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.defs.RMAClassRepositoryWithContext;

import ericsson.ere.defs.ClassRepository;
import ericsson.vareditor.variable.array.GroupedObjectArrayVariable;

public class DefaultFieldContextDataVariable extends GroupedObjectArrayVariable
        implements FieldContextDataVariable {
    
    public DefaultFieldContextDataVariable(
    		RMAClassRepositoryWithContext classRepository,
            String title) {
        super(title, new FieldContextDataModel(classRepository));
        // Fixed key shared by every instance, so all such variables report the same key whatever
        // their title.
        setKey("FieldContextData");
    }

    /* (non-Javadoc)
     * @see com.ericsson.ere.gui.simulator.FieldContextDataVariable#fillDataSet(com.ericsson.ere.dataset.DataSet, ericsson.ere.defs.ClassRepository)
     */
    @Override
    public void fillDataSet(DataSet aDataSet, ClassRepository classRepository) {
        // Only a selected variable contributes; otherwise the data set is left untouched. The cast
        // relies on the model passed to the superclass constructor.
        if (isSelected) {
            ((FieldContextDataModel)getModel()).fillDataSet(aDataSet, classRepository);
        }
    }

}
