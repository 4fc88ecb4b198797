package com.ericsson.ere.gui.editors.serviceeditor.datarepository;

import com.ericsson.ere.defs.DataRepositoryModel;
import com.ericsson.ere.variable.DefaultVariableProducer;

import ericsson.ere.datatype.DataType;
import ericsson.ere.datatype.interfaces.ValueClassFactory;
import ericsson.ere.defs.ClassRepository;
import ericsson.vareditor.variable.MultilineStringVariable;
import ericsson.vareditor.variable.TypedDropDownVariable;
import ericsson.vareditor.variable.Variable;

import java.util.HashMap;
import java.util.Map;

final class DataRepositoryHelper {

    private DataRepositoryHelper() {
        // prevents instances
    }

    /**
     * Returns a copy of an <code>Object</code> array stored as corresponding <code>String</code> objects.
     *
     * @param array to convert to its <code>String</code> array equivalent, may not be <code>null</code>
     * @param factory <code>ValueClassFactory</code> instance used to make <code>String</code> objects
     * @return <code>String</code> array, equivalent to the given <code>Object</code> array
     * @throws NullPointerException if the parameter <code>array</code> did not satisfy the above requirement
     */
    static String[] objectToValueStringArray(Object[] array, ValueClassFactory factory) {
        final String[] stringArray = new String[array.length];
        for (int i = 0; i < array.length; i++) {
            stringArray[i] = factory.makeValueString(array[i]);
        }
        return stringArray;
    }

    /**
     * Returns a map copy with a key and value pair as corresponding <code>String</code> objects.
     *
     * @param map map to convert to corresponding <code>String</code> objects, may not be <code>null</code>
     * @param keyFactory <code>ValueClassFactory</code> instance used to make <code>String</code> objects for the map keys
     * @param valueFactory <code>ValueClassFactory</code> instance used to make <code>String</code> objects for the map values
     * @return <code>Map</code> copy with corresponding <code>String</code> objects as key and value pairs
     * @throws NullPointerException if the parameter <code>map</code> did not satisfy the above requirement
     */
    static Map<Object, Object> objectToValueStringMap(Map<Object, Object> map, ValueClassFactory keyFactory, ValueClassFactory valueFactory) {
        // With both factories null the given map itself comes back, not a copy.
        Map<Object, Object> resultMap = map;
        if ((keyFactory != null) || (valueFactory != null)) {
            resultMap = new HashMap<Object, Object>(map.size());
            for (Map.Entry<Object, Object> entry: map.entrySet()) {
                // A null factory leaves that side of the entry unchanged.
                Object key = (keyFactory == null) ? entry.getKey() : keyFactory.makeValueString(entry.getKey());
                Object value = (valueFactory == null) ? entry.getValue() : valueFactory.makeValueString(entry.getValue());
                resultMap.put(key, value);
            }
        }
        return resultMap;
    }

    /**
     * Item labeler for <code>DataType</code> values, labelled by their type name.
     */
    static class DataTypeLabeler implements TypedDropDownVariable.ItemLabeler<DataType> {

        @Override
        public String getDisplayStringFor(DataType dataType, int index) {
            return dataType.getTypeName();
        }
    }

    /**
     * Item labeler for <code>RepositoryDataType</code> used by <code>DataRepositoryModel</code>.
     */
    static class RepositoryDataTypeLabeler implements TypedDropDownVariable.ItemLabeler<DataRepositoryModel.RepositoryDataType> {

        @Override
        public String getDisplayStringFor(DataRepositoryModel.RepositoryDataType repositoryDataType, int index) {
            // Example: MY_TYPE becomes "My type".
            final String str = repositoryDataType.name().replace('_', ' ');
            return str.substring(0, 1).toUpperCase() + str.substring(1).toLowerCase();
        }
    }

    /**
     * Variable producer that creates <code>MultilineStringVariable</code> objects for string values and
     * optionally enables their detached editor; other data types are produced by the default producer.
     */
    static class MultilineStringVariableProducer extends DefaultVariableProducer {

        private final boolean myEnableMultilineStringDetachedEditor;

        public MultilineStringVariableProducer(ClassRepository repository, boolean enableMultilineStringDetachedEditor) {
            super(repository);

            this.myEnableMultilineStringDetachedEditor = enableMultilineStringDetachedEditor;
        }

        @Override
        public Variable produceVariable(DataType dataType, Object value) {
            Variable var;
            // Strings get a multiline editor whose parse returns the text unchanged; null becomes
            // the empty string.
            if (dataType == DataType.STRING) {
                String defaultValue = (value == null) ? "" : String.valueOf(value);
                var = new MultilineStringVariable("Multiline variable", defaultValue) {
                    @Override
                    protected Object parseValueToObject(String value) {
                        return value;
                    }
                };
                ((MultilineStringVariable)var).setDetachedEditorAvailable(myEnableMultilineStringDetachedEditor);
            } else {
                var = super.produceVariable(dataType, value);
            }
            return var;
        }
    }
}
