package com.ericsson.ere.defs;

import com.ericsson.ere.exception.ServiceDataException;

import ericsson.ere.datatype.DataType;
import ericsson.ere.datatype.interfaces.ValueClassFactory;

/**
 * This interface represents a ValueType in ERE that means a dataType within ERE that can have one or several values.
 *  
 * Each ValueType is represented by an ValueClassFactory which can create instances of the handled value class. 
 */
public interface ValueType {

    /**
     * Returns the ValueClassFactory harbored by this ValueType.
     * 
     * @return the ValueClassFactory harbored by this ValueType 
     */
    ValueClassFactory getValueClassFactory();

    /**
     * Returns the value class which is defined by this ValueType.
     * 
     * @return the defined value class
     */
    Class<?> getValueClass();

    /**
     * Returns the internally used DataType. Might be null if no such DataType exists.
     * 
     * @return the internally used DataType. Might be null if no such DataType exists.
     */
    DataType getDataType();

    /**
     * Returns true if a corresponding DataType exists, false if not.
     * 
     * @return true if a corresponding DataType exists, false if not 
     */
    boolean containsDataType();

    /**
     * Returns true if the given object is an instance of the value class defined by this ValueType, otherwise false is returned.
     * @param obj The object which should be tested
     * @return true if the given object is an instance of the value class defined by this ValueType
     */
    boolean isInstance(Object obj);

    /**
     * Creates an instance of the value class defined by this ValueType which is initialized with the ingoing String serialised parameter.
     * 
     * @param value A String representation of the value
     * @return the created value class instance representing the given parameter
     * @throws IllegalArgumentException If the given serialised value cannot be used for initialization
     * @throws ServiceDataException If something goes completely wrong
     */
    Object createObjectFromString(String value) throws ServiceDataException, IllegalArgumentException;

}
