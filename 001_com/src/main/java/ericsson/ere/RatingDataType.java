/*
 * Gives each rating data type an int code and a name, and translates between the two. Each base
 * type has an odd code, and its array variant is the next even code with "[]" added to the name;
 * for example, Time 17 is "Time" and TimeArray 18 is "Time[]". UserDefinedAttr (1001) is in
 * neither map, so string returns null for it.
 */
package ericsson.ere;

import java.util.HashMap;

public class RatingDataType { 
	public static final int Boolean = 1;
	public static final int BooleanArray = 2;
	public static final int UnsignedInt8 = 3;
	public static final int UnsignedInt8Array = 4;
	public static final int UnsignedInt16 = 5;
	public static final int UnsignedInt16Array = 6;
	public static final int UnsignedInt32 = 7;
	public static final int UnsignedInt32Array = 8;
	public static final int String = 9;
	public static final int StringArray = 10;
	public static final int OctetString = 11;
	public static final int OctetStringArray = 12;
	public static final int MonetaryUnits = 13;
	public static final int MonetaryUnitsArray = 14;
	public static final int Duration = 15;
	public static final int DurationArray = 16;
	public static final int Time = 17;
	public static final int TimeArray = 18;
	public static final int BcdString = 19;
	public static final int BcdStringArray = 20;
	public static final int UserDefinedAttr = 1001;

	/**
	 * Both maps are filled once in the static block below and only read afterwards, by string and
	 * integer.
	 */
	private static HashMap<Integer, String>  stringMap = new HashMap<Integer, String>(50);
	private static HashMap<String, Integer> intMap = new HashMap<String, Integer>(50);

	static {
	    stringMap.put(new Integer(Boolean),"Boolean");
	    stringMap.put(new Integer(BooleanArray),"Boolean[]");
	    stringMap.put(new Integer(UnsignedInt8),"UnsignedInt8");
	    stringMap.put(new Integer(UnsignedInt8Array),"UnsignedInt8[]");
	    stringMap.put(new Integer(UnsignedInt16),"UnsignedInt16");
	    stringMap.put(new Integer(UnsignedInt16Array),"UnsignedInt16[]");
	    stringMap.put(new Integer(UnsignedInt32),"UnsignedInt32");
	    stringMap.put(new Integer(UnsignedInt32Array),"UnsignedInt32[]");
	    stringMap.put(new Integer(String),"String");
	    stringMap.put(new Integer(StringArray),"String[]");
	    stringMap.put(new Integer(OctetString),"OctetString");
	    stringMap.put(new Integer(OctetStringArray),"OctetString[]");
	    stringMap.put(new Integer(MonetaryUnits),"MonetaryUnits");
	    stringMap.put(new Integer(MonetaryUnitsArray),"MonetaryUnits[]");
	    stringMap.put(new Integer(Duration),"Duration");
	    stringMap.put(new Integer(DurationArray),"Duration[]");
	    stringMap.put(new Integer(Time),"Time");
	    stringMap.put(new Integer(TimeArray),"Time[]");
	    stringMap.put(new Integer(BcdString),"BcdString");
	    stringMap.put(new Integer(BcdStringArray),"BcdString[]");

	    intMap.put("Boolean",new Integer(Boolean));
	    intMap.put("Boolean[]",new Integer(BooleanArray));
	    intMap.put("UnsignedInt8",new Integer(UnsignedInt8));
	    intMap.put("UnsignedInt8[]",new Integer(UnsignedInt8Array));
	    intMap.put("UnsignedInt16",new Integer(UnsignedInt16));
	    intMap.put("UnsignedInt16[]",new Integer(UnsignedInt16Array));
	    intMap.put("UnsignedInt32",new Integer(UnsignedInt32));
	    intMap.put("UnsignedInt32[]",new Integer(UnsignedInt32Array));
	    intMap.put("String",new Integer(String));
	    intMap.put("String[]",new Integer(StringArray));
	    intMap.put("OctetString",new Integer(OctetString));
	    intMap.put("OctetString[]",new Integer(OctetStringArray));
	    intMap.put("MonetaryUnits",new Integer(MonetaryUnits));
	    intMap.put("MonetaryUnits[]",new Integer(MonetaryUnitsArray));
	    intMap.put("Duration",new Integer(Duration));
	    intMap.put("Duration[]",new Integer(DurationArray));
	    intMap.put("Time",new Integer(Time));
	    intMap.put("Time[]",new Integer(TimeArray));
	    intMap.put("BcdString",new Integer(BcdString));
	    intMap.put("BcdString[]",new Integer(BcdStringArray));
	}

	/**
	 * String.
	 * @param type
	 * @return String
	 */
	public static String string(int type){
	    // A code with no entry, such as 0 or UserDefinedAttr, returns null.
	    return stringMap.get(new Integer(type));
	}

	/**
	 * Integer.
	 * @param type
	 * @return int
	 */
	public static int integer(String type){
	    // A name with no entry, such as "Integer" or "#String", makes get return null, and
	    // unboxing it throws NullPointerException.
	    return intMap.get(type).intValue();
	}

}
