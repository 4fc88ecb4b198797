package com.ericsson.ere.dataset;

import com.ericsson.ere.dataset.DataSetArrayHelper.FieldDisplayStringConverter;
import com.ericsson.ere.dataset.DataSetArrayHelper.ObjectConverter;

import ericsson.ere.datatype.DataType;
import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.FieldDefinition;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This generates a textual description of a object inside the context of a field. All single objects
 * are rendered using the {@link DataType#toDisplayString(Object)} method; arrays, maps and sets
 * are converted to text by iterating over their components and invoking the describer on each object.
 * 
 * <p/> Complex types: Collections and Maps.
 * <pre><ul>
 * <li>Array: Display as a bracketed list contains indices.</li>
 * 
 * <li>Map: Display as a parenthesized list and omit indices if there is only one field in the key,
 *     otherwise show the field names in a parenthesized list and omit the indices. If there is only 
 *     one row (map of size 1), then the braces will be omitted from the output.</li>
 *     
 * <li>Set: Display as a bracketed list and omit the indices. The description of the value of each 
 *     entry will be determined as if it were an array.</li>
 * </ul></pre>
 *
 */
public class DefaultDataDescriber implements DataDescriber
{
	/**
	 * May be null; then key fields are not described with their own converters.
	 */
	protected final ClassRepository myClassRepository;


	/**
	 * Create a data describer without a class repository; only the data
	 * types set will be used.
	 * 
	 */
	public DefaultDataDescriber() {
		this.myClassRepository = null;
	}
	
    /**
     * Create a data describer that is able to print out the content of a data set
     * with usage of the repository for accessing definition of complex types
     * contained in hierarchical fields. If no repository is passed it will be 
     * using only the data types set.
	 *
	 */
	public DefaultDataDescriber(ClassRepository repository) {
		this.myClassRepository = repository;
	}

	/**
	 * Get a textual description the content of an object.
	 * @param object
	 *           Object to be described
	 * @param dataType
	 *           Data type that applies to the object, or {@code null}.
	 * @return Describes the content of the object
	 */
	@Override
	public String describeObject(Object object, DataType dataType)
	{
		return describeObject(object, new DataSetArrayHelper.DisplayStringConverter(dataType), false);
	}

	/**
	 * Get a textual description the content of an object.
	 * @param object
	 *           Object to be described
	 * @param field
	 *           The field
	 * @return Describes the content of the object
	 */
	@Override
	public String describeObject(Object object, FieldDefinition field)
	{
		// With no field definition the object's toString is used, and null gives an empty string.
		if (field != null)
		{
			boolean isArray = field.isArray();
			ObjectConverter<String> keyConverter = null;
			String[] keyFields = field.getKeyFields();
			// Key converters are built only when there are key fields and a repository to look
			// them up in; otherwise keyConverter stays null for the map rendering.
			if ( (keyFields.length > 0) && (myClassRepository != null) )
			{
				List<ObjectConverter<String>> converters = new ArrayList<ObjectConverter<String>>();
				for (int i=0; i < keyFields.length; ++i)
		    	{
					// One converter per key field, in key order, so its position matches the parts
					// of a ComplexKey in FieldKeyConverter.
					FieldDefinition fd = myClassRepository.getFieldDefinitionByName(keyFields[i]);
					converters.add(new FieldDisplayStringConverter(fd));
		    	}
				keyConverter = new FieldKeyConverter(converters);
			}
			return describeObject(object, keyConverter, new FieldDisplayStringConverter(field), isArray);
		}
		String s = "";
		if (object != null)
		{
			s = object.toString();
		}
		return s;
	}
	
	protected boolean includeArrayIndices()
	{
		return true;
	}

	protected String describeObject(Object object, ObjectConverter<String> valueConverter, boolean treatMapAsArray)
	{
		return describeObject(object, null, valueConverter, treatMapAsArray);			
	}
	
	protected String describeObject(Object object, ObjectConverter<String> keyConverter, ObjectConverter<String> valueConverter, boolean treatMapAsArray)
	{
		String s;
		if (object == null)
		{
			s = "";
		}
		else if (DataSetArrayHelper.isOneDimensionalArray(object))
		{
			boolean includeArrayIndices = includeArrayIndices();
			// Arrays behind a set field are shown without indices, whatever includeArrayIndices
			// returns.
			if ( (valueConverter instanceof FieldDisplayStringConverter) && ((FieldDisplayStringConverter)valueConverter).getField().isSet() )
			{
			    includeArrayIndices = false;
			}
			s = DataSetArrayHelper.convertArrayToString(object, valueConverter, includeArrayIndices);
		}
		else if (object instanceof Map)
		{
			s = DataSetArrayHelper.convertMapToString(object, keyConverter, valueConverter, includeArrayIndices());
			if (treatMapAsArray)
			{
				// swap the map's enclosing characters for square brackets
				String str = s.substring(1, s.length()-1);
				s = "[" + str + "]" ;
			}

		}
		else if (object instanceof Set<?>)
		{
			// Set order follows the set's iterator, and indices are never shown.
			s = DataSetArrayHelper.convertArrayToString(((Set<?>)object).toArray(), valueConverter, false);
		}
		else
		{
			// Scalars need a value converter; with a null converter this throws
			// NullPointerException.
			s = valueConverter.convert(object);
		}
		return s;
	}
	
    /**
     * Renders a map key: one part as plain text, several parts as "(a, b)".
     */
    protected static class FieldKeyConverter implements ObjectConverter<String>
    {
        private List<ObjectConverter<String>> myConverters;

        protected FieldKeyConverter(ObjectConverter<String>[] converters)
        {
            myConverters = Arrays.asList(converters);
        }
        protected FieldKeyConverter(List<ObjectConverter<String>> converters)
        {
            myConverters = converters;
        }
        
        @Override
        public String convert(Object value)
        {
            Object[] values = expandValues(value);
            // The number of key parts must equal the number of converters, for example a
            // ComplexKey of length 2 needs two converters.
            if (values.length != myConverters.size())
            {
                throw new IllegalArgumentException("Value does not match converters: " + value);
            }
            StringBuilder b = new StringBuilder();
            boolean multi = values.length > 1;
            if (multi)
            {
                b.append("(");
            }
            for (int i=0; i < values.length; i++)
            {
                if (i > 0)
                {
                    b.append(", ");
                }
                b.append(myConverters.get(i).convert(values[i]));
            }
            if (multi)
            {
                b.append(")");
            }
            return b.toString();
        }
        
        private Object[] expandValues(Object value)
        {
            Object[] ret;
            // A ComplexKey is split into its parts; any other value, including null, is treated as
            // a single part.
            if (value instanceof ComplexKey)
            {
                ComplexKey ck = (ComplexKey)value;
                ret = new Object[ck.getKeyLength()];
                for (int i=0; i < ret.length; i++)
                {
                    ret[i] = ck.getKeyObjectForIndex(i);
                }
            }
            else
            {
                ret = new Object[] { value };
            }
            return ret;
        }
    }

}
