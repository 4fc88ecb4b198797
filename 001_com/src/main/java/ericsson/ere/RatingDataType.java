package ericsson.ere;

import java.util.HashMap;

/**
 * Numeric type codes paired with their type names. Each array code is the scalar code plus one,
 * and the name adds "[]".
 */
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
	/**
	 * UserDefinedAttr has no entry in either map, so string(1001) returns null.
	 */
	public static final int UserDefinedAttr = 1001;

	/**
	 * The two maps must be kept as exact inverses. RatingDataField.setValues compares names
	 * produced by string(). Both maps are filled once at class load and never changed.
	 */
	private static HashMap<Integer, String>  stringMap = new HashMap<Integer, String>(50);
	private static HashMap<String, Integer> intMap = new HashMap<String, Integer>(50);

	static {
	    stringMap.put(new Integer(1),"Boolean");
	    stringMap.put(new Integer(2),"Boolean[]");
	    stringMap.put(new Integer(3),"UnsignedInt8");
	    stringMap.put(new Integer(4),"UnsignedInt8[]");
	    stringMap.put(new Integer(5),"UnsignedInt16");
	    stringMap.put(new Integer(6),"UnsignedInt16[]");
	    stringMap.put(new Integer(7),"UnsignedInt32");
	    stringMap.put(new Integer(8),"UnsignedInt32[]");
	    stringMap.put(new Integer(9),"String");
	    stringMap.put(new Integer(10),"String[]");
	    stringMap.put(new Integer(11),"OctetString");
	    stringMap.put(new Integer(12),"OctetString[]");
	    stringMap.put(new Integer(13),"MonetaryUnits");
	    stringMap.put(new Integer(14),"MonetaryUnits[]");
	    stringMap.put(new Integer(15),"Duration");
	    stringMap.put(new Integer(16),"Duration[]");
	    stringMap.put(new Integer(17),"Time");
	    stringMap.put(new Integer(18),"Time[]");
	    stringMap.put(new Integer(19),"BcdString");
	    stringMap.put(new Integer(20),"BcdString[]");

	    intMap.put("Boolean",new Integer(1));
	    intMap.put("Boolean[]",new Integer(2));
	    intMap.put("UnsignedInt8",new Integer(3));
	    intMap.put("UnsignedInt8[]",new Integer(4));
	    intMap.put("UnsignedInt16",new Integer(5));
	    intMap.put("UnsignedInt16[]",new Integer(6));
	    intMap.put("UnsignedInt32",new Integer(7));
	    intMap.put("UnsignedInt32[]",new Integer(8));
	    intMap.put("String",new Integer(9));
	    intMap.put("String[]",new Integer(10));
	    intMap.put("OctetString",new Integer(11));
	    intMap.put("OctetString[]",new Integer(12));
	    intMap.put("MonetaryUnits",new Integer(13));
	    intMap.put("MonetaryUnits[]",new Integer(14));
	    intMap.put("Duration",new Integer(15));
	    intMap.put("Duration[]",new Integer(16));
	    intMap.put("Time",new Integer(17));
	    intMap.put("Time[]",new Integer(18));
	    intMap.put("BcdString",new Integer(19));
	    intMap.put("BcdString[]",new Integer(20));
	}

	/**
	 * String.
	 * @param type
	 * @return String
	 */
	public static String string(int type){
	    // Returns null for any code that is not registered.
	    return stringMap.get(new Integer(type));
	}

	/**
	 * Integer.
	 * @param type
	 * @return int
	 */
	public static int integer(String type){
	    // An unknown name makes get return null, and unboxing it throws NullPointerException.
	    return intMap.get(type).intValue();
	}

}
