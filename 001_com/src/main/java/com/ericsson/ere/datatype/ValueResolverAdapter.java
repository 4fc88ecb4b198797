/*
 * Forwards each ValueResolver call to a wrapped resolver. The factory constructor first wraps a
 * ValueClassFactory and a fixed data type in an anonymous resolver. Subclasses override single
 * calls and reach the wrapped resolver through myResolver.
 */
package com.ericsson.ere.datatype;

import ericsson.ere.datatype.DataType;
import ericsson.ere.datatype.interfaces.ValueClassFactory;

/**
 * A {@link ValueResolver} that hands every call on to another resolver, or to a value class
 * factory of a data type. Without either, it creates and parses nothing.
 */
public class ValueResolverAdapter implements ValueResolver
{
    /**
     * May be null, from the no-argument constructor or a null argument, and every method checks
     * for that.
     */
    protected final ValueResolver myResolver;

    public ValueResolverAdapter()
    {
        this((ValueResolver) null);
    }

    public ValueResolverAdapter(ValueResolver resolver)
    {
        myResolver = resolver;
    }

    public ValueResolverAdapter(final ValueClassFactory factory, final DataType dataType)
    {
        // The anonymous resolver reports the given data type and passes the four factory calls
        // straight to the factory.
        this(new ValueResolver()
        {
            public DataType getDataType() { return dataType; }
            public Object parseValueString(String aString) { return factory.parseValueString(aString); }
            public Object createDefaultInstance() { return factory.createDefaultInstance(); }
            public String makeValueString(Object anObject) { return factory.makeValueString(anObject); }
            public String makeDisplayString(Object anObject) { return factory.makeDisplayString(anObject); }
        });
    }

    @Override
    public DataType getDataType()
    {
        // Without a resolver the data type, a parsed value and the default instance are all null.
        return myResolver == null ? null : myResolver.getDataType();
    }

    @Override
    public Object parseValueString(String aString)
    {
        return myResolver == null ? null : myResolver.parseValueString(aString);
    }

    @Override
    public Object createDefaultInstance()
    {
        return myResolver == null ? null : myResolver.createDefaultInstance();
    }

    @Override
    public String makeValueString(Object anObject)
    {
        // Without a resolver the value's own toString is used, and a null value gives the text
        // "null".
        return myResolver == null ? String.valueOf(anObject) : myResolver.makeValueString(anObject);
    }

    @Override
    public String makeDisplayString(Object anObject)
    {
        return myResolver == null ? String.valueOf(anObject) : myResolver.makeDisplayString(anObject);
    }
}
