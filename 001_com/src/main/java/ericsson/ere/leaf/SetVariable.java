/*
 * Deprecated modifier that stores one configured value into a named field of RatingData when the
 * rating tree is performed. init reads the ValueType, FieldName and Value child elements from XML,
 * and getValue turns the Value text into an object chosen by the ValueType name. perform then
 * writes that object's string form under the field name and type. init must run before perform,
 * because only init fills myFieldName and myValue. equals and hashCode both use the three fields
 * plus the base class state.
 */
package ericsson.ere.leaf;

import com.ericsson.ere.annotations.SupersededBy;

import ericsson.ere.RatingData;
import ericsson.ere.datatype.BcdString;
import ericsson.ere.datatype.Decimal;
import ericsson.ere.datatype.MonetaryUnits;
import ericsson.ere.datatype.OctetString;
import ericsson.ere.datatype.Time;
import ericsson.ere.datatype.UnsignedInt16;
import ericsson.ere.datatype.UnsignedInt32;
import ericsson.ere.datatype.UnsignedInt8;
import ericsson.ere.interfaces.XMLInitializable;
import ericsson.ere.values.DoubleValue;
import ericsson.ere.values.LongValue;

import java.util.Date;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

@Deprecated
@SupersededBy(com.ericsson.ere.selectiontree.modifiers.SetVariable.class)
public class SetVariable extends AbstractModifier
{
	/**
	 * Type name from ValueType; getValue branches on it and perform passes it to setValues. It
	 * stays an empty string when the element is missing.
	 */
	String myType;
	/**
	 * Target field name from FieldName; empty when the element is missing.
	 */
	String myFieldName;
	/**
	 * Object built by getValue. After init it is never null, because a failed conversion or an
	 * unknown type yields an empty String.
	 */
	Object myValue;

	/**
	 * Element names init looks for; they are matched case-sensitively.
	 */
	final static String TAG_VALUE_TYPE = "ValueType";
	final static String TAG_FIELD_NAME = "FieldName";
	final static String TAG_VALUE = "Value";
	
	/**
	 * Each of the three elements contributes the text of its first child node. A missing element
	 * leaves an empty string, and a repeated element overwrites the earlier one.
	 */
	public XMLInitializable init(Node node) throws Exception
	{
		super.init(node);
		String theValueType = "";
		String theFieldName = "";
		String theValue = "";
		
		if (node.hasChildNodes()) 
		{
			NodeList children = node.getChildNodes();
			for(int i=0; i<children.getLength(); i++)
			{
				if (children.item(i).getNodeName().equals(TAG_VALUE_TYPE) && children.item(i).hasChildNodes())
				{
					NodeList value = children.item(i).getChildNodes();
					for(int j=0; j<value.getLength(); j++)
					{
						theValueType = value.item(j).getNodeValue();
						break;
					}
				}
				if (children.item(i).getNodeName().equals(TAG_FIELD_NAME) && children.item(i).hasChildNodes())
				{
					NodeList value = children.item(i).getChildNodes();
					for(int j=0; j<value.getLength(); j++)
					{
						theFieldName = value.item(j).getNodeValue();
						break;
					}
				}
				if (children.item(i).getNodeName().equals(TAG_VALUE) && children.item(i).hasChildNodes())
				{
					NodeList value = children.item(i).getChildNodes();
					for(int j=0; j<value.getLength(); j++)
					{
						theValue = value.item(j).getNodeValue();
						break;
					}
				}
			}
		}
		// myType must be set before getValue runs, since getValue chooses its conversion from
		// myType rather than from a parameter.
		myType = theValueType;
		myFieldName = theFieldName;
		myValue = getValue(theValue);
		return this;
	}

	/**
	 * Mixes the base class hash with the three fields, treating null as 0, so it matches the
	 * fields equals compares.
	 */
	public int hashCode()
	{
	    final int prime = 31;
        int result = super.hashCodeImpl();
        result = prime * result + ((myFieldName == null) ? 0 : myFieldName.hashCode());
        result = prime * result + ((myType == null) ? 0 : myType.hashCode());
        result = prime * result + ((myValue == null) ? 0 : myValue.hashCode());
        return result;
	}

	public boolean equals(Object obj)
	{
	    if (this == obj)
            return true;
        // Base class state is checked before the class check. Each field is then compared, with
        // null equal only to null.
        if (obj == null || !super.equalsImpl(obj))
            return false;
        if (getClass() != obj.getClass())
            return false;
        SetVariable other = (SetVariable) obj;
        if (myFieldName == null)
        {
            if (other.myFieldName != null)
                return false;
        }
        else 
            if (!myFieldName.equals(other.myFieldName))
                return false;
        if (myType == null)
        {
            if (other.myType != null)
                return false;
        }
        else 
            if (!myType.equals(other.myType))
                return false;
        if (myValue == null)
        {
            if (other.myValue != null)
                return false;
        }
        else 
            if (!myValue.equals(other.myValue))
                return false;
        return true;
	    
	}

	@Override
	public void perform(RatingData theData, DoubleValue theCost,
			LongValue theTime) 
	{
		// The trace shows the value's string form, which is also what gets stored.
		if (theData.useTrace())
		{
			theData.getTrace().println("\tSET VARIABLE: " + myFieldName + " to " + myValue.toString());
		}
		
		String[] values = new String[1];

		// setValues receives a one-element array holding myValue's toString text, together with
		// myType and the field name.
		values[0] = myValue.toString();
		theData.setValues(myFieldName, myType, values);
	}
	
	/**
	 * Converts the Value text according to myType. The unsigned range checks accept both the
	 * signed and the unsigned spelling, then narrow the number to its bit pattern.
	 */
	private Object getValue(String theValue)
	{

		try
		{
			if (myType.equals("UnsignedInt32"))
			{
				// The text may range over -2147483648..4294967295; the value is kept as its 32-bit
				// pattern.
				long theInt32 = Long.parseLong(theValue);
				// Example: '4294967295' passes and casts to int -1, which has the same 32 bits;
				// '4294967296' throws, is caught below and yields an empty string.
				if (theInt32 < Integer.MIN_VALUE || theInt32 > 0xFFFFFFFFL)
					throw new NumberFormatException(theValue);
				return new UnsignedInt32((int) theInt32);
			}
			else if (myType.equals("UnsignedInt16"))
			{
				// The text may range over -32768..65535 here, and over -128..255 below; the value
				// is kept as its 16-bit or 8-bit pattern.
				int theInt16 = Integer.parseInt(theValue);
				if (theInt16 < Short.MIN_VALUE || theInt16 > 0xFFFF)
					throw new NumberFormatException(theValue);
				return new UnsignedInt16((short) theInt16);
			}
			else if (myType.equals("UnsignedInt8"))
			{
				// Example: '255' casts to byte -1 and '-128' stays -128, while '256' is rejected.
				int theInt8 = Integer.parseInt(theValue);
				if (theInt8 < Byte.MIN_VALUE || theInt8 > 0xFF)
					throw new NumberFormatException(theValue);
				return new UnsignedInt8((byte) theInt8);
			}
			else if (myType.equals("MonetaryUnits"))
			{
				return new MonetaryUnits(theValue);
			}
			else if (myType.equals("Decimal"))
			{
				return new Decimal(theValue);

			}
			else if (myType.equals("Time"))
			{
				return new Time(theValue);

			}
			else if (myType.equals("String"))
			{
				return new String(theValue);

			}
			else if (myType.equals("BcdString"))
			{
				// TODO: try to emulate BCD-string here
				new BcdString(theValue);
				return new String();

			}
			else if (myType.equals("OctetString"))
			{
				return new OctetString(theValue);

			}
			else if (myType.equals("Short"))
			{
				// The boxed number constructors throw NumberFormatException on bad text, which is
				// caught below.
				return new Short(theValue);

			}
			else if (myType.equals("Integer"))
			{
				return new Integer(theValue);

			}
			else if (myType.equals("Long"))
			{
				return new Long(theValue);

			}
			else if (myType.equals("Double"))
			{
				return new Double(theValue);

			}
			else if (myType.equals("Boolean"))
			{
				// The result is true only for the text 'true' in any letter case; any other text,
				// including an empty string, gives false.
				return new Boolean(theValue);

			}
			else if (myType.equals("Date"))
			{
				// The Value text is ignored, and the current time at the moment of init is used.
				return new Date();
			}

		}catch(Exception e)
		{
			// A conversion failure is printed to standard error and not rethrown, so init still
			// succeeds.
			e.printStackTrace();
		}
		
		// Reached on a conversion failure or on an empty or unlisted type name; the result is then
		// an empty String.
		return new String();
	
	}
}
