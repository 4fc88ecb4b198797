package com.ericsson.ere.datatype;

import ericsson.ere.datatype.DataType;
import ericsson.ere.datatype.interfaces.ValueClassFactory;

/**
 * Creates, parses and prints the values of one data type.
 */
public interface ValueResolver extends ValueClassFactory
{
    /**
     * The data type whose values this resolver creates, parses and prints.
     */
    DataType getDataType();
}
