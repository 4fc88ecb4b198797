/*
 * A single shared reader that passes each request straight through: values come from the data set
 * field itself, and keys come from the container, with nothing added.
 */
package com.ericsson.ere.selectiontree.modifiers;

import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.dataset.DataSetField;
import com.ericsson.ere.dataset.Key;
import com.ericsson.ere.selectiontree.util.FieldIndexKeyContainer;

public class DefaultDataSetValueReader implements DataSetValueReader {

    public static final DataSetValueReader INSTANCE = new DefaultDataSetValueReader();

    /**
     * Private, so INSTANCE is the only instance.
     */
    private DefaultDataSetValueReader() {
    }

    @Override
    public Object getValueFromDataSet(DataSet dataSet, DataSetField dataSetField, Key key) {
        return dataSetField.getValueFromDataSet(dataSet, key);
    }

    @Override
    public Key[] getKeysFromDataSet(DataSet dataSet, FieldIndexKeyContainer container) {
        return container.getKeySet(dataSet);
    }

}
