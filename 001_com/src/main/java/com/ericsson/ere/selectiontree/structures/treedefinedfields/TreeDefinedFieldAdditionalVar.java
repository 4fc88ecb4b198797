/*
 * Holds one additional variable of a tree-defined field as a name, a type name and a raw value
 * string, and turns that string into a typed object when asked. The type name is resolved to a
 * numeric code once in the constructor. createValueObject switches on that code and parses the
 * stored string again on every call.
 */
package com.ericsson.ere.selectiontree.structures.treedefinedfields;

import com.ericsson.ere.datatype.ERETimeFactory;

import ericsson.ere.datatype.BcdString;
import ericsson.ere.datatype.Decimal;
import ericsson.ere.datatype.MonetaryUnits;
import ericsson.ere.datatype.OctetString;
import ericsson.ere.datatype.UnsignedInt16;
import ericsson.ere.datatype.UnsignedInt32;
import ericsson.ere.datatype.UnsignedInt8;
import ericsson.ere.defs.EreDefs;

import java.math.BigInteger;
import java.util.Date;

public class TreeDefinedFieldAdditionalVar
{
    private String myName;
    private String myDataType;
    private int myIntdataType;
    private String myValue;

    public TreeDefinedFieldAdditionalVar(String name, String datatype, String value)
    {
        myName = name;
        myDataType = datatype;
        // The code is fixed here; since there is no setter for the type, it always matches
        // myDataType.
        myIntdataType = EreDefs.getDataType(myDataType);
        myValue = value;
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
        return myDataType;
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
   		// Nothing is caught here, so an exception from parsing a malformed value string reaches
   		// the caller.
   		return createValueFromString(myIntdataType, myValue);
    }
    
	// dataType is the numeric type code returned by EreDefs.getDataType
	private static Object createValueFromString(int dataType, String valueStr) {
		switch (dataType) {
		case EreDefs.UNSIGNEDINT32:
			return UnsignedInt32.valueOf(valueStr);
		case EreDefs.UNSIGNEDINT16:
			return UnsignedInt16.valueOf(valueStr);
		case EreDefs.UNSIGNEDINT8:
			return UnsignedInt8.valueOf(valueStr);
		case EreDefs.MONETARYUNITS:
			return new MonetaryUnits(valueStr);
		case EreDefs.DECIMAL:
			return new Decimal(valueStr);
		case EreDefs.TIME:
			return ERETimeFactory.parseTimeString(valueStr);
		case EreDefs.STRING:
			// For the string type the stored string itself is returned, not a copy.
			return valueStr;
		case EreDefs.BCDSTRING:
			return new BcdString(valueStr);
		case EreDefs.OCTETSTRING:
			return new OctetString(valueStr);
		case EreDefs.SHORT:
			return Short.valueOf(valueStr);
		case EreDefs.INTEGER:
			return Integer.valueOf(valueStr);
		case EreDefs.LONG:
			return Long.valueOf(valueStr);
		case EreDefs.DOUBLE:
			return Double.valueOf(valueStr);
		case EreDefs.BOOLEAN:
			return Boolean.valueOf(valueStr);
		case EreDefs.DATE:
			// The value is read as milliseconds since the epoch: "0" gives 1970-01-01T00:00:00
			// UTC.
			return new Date(Long.valueOf(valueStr));
		case EreDefs.USHORT:
			// The unsigned types are parsed as BigInteger and narrowed to their low bits, so
			// "65535" gives short -1 and "4294967295" gives int -1.
			BigInteger bigInt16 = new BigInteger(valueStr);
			return bigInt16.shortValue();
		case EreDefs.UINTEGER:
			BigInteger bigInt32 = new BigInteger(valueStr);
			return bigInt32.intValue();
		case EreDefs.ULONG:
			BigInteger bigInt64 = new BigInteger(valueStr);
			return bigInt64.longValue();
		// A type code with no case here yields null rather than an exception.
		default:
			return null;
		}
	}
    
}
