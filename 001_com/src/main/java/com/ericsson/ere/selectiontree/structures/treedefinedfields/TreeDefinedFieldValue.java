/*
 * Describes one tree-defined field by name, resolved DataType and raw value string, and builds its
 * typed value on demand. createValueObject asks the DataType for a resolver, binds the class
 * repository when one was given, and either parses the string or asks for the type's default.
 */
package com.ericsson.ere.selectiontree.structures.treedefinedfields;

import ericsson.ere.datatype.ContextBasedValueResolver;
import ericsson.ere.datatype.DataType;
import ericsson.ere.defs.ClassRepository;

import java.text.ParseException;

public class TreeDefinedFieldValue
{
    private String myName;
    private DataType myDataType;
    private String myValue;
    private ClassRepository myClassRepository;

    public TreeDefinedFieldValue(ClassRepository repository, String name, String datatype, String value)
    {
        myName = name;
        myDataType = DataType.lookup(datatype);
        myValue = value;
        myClassRepository = repository;
    }
    
    /**
     * Old constructor without a class repository
     * @param name
     * @param datatype
     * @param value
     */
    @Deprecated
    public TreeDefinedFieldValue(String name, String datatype, String value)
    {
        this(null, name, datatype, value);
    }

    /**
     * @return the myName
     */
    public String getName()
    {
        return myName;
    }

    /**
     * @return the myDataType
     */
    public String getDataType()
    {
        // A null DataType reads as a null type name, matching the null check in createValueObject.
        return (myDataType==null)? null: myDataType.getTypeName();
    }

    /**
     * @return the myValue
     */
    public String getValue()
    {
        return myValue;
    }
    
    public Object createValueObject()
    {
    	// A field whose type did not resolve produces null instead of a value.
    	if(myDataType == null)
    		return null;
    	
    	ContextBasedValueResolver resolver = myDataType.createContextBasedValueResolver();
    	if(myClassRepository != null)
    		resolver.withClassRepository(myClassRepository);
    	
    	// A missing value string means the resolver's default is used; any present string, even an
    	// empty one, is parsed.
    	if(myValue == null)
    		return resolver.createDefaultValue();    	
    	else
    		return createValueFromString(resolver, myValue);
    }
    
    private static Object createValueFromString(ContextBasedValueResolver resolver, String valueStr)
		{
			try
			{
				return resolver.parseString(valueStr);
			}
			catch(ParseException ex)
			{
				// A parse failure becomes null, so a caller cannot tell an unparsable value from
				// an unresolved type; the default builder factory would then store null in the
				// data set.
				return null;
			}
		}
    
}
