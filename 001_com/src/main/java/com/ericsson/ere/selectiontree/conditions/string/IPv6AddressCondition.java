/*
 * Tests whether an IP address read from a data set field falls inside a configured IPv4 or IPv6
 * subnet. The private constructor reads the version and subnet text through
 * IPv6AddressConditionConfiguration, parses the subnet with the parser for that version, and
 * checks that the mapped field holds string or octet-string data. Any failure raises
 * PluginCreationException, so a built condition always has a parsed subnet. For each data set,
 * test hands the field value and its data type to the subnet. The trace methods record the field
 * value as pre data and later describe the comparison.
 */
package com.ericsson.ere.selectiontree.conditions.string;

import com.ericsson.ere.annotations.jcip.Immutable;
import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.dataset.DataSetValueNotFoundException;
import com.ericsson.ere.exception.PluginCreationException;
import com.ericsson.ere.selectiontree.ParseContext;
import com.ericsson.ere.selectiontree.conditions.ImmutableFieldMappableCondition;
import com.ericsson.ere.selectiontree.interfaces.FieldKeyIndexUser;
import com.ericsson.ere.selectiontree.util.SubNet;
import com.ericsson.ere.selectiontree.util.SubNetIPv4;
import com.ericsson.ere.selectiontree.util.SubNetIPv6;
import com.ericsson.ere.trace.PluginTraceHelper;
import com.ericsson.ere.trace.TraceDataSet;
import com.ericsson.ere.trace.TracePoint;
import com.ericsson.ere.trace.TraceableV2;

import ericsson.ere.datatype.DataType;
import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.interfaces.TariffStructureNode;
import ericsson.ere.util.StringUtil;

import java.util.Objects;

@Immutable
public final class  IPv6AddressCondition extends ImmutableFieldMappableCondition implements FieldKeyIndexUser, TraceableV2{		

	/**
	 * Parsed form of mySubNetString, made by the parser that matches myIPVersion.
	 */
	private final SubNet mySubNet;
	private final String mySubNetString;
	private final DataType myFieldsDataType;
	private final IPVersion myIPVersion;
	
	private IPv6AddressCondition(ParseContext ctx){
		super(ctx);
		
		final IPv6AddressConditionConfiguration theIPv6Configuration = new IPv6AddressConditionConfiguration(ctx);	
		this.myIPVersion = theIPv6Configuration.getIPVersion();
		// The version must be checked first because it picks which parser reads the subnet text; a
		// Version element that names no enum constant arrives here as null.
		if(Objects.isNull(myIPVersion)){
			throw new PluginCreationException("Faulty or missing IP version");
		}
		mySubNetString = theIPv6Configuration.getSubnetString();
		mySubNet = myIPVersion == IPVersion.IPv4 ?	SubNetIPv4.parseIPv4SubNetFromString(mySubNetString): SubNetIPv6.parseIPv6SubNetFromString(mySubNetString);
		if(mySubNet == null){
			throw new PluginCreationException("Faulty or missing subnet value");
		}
		
		// key is the field name held by the superclass; it is looked up in the class repository to
		// learn the field's data type.
		if(StringUtil.isEmptyString(key)){
			throw new PluginCreationException("Field value is missing");
		}
		final FieldDefinition ipAddressField = ctx.getClassRepository().getFieldDefinitionByName(key);
		myFieldsDataType = ipAddressField.getTypedDataType();
		// Kept for test, where it tells the subnet how to read the field value, which may be plain
		// text or an octet string.
		if( myFieldsDataType != DataType.STRING && myFieldsDataType != DataType.OCTETSTRING){
			throw new PluginCreationException("Field data type is not supported");
		}
	}
	
    /**
     * The children argument is not used; the condition is built from the parse context alone.
     */
    public static IPv6AddressCondition create(ParseContext ctx, TariffStructureNode[] children) { 
        return new IPv6AddressCondition(ctx);
    }

	@Override
	public boolean test(DataSet theData) {		
		// Stays null when the data set lacks the field, and null is still passed to containsIP, so
		// the subnet decides the outcome for a missing field.
		String ipAddressStringFieldValue = null;
		try {
			final Object ipAddressFieldValue = extractFieldValueFromDataSet(theData,myField);
			ipAddressStringFieldValue = ipAddressFieldValue.toString();
		}catch (DataSetValueNotFoundException exc) {
			/*do nothing as it is OK that the field does not exist.*/
		}

		return mySubNet.containsIP(ipAddressStringFieldValue, myFieldsDataType);
	}
	
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCodeImpl();
		result = prime * result	+ ((Objects.isNull(myFieldsDataType)) ? 0 : myFieldsDataType.hashCode());
		result = prime * result	+ ((Objects.isNull(mySubNet)) ? 0 : mySubNet.hashCode());
		result = prime * result	+ ((Objects.isNull(mySubNetString == null)) ? 0	: mySubNetString.hashCode());
		result = prime * result	+ ((Objects.isNull(myIPVersion)) ? 0 : myIPVersion.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (Objects.isNull(obj)) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}		
		if (super.equalsImpl(obj) == false) {
			return false;
		}
		IPv6AddressCondition other = (IPv6AddressCondition) obj;
		if (myFieldsDataType != other.myFieldsDataType) {
			return false;
		}
		if (Objects.isNull(mySubNet)) {
			if (Objects.nonNull(other.mySubNet)) {
				return false;
			}
		} else if (!mySubNet.equals(other.mySubNet)) {
			return false;
		}
		if (Objects.isNull(mySubNetString)) {
			if (Objects.nonNull(other.mySubNetString)) {
				return false;
			}
		} else if (!mySubNetString.equals(other.mySubNetString)) {
			return false;
		}
		if (Objects.isNull(myIPVersion)) {
			if (Objects.nonNull(other.myIPVersion)) {
				return false;
			}
		} else if (!myIPVersion.equals(other.myIPVersion)) {
			return false;
		}
		return true;
	}

	@Override
	public String describeTrace(TracePoint tp) {
		final TraceDataSet dataSet = TraceDataSet.createPreDataSet(tp);
		String conditionConfigValue = formatDescribedValue(describeValue(mySubNetString,dataSet),mySubNetString);
		String fieldValue = null;
		try {
			final Object dataSetFieldValue = extractFieldValueFromDataSet(dataSet,myField);
			if(Objects.nonNull(dataSetFieldValue)){
				fieldValue = formatDescribedValue(describeValue(dataSetFieldValue, dataSet),dataSetFieldValue.toString());			
			}
		} catch (DataSetValueNotFoundException exc) {
			/*do nothing*/
		}
		// The condition label comes from the version, for example IPv6Address; a missing field
		// leaves fieldValue null.
		return createTraceDescriptionText(myIPVersion.toString() + "Address",describeFieldName(dataSet), fieldValue,"matches",conditionConfigValue);
	}
	
	@Override
	public void setTracePointInfo(TracePoint tp) {
	}
	@Override
	public void setPreTracePointInfo(TracePoint tp) {
		// Stores the field value in the trace point as pre data; describeTrace later reads the
		// field from a pre data set made from the same trace point.
		PluginTraceHelper.addFieldValueAsPreDataInTracePoint(myField, myKeyIndex, tp);		
	}
	
	private String formatDescribedValue(String describedValue, String compareString){
		return (describedValue.equals(compareString)) ? new StringBuilder("\"").append(describedValue).append("\"").toString() : describedValue;
	}
}
