package com.ericsson.ere.dataset;

import com.ericsson.ere.annotations.jcip.Immutable;
import com.ericsson.ere.datatype.EREDate;
import com.ericsson.ere.datatype.ERETime;
import com.ericsson.ere.math.RatingDecimal;

import ericsson.ere.datatype.Amount;
import ericsson.ere.datatype.BcdString;
import ericsson.ere.datatype.DataType;
import ericsson.ere.datatype.Decimal;
import ericsson.ere.datatype.MonetaryUnits;
import ericsson.ere.datatype.OctetString;
import ericsson.ere.datatype.Time;
import ericsson.ere.datatype.UnsignedInt16;
import ericsson.ere.datatype.UnsignedInt32;
import ericsson.ere.datatype.UnsignedInt8;
import ericsson.ere.defs.FieldDefinition;

import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Utility to clean up code using data set for value delivery.  The class provides a mean to get and set
 * values in a data set without having to call data set methods directly.  It also helps catching invalid
 * fields early as well as enforce data types for all operation on the field it represents.
 * <p>
 * For the cleanest usage, instances of {@link DataSetField} should be static final instances of the containing
 * class representing the fields.  These instances should be called when accessing the data set.
 * <p>
 * <blockquote><pre>
 * public class SomeStuffBasedOnDataSet {
 *
 *    private static final {@link DataSetField} SUBSCRIBER_MSISDN = {@link DataSetField}.createDataSetField().withFieldName("SUBSCRIBER_MSISDN").withDataType({@link DataType#BCDSTRING}).get();
 *    private static final {@link DataSetField} CALL_DURATION = {@link DataSetField}.createDataSetField().withFieldTag(FieldTags.CALL_DURATION).withDataType({@link DataType#INTEGER}).get();
 *
 *    ...
 *
 *    public void processData(DataSet ds) {
 *        BcdString msisdn = ({@link BcdString}) SUBSCRIBER_MSISDN.getValueFromDataSet(ds);
 *        int duration = ((Integer) CALL_DURATION.getValueFromDataSet(ds)).intValue();
 *        ...
 *    }
 * }
 *
 * </pre></blockquote>
 *
 */
@Immutable
public class DataSetField
{
    /**
     * Name and tag are both kept; myUseTag alone decides which one every data set call uses, so
     * the unused one may be null or -1.
     */
    private final String myFieldName;
    private final boolean myUseTag;
    private final int myFieldTag;
    private final DataType myDataType;
    /**
     * When true, and the field is not hierarchical, the generic object accessors are used even if
     * a data type is set.
     */
    private final boolean myIsComplexType;

    /**
     * Only set by the FieldDefinition constructors; null for fields built from a name and tag,
     * which are then never hierarchical.
     */
    private final FieldDefinition myField;
    private final boolean myIsHierarchicalField;

    /**
     * Create a data set field based on an instance of the new-style 
     * {@link FieldDefinition}.  The defined {@link DataType} for the 
     * field will be used to access the data set. 
     * @param field the field definition instance to be represented
     */
    public DataSetField(FieldDefinition field) {
    	this(field, field.getTypedDataType());
    }

    /**
     * Create a data set field based on an instance of the new-style 
     * {@link FieldDefinition}.  The defined data type will be used
     * to determine how to access the data set.  If the data type is
     * null for some reason, then a generic call will be made.
     * @param field the field definition instance to be represented
     * @param type data type to be used to access value in a data set.
     */
    public DataSetField(FieldDefinition field, DataType type) {
    	myFieldName = field.getCanonicalName();
    	myFieldTag = field.getTagNumber();
    	myUseTag = field.usesTagNumber();
    	myDataType = type;
    	myIsComplexType = field.isComplexType();
    	myField = field;
    	// A field with a parent or with children goes through the data set's accessor instead of
    	// the name or tag calls, in every get and set method.
    	myIsHierarchicalField = (myField.getParent() != null) || !myField.isLeaf();
    }
    
    /**
     * Create a data set field, provide the name of the field and whether
     * or not the tag needs to be used to uniquely identify the field.  The
     * operations will need to have a data type to be able to retrieve or
     * set the data using typed methods.
     * @param fieldName string to uniquely identify the field when using the
     * data set
     * @param tag tag to uniquely identify the field when using the data set
     * @param useTag use the tag value to uniquely identify the field when
     * using the data set
     */
    public DataSetField(String fieldName, int tag, boolean useTag) {
        this(fieldName, tag, useTag, null);
    }

    /**
     * Create a data set field, provide the name of the field and whether
     * or not the tag needs to be used to uniquely identify the field.  The
     * operations will need to have a data type to be able to retrieve or
     * set the data using typed methods.
     * @param fieldName string to uniquely identify the field when using the
     * data set
     * @param tag tag to uniquely identify the field when using the data set
     * @param useTag use the tag value to uniquely identify the field when
     * using the data set
     * @param dataType data type to be used to access value in a data set.
     */
    public DataSetField(String fieldName, int tag, boolean useTag, DataType dataType) {
    	this(fieldName, tag, useTag, dataType, false);
    }

    /**
     * Create a data set field, provide the name of the field and whether
     * or not the tag needs to be used to uniquely identify the field.  The
     * operations will need to have a data type to be able to retrieve or
     * set the data using typed methods, the flag for complex type can also
     * indicate if the field uses complex types as not all complex fields
     * require that the data set uses specific methods to access them
     * (depending on how complex the structure is).  For all non complex
     * types, use the data type to access the data set.
     * @param fieldName string to uniquely identify the field when using the
     * data set
     * @param tag tag to uniquely identify the field when using the data set
     * @param useTag use the tag value to uniquely identify the field when
     * using the data set
     * @param dataType data type to be used to access value in a data set.
     * @param isComplexType indicates whether the field is itself a complex
     * type
     */
    public DataSetField(String fieldName, int tag, boolean useTag, DataType dataType, boolean isComplexType) {
        myFieldName = fieldName;
        myUseTag = useTag;
        myFieldTag = tag;
        myDataType = dataType;
        myIsComplexType = isComplexType;
        myField = null;
        myIsHierarchicalField = false;
    }
    
    /**
     * Get the value for this field using a data set.  If no data type is
     * specified, then the generic getValueFromDataSet will be used to access
     * the data (casting on the returned object will be needed).  
     * <p>
     * If a data type is specified and the data should be present in the 
     * dataset, then a typed access method is used to return the data.  Note
     * that the cast on the object is done when calling this 
     * method (done in {@link DataSet#getDataAsObject(String)}) and not 
     * again in this method, thus invalid casts are possible until they are
     * assigned to the field (valid occurrences of invalid cast are when 
     * calling this method using primitive autoboxing subsequent {@code static}
     * type casts).  To create calls only for typed methods', the 
     * {@link DataType} entry can be passed to the constructor allowing it
     * to know that these specific {@code DataSet}'s methods are the ones to
     * be used.
     * @param ds the data set from which to obtain the value
     * @return the data value contained in the data set for this field
     */
    public Object getValueFromDataSet(DataSet ds)
    {
    	// Hierarchical access comes first, so myUseTag, the data type and the complex flag have no
    	// say for such fields.
    	if ( myIsHierarchicalField ) {
    		return ds.getAccessor().getValue(myField, null, myDataType);
    	}
    	else if ((myDataType == null) || myIsComplexType) {
            if (myUseTag) {
            	return ds.getDataAsObject(myFieldTag);
            } else {
            	return ds.getDataAsObject(myFieldName);
            }
        } else {
        	// Only reached with a non-null data type on a non-complex field, so the switch below
        	// never sees a null type.
        	return getValueFromDataSetUsingMethodBasedOnDataType(ds);
        }
    }

	/**
	 * Maps each data type to the matching typed getter; signed and unsigned variants of int, long
	 * and short share one getter, and any type not listed falls back to the generic object getter.
	 */
	private Object getValueFromDataSetUsingMethodBasedOnDataType(DataSet ds) {
		switch (myDataType) {
        case AMOUNT:
            return myUseTag ? ds.getDataAsAmount(myFieldTag) : ds.getDataAsAmount(myFieldName);
        case BCDSTRING:
            return myUseTag ? ds.getDataAsBcdString(myFieldTag) : ds.getDataAsBcdString(myFieldName);
        case BOOLEAN:
            return myUseTag ? ds.getDataAsBoolean(myFieldTag) : ds.getDataAsBoolean(myFieldName);
        case DATE:
            return myUseTag ? ds.getDataAsEREDate(myFieldTag) : ds.getDataAsEREDate(myFieldName);
        case DECIMAL:
            return myUseTag ? ds.getDataAsDecimal(myFieldTag) : ds.getDataAsDecimal(myFieldName);
        case DOUBLE:
            return myUseTag ? ds.getDataAsDouble(myFieldTag) : ds.getDataAsDouble(myFieldName);
        case INTEGER:
        case UNSIGNEDINT:
            // Primitive results are boxed here, so callers get Integer, Long, Short, Double or
            // Boolean objects.
            return myUseTag ? ds.getDataAsInt(myFieldTag) : ds.getDataAsInt(myFieldName);
        case LONG:
        case UNSIGNEDLONG:
            return myUseTag ? ds.getDataAsLong(myFieldTag) : ds.getDataAsLong(myFieldName);
        case MONETARYUNITS:
            return myUseTag ? ds.getDataAsMonetaryUnits(myFieldTag) : ds.getDataAsMonetaryUnits(myFieldName);
        case OCTETSTRING:
            return myUseTag ? ds.getDataAsOctetString(myFieldTag) : ds.getDataAsOctetString(myFieldName);
        case RATINGDECIMAL:
            return myUseTag ? ds.getDataAsRatingDecimal(myFieldTag) : ds.getDataAsRatingDecimal(myFieldName);
        case SHORT:
        case UNSIGNEDSHORT:
            return myUseTag ? ds.getDataAsShort(myFieldTag) : ds.getDataAsShort(myFieldName);
        case STRING:
            return myUseTag ? ds.getDataAsString(myFieldTag) : ds.getDataAsString(myFieldName);
        case TIME:
            return myUseTag ? ds.getDataAsERETime(myFieldTag) : ds.getDataAsERETime(myFieldName);
        case UNSIGNEDINT16:
            return myUseTag ? ds.getDataAsUnsignedInt16(myFieldTag) : ds.getDataAsUnsignedInt16(myFieldName);
        case UNSIGNEDINT32:
            return myUseTag ? ds.getDataAsUnsignedInt32(myFieldTag) : ds.getDataAsUnsignedInt32(myFieldName);
        case UNSIGNEDINT8:
            return myUseTag ? ds.getDataAsUnsignedInt8(myFieldTag) : ds.getDataAsUnsignedInt8(myFieldName);
        default:
        	return myUseTag ? ds.getDataAsObject(myFieldTag) : ds.getDataAsObject(myFieldName);
		}
	}

    /**
     * Set a value to the associated field in a data set. This method uses the
     * method to set data according to the data type associated with the field
     * or if none has been provided, then the most generic one.
     * @param ds the data set to which to add the data
     * @param obj the object to be put in the data set
     */
    public void setValueInDataSet(DataSet ds, Object obj)
    {
    	if ( myIsHierarchicalField ) {
    		ds.getAccessor().setValue(myField, null, myDataType, obj);
    	}
    	else if ((myDataType == null) || myIsComplexType) {
            if (myUseTag) {
                ds.setDataAsObject(myFieldTag, obj);
            } else {
                ds.setDataAsObject(myFieldName, obj);
            }
        } else {
        	setValueInDataSetUsingMethodBasedOnDataType(ds, obj);
        }
    }

	/**
	 * Mirrors the typed getter; obj is cast to the class the data type expects, so a value of
	 * another class fails with ClassCastException, and a null obj fails on the primitive types
	 * when it is unboxed.
	 */
	private void setValueInDataSetUsingMethodBasedOnDataType(DataSet ds,
			Object obj) {
		switch (myDataType) {
		case AMOUNT:
		    if (myUseTag) {
		        ds.setDataAsAmount(myFieldTag, (Amount) obj);
		    } else {
		        ds.setDataAsAmount(myFieldName, (Amount) obj);
		    }
		    break;
		case BCDSTRING:
		    if (myUseTag) {
		        ds.setDataAsBcdString(myFieldTag, (BcdString) obj);
		    } else {
		        ds.setDataAsBcdString(myFieldName, (BcdString) obj);
		    }
		    break;
		case BOOLEAN:
		    if (myUseTag) {
		        ds.setDataAsBoolean(myFieldTag, ((Boolean)obj).booleanValue());
		    } else {
		        ds.setDataAsBoolean(myFieldName, ((Boolean)obj).booleanValue());
		    }
		    break;
		case DATE:
			// DATE takes either an EREDate or a java.util.Date; any other object fails at the Date
			// cast.
			if (obj instanceof EREDate) {
				if (myUseTag) {
					ds.setDataAsEREDate(myFieldTag, (EREDate) obj);
			    } else {
			    	ds.setDataAsEREDate(myFieldName, (EREDate) obj);
			    }
			}
			else {
			    if (myUseTag) {
			        ds.setDataAsDate(myFieldTag, (Date) obj);
			    } else {
			        ds.setDataAsDate(myFieldName, (Date) obj);
			    }
			}
		    break;
		case DECIMAL:
		    if (myUseTag) {
		        ds.setDataAsDecimal(myFieldTag, (Decimal) obj);
		    } else {
		        ds.setDataAsDecimal(myFieldName, (Decimal) obj);
		    }
		    break;
		case DOUBLE:
		    if (myUseTag) {
		        ds.setDataAsDouble(myFieldTag, ((Double)obj).doubleValue());
		    } else {
		        ds.setDataAsDouble(myFieldName, ((Double)obj).doubleValue());
		    }
		    break;
		case INTEGER:
		case UNSIGNEDINT:
		    if (myUseTag) {
		        ds.setDataAsInt(myFieldTag, ((Integer)obj).intValue());
		    } else {
		        ds.setDataAsInt(myFieldName, ((Integer)obj).intValue());
		    }
		    break;
		case LONG:
		case UNSIGNEDLONG:
		    if (myUseTag) {
		        ds.setDataAsLong(myFieldTag, ((Long)obj).longValue());
		    } else {
		        ds.setDataAsLong(myFieldName, ((Long)obj).longValue());
		    }
		    break;
		case MONETARYUNITS:
		    if (myUseTag) {
		        ds.setDataAsMonetaryUnits(myFieldTag, (MonetaryUnits) obj);
		    } else {
		        ds.setDataAsMonetaryUnits(myFieldName, (MonetaryUnits) obj);
		    }
		    break;
		case OCTETSTRING:
		    if (myUseTag) {
		        ds.setDataAsOctetString(myFieldTag, (OctetString) obj);
		    } else {
		        ds.setDataAsOctetString(myFieldName, (OctetString) obj);
		    }
		    break;
		case RATINGDECIMAL:
		    if (myUseTag) {
		        ds.setDataAsRatingDecimal(myFieldTag, (RatingDecimal) obj);
		    } else {
		        ds.setDataAsRatingDecimal(myFieldName, (RatingDecimal) obj);
		    }
		    break;
		case SHORT:
		case UNSIGNEDSHORT:
		    if (myUseTag) {
		        ds.setDataAsShort(myFieldTag, ((Short)obj).shortValue());
		    } else {
		        ds.setDataAsShort(myFieldName, ((Short)obj).shortValue());
		    }
		    break;
		case STRING:
		    if (myUseTag) {
		        ds.setDataAsString(myFieldTag, (String) obj);
		    } else {
		        ds.setDataAsString(myFieldName, (String) obj);
		    }
		    break;
		case TIME:
			// TIME takes either an ERETime or a Time; any other object fails at the Time cast.
			if (obj instanceof ERETime) {
				if (myUseTag) {
					ds.setDataAsERETime(myFieldTag, (ERETime) obj);
			    } else {
			    	ds.setDataAsERETime(myFieldName, (ERETime) obj);
			    }
			}
			else {
			    if (myUseTag) {
			        ds.setDataAsTime(myFieldTag, (Time) obj);
			    } else {
			        ds.setDataAsTime(myFieldName, (Time) obj);
			    }
			}
		    break;
		case UNSIGNEDINT16:
		    if (myUseTag) {
		        ds.setDataAsUnsignedInt16(myFieldTag, (UnsignedInt16) obj);
		    } else {
		        ds.setDataAsUnsignedInt16(myFieldName, (UnsignedInt16) obj);
		    }
		    break;
		case UNSIGNEDINT32:
		    if (myUseTag) {
		        ds.setDataAsUnsignedInt32(myFieldTag, (UnsignedInt32) obj);
		    } else {
		        ds.setDataAsUnsignedInt32(myFieldName, (UnsignedInt32) obj);
		    }
		    break;
		case UNSIGNEDINT8:
		    if (myUseTag) {
		        ds.setDataAsUnsignedInt8(myFieldTag, (UnsignedInt8) obj);
		    } else {
		        ds.setDataAsUnsignedInt8(myFieldName, (UnsignedInt8) obj);
		    }
		    break;
		default:
		    if (myUseTag) {
		        ds.setDataAsObject(myFieldTag, obj);
		    } else {
		        ds.setDataAsObject(myFieldName, obj);
		    }
		    break;
		}
	}

    /**
     * Get the value for this field using a data set for a given key.  If no 
     * data type is specified, then the generic getValueFromDataSet will be 
     * used to access the data (casting on the returned object will be needed).  
     * If no Key is specified, this will call {@link #getValueFromDataSet(DataSet)}
     * <p>
     * If a data type is specified and the data should be present in the 
     * dataset, then a typed access method is used to return the data.  Note
     * that the cast on the object is done when calling this 
     * method (done in {@link DataSet#getDataAsObject(String)}) and not 
     * again in this method, thus invalid casts are possible until they are
     * assigned to the field (valid occurrences of invalid cast are when 
     * calling this method using primitive autoboxing subsequent {@code static}
     * type casts).  To create calls only for typed methods', the 
     * {@link DataType} entry can be passed to the constructor allowing it
     * to know that these specific {@code DataSet}'s methods are the ones to
     * be used.
     * @param dataSet the data set from which to obtain the value
     * @param key the key of the entry to read, or {@code null}
     * @return the data value contained in the data set for this field
     */
    public Object getValueFromDataSet(DataSet dataSet, Key key) {
    	Object value = null;
		// A null key falls back to the unkeyed read, so passing null is the same as calling the
		// one-argument method.
		if (key != null) {
			if ( myIsHierarchicalField ) {
				List<Key> keys = Collections.singletonList(key);
				value = dataSet.getAccessor().getValue(myField, keys, myDataType);
			}
    		else if (myUseTag) {
    			// Keyed reads always use the typed-for-key call with the data type, even when the
    			// type is null or the field is complex.
    			value = dataSet.getDataAsTypedObjectForKey(myFieldTag, key, myDataType);
        	} else {
    			value = dataSet.getDataAsTypedObjectForKey(myFieldName, key, myDataType);
        	}
		} else {
			value = getValueFromDataSet(dataSet);
		}
		return value;
    }

    /**
     * Set a value to the associated field in a data set for a given key.
     * Hierarchical fields are set through the data set's accessor.  Otherwise,
     * if a key is given, the generic keyed method to set data is used; if no
     * key is given, this calls {@link #setValueInDataSet(DataSet, Object)}.
     * @param dataSet the data set to which to add the data
     * @param key the key of the entry to write, or {@code null}
     * @param obj the object to be put in the data set
     */
    public void setValueInDataSet(DataSet dataSet, Key key, Object obj) {
    	// Checked before the key, so a hierarchical field gets a one-element key list even when
    	// key is null, unlike the keyed read, which tests the key first.
    	if ( myIsHierarchicalField ) {
			List<Key> keys = Collections.singletonList(key);
    		dataSet.getAccessor().setValue(myField, keys, myDataType, obj);
    	}
    	else if (key != null) {
            if (myUseTag) {
            	dataSet.setDataAsObjectForKey(myFieldTag, key, obj);
            } else {
            	dataSet.setDataAsObjectForKey(myFieldName, key, obj);
            }
		} else {
			setValueInDataSet(dataSet, obj);
		}
    }

    public String getFieldName()
    {
        return myFieldName;
    }

    public boolean usesTag()
    {
        return myUseTag;
    }

    public int getTag()
    {
        return myFieldTag;
    }

    public DataType getDataType()
    {
        return myDataType;
    }
    
    /** 
     * Returns true if this field uses a complex type.
     */
    public boolean isComplexType() {
        return myIsComplexType;
    }

    /**
     * Check if the data for this field exists in the data set supplied.
     * @param dataSet the data set provided.
     * @return {@code true} if the field has a value defined for this data
     * set, {@code false} otherwise
     */
    public boolean doesDataExistInDataSet(DataSet dataSet) {
    	// Existence checks use only the name or tag, never the hierarchical accessor, even for
    	// hierarchical fields.
    	if (myUseTag) {
    		return dataSet.hasData(myFieldTag);
    	}
        return dataSet.hasData(myFieldName);
    }
    
    /**
     * Check if data for this field exists in the data set supplied for
     * a given key.
     * @return {@code true} if the field has a value defined for this data
     * set, {@code false} otherwise
     */
    public boolean doesDataExistInDataSet(DataSet dataSet, Key key) {
    	if (myUseTag) {
    		return dataSet.hasDataForKey(myFieldTag, key);
    	}
        return dataSet.hasDataForKey(myFieldName, key);
    }

    /**
     * Get an instance of the builder to create a {@code DataSetField}.
     * @return an instance of the builder
     */
    public static DataSetFieldBuilder createDataSetField() {
        return new DataSetFieldBuilder();
    }
    
    /**
     * A little DSL to help in creating generated constants for data set fields.
     */
    public static class DataSetFieldBuilder {
        private String myFieldName = null;
        /**
         * -1 means no tag was given; any tag of 0 or more makes the built field look up by tag.
         */
        private int myFieldTag = -1;
        private DataType myDataType = null;
        /**
         * Never set or read by the builder.
         */
        private String myDefaultValueString = null;
        private boolean myIsComplexType = false;

        private DataSetFieldBuilder() {}
        
        public DataSetFieldBuilder withFieldName(String fieldName) {
            myFieldName = fieldName;
            return this;
        }
        
        public DataSetFieldBuilder withFieldTag(int fieldTag) {
            myFieldTag = fieldTag;
            return this;
        }
        
        public DataSetFieldBuilder withDataType(DataType dataType) {
            myDataType = dataType;
            return this;
        }
        
        public DataSetFieldBuilder andIsComplexType(boolean isComplexType) {
            myIsComplexType = isComplexType;
            return this;
        }

        public DataSetField get() {
            // At least one identifier is needed; a name, a tag of 0 or more, or both.
            if ((myFieldName == null) && (myFieldTag < 0)) {
                throw new IllegalStateException("Cannot create DataSetField without identifier");
            }
            // With both a name and a tag, the tag wins: for example name "X" with tag 5 gives a
            // field that reads tag 5.
            return new DataSetField(myFieldName, myFieldTag, myFieldTag >= 0, myDataType, myIsComplexType);
        }
    }

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((myDataType == null) ? 0 : myDataType.hashCode());
		result = prime * result + ((myField == null) ? 0 : myField.hashCode());
		result = prime * result
				+ ((myFieldName == null) ? 0 : myFieldName.hashCode());
		result = prime * result + myFieldTag;
		result = prime * result + (myIsComplexType ? 1231 : 1237);
		result = prime * result + (myIsHierarchicalField ? 1231 : 1237);
		result = prime * result + (myUseTag ? 1231 : 1237);
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		DataSetField other = (DataSetField) obj;
		// Identity comparison is enough for the enum data type.
		if (myDataType != other.myDataType)
			return false;
		if (myField == null) {
			if (other.myField != null)
				return false;
		} else if (!myField.equals(other.myField))
			return false;
		if (myFieldName == null) {
			if (other.myFieldName != null)
				return false;
		} else if (!myFieldName.equals(other.myFieldName))
			return false;
		if (myFieldTag != other.myFieldTag)
			return false;
		if (myIsComplexType != other.myIsComplexType)
			return false;
		if (myIsHierarchicalField != other.myIsHierarchicalField)
			return false;
		if (myUseTag != other.myUseTag)
			return false;
		return true;
	}
}
