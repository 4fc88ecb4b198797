/*
 * Holds the application's shared constants: XML header values, data type names with their matching
 * int codes, tag names, node type codes and UI strings. The static initializer loads every error
 * code and message from the ErrorCodes resource bundle into a map when the class is loaded, and
 * getErrorString reads from that map. getDataType and getDataTypeFromIntValue convert between type
 * names and codes through the position of each name in dataTypeArray. monetaryUnitStringToDouble
 * turns a "units:decimals" string into a double.
 */
package ericsson.ere.defs;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

/**
 * Contains all globally usable strings and constants for the Ericsson
 * application (And maybe more).
 * 
  */
public class EreDefs {
    
    /**
     * The XML version attribute value. Used when files are saved.
     */
    public static final String XML_VERSION = "1.0";
    
    /**
     * The XML encoding attribute value. Used when files are saved.
     */
    public static final String XML_ENCODING = "UTF-8";
    
    /**
     * The XML process instruction standalone attribute value. Used when files
     * are saved.
     */
    public static final String XML_STANDALONE = "no";
    
    /**
     * The XML process instruction, included in all files.
     */
    public static final String XML_PROCESS_INSTRUCTION = "<?xml version=\"" +
            XML_VERSION + "\" encoding=\"" + XML_ENCODING + "\" standalone=\"" +
            XML_STANDALONE + "\" ?>";

    /**
     * Data type names. getDataType compares them ignoring case, so "uint" style variants such as
     * "unsignedint8" also match.
     */
    public static final String DTSTR_UNSIGNEDINT8 = "UnsignedInt8";
    public static final String DTSTR_UNSIGNEDINT16 = "UnsignedInt16";
    public static final String DTSTR_UNSIGNEDINT32 = "UnsignedInt32";
    
    public static final String DTSTR_TIME = "Time";
    public static final String DTSTR_DURATION = "Duration";

    public static final String DTSTR_OCTETSTRING = "OctetString";
    public static final String DTSTR_BCDSTRING = "BcdString";
    public static final String DTSTR_MONETARYUNITS = "MonetaryUnits";
    public static final String DTSTR_DECIMAL = "Decimal";

    public static final String DTSTR_STRING = "String";
    
    public static final String DTSTR_SHORT = "Short";
    public static final String DTSTR_INTEGER = "Integer";
    public static final String DTSTR_LONG = "Long";
    public static final String DTSTR_DOUBLE = "Double";
    public static final String DTSTR_BOOLEAN = "Boolean";
    public static final String DTSTR_DATE = "Date";
    
    public static final String DTSTR_UNSIGNEDSHORT = "UShort";
    public static final String DTSTR_UNSIGNEDINTEGER = "UInteger";
    public static final String DTSTR_UNSIGNEDLONG = "ULong";
   
    public static final String DTSTR_OBJECT = "Object";
    public static final String DTSTR_AMOUNT = "Amount";
    public static final String DTSTR_RATINGDECIMAL = "RatingDecimal";

    public static String [][] SDPConditionNames = new String[][] {
            { "FriendsAndFamily", "K" },
            { "CallEvent", "Event" } };
    
    /**
     * The position of each name must equal its int code below, for example index 6 is "String" and
     * STRING is 6. getDataType returns the index and getDataTypeFromIntValue indexes by the code,
     * so inserting or reordering an entry here without renumbering the codes breaks both lookups.
     */
    public static String [] dataTypeArray = new String[] { DTSTR_UNSIGNEDINT32,
            DTSTR_UNSIGNEDINT16, DTSTR_UNSIGNEDINT8,
            DTSTR_MONETARYUNITS, DTSTR_DECIMAL,
            DTSTR_TIME,
            DTSTR_STRING,
            DTSTR_BCDSTRING, DTSTR_OCTETSTRING,
            DTSTR_SHORT, DTSTR_INTEGER, DTSTR_LONG, DTSTR_DOUBLE, DTSTR_BOOLEAN,
            DTSTR_DATE,
            DTSTR_UNSIGNEDSHORT, DTSTR_UNSIGNEDINTEGER, DTSTR_UNSIGNEDLONG,
            DTSTR_OBJECT, DTSTR_AMOUNT, DTSTR_RATINGDECIMAL };
    
    /**
     * Each code is the index of the matching name in dataTypeArray. The codes run from 0 to 20
     * with no gaps, which is the range getDataTypeFromIntValue accepts.
     */
    public static final int UNSIGNEDINT32 = 0;
    public static final int UNSIGNEDINT16 = 1;
    public static final int UNSIGNEDINT8 = 2;
    
    public static final int MONETARYUNITS = 3;
    public static final int DECIMAL = 4;
    
    public static final int TIME = 5;

    public static final int STRING = 6;
    
    public static final int BCDSTRING = 7;
    public static final int OCTETSTRING = 8;
    
    public static final int SHORT = 9;
    public static final int INTEGER = 10;
    public static final int LONG = 11;
    public static final int DOUBLE = 12;
    public static final int BOOLEAN = 13;
    public static final int DATE = 14;
    
    public static final int USHORT = 15;
    public static final int UINTEGER = 16;
    public static final int ULONG = 17;

    public static final int OBJECT  = 18;
    public static final int AMOUNT = 19;
    public static final int RATINGDECIMAL = 20;
    
    public static final char FNUTT = '"';

    /**
     * The platform line separator read at class load, for example "\n" on Unix-like systems and
     * "\r\n" on Windows.
     */
    public static final String NL = System.getProperty("line.separator");
    
    public static final String defaultCondition = "GenericNumberList";
    public static final String defaultModifier = "Rate";
    
    public static final String tagText = "Text";
    
    public static final String TREE_EDIT_MSG_HEADER = "Tree edit message header";
    public static final String TREE_NODE_DELETE_MSG =
    "Do you want to delete the selected Node ? ";
    

    // Dates
    public static final String [] weekdays = new String[] {
        "Monday",
        "Tuesday",
        "Wednesday",
        "Thursday",
        "Friday",
        "Saturday",
        "Sunday" };

    public static final int NODE_TYPE_TARIFFTREE = 1;
    public static final int NODE_TYPE_CONDITION = 2;
    public static final int NODE_TYPE_NODE = 3;
    public static final int NODE_TYPE_LEAF = 4;
    public static final int NODE_TYPE_REPOSITORY = 5;
    public static final int NODE_TYPE_RATINGMETHOD = 6;
    public static final int NODE_TYPE_FIELDCONDITION = 7;
    public static final int NODE_TYPE_DATADESCRIPTION = 8;
    public static final int NODE_TYPE_METHOD = 9;
    public static final int NODE_TYPE_MODIFIERCLASS = 10;
    public static final int NODE_TYPE_FIELDDESCRIPTION = 11;
    public static final int NODE_TYPE_REPOSITORYOBJECT = 12;
    public static final int NODE_TYPE_STRUCTURE = 13;
    public static final int NODE_TYPE_BASECONDITION = 14;
    public static final int NODE_TYPE_GENERICCONDITION = 15;
    public static final int NODE_TYPE_TARIFFSTRUCTURES = 16;
    public static final int NODE_TYPE_NODES = 17;
    public static final int NODE_TYPE_MODIFIERS = 18;

    public static final String TAG_BUILTINDATE = "BuiltInDate";
    public static final String TAG_BUILTINDAYOFWEEK = "DayOfWeek";
    public static final String TAG_TARIFFSTRUCTURE = "TariffStructure";
    public static final String TAG_INEURO = "InEuro";
    public static final String TAG_DEFAULT_PRICE = "DefaultPrice";
    public static final String TAG_DEFAULT_INTERVAL = "DefaultInterval";
    public static final String TAG_DEFAULT_FEE = "DefaultFee";
    public static final String TAG_NODE = "Node";
    public static final String DISCOUNT = "Discount";
    public static final String CALLNEXTWHENFALSE = "CallNextWhenFalse";


    public static final String TAG_CONDITION = "Condition";
    /**
     * Has the same value as TAG_BUILTINDAYOFWEEK, so the two tags cannot be told apart by their
     * string.
     */
    public static final String TAG_DAYOFWEEK = "DayOfWeek";
    /**
     * Has the same value as tagText.
     */
    public static final String TAG_TEXT = "Text";

    public static final String TAG_FROM = "From";
    public static final String TAG_TO = "To";
    public static final String TAG_LONGVALUE = "LongValue";
    public static final String TAG_INTVALUE = "IntValue";
    public static final String TAG_SHORTVALUE = "ShortValue";
	public static final String TAG_ULONGVALUE = "ULongValue";
	public static final String TAG_UINTVALUE = "UIntValue";
	public static final String TAG_USHORTVALUE = "UShortValue";
    public static final String TAG_DOUBLEVALUE = "DoubleValue";
    public static final String TAG_RATINGDECIMALVALUE = "RatingDecimalValue";
    public static final String TAG_VALUE = "Value";
    public static final String TAG_DATE = "Date";

    public static final String TAG_TYPE = "Type";
    public static final String TAG_OPERATOR = "Operator";
    public static final String TAG_FIELD = "Field";

    public static final String TAG_NUMBER = "Number";
    public static final String TAG_TARIFF = "Tariff";
    public static final String TAG_PRICE = "Price";
    public static final String TAG_INTERVAL = "Interval";
    public static final String TAG_FACTOR = "Factor";
    
    public static final String TAG_DEFAULT_LDAP_HOST = "LdapHost";
    public static final String TAG_DEFAULT_LDAP_PORT = "LdapPort";
    public static final String TAG_DEFAULT_LDAP_ROOT = "LdapRoot";
    public static final String TAG_DEFAULT_LDAP_CONTEXT = "LdapContext";
    public static final String TAG_DEFAULT_LDAP_PASSWORD =
        "LdapContextInformation";
    
	public static final String TAG_RATING_MANAGER_FILE = "RatingManagerFile";

	public static final String TAG_DEFAULT_OWNER_ID = "ownerId";
	public static final String TAG_DEFAULT_GROUP_ID = "groupId";
	public static final String TAG_DEFAULT_PERMISSIONS = "permissions";
	public static final String TAG_DEFAULT_SHARE_TREE = "shareTree";
	public static final String TAG_DEFAULT_FILE_PORT = "filePort";
	
	public static final String TAG_SERVICE_LIST = "ServiceList";
	public static final String TAG_SERVICE = "Service";
	public static final String TAG_SERVICE_PROVIDER_LIST = 
		"ServiceProviderList";
	public static final String TAG_SERVICE_PROVIDER = "ServiceProvider";
	public static final String TAG_RATING_PLAN = "RatingPlan";
	public static final String TAG_RATING_PERIOD = "RatingPeriod";
	public static final String TAG_UTILITY_LIST = "UtilityList";
	public static final String TAG_UTILITY = "Utility";
	
	/**
	 * Created during static initialization, before the error map is filled. This order works only
	 * because the constructor is empty.
	 */
	private static EreDefs ereDefs = new EreDefs();

	/**
	 * Contains the error messages (code, message) mapped from file.
	 */
	public static Map<String, String> myErrorCodes = 
		new Hashtable<String, String>();
	
	static {
		
		// Uses the default locale. If no bundle with this name is found, getBundle throws
		// MissingResourceException, and loading the class fails.
		ResourceBundle bundle = 
			ResourceBundle.getBundle("ericsson.ere.defs.ErrorCodes");
		Enumeration<String> keys = bundle.getKeys();
		String key;

		while (keys.hasMoreElements()) {
			key = keys.nextElement();
			// Copies every key and message once, so later lookups do not go back to the bundle.
			myErrorCodes.put(key, bundle.getString(key));
		}
	}
	
	private EreDefs() {
	}

	/**
	 * Returns an error message corresponding to a 
	 * code from a properties-file.
	 * 
	 * @param aKey			the error's code.
	 * @return				a text message.
	 */
	public static String getErrorString(String aKey) {
		String value = myErrorCodes.get(aKey);
		// A missing code yields a generated text instead of null. For example, the unknown key
		// "E42" gives "Error. No message for E42.".
		if (value == null) return "Error. No message for " + aKey + ".";
		return value;
	}
	
    /**
     * Returns/Creates an instance of this class.
     * 
     * @return An instance of this class.
     */
    public static synchronized EreDefs getInstance() {

        // Only returns the instance built at class load and never creates a new one.
        return ereDefs;
        
    }

    /**
     * Maps a data type String to an approximate intern type value as defined
     * in this class. The comparison ignores case.
     * <p>
     * If the specified data type cannot be mapped to a corresponding value,
     * STRING is returned.
     * 
     * @param dataType
     * @return An approximate corresponding intern type value.
     */
    public static int getDataType(String dataType) {
        
        // Linear scan of all 21 names. The index of the first match is returned as the code, so
        // "bcdstring" or "BCDSTRING" gives 7, the value of BCDSTRING. A null argument throws
        // NullPointerException.
        for (int ii = 0; ii < EreDefs.dataTypeArray.length; ii++) {
        
            // Locale.US keeps lower-casing independent of the default locale. Under a Turkish
            // locale, "INTEGER" would otherwise lower-case to a dotless-i form and never match
            // "integer".
            if ( dataType.toLowerCase(Locale.US).equals(
                    EreDefs.dataTypeArray[ii].toLowerCase(Locale.US)) )
                return ii;
        }

        // An unknown name such as "Float" gives 6. This is the same result as "String", so callers
        // cannot tell an unmatched name from a real String type.
        return EreDefs.STRING;
    }

    /**
     * Maps an int data type value to a string corresponding to the data types
     * known to the application.
     * 
     * @param value
     * @return The data type string corresponding to the specified int value.
     */
    public static String getDataTypeFromIntValue(int value) {
        
        // There is no range check. Any value outside 0 to 20 throws
        // ArrayIndexOutOfBoundsException.
        return EreDefs.dataTypeArray[value];
    }
    
    
    /**
     * Converts a monetary unit string of the form "units:decimals[:...]" to
     * a double, dividing the units by ten to the power of the decimals.
     * 
     * @param monetaryUnitStr
     * @return The converted value.
     */
    public static Double monetaryUnitStringToDouble(String monetaryUnitStr) {
        
        // Requires at least one colon. Without one, firstColon is -1 and substring(0, -1) throws
        // StringIndexOutOfBoundsException.
        int firstColon = monetaryUnitStr.indexOf(':');
        // The search for a second colon starts after the first one. When a second colon exists, it
        // ends the decimals part and everything after it is ignored.
        int secondColon = monetaryUnitStr.indexOf(':', firstColon + 1);
        
        // The units part must be a whole number that fits in a long. Otherwise parseLong throws
        // NumberFormatException.
        long numbers = Long.parseLong(monetaryUnitStr.substring(0, firstColon));
        int numberOfDecimals;
        // Example: for "12345:2:EUR", the decimals text is "2", the divisor becomes 10^2 = 100,
        // and the result is 123.45. The string "12345:2" takes the other branch and gives the same
        // result.
        if (secondColon  > 0) {
            // Despite its name, this variable holds the divisor 10^decimals, not the count. The
            // cast to int saturates, so for 10 or more decimals the divisor becomes
            // Integer.MAX_VALUE. A fractional count such as "0.5" gives 10^0.5, about 3.16, which
            // truncates to 3.
            numberOfDecimals = (int) Math.pow(10, 
                    Double.parseDouble(monetaryUnitStr.substring(firstColon + 1,
                    secondColon)));
        } else {
            // Same as above, with the decimals text running to the end of the string.
            numberOfDecimals = (int) Math.pow(10, 
                    Double.parseDouble(monetaryUnitStr.substring(
                    firstColon + 1)));
        }
        
        // The division is done in double, so 12345 units with a divisor of 100 gives 123.45 rather
        // than being truncated by integer division. A count of 0 decimals divides by 1.
        return new Double(((double)numbers) / numberOfDecimals);
    }
}
