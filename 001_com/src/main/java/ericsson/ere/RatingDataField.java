/*
 * Holds the values of one named, typed rating field as a list of Java objects. setValues(String,
 * String[]) turns input strings into objects by a type name. setDefault splits a default text and
 * passes it through the same parser. getValueArray turns the stored objects back into strings. The
 * three flags isCreated, isResult and isUsed are per-use state: clear and setDefault reset all
 * three, and callers set them through the boolean overloads. When the field supports arrays, its
 * reported type gets a "[]" suffix, and setValues(int, Object[]) matches that suffixed name
 * against RatingDataType.
 */
package ericsson.ere;

import ericsson.ere.datatype.BcdString;
import ericsson.ere.datatype.Decimal;
import ericsson.ere.datatype.MonetaryUnits;
import ericsson.ere.datatype.OctetString;
import ericsson.ere.datatype.Time;
import ericsson.ere.datatype.UnsignedInt16;
import ericsson.ere.datatype.UnsignedInt32;
import ericsson.ere.datatype.UnsignedInt8;
import ericsson.ere.defs.EreDefs;
import ericsson.ere.management.DateUtil;
import ericsson.ere.management.Debug;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.StringTokenizer;

public class RatingDataField {
	private    String myName;
	private    String myType;
	private    int    myTagNumber;
	/**
	 * Raw strings last given to setValues(String, String[]), kept as the caller's array; clear
	 * sets this to null.
	 */
	private    String[] myValues;
	/**
	 * True only after the constructor that takes a tag number; otherwise getTagNumber returns 0.
	 */
	private    boolean myHasTagNumber = false;
	/**
	 * When true, getType and getDataType add "[]" to myType, so a "String" field reports
	 * "String[]".
	 */
	private    boolean mySupportArray= false;

    private boolean isCreated = false;
	private boolean isMandatory = false;
    private boolean isResult=false;
	private boolean isUsed = false;

    /**
     * Parsed values. It starts empty, so getFirstValue returns null until a value is added. Both
     * setValues methods replace it with a new list instead of appending to it.
     */
    private List<Object> valueObject = new ArrayList<Object>();
	
	/* Constructor */
	public RatingDataField(String name, String type, boolean supportArray){
		myName = name;
		mySupportArray = supportArray;
		myType = type;
	}
	
	/* Constructor */
	public RatingDataField(String name, int tagNumber,String type, boolean supportArray){
		myName = name;
		myTagNumber = tagNumber;
		myHasTagNumber = true;
		mySupportArray = supportArray;
		myType = type;
	}
	/**
	 * Method supportArray.
	 * @return boolean
	 */
	public boolean supportArray() {
		return mySupportArray;
	}
	
	/**
	 * isMandatory.
	 * @return boolean
	 */
	public boolean isMandatory() {
		return isMandatory;
	}
	
	/**
	 * setMandatory
	 * @param m
	 */
	public void setMandatory(boolean m) {
		isMandatory = m;
	}
	
	/**
	 * Method hasTagNumber.
	 * @return boolean
	 */
	public boolean hasTagNumber() {
		return myHasTagNumber;
	}

	/**
	 * Method getTagNumber.
	 * @return int
	 */
	public int getTagNumber() {
		return myTagNumber;
	}
	
	/**
	 * Method getFirstValue.
	 * @return Object
	 */
	public Object getFirstValue(){
		if(valueObject.size()>0){
			return valueObject.get(0); 
		}
		return null;
	}

	/**
	 * Method getValue.
	 * @param index
	 * @return Object
	 */
	public Object getValue(int index){
		// An index at or past the size gives null; a negative index also passes this check and
		// makes get throw.
		if(valueObject.size()>index){
			return valueObject.get(index); 
		}
		return null;
	}

	/**
	 * Method getObjectArray.
	 * @param objectBuffer
	 * @return Object[]
	 */
	public Object[] getObjectArray(Object  [] objectBuffer){
		// Follows List.toArray: a buffer that is large enough is filled in place, otherwise a new
		// array of the buffer's runtime type is returned.
		return valueObject.toArray(objectBuffer);
	}

	/**
	 * Method getObjectArray.
	 * @return Object[]
	 */
	public Object[] getObjectArray(){
		return valueObject.toArray();
	}

    /**
     * Method addValue.
     * @param value
     */
    public void addValue(Object value){
        valueObject.add(value);
    }
    
    /**
     * Method setValue.
     * @param value
     */
    public void setValue(Object value){
        // Replaces index 0 only, so the list must already hold a value (from addValue or
        // setValues), or set throws IndexOutOfBoundsException.
        valueObject.set(0, value);
    }
    
    /**
     * Method setValue for index.
     * @param index
     * @param value
     */
    public void setValue(int index, Object value){
        valueObject.set(index, value);
    }

	/**
     * Method getNumberOfValues.
     * @return int
     */
    public int getNumberOfValues(){
		return valueObject.size();
	}
    
    /**
     * Method setValues with values
     * @param type
     * @param values of the same type
     */
    public void setValues(int type, Object[] values) {
        int ii;
        // The int code is turned into a name and compared with the array-aware type. For example,
        // a "String" field with array support reports "String[]" and accepts only
        // RatingDataType.StringArray (10). An unknown code maps to null and never matches. On a
        // mismatch the old values stay, and a message is written only when debug is on.
        if(RatingDataType.string(type).equals(getDataType())){
            valueObject = new ArrayList<Object>();
            for (ii=0; ii<values.length;ii++){
                valueObject.add(values[ii]);
            }
        } else {
            if(Debug.isDebug()){
                Debug.debug("ERROR : Type missMatch, myType = " + myType + " added type = " + RatingDataType.string(type));
                Debug.debug("values not added ...");
            }
        }
    }

	public String getDataType(){
	    if(mySupportArray){
			return myType + "[]";
		}
		return myType;
	}

	/**
	 * Method setValues
	 * @param type
	 * @param values
	 */
	public void setValues(String type, String[] values){
		int ii;
		// The given type replaces the field's type, so getType and getValueArray use it
		// afterwards.
		myType = type;
		myValues = values;
		// The list is replaced before the type is checked, so a type name that matches no branch
		// leaves the field with no values.
		valueObject = new ArrayList<Object>();
		// String-like type names store the input strings as they are, nulls included.
		if(myType.equals("String") || myType.equals("#String") || myType.equals("#AdressString") || myType.equals("#OctetString") || myType.equals("#DdrString")){
			for (ii=0; ii<values.length;ii++){
				valueObject.add(myValues[ii]);
			}
		}else if(myType.equals("#Duration") || myType.equals("#UnsignedInt32") || myType.equals("#UnsignedInt16") || myType.equals("#UnsignedInt8")){
			for (ii=0; ii<myValues.length;ii++){
				if(myValues[ii]==null){
					valueObject.add(null);
				}else {
					// A non-numeric string makes new Long throw NumberFormatException, which
					// reaches the caller, and the values parsed before it stay in the list.
					valueObject.add(new Long(myValues[ii]));
				}
			}
		}else if(myType.equals("#Time")){
			for (ii=0; ii<myValues.length;ii++){
				if(myValues[ii]==null){
					valueObject.add(null);
				}else {
					valueObject.add(DateUtil.parse(myValues[ii]) );
				}
			}
		}else if(myType.equals("Integer") || myType.equals("UInteger")){
			for (ii=0; ii<myValues.length;ii++){
				if(myValues[ii]==null){
					valueObject.add(null);
				}else {
					// Parsing through BigInteger and taking intValue keeps only the low 32 bits,
					// so "4294967295" is stored as -1 instead of failing.
					valueObject.add(Integer.valueOf(new BigInteger(myValues[ii]).intValue()));
				}
			}
		}else if(myType.equals("#MonetaryUnits")){
			for (ii=0; ii<myValues.length;ii++){
				if(myValues[ii]==null){
					valueObject.add(null);
				}else {
					valueObject.add(EreDefs.monetaryUnitStringToDouble(myValues[ii]));
				}
			}
		}else if(myType.equals("Boolean")){
			for (ii=0; ii<myValues.length;ii++){
				if(myValues[ii]==null){
					valueObject.add(null);
				}else {
					valueObject.add(new Boolean(myValues[ii]));
				}
			}
		}else if(myType.equals("Double")){
			for (ii=0; ii<myValues.length;ii++){
				if(myValues[ii]==null){
					valueObject.add(null);
				}else {
					valueObject.add(new Double(myValues[ii]));
				}
			}
		}else if(myType.equals("Date")){
			for (ii=0; ii<myValues.length;ii++){
				if(myValues[ii]==null){
					valueObject.add(null);
				}else {
					valueObject.add( DateUtil.parse(myValues[ii]) );
				}
			}
		}else if(myType.equals("Long") || myType.equals("ULong")){
			for (ii=0; ii<myValues.length;ii++){
				if(myValues[ii]==null){
					valueObject.add(null);
				}else {
					// longValue keeps the low 64 bits, so "18446744073709551615" becomes -1.
					valueObject.add(Long.valueOf(new BigInteger(myValues[ii]).longValue()));
				}
			}
		}else if(myType.equals("Integer") || myType.equals("UInteger")){
			for (ii=0; ii<myValues.length;ii++){
				if(myValues[ii]==null){
					valueObject.add(null);
				}else {
					valueObject.add(Integer.valueOf(new BigInteger(myValues[ii]).intValue()));
				}
			}
		}else if(myType.equals("Short") || myType.equals("UShort")){
			for (ii=0; ii<myValues.length;ii++){
				if(myValues[ii]==null){
					valueObject.add(null);
				}else {
					// shortValue keeps the low 16 bits, so "65535" becomes -1.
					valueObject.add(Short.valueOf(new BigInteger(myValues[ii]).shortValue()));
				}
			}
		}else if(myType.equals("Duration")){
			for (ii=0; ii<myValues.length;ii++){
				// Only a message is printed for each entry and nothing is added, so the field ends
				// with zero values.
				System.out.println("ERROR in RatingDataField.setValues("+myValues[ii]+") for Duration NOT implemented");
			}
		}else if(myType.equals("MonetaryUnits")){
			for (ii=0; ii<myValues.length;ii++){
				if(myValues[ii]==null){
					valueObject.add(null);
				}else {
					valueObject.add(new MonetaryUnits(myValues[ii]));
				}
			}
		}else if(myType.equals("Decimal")){
			for (ii=0; ii<myValues.length;ii++){
				if(myValues[ii]==null){
					valueObject.add(null);
				}else {
					valueObject.add(new Decimal(myValues[ii]));
				}
			}
		}else if(myType.equals("Time")){
			for (ii=0; ii<myValues.length;ii++){
				if(myValues[ii]==null){
					valueObject.add(null);
				}else {
					valueObject.add(new Time(myValues[ii]));
				}	
			}
		}else if(myType.equals("BcdString")){
			for (ii=0; ii<myValues.length;ii++){
				try {
					if(myValues[ii]==null){
						valueObject.add(null);
					}else {
						valueObject.add(BcdString.valueOf(myValues[ii]));
					}
				} catch (Exception e){
					System.out.println("ERROR in RatingDataField.setValues("+ myValues[ii] +") for BcdString '0' added");
					valueObject.add(new BcdString(""));
				}		
			}	
		}else if(myType.equals("OctetString")){
			for (ii=0; ii<myValues.length;ii++){
				try {
					if(myValues[ii]==null){
						valueObject.add(null);
					}else {
						valueObject.add(OctetString.valueOf(myValues[ii]));
					}
				} catch (Exception e){
					System.out.println("ERROR in RatingDataField.setValues("+ myValues[ii] +") for OctetString '0' added");
					valueObject.add(new OctetString(""));
				}	
			
			}	
		}else if(myType.equals("UnsignedInt32")){
			for (ii=0; ii<myValues.length;ii++){
				if(myValues[ii]==null){
					valueObject.add(null);
				}else {
					// The number is parsed as a long and then cast to int, so "4294967295" goes in
					// as -1. A value outside the long range throws.
					valueObject.add(new UnsignedInt32((int)Long.parseLong(myValues[ii])));
				}	
			}	
		}else if(myType.equals("UnsignedInt16")){
			for (ii=0; ii<myValues.length;ii++){
				if(myValues[ii]==null){
					valueObject.add(null);
				}else {
					// Parsed as an int and cast to short, so "65535" becomes -1.
					valueObject.add(new UnsignedInt16((short)Integer.parseInt(myValues[ii])));
				}	
			}	
		}else if(myType.equals("UnsignedInt8")){
			for (ii=0; ii<myValues.length;ii++){
				if(myValues[ii]==null){
					valueObject.add(null);
				}else {
					// Parsed as a short and cast to byte, so "255" becomes -1. A value above 32767
					// throws NumberFormatException.
					valueObject.add(new UnsignedInt8((byte)Short.parseShort(myValues[ii])));
				}	
			}	
		}
	}

    /**
	* Method clear.
	*/
	public void clear(){
		// Only the raw strings and the three flags are reset; the parsed values in valueObject
		// stay.
		myValues = null;
		isCreated = false;
		isResult = false;
		isUsed = false;
	}

	/**
	* Method setDefault.
	* @param aDefault
	* @param isValueList
	*/
	public void setDefault(String aDefault, boolean isValueList){
		isCreated = false;
		isResult = false;
		isUsed = false;
		String [] defaultStrings = new String[1];
		if(isValueList){
			// StringTokenizer skips empty tokens, so "1;;2" gives two values and "" gives a
			// zero-length array, which leaves the field empty.
			StringTokenizer token = new StringTokenizer(aDefault,";");
			int i = 0;
			defaultStrings = new String[token.countTokens()];
			while(token.hasMoreTokens()){
				defaultStrings[i] = token.nextToken();
				i++;
			}
		}else{
			// Without value-list mode the whole text is one value, any ';' included.
			defaultStrings[0] = aDefault;
		}
		// The field's current type is passed back in, so defaults are parsed by the same rules as
		// input values.
		setValues(myType,defaultStrings);	
	}

	/**
	 * Method getName.
	 * @return String
	 */
	public String getName() {
		return myName;
	}
	
	/**
	 * Method getType.
	 * @return String
	 */
	public String getType() {
	    if(mySupportArray){
			return myType + "[]";
		}
		return myType;
	}

	/**
	 * Method getValueArray.
	 * @return String[]
	 */
	public String[] getValueArray() {
	    String[] valueArray = new String[valueObject.size()];
	    
	    for (int ii = 0; ii < valueObject.size(); ii++) {
	        Object o = valueObject.get(ii);
	        if (o == null) {
	            valueArray[ii] = null;
	        } else if ("Date".equals(myType) || "#Time".equals(myType)) {
	            valueArray[ii] = DateUtil.format((Calendar) o);
	        } else {
	            valueArray[ii] = o.toString();
	        }
	    }
        return valueArray;
    }
	
	/**
	 * Method isCreated.
	 * @return boolean
	 */
	public boolean isCreated(){
		return isCreated;
	}
	
	/**
	 * Method isResult.
	 * @return boolean
	 */
	public boolean isResult(){
		return isResult;
	}
	
	/**
	 * Method isUsed.
	 * @return boolean
	 */
	public boolean isUsed(){
		return isUsed;
	}
	
	/**
	 * Method isCreated.
	 * @param theIsCreated
	 */
	public void isCreated(boolean theIsCreated){
		isCreated = theIsCreated;
	}
	
	/**
	 * Method isResult.
	 * @param theIsResult
	 */
	public void isResult(boolean theIsResult){
		isResult = theIsResult;
	}
	
	/**
	 * Method isUsed.
	 * @param theIsUsed
	 */
	public void isUsed(boolean theIsUsed){
		isUsed = theIsUsed;
	}
	
	public String toString(){
		return myName;
	}

}
