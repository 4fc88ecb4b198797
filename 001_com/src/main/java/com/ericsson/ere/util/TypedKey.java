package com.ericsson.ere.util;

import ericsson.ere.datatype.DataType;

/**
 * The key of a remote property and the data type of its value; it prints as the key.
 */
public final class TypedKey
{
    private final String myKey;
    private final DataType myDataType;

    public TypedKey(String key, DataType dataType)
    {
        myKey = key;
        myDataType = dataType;
    }

    public String getKey()
    {
        return myKey;
    }

    public DataType getDataType()
    {
        return myDataType;
    }

    @Override
    public boolean equals(Object obj)
    {
        // Data types are compared by reference. A null key throws here and in hashCode.
        return obj instanceof TypedKey other && myKey.equals(other.myKey) && myDataType == other.myDataType;
    }

    @Override
    public int hashCode()
    {
        // The key alone is enough, since equal TypedKeys always have equal keys.
        return myKey.hashCode();
    }

    @Override
    public String toString()
    {
        return myKey;
    }
}
