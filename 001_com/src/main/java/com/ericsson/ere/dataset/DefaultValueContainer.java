/*
 * Stores, reads and removes field values in a backing data set. Each value is keyed by the field's
 * tag number when that number is zero or more, and by its field name otherwise. Reads of simple
 * leaf fields go through a typed getter chosen by the given data type, or by the field
 * definition's type when none is given; all other reads return the stored object. With the default
 * constructor, equality of two containers follows the values held in their data sets.
 */
package com.ericsson.ere.dataset;

import ericsson.ere.datatype.DataType;
import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.interfaces.FieldHierarchyNode;

public class DefaultValueContainer implements ValueContainer {

	/**
	 * Backing data set that every write, read and clear is delegated to; this container's equals
	 * and hashCode depend only on it.
	 */
	private AbstractDataSet myDataSet;

	public DefaultValueContainer() {
		// The private subclass compares by its myValues field, so two fresh containers holding the
		// same values are equal.
		this.myDataSet = new ValuesEqualsAndHashCodeDataSet();
	}

	
	/**
	 * The given set keeps its own equality rules, so container equality follows that set's equals.
	 */
	public DefaultValueContainer(AbstractDataSet dataSet) {
		this.myDataSet = dataSet;
	}


	public AbstractDataSet getDataSet() {
		return this.myDataSet;
	}
	
	@Override
	public void setData(FieldHierarchyNode field, Object value, DataType type) {
		// A tag of -1 or lower means the field has no tag. For example, tag 0 stores under index
		// 0, while tag -1 stores under the field name. The type argument plays no part in writing.
		boolean useTag= field.getTagNumber()>-1;
		int tag = field.getTagNumber();
		String name = field.getFieldName();
		if (useTag)
		{
			myDataSet.setDataAsObject(tag, value);
		}
		else
		{
			myDataSet.setDataAsObject(name, value);
		}
	}

	@Override
	public Object getData(FieldHierarchyNode field, DataType type) 
	{		
		return getValueBasedOnDataType(field,type);
	}

	@Override
	public boolean hasData(FieldHierarchyNode field) {
		// Uses the same key choice as setData, so a value stored by tag is found only through a
		// field with that tag.
		boolean useTag= field.getTagNumber()>-1;
		return useTag ? myDataSet.hasData(field.getTagNumber()) : myDataSet.hasData(field.getFieldName());
	}
	
	
	/**
	 * Picks the typed getter from the data type for simple leaf fields; any other node is read as
	 * a plain object.
	 */
	private Object getValueBasedOnDataType(FieldHierarchyNode node,DataType type)
	{
		Object ret;
		boolean useTag= node.getTagNumber()>-1;
		int tag = node.getTagNumber();
		String name = node.getFieldName();
		// Only leaves without a complex type get a typed read. For example, a leaf INTEGER field
		// with tag 3 is read through getDataAsInt(3).
		if(node.isLeaf() && node.getComplexType()==FieldHierarchyNode.ComplexType.NONE)
		{
			DataType usedType = type;
			if (type==null)
			{
				// With no type given, the node must be a FieldDefinition, or this cast throws
				// ClassCastException.
				FieldDefinition definition = (FieldDefinition) node;
				usedType = definition.getTypedDataType();
			}

			switch (usedType) 
			{
				case AMOUNT: 
					ret = useTag ? myDataSet.getDataAsAmount(tag) : myDataSet.getDataAsAmount(name);
					break;
				case BCDSTRING:
					ret = useTag ? myDataSet.getDataAsBcdString(tag) : myDataSet.getDataAsBcdString(name);
					break;
				case BOOLEAN:
					ret = useTag ? myDataSet.getDataAsBoolean(tag) : myDataSet.getDataAsBoolean(name);
					break;
				case DATE:
					ret = useTag ? myDataSet.getDataAsEREDate(tag) : myDataSet.getDataAsEREDate(name);
					break;
				case DECIMAL:
					ret = useTag ? myDataSet.getDataAsDecimal(tag) : myDataSet.getDataAsDecimal(name);
					break;
				case DOUBLE:
					ret = useTag ? myDataSet.getDataAsDouble(tag) : myDataSet.getDataAsDouble(name);
					break;
				// Signed and unsigned variants of the same width share one getter.
				case INTEGER :
				case UNSIGNEDINT :
					ret = useTag ? myDataSet.getDataAsInt(tag) : myDataSet.getDataAsInt(name);
					break;	
				case LONG : 
				case UNSIGNEDLONG : 
					ret = useTag ? myDataSet.getDataAsLong(tag) : myDataSet.getDataAsLong(name);
					break;
				case MONETARYUNITS:
					ret = useTag ? myDataSet.getDataAsMonetaryUnits(tag) : myDataSet.getDataAsMonetaryUnits(name);
					break;
				case OCTETSTRING:
					ret = useTag ? myDataSet.getDataAsOctetString(tag) : myDataSet.getDataAsOctetString(name);
					break;
				case RATINGDECIMAL:
					ret = useTag ? myDataSet.getDataAsRatingDecimal(tag) : myDataSet.getDataAsRatingDecimal(name);
					break;	
				case SHORT :
				case UNSIGNEDSHORT :
					ret = useTag ? myDataSet.getDataAsShort(tag) : myDataSet.getDataAsShort(name);
					break;	
				case STRING :
					ret = useTag ? myDataSet.getDataAsString(tag) : myDataSet.getDataAsString(name);
					break;	
				case TIME:
					ret = useTag ? myDataSet.getDataAsERETime(tag) : myDataSet.getDataAsERETime(name);
					break;		
				case UNSIGNEDINT16:
					ret = useTag ? myDataSet.getDataAsUnsignedInt16(tag) : myDataSet.getDataAsUnsignedInt16(name);
					break;		
				case UNSIGNEDINT32:
					ret = useTag ? myDataSet.getDataAsUnsignedInt32(tag) : myDataSet.getDataAsUnsignedInt32(name);
					break;	
				case UNSIGNEDINT8:
					ret = useTag ? myDataSet.getDataAsUnsignedInt8(tag) : myDataSet.getDataAsUnsignedInt8(name);
					break;		
				// Types with no case of their own fall back to the untyped read.
				default:
					ret = useTag ? myDataSet.getDataAsObject(tag) : myDataSet.getDataAsObject(name);
					break;			
			}
		}
		else
		{
			// Non-leaf or complex fields are returned as stored, with no conversion.
			ret = useTag ? myDataSet.getDataAsObject(tag) : myDataSet.getDataAsObject(name);
		}
		return ret;
	}	
	
	
	
	private static class ValuesEqualsAndHashCodeDataSet extends DefaultDataSet
	{
		@Override
		public int hashCode() {
			final int prime = 31;
			int result = 1;
			// The hash comes only from myValues, matching equals below.
			result = prime * result + ((myValues == null) ? 0 : myValues.hashCode());
			return result;
		}
		
		@Override
		public boolean equals(Object obj) {
			if (this == obj)
				return true;
			if (obj == null)
				return false;
			// Requires the exact same class, so a plain DefaultDataSet never equals this subclass.
			if (getClass() != obj.getClass())
				return false;
			ValuesEqualsAndHashCodeDataSet other = (ValuesEqualsAndHashCodeDataSet) obj;
			if (myValues == null) {
				if (other.myValues != null)
					return false;
			} else if (!myValues.equals(other.myValues))
				return false;
			return true;
		}
	}
	
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// The hash comes only from the data set, matching equals below.
		result = prime * result + ((myDataSet == null) ? 0 : myDataSet.hashCode());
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
		DefaultValueContainer other = (DefaultValueContainer) obj;
		if (myDataSet == null) {
			if (other.myDataSet != null)
				return false;
		} else if (!myDataSet.equals(other.myDataSet))
			return false;
		return true;
	}


	@Override
	public Object removeData(FieldHierarchyNode field, DataType type) {
		boolean useTag= field.getTagNumber()>-1;
		int tag = field.getTagNumber();
		Object retVal = null;		
		// An absent field returns null without clearing anything. The value is read before
		// clearData because it is gone afterwards.
		if (this.hasData(field)){
			retVal = getData(field, type);
			if (useTag)
			{
				myDataSet.clearData(tag);
			}
			else
			{
				myDataSet.clearData(field.getFieldName());
			}
		}
		return retVal;
	}
}
