package com.ericsson.ere.selectiontree.modifiers.mfo;

import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.dataset.DataSetField;
import com.ericsson.ere.selectiontree.util.FieldIndexKeyContainer;

/**
 * Class used during evaluation of the MFO rows to obtain the information necessary to either obtain the field or
 * output field to write the result to
 */
public interface DestinationFieldInfo {
    /**
     * Converts the raw data value to correct value of destination field
     */
    Object convertValue(DataSet dataSet, Object resultValue);

    /**
     * Obtains the field key container which can be used to retrieve the field
     */
    FieldIndexKeyContainer retrieveKeyContainerForDestination();

    /**
     * Indicates if key retrieval should be used to obtain the destination field
     */
    boolean useKeyForDestination();
    
    /**
     * Returns destination field to be obtained if {@code useKeyForDestination} == false
     */
    DataSetField getDestinationField();
}
