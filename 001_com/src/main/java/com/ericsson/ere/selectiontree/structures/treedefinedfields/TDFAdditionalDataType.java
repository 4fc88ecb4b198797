package com.ericsson.ere.selectiontree.structures.treedefinedfields;

import ericsson.ere.datatype.DataType;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;

/**
 * This class describes (possible) types of a data that can be used as additional var of the tree-defined field.
 */
public class TDFAdditionalDataType
{
    public enum InputRestriction {
        ENUMERATION,
        RANGE
    }

    /**
     * Each constant pairs a native type with the restrictions a UI may offer and its display
     * description.
     */
    public static final TDFAdditionalDataType AMOUNT = 
    		new TDFAdditionalDataType(DataType.AMOUNT, EnumSet.noneOf(InputRestriction.class), "Amount");
    
    public static final TDFAdditionalDataType DATE = 
    		new TDFAdditionalDataType(DataType.DATE, EnumSet.noneOf(InputRestriction.class), "Date");    
    
    public static final TDFAdditionalDataType TIME = 
    		new TDFAdditionalDataType(DataType.TIME, EnumSet.noneOf(InputRestriction.class), "Time");    
    
    public static final TDFAdditionalDataType RATINGDECIMAL = 
	        new TDFAdditionalDataType(DataType.RATINGDECIMAL,
	        						  EnumSet.of(InputRestriction.ENUMERATION),
	        						  "Floating-point number");    

    public static final TDFAdditionalDataType LONG = 
    		new TDFAdditionalDataType(DataType.LONG, 
    								  EnumSet.of(InputRestriction.ENUMERATION, InputRestriction.RANGE),
    								  "Number");
    
    public static final TDFAdditionalDataType STRING = 
    	    new TDFAdditionalDataType(DataType.STRING, EnumSet.of(InputRestriction.ENUMERATION), "Text");
    
    public static final TDFAdditionalDataType BOOLEAN = 
    	new TDFAdditionalDataType(DataType.BOOLEAN, EnumSet.of(InputRestriction.ENUMERATION), "Boolean");
   
    /**
     * A list all of supported additional datatypes
     */   
    private static final List<TDFAdditionalDataType> ALL =
        Arrays.asList(new TDFAdditionalDataType[] 
              	      { AMOUNT, DATE, TIME, LONG, STRING, BOOLEAN, RATINGDECIMAL } );
    
    
    private DataType myNativeDataType = null;
    private EnumSet<InputRestriction> myInputRestrictions = null;
    private String myTypeDescription;    

    /**
     * Default constructor.
     * DO NOT USE it for usual purposes!
     */
    @Deprecated    
    public TDFAdditionalDataType() 
    {
    	// uses Amount as default component
    	initFrom(AMOUNT);
    }

    /**
     * Copies the internal fields of another object
     * @param source object to reuse internal references
     */
    private void initFrom(TDFAdditionalDataType source)
    {
    	myNativeDataType = source.myNativeDataType;
    	// The restriction set is shared with the source, not copied, so every instance built from
    	// AMOUNT uses the same EnumSet.
    	myInputRestrictions = source.myInputRestrictions;
    	myTypeDescription = source.myTypeDescription;
    }

    /**
     * SPECIAL CONSTRUCTOR with initialization by <data type, input restrictions, 
     * short type description for UI widgets>.
     * Usually used only for internal purposes.
     * @param dataType Native datatype object associated with this
     * @param inputRestrictions input restrictions of this
     * @param description short text description of this
     */
    protected TDFAdditionalDataType(DataType dataType, 
                                    EnumSet<InputRestriction> inputRestrictions,
                                    String description ) 
    {
        myTypeDescription = description;
        myInputRestrictions = inputRestrictions;
        myNativeDataType = dataType;
    }

    /**
     * DEPRECATED constructor. Does NOT support all data types from ALL.
     * Use TDFAdditionalDataType.getByDataType() instead.
     * @param dataType supported values: "Amount", "Date", "Time"
     */
    @Deprecated
    public TDFAdditionalDataType(String dataType) 
    {
    	if(dataType.equals("Amount"))
            initFrom(AMOUNT);
        else if(dataType.equals("Date"))
        	initFrom(DATE);
        else if(dataType.equals("Time"))
        	initFrom(TIME);
        else
        	throw new IllegalArgumentException("Data type '"
        			+ dataType + "' is not supported by this constructor.");    	
    }

    public String getDataType()
    {
        return myNativeDataType.getTypeName();
    }

    /**
     * Return allowed input restrictions for value of the given additional data type
     * @return array of allowed restrictions
     */
    public String[] getInputRestrictionsAllowed()
    {
        // Slot 0 always holds "NO DATA", so the array is one longer than the restriction set; LONG
        // gives {"NO DATA", "ENUMERATION", "RANGE"}.
        int t = 1;
        String[] ret = new String[myInputRestrictions.size()+1];        
        ret[0] = "NO DATA";
        for (InputRestriction ir : myInputRestrictions)
            ret[t++] = ir.toString();
        
        return ret;
    }

    public boolean isRangeAllowed()
    {
        return myInputRestrictions.contains(InputRestriction.RANGE);
    }

    public boolean isEnumAllowed()
    {
        return myInputRestrictions.contains(InputRestriction.ENUMERATION);
    }
    
    public DataType getNativeDataType()
    {
        return myNativeDataType;
    }
    
    @Override
    public int hashCode() {
    	final int prime = 31;
    	int result = 1;
    	result = prime
    		* result
    		+ ((myNativeDataType == null) ? 0 : myNativeDataType.hashCode());
    	return result;
    }
    
    /**
     * Compares basing on native datatype object 
     */
    @Override
    public boolean equals(Object obj) {
    	if (this == obj)
    		return true;
    	if (obj == null)
    		return false;
    	if (getClass() != obj.getClass())
    		return false;
    	TDFAdditionalDataType other = (TDFAdditionalDataType) obj;
    	if (myNativeDataType == null) {
    		if (other.myNativeDataType != null)
    			return false;
    	} 
    	else if (!myNativeDataType.equals(other.myNativeDataType))
    		return false;
    	return true;
    }

    public String getTypeDescription()
    {
        return myTypeDescription;
    }
    
    public static TDFAdditionalDataType getByDataType(String dataTypeName)
    {
        return getByDataType(DataType.lookup(dataTypeName));
    }
    
    public static TDFAdditionalDataType getByDataType(DataType dataType)
    {
    	return getByDataTypeFromList(dataType, ALL);
    }
    
    /**
     * Performs look up for TDFAdditionalDataType object corresponding to the specified native DataType 
     * in the given list.
     * @param dataType DataType to look up
     * @param dataTypeList List of TDFAdditionalDataType objects to look through.
     * @return TDFAdditionalDataType or null if specified native data type cannot be found among existing ones
     */
    public static TDFAdditionalDataType getByDataTypeFromList(DataType dataType, 
    		List<TDFAdditionalDataType> dataTypeList)
    {
        TDFAdditionalDataType found = null;
        for (TDFAdditionalDataType additionalDataType : dataTypeList)
        {
            // Identity comparison, so this relies on DataType values being shared instances.
            if(additionalDataType.getNativeDataType() == dataType)
            {
                found = additionalDataType;
                break;
            }
        }
        return found;    	
    }
    
    /**
     * Look up a (constant) data type object in ALL list by its description string
     * @param desc Description string to search
     * @return data type object or null if value of desc is invalid 
     */
    public static TDFAdditionalDataType getByDescription(String desc)
    {
        TDFAdditionalDataType ret = null;
        for (TDFAdditionalDataType dt : ALL) 
        {
            String s = dt.getTypeDescription();
            // Case-insensitive match on the description; "number" finds LONG. A null desc matches
            // nothing and returns null.
            if(s.equalsIgnoreCase(desc))
            {
                ret = dt;
                break;
            }
        }
        
        return ret;
    }
    
    public String toString()
    {
    	return myTypeDescription + " (" + myNativeDataType.getTypeName() + ")";
    }
}
