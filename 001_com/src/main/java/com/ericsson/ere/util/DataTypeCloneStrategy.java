package com.ericsson.ere.util;

import ericsson.ere.datatype.DataType;

import java.lang.reflect.InvocationTargetException;

/**
 * Clones an object by formatting it with its data type and parsing the result back.
 */
public class DataTypeCloneStrategy implements AbstractStrategyBasedObjectCloner.CloneStrategy {
    
    @Override
    public <T> T attemptClone(ObjectCloner cloner, T object) 
    throws SecurityException, CloneNotSupportedException, InvocationTargetException, CloneStrategyException {
        DataType dt = DataType.fromObjectClass(object);
        T clone = null;
        if (dt != null) {
            // Round trip through the type's parseable text yields a new instance, e.g. a value
            // formatted to a string and parsed back.
            clone = (T)dt.parseValue(dt.makeParseableString(object));
        }
        return clone;
    }

}
