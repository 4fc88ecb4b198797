/*
 * Checks whether an IPv4 address read from a data set falls inside a network given by the
 * condition's XML. The constructor parses the Mask text once, as a plain, CIDR or wildcard form,
 * into octets, a prefix length, a 32-bit mask myMask and the masked network value myIp. At run
 * time, test extracts the mapped field, turns it into a number held in a long, and compares its
 * masked value with myIp. Fields declared as octet strings are read as hex and all others as
 * dotted decimal text, which matches the data type chosen in createDataSetField. The trace methods
 * describe the field value against the mask text.
 */
package com.ericsson.ere.selectiontree.conditions.string;

import com.ericsson.ere.annotations.jcip.Immutable;
import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.dataset.DataSetField;
import com.ericsson.ere.dataset.DataSetValueNotFoundException;
import com.ericsson.ere.exception.PluginCreationException;
import com.ericsson.ere.selectiontree.ParseContext;
import com.ericsson.ere.selectiontree.conditions.ImmutableFieldMappableCondition;
import com.ericsson.ere.selectiontree.interfaces.FieldKeyIndexUser;
import com.ericsson.ere.selectiontree.util.TreeParseUtil;
import com.ericsson.ere.trace.PluginTraceHelper;
import com.ericsson.ere.trace.TraceDataSet;
import com.ericsson.ere.trace.TracePoint;
import com.ericsson.ere.trace.TraceableV2;

import ericsson.ere.datatype.DataType;
import ericsson.ere.datatype.OctetString;
import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.interfaces.TariffStructureNode;
import ericsson.ere.xml.XMLUtil;

import java.util.Arrays;
import java.util.StringTokenizer;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * This condition is true if the IP address held by the mapped field matches the configured mask.
 * The mask may be a plain address, a CIDR notation or a wildcard notation.
 * 
 * <pre>
 * E.g.
 *	<IpAddress><Data><Field field='aField' index='0'></Field></Data>
 *		<Mask>203.0.113.0/24</Mask>
 * </pre>
 * 
 */
@Immutable
public final class IpAddress extends ImmutableFieldMappableCondition implements FieldKeyIndexUser, TraceableV2
{
	public static final String TAG_MASK = "Mask";
	final String			   myMaskString;
	/**
	 * Octets of the configured address, most significant first, filled by whichever read method
	 * the constructor picks; they stay all zero when the mask is empty.
	 */
	final short[]			   myIpBytes				= new short[4];
	/**
	 * Prefix length from 0 to 32: 32 for a plain address, the CIDR suffix, or 8 for each octet
	 * read before the first wildcard.
	 */
	final short				   myNumberOfSignificantBits;
	/**
	 * Configured address already ANDed with myMask, so validate needs only one masked comparison.
	 */
	final long				   myIp;
	final long				   myMask;
	/**
	 * Type identifier of the mapped field's definition, or that of STRING when the definition is
	 * not found; in this class only hashCode and equals read it.
	 */
	private final int		   myFieldsDataType;

	private IpAddress(ParseContext ctx)
	{
		super(ctx);
		Node nodeConfig = ctx.getXMLNode();
		String theMask = "";
		if (nodeConfig.hasChildNodes())
		{
			for (Node el : XMLUtil.getElementChildren(nodeConfig))
			{
				// Element names are compared case-insensitively, and the first Mask element wins.
				if (el.getNodeName().toLowerCase().equals(TAG_MASK.toLowerCase()))
				{
					theMask = XMLUtil.getFirstTextContent(el);
					break;
				}
			}
		}
		if (theMask.length() > 0)
		{
			short bits;
			// The form is chosen by the first matching character, with '/' tested before '*';
			// anything else must be a full four-octet address.
			if (theMask.indexOf("/") >= 0)
			{
				bits = readCIDRString(theMask);
			}
			else if (theMask.indexOf("*") >= 0)
			{
				bits = readWildCardString(theMask);
			}
			else
			{
				bits = readIp(theMask);
			}
			myNumberOfSignificantBits = bits;
			myMask = createMask(myNumberOfSignificantBits);
			myIp = ipAddressToLong(myIpBytes) & myMask;
		}
		else
		{
			// With no mask text everything is zero, and validate then rejects every input because
			// myMaskString is blank.
			myNumberOfSignificantBits = 0;
			myIp = 0;
			myMask = 0;
		}
		myMaskString = theMask;

		// The first element named Field supplies the mapped field name used to look up its data
		// type.
		Element fieldElement = XMLUtil.getFirstElementNamed("Field", (Element) nodeConfig);
		if (fieldElement != null)
		{
			String mappedFieldName = fieldElement.getAttribute("field");
			FieldDefinition ipAddressField = ctx.getClassRepository().getFieldDefinitionByName(mappedFieldName);			
			myFieldsDataType = (ipAddressField == null) ? DataType.STRING.getTypeIdentifier()
					: ipAddressField.getTypedDataType().getTypeIdentifier();
		}
		else
		{
			myFieldsDataType = 6;
		}
	}

	public static IpAddress create(ParseContext ctx, TariffStructureNode[] notUsed)
	{
		return new IpAddress(ctx);
	}

	private long ipAddressToLong(short[] ipAddressBytes)
	{
		long ipLongValue = 0;

		ipLongValue += ipAddressBytes[0] * 256L * 256L * 256L;
		ipLongValue += ipAddressBytes[1] * 256L * 256L;
		ipLongValue += ipAddressBytes[2] * 256L;
		ipLongValue += ipAddressBytes[3];

		return ipLongValue;
	}

	/**
	 * Builds a 32-bit mask with n leading ones. The first loop makes n ones and the second shifts
	 * them left 32-n places, so n=24 gives 0xFFFFFF00 and n=32 gives 0xFFFFFFFF. The early return
	 * for 0 is needed because otherwise the seed bit would survive as 0x80000000.
	 */
	private long createMask(int numberOfSignificantBits)
	{
		long val = 1;
		int aa;

		if (numberOfSignificantBits == 0)
			return 0;

		for (aa = 1; aa < numberOfSignificantBits; aa++)
		{
			val <<= 1;
			val++;
		}
		for (; aa < 32; aa++)
		{
			val <<= 1;
		}
		return val;
	}

	/**
	 * Text without a dot is read as a decimal long, and unparsable text becomes 0. Dotted text
	 * fills at most four octets; parsing stops at the first bad token and missing octets stay 0,
	 * so '10.1' becomes 10.1.0.0.
	 */
	private long ipStringToLong(String ipAddress)
	{
		if (!ipAddress.contains("."))
			try
			{
				return Long.parseLong(ipAddress);
			}
			catch (NumberFormatException nfe)
			{
				return 0;
			}

		int index = 0;
		short[] addressArray = new short[4];
		StringTokenizer token = new StringTokenizer(ipAddress, ".");
		while (token.hasMoreTokens() && (index < addressArray.length))
		{
			try
			{
				addressArray[index] = TreeParseUtil.parseShort(token.nextToken());
				index++;
			}
			catch (NumberFormatException e)
			{
				break;
			}
		}
		return ipAddressToLong(addressArray);
	}

	/**
	 * Reads octets up to the first '*' token and returns 8 bits per octet read, so tokens after
	 * the wildcard are never examined. '192.168.*' yields 16 bits, while '*' alone yields 0 and so
	 * matches every address. A fourth numeric octet before any wildcard is rejected.
	 */
	private short readWildCardString(String ipMask)
	{
		int counter = 0;
		// Octets after the wildcard must remain 0 in myIpBytes.
		for (int ii = 0; ii < myIpBytes.length; ii++)
			myIpBytes[ii] = 0;
		short numberOfSignificantBits = 32;

		StringTokenizer token = new StringTokenizer(ipMask, ".");
		while (token.hasMoreTokens())
		{
			String tmpStr = token.nextToken();
			if (!tmpStr.equals("*"))
			{
				if (counter < 3)
				{
					short aShort;
					try
					{
						aShort = TreeParseUtil.parseShort(tmpStr);
					}
					catch (NumberFormatException e)
					{
						String errMsg = "'" + ipMask + "' is NOT a valid ipAddress Wild card mask, only '0-9', '.' and '*' allowed";
						throw new PluginCreationException(errMsg);
					}
					if (aShort < 0 || aShort > 255)
					{
						String errMsg = "'" + ipMask + "' contains an invalid value '" + aShort + "' (range: 0-255)";
						throw new PluginCreationException(errMsg);
					}
					myIpBytes[counter] = aShort;
					counter++;
				}
				else
				{
					String errMsg = "'" + ipMask + "' to many  '.''s ";
					throw new PluginCreationException(errMsg);
				}
			}
			else
			{
				numberOfSignificantBits = (short) (counter * 8);
				break;
			}
		} // end while
		return numberOfSignificantBits;
	}

	/**
	 * Accepts exactly four octets, each 0-255, and returns 32, so a plain address matches only
	 * itself.
	 */
	private short readIp(String ipMask)
	{
		int counter = 0;
		for (int ii = 0; ii < myIpBytes.length; ii++)
			myIpBytes[ii] = 0;
		short numberOfSignificantBits = 32;

		StringTokenizer token = new StringTokenizer(ipMask, ".");
		// Fewer than four tokens is rejected here, and a fifth token is rejected inside the loop.
		if (token.countTokens() < 4)
		{
			String errMsg = "'" + ipMask + "' is malformed, NOT a valid ip address";
			throw new PluginCreationException(errMsg);
		}
		while (token.hasMoreTokens())
		{
			String tmpStr = token.nextToken();
			if (counter < 4)
			{
				short aShort;
				try
				{
					aShort = TreeParseUtil.parseShort(tmpStr);
				}
				catch (NumberFormatException e)
				{
					String errMsg = "'" + ipMask + "' is NOT a valid ipAddress, only '0-9' and '.' allowed";
					throw new PluginCreationException(errMsg);
				}
				if (aShort < 0 || aShort > 255)
				{
					String errMsg = "'" + ipMask + "' contains an invalid value '" + aShort + "' (range: 0-255)";
					throw new PluginCreationException(errMsg);
				}
				myIpBytes[counter] = aShort;
				counter++;
			}
			else
			{
				String errMsg = "'" + ipMask + "' have to many address parts '";
				throw new PluginCreationException(errMsg);
			}
		} // end while

		return numberOfSignificantBits;
	}

	/**
	 * Splits at the first '/'. The suffix must be a number from 1 to 32 and the part before it
	 * exactly four octets of 0-255; a '/' with nothing after it is rejected.
	 */
	private short readCIDRString(String ipMask)
	{
		int counter = 0;
		short numberOfSignificantBits = 32;
		for (int ii = 0; ii < myIpBytes.length; ii++)
			myIpBytes[ii] = 0;
		int pos = ipMask.indexOf(47); // "/"
		if (pos < ipMask.length() - 1)
		{
			String numberOfSignString = ipMask.substring(pos + 1, ipMask.length());
			try
			{
				numberOfSignificantBits = TreeParseUtil.parseShort(numberOfSignString);
			}
			catch (NumberFormatException e)
			{
				String errMsg = "'" + ipMask + "' Significant bits part NOT a number (1-32)";
				throw new PluginCreationException(errMsg);
			}
			if (numberOfSignificantBits >= 1 && numberOfSignificantBits <= 32)

			{
				StringTokenizer token = new StringTokenizer(ipMask.substring(0, pos), ".");
				if (token.countTokens() < 4)
				{
					String errMsg = "'" + ipMask + "' is malformed, NOT a valid ip address";
					throw new PluginCreationException(errMsg);
				}
				while (token.hasMoreTokens())
				{
					String numberStr = token.nextToken();
					short aShort;
					try
					{
						aShort = TreeParseUtil.parseShort(numberStr);
						if (counter < 4)
							myIpBytes[counter] = aShort;
						else
						{
							String errMsg = ipMask + "' have to many address parts '";
							throw new PluginCreationException(errMsg);
						}
					}
					catch (NumberFormatException e)
					{
						String errMsg = "'" + ipMask + "' is NOT in a valid CIDR Notation , only '0-9', '.' and '/' allowed";
						throw new PluginCreationException(errMsg);
					}
					if (aShort < 0 || aShort > 255)
					{
						String errMsg = "'" + ipMask + "' contains an invalid value '" + aShort + "' (range: 0-255)";
						throw new PluginCreationException(errMsg);
					}
					counter++;
				}
			}
			else
			{
				String errMsg = "'" + ipMask + "' Significant bits part NOT a in valid range (1-32)";
				throw new PluginCreationException(errMsg);
			}
		}
		else
		{
			String errMsg = "'" + ipMask + "' Significant bits part is NOT valid (range 1-32)";
			throw new PluginCreationException(errMsg);
		}
		return numberOfSignificantBits;
	}

	private boolean validate(Object ipAddress)
	{
		boolean retBoolean = true;
		long theIp = 0;
		if (myMaskString.trim().length() == 0)
		{
			retBoolean = false;
		}
		else
		{
			String strIpAddress = "";			
			if (ipAddress instanceof OctetString)
			{
				try
				{
					theIp = Long.parseLong(((OctetString) ipAddress).toString(), 16);
				}
				catch (NumberFormatException e)
				{
					retBoolean = false;
				}
			}
			else
			{
				strIpAddress = (String) ipAddress;
				if (strIpAddress.trim().length() == 0)
				{
					retBoolean = false;					
				}
				else
				{
					theIp = ipStringToLong(strIpAddress);
				}
			}
			if (retBoolean)
			{
				retBoolean = (theIp & myMask) == myIp;
			}
		}
		return retBoolean;
	}
	
	/**
	 * Hashes exactly the fields that equals compares, so equal conditions share a hash.
	 */
	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = super.hashCodeImpl();
		result = prime * result + myFieldsDataType;
		result = prime * result + (int) (myIp ^ (myIp >>> 32));
		result = prime * result + Arrays.hashCode(myIpBytes);
		result = prime * result + (int) (myMask ^ (myMask >>> 32));
		result = prime * result + ((myMaskString == null) ? 0 : myMaskString.hashCode());
		result = prime * result + myNumberOfSignificantBits;
		return result;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (this == obj)
			return true;
		// The superclass state is compared before any field of this class.
		if (obj == null || !super.equalsImpl(obj))
			return false;
		if (getClass() != obj.getClass())
			return false;
		IpAddress other = (IpAddress) obj;
		if (myFieldsDataType != other.myFieldsDataType)
			return false;
		if (myIp != other.myIp)
			return false;
		if (!Arrays.equals(myIpBytes, other.myIpBytes))
			return false;
		if (myMask != other.myMask)
			return false;
		if (myMaskString == null)
		{
			if (other.myMaskString != null)
				return false;
		}
		else if (!myMaskString.equals(other.myMaskString))
			return false;
		if (myNumberOfSignificantBits != other.myNumberOfSignificantBits)
			return false;
		return true;
	}

	@Override
	public boolean test(DataSet theData)
	{
		Object ipAddress = null;
		try
		{
			// A missing value or a null value makes the condition false without calling validate.
			ipAddress = extractFieldValueFromDataSet(theData, myField);				
		}
		catch (DataSetValueNotFoundException e)
		{
			// a missing value makes the condition false
		}
		return (ipAddress != null && validate(ipAddress));
	}

	@Override
	public String describeTrace(TracePoint tp)
	{
		// The field value and the mask are read from the trace point's pre data, which
		// setPreTracePointInfo fills.
		TraceDataSet dataSet = TraceDataSet.createPreDataSet(tp);
		String describedConditionValue = describeValue(myMaskString, dataSet);
		// The reference comparison detects whether describeValue returned the mask string itself;
		// only then is the mask quoted as a literal.
		String conditionConfigValue = (describedConditionValue == myMaskString) ? "\"" + describedConditionValue + "\""
				: describedConditionValue;
		String testedFieldValue = null;
		try 
		{
			Object dataSetFieldValue = extractFieldValueFromDataSet(dataSet, myField);
			if (dataSetFieldValue != null)
			{
				String describedFieldValue = describeValue(dataSetFieldValue, dataSet);
				// The field value is quoted only when its description equals its plain text.
				testedFieldValue = (describedFieldValue.equals(dataSetFieldValue.toString())) ? "\"" + describedFieldValue + "\"" : describedFieldValue;
			}
		} 
		catch (DataSetValueNotFoundException e) 
		{
			// a missing value is described as null
		}
		return createTraceDescriptionText("IpAddress", describeFieldName(dataSet), testedFieldValue, "matches",
				conditionConfigValue);
	}

	@Override
	public void setPreTracePointInfo(TracePoint tp)
	{
		PluginTraceHelper.addFieldValueAsPreDataInTracePoint(myField, myKeyIndex, tp);
	}

	@Override
	public void setTracePointInfo(TracePoint tp)
	{
	}

	/**
	 * Declares the field as OCTETSTRING only when its definition exists with that type, and as
	 * STRING otherwise; validate relies on this to choose hex or dotted parsing. Without a
	 * definition the field is built from key, tag and whether a key index was given.
	 */
	@Override
	protected DataSetField createDataSetField(ParseContext ctx)
	{
		FieldDefinition def = (key == null) ? null : ctx.getClassRepository()
				.getFieldDefinitionByName(key);
		final DataType type = (def != null && def.getTypedDataType() == DataType.OCTETSTRING) ? DataType.OCTETSTRING : DataType.STRING;
		return (def == null) ? new DataSetField(key, tag, tagIsSet, type, myKeyIndex != null) : new DataSetField(def, type);
	}
}
