/*
 * Fetches fields from RatingData by name or tag, and pulls typed values out of a field at a given
 * index. Every lookup miss or type mismatch becomes a RatingException with a numeric code: 1 for a
 * name miss, 2 for a tag miss, 3 for a null value and 4 for a wrong type. Each helper writes the
 * same message to the trace when tracing is on, then throws. A caller resolves a field with
 * getField and then passes it to one of the value getters, naming its condition in condName so the
 * message shows which condition failed.
 */
package ericsson.ere.condition;

import ericsson.ere.RatingData;
import ericsson.ere.RatingDataField;
import ericsson.ere.datatype.Time;
import ericsson.ere.datatype.interfaces.UnsignedInt;
import ericsson.ere.exception.RatingException;
import ericsson.ere.trace.RatingTraceInterface;

import java.util.Calendar;

public final class ConditionUtil {

	/**
	 * A name miss never returns null but throws code 1, with a message starting with condName,
	 * e.g. "MyCond,  Field 'X' not found in RatingData".
	 */
	public static RatingDataField getField(String condName, String key, RatingData theData) throws RatingException {
		RatingDataField retField = theData.getRatingDataFieldByName(key);
		
		if (retField == null) {
			String errorString = condName + ",  Field '"+key+"' not found in RatingData";
			if (theData.useTrace()) theData.getTrace().println(errorString);
			throw new RatingException(1, errorString);
		}
		return retField;
	}

	/**
	 * A tag miss throws code 2, and the exception also carries the tag value.
	 */
	public static RatingDataField getField(String condName, int tagVal, RatingData theData) throws RatingException{

		RatingDataField retField = theData.getRatingDataFieldByTag(tagVal);
		
		if (retField == null) {
			String errorString = condName + ",  Field with Tag value '"+tagVal+"' not found in RatingData";
			if (theData.useTrace()) theData.getTrace().println(errorString);
			throw new RatingException(2, errorString, tagVal);
		}		
		return retField;
	}
	
	
	/**
	 * The caller supplies the tracing flag and trace sink because these helpers see only the
	 * field, not RatingData. A null slot throws code 3 and a value of another type throws code 4,
	 * both carrying the field's tag number.
	 */
	public static UnsignedInt getUnsignedInt(String condName, boolean useTrace, RatingTraceInterface trace, int index, RatingDataField field) throws RatingException{
		String errorString = "";
		Object tmpObj = field.getValue(index);
    	if (tmpObj == null) {
			errorString = condName+", Value at index "+index +" not found in ["+field.getTagNumber()+"] "+field.getName();
			if (useTrace) trace.println(errorString);
			throw new RatingException(3, errorString, field.getTagNumber());
    	} else if (!(tmpObj instanceof UnsignedInt)) {
			errorString = condName+", Datatype at  "+index +" for  ["+field.getTagNumber()+"] '"+ field.getName()+"' is not an UnsignedInt";
			if (useTrace) trace.println(errorString);
			throw new RatingException(4, errorString, field.getTagNumber());
		} 
    	return (UnsignedInt)tmpObj;
		
	}

	/**
	 * Uses the same checks as getUnsignedInt: null gives code 3 and any non-String value gives
	 * code 4.
	 */
	public static String getString(String condName, boolean useTrace, RatingTraceInterface trace, int index, RatingDataField field ) throws RatingException{
		String errorString = "";
		Object tmpObj = field.getValue(index);
    	if (tmpObj == null) {
			errorString = condName+", Value at index "+index +" not found in ["+field.getTagNumber()+"] '"+ field.getName()+"'";
    		if (useTrace) trace.println(errorString);
			throw new RatingException(3, errorString, field.getTagNumber());
    	} else if (!(tmpObj instanceof String)) {
			errorString = condName+", Datatype at  "+index +" for  ["+field.getTagNumber()+"] '"+ field.getName()+"' is not an String";
			if (useTrace) trace.println(errorString);
			throw new RatingException(4, errorString, field.getTagNumber());
		}
    	return (String)tmpObj;
	}

	
    /**
     * A Calendar is returned as is and a Time is converted with getCalendar, so callers get a
     * Calendar either way; null gives code 3 and any other type gives code 4.
     */
    public static Calendar getCalendarValue(String condName, boolean useTrace, RatingTraceInterface trace, int index, RatingDataField field ) throws RatingException{
		String errorString = "";
		Object tmpObj = field.getValue(index);
    	if (tmpObj == null) {
			errorString = condName+", Value at index "+index +" not found in ["+field.getTagNumber()+"] '"+ field.getName()+"'";
    		if (useTrace) trace.println(errorString);
			throw new RatingException(3, errorString, field.getTagNumber());
    	} else if (tmpObj instanceof Calendar) {
    		return (Calendar)tmpObj;
    	} else if (tmpObj instanceof Time) {
    		return ((Time)tmpObj).getCalendar();
    	} else {
			errorString = condName+", Datatype at  "+index +" for  ["+field.getTagNumber()+"] '"+ field.getName()+"' is not a Calender or Time type";
			if (useTrace) trace.println(errorString);
			throw new RatingException(4, errorString, field.getTagNumber());
    	}
	}
}
