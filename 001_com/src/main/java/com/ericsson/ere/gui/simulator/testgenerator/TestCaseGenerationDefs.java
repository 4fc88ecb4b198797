/*
 * Shared vocabulary and static helpers for test case generation: XML tag and attribute names,
 * option labels and two marker objects. The helpers write a Cases setting wrapped in TestSettings
 * and supply a placeholder variable list for nodes with no configuration. They also read Enum
 * values from an element, fold a BigInteger into the representation of a named integer type, and
 * parse hh:mm:ss times and step them back by one second. getBasicTestXML builds one Test XML block
 * for a condition or modifier from the configuration, test settings and expected values held in
 * the wizard options maps.
 */
package com.ericsson.ere.gui.simulator.testgenerator;

import ericsson.ere.defs.ClassRepository;
import ericsson.ere.gui.ratingrules.nodes.TSCondition;
import ericsson.ere.gui.ratingrules.nodes.TSModifier;
import ericsson.ere.gui.ratingrules.nodes.TariffDAGNode;
import ericsson.ere.xml.XMLUtil;
import ericsson.vareditor.variable.InfoVariable;
import ericsson.vareditor.variable.VarListUtil;
import ericsson.vareditor.variable.Variable;

import java.io.PrintWriter;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import org.w3c.dom.Element;

public class TestCaseGenerationDefs
{
    /**
     * Element names for test settings. Each START_/END_ pair is built from its tag so the two stay
     * in step; for example, TAG_SETTINGS gives <Settings> and </Settings>.
     */
    public static final String TAG_TEST_SETTINGS = "TestSettings";
    
    public static final String START_TAG_TEST_SETTINGS = "<" + TAG_TEST_SETTINGS
        + ">";
    
    public static final String END_TAG_TEST_SETTINGS = "</" + TAG_TEST_SETTINGS
        + ">";
    
    public static final String TAG_SETTINGS = "Settings";
    
    public static final String START_TAG_SETTINGS = "<" + TAG_SETTINGS + ">";
    
    public static final String END_TAG_SETTINGS = "</" + TAG_SETTINGS + ">";
    
    /**
     * Name under which printCasesVariable looks up the Cases variable in a variable list. It
     * shares its text with TAG_CASES but plays a different role.
     */
    public static final String LBL_CASES = "Cases";
    
    public static final String TAG_CASES = "Cases";
    
    public static final String START_TAG_CASES = "<" + TAG_CASES + ">";
    
    public static final String END_TAG_CASES = "</" + TAG_CASES + ">";
    
    /**
     * Further element names belonging to the test-setting XML vocabulary.
     */
    public static final String TAG_VALUE = "Value";
    
    public static final String TAG_ID = "Id";
    
    public static final String TAG_TYPE = "Type";
    
    public static final String TAG_NUMBER = "Number";
    
    public static final String TAG_INT_VALUE = "IntValue";
    
    public static final String TAG_LONG_VALUE = "LongValue";
    
    public static final String TAG_OPERATOR = "Operator";
    
    public static final String TAG_LENGTH = "Length";
    
    public static final String TAG_TEXT = "Text";
    
    public static final String TAG_STRING = "String";
    
    public static final String TAG_COMPARATION = "Comparation";
    
    public static final String TAG_COMP_FIELD_VALUE = "CompFieldValue";
    
    public static final String TAG_MASK = "Mask";
    
    public static final String TAG_FROM = "From";
    
    public static final String TAG_TO = "To";
    
    public static final String TAG_DATE = "Date";
    
    public static final String TAG_INTERVAL = "Interval";
    
    public static final String START_TAG_INTERVAL = "<" + TAG_INTERVAL + ">";
    
    public static final String END_TAG_INTERVAL = "</" + TAG_INTERVAL + ">";
    
    public static final String TAG_BOUNDARIES = "Boundaries";
    
    public static final String START_TAG_BOUNDARIES = "<" + TAG_BOUNDARIES
        + ">";
    
    public static final String END_TAG_BOUNDARIES = "</" + TAG_BOUNDARIES + ">";
    
    public static final String TAG_EDIT_COMPONENT = "EditComponent";
    
    public static final String TAG_INPUT_RESTRICTION = "InputRestriction";
    
    public static final String TAG_RANGE = "Range";
    
    public static final String TAG_ENUM = "Enum";
    
    /**
     * The four numeric value element names gathered in one array, so a tag can be checked against
     * each numeric kind in a loop.
     */
    public static final String[] NUMBER_TAG_ARRAY = new String[] {
            "DoubleValue", "IntValue", "LongValue", "ShortValue" };
    
    /**
     * extractEnum reads the value attribute from each Enum element, while min and max name range
     * bounds.
     */
    public static final String ATTR_ENUM_VALUE = "value";
    
    public static final String ATTR_MIN = "min";
    
    public static final String ATTR_MAX = "max";
    
    /**
     * Option labels for case selection. Being plain strings, a stored choice matches one only if
     * it equals the exact text.
     */
    public static final String VALUE_SINGEL = "Single case";
    
    public static final String VALUE_ALL = "All cases";
    
    public static final String VALUE_BOUNDARIES = "Boundaries";
    
    public static final String VALUE_SINGLE_AND_BOUNDARIES = "Single values and boundaries";
    
    public static final String VALUE_FIRST_AND_LAST = "First and last";
    
    public static final String VALUE_EVERY_MINUTE = "A value for every minute";
    
    public static final String VALUE_EVERY_HOUR = "A value for every hour";

    public static final String EXCEPTION_MESSAGE = "Condition settings does not allow test case generation.";
    
    /**
     * Each marker is a distinct anonymous Object, so under Object.equals it matches only itself
     * and cannot equal a real field value. Its toString gives a readable name, and that name is
     * what getBasicTestXML would print inside a Value tag.
     */
    public static final Object USE_SIMULATION_FIELD = new Object() {
        public String toString()
        {
            return "USE_SIMULATION_FIELD";
        }
    };
    
    public static final Object DONT_USE_SIMULATION_FIELD = new Object() {
        public String toString()
        {
            return "DONT_USE_SIMULATION_FIELD";
        }
    };
    
    /**
     * Writes the Cases variable's value string inside Cases and TestSettings tags with no newline.
     * For example, a value of All cases gives <TestSettings><Cases>All
     * cases</Cases></TestSettings>.
     */
    public static void printCasesVariable(PrintWriter out, List<Variable> vars)
    {
        out.print(START_TAG_TEST_SETTINGS);
        out.print(START_TAG_CASES);
        out.print(VarListUtil.getValueStringForName(vars, LBL_CASES));
        out.print(END_TAG_CASES);
        out.print(END_TAG_TEST_SETTINGS);
    }
    
    /**
     * Returns a new one-element list holding an information variable; GenerationPathTree uses it
     * when a condition profile returns no test variables.
     */
    public static List<Variable> getDefaultTestVariables()
    {
        List<Variable> vars = new ArrayList<Variable>();
        vars.add(new InfoVariable("Information", " No configuration possible."));
        return vars;
    }
    
    /**
     * An empty settings element, <TestSettings></TestSettings>.
     */
    public static String getDefaultTestSettingsXml()
    {
        return START_TAG_TEST_SETTINGS + END_TAG_TEST_SETTINGS;
    }
    
    /**
     * Builds one string per Enum child element, reading its value attribute through XMLUtil with
     * "0" as the extra argument. With no Enum children the result is an empty array.
     */
    public static String[] extractEnum(Element ecElement)
    {
        List<Element> enumList = XMLUtil.getElementNodesNamed(TAG_ENUM,
            ecElement.getChildNodes());
        String[] values = new String[enumList.size()];
        
        for (int i = 0; i < enumList.size(); i++)
        {
            values[i] = XMLUtil.getAttributeFromElement(enumList.get(i),
                ATTR_ENUM_VALUE, "0");
        }
        
        return values;
    }
    
    /*
     * Get a differing character from the parameter one: "2" for "1", otherwise
     * "1". Returns null if the parameter is longer than one character.
     */
    static public String getDifferingCharacter(String referenceCharacter)
    {
        // A zero-length string passes this check and ends up returning "1".
        if (referenceCharacter.length() > 1) return null;
        
        if (referenceCharacter.equals("1")) return "2";
        
        return "1";
    }
    
    /*
     * Convert a BigInteger value to the respective range of the given data
     * type.
     */
    public static String convertValueToDataType(BigInteger aValue,
        String aDataType)
    {
        // Only values outside a type's range are rewritten: those above the maximum for signed
        // types and those below zero for unsigned types. Any other value, or a type name not
        // listed here, falls through to aValue.toString().
        if (aDataType.equals("Short"))
        {
            // Values above Short.MAX_VALUE keep their low 16 bits read as signed; for example,
            // 40000 becomes 40000 - 65536 = -25536.
            if (aValue.compareTo(new BigInteger(Short.toString(Short.MAX_VALUE))) > 0)
            {
                /*
                 * Probably to be used for larger values!
                 */
                return Short.toString(aValue.shortValue());
            }
        }
        else if (aDataType.equals("UShort"))
        {
            // For a negative long, Long.toBinaryString gives the full 64-character two's
            // complement string. substring(48) keeps the low 16 bits, and reparsing them as
            // unsigned base 2 turns -1 into 65535. This relies on aValue fitting in a long, so
            // that the string really has 64 characters.
            if (aValue.compareTo(new BigInteger("0")) < 0)
            {
                return new BigInteger(Long.toBinaryString(aValue.longValue())
                    .substring(48), 2).toString();
            }
        }
        else if (aDataType.equals("Integer"))
        {
            // Values above Integer.MAX_VALUE keep their low 32 bits as signed; for example,
            // 3000000000 becomes 3000000000 - 4294967296 = -1294967296.
            if (aValue.compareTo(new BigInteger(Integer.toString(Integer.MAX_VALUE))) > 0)
            {
                /*
                 * Probably to be used for larger values!
                 */
                return Integer.toString(aValue.intValue());
            }
        }
        else if (aDataType.equals("UInteger"))
        {
            // Same method with substring(32), keeping the low 32 bits, so -1 becomes 4294967295
            // and -2 becomes 4294967294.
            if (aValue.compareTo(new BigInteger("0")) < 0)
            {
                return new BigInteger(Long.toBinaryString(aValue.longValue())
                    .substring(32), 2).toString();
            }
        }
        else if (aDataType.equals("Long"))
        {
            // Values above Long.MAX_VALUE keep their low 64 bits as signed, so 2^63 becomes
            // -9223372036854775808.
            if (aValue.compareTo(new BigInteger(Long.toString(Long.MAX_VALUE))) > 0)
            {
                /*
                 * Probably to be used for larger values!
                 */
                return Long.toString(aValue.longValue());
            }
        }
        else if (aDataType.equals("ULong"))
        {
            // The whole 64-character string is reparsed as unsigned, so -1 becomes
            // 18446744073709551615, which is 2^64 - 1.
            if (aValue.compareTo(new BigInteger("0")) < 0)
            {
                return new BigInteger(Long.toBinaryString(aValue.longValue()),
                    2).toString();
            }
        }
        
        return aValue.toString();
    }
    
    /**
     * Time parser with methods to parse a time string.
     */
    public static class TimeParser
    {
        /* hour, minute and second time entities */
        private int hours = 0;
        
        private int minutes = 0;
        
        private int seconds = 0;
        
        /* true if this is valid */
        private boolean valid = false;
        
        /**
         * Constructor.
         * 
         * @param timeString the string representing the time entity
         */
        public TimeParser(String timeString)
        {
            /* split string with token ':' */
            StringTokenizer aTokenizer = new StringTokenizer(timeString, ":");
            // Exactly three non-empty tokens are required. StringTokenizer merges adjacent colons,
            // so "12::30" yields two tokens and leaves the parser invalid, with every field at 0.
            if (aTokenizer.countTokens() == 3)
            {
                // Each part must be an integer, or Integer.parseInt throws NumberFormatException
                // out of the constructor. Ranges are not checked, so 25:70:99 counts as valid.
                hours = Integer.parseInt(aTokenizer.nextToken());
                minutes = Integer.parseInt(aTokenizer.nextToken());
                seconds = Integer.parseInt(aTokenizer.nextToken());
                
                valid = true;
            }
        }
        
        /**
         * True if valid.
         * 
         * @return true if valid
         */
        public boolean isValid()
        {
            return valid;
        }
        
        /**
         * Return the hours.
         * 
         * @return number of hours
         */
        public int getHours()
        {
            return hours;
        }
        
        /**
         * Return the minutes.
         * 
         * @return number of minutes
         */
        public int getMinutes()
        {
            return minutes;
        }
        
        /**
         * Return the seconds.
         * 
         * @return number of seconds
         */
        public int getSeconds()
        {
            return seconds;
        }
        
        /**
         * Return the last second.
         * 
         * @return last second
         */
        public String getLastSecond()
        {
            // Computes the time one second earlier without changing this parser, borrowing across
            // fields: 10:05:00 gives 10:04:59, and 00:00:00 wraps to 23:59:59.
            int newSeconds = 0;
            int newMinutes = minutes;
            int newHours = hours;
            if (seconds != 0)
            {
                newSeconds = seconds - 1;
            }
            else
            {
                // A zero second borrows from the minutes, a zero minute in turn borrows from the
                // hours, and hour 0 wraps to 23.
                newSeconds = 59;
                if (minutes != 0)
                {
                    newMinutes = minutes - 1;
                }
                else
                {
                    newMinutes = 59;
                    if (hours != 0)
                    {
                        newHours = hours - 1;
                    }
                    else
                    {
                        newHours = 23;
                    }
                }
            }
            return padTimeEntity(newHours) + ":" + padTimeEntity(newMinutes)
                + ":" + padTimeEntity(newSeconds);
        }
        
        private static String padTimeEntity(int timeEntity)
        {
            // Values up to 9 get a leading zero, so 7 becomes "07"; 10 and above print unchanged.
            if (timeEntity <= 9)
            {
                return "0" + timeEntity;
            }
            else
            {
                return "" + timeEntity;
            }
        }
    }
    
    /**
     * Get the test xml for a specific tariff structure element (condition or
     * modifier).
     * 
     * @param element
     *            the tariff structure element to get the xml test representation
     *            code for.
     * @param wizardOptions
     *            the options holding the configuration and expected test data.
     * @return a string with the xml representation including both the
     *         configurator data as well as the expected test results.
     */
    public static String getBasicTestXML(TariffDAGNode element,
        TestCaseGenerationWizardOptions wizardOptions)
    {
        ClassRepository rep = wizardOptions.myRepository;
        
        String s = "";
        
        Map<String, Object> testCaseFieldInformation;
        // Conditions take expected values from the single-test-case map or the full map, chosen by
        // mySingleTestCase, while modifiers have one map. Any other node yields an empty string.
        // The chosen map must hold an entry for the element, since the loop below iterates its key
        // set.
        if (element instanceof TSCondition)
        {
            if (wizardOptions.mySingleTestCase)
            {
                testCaseFieldInformation = wizardOptions.myConditionSingleTestCaseFieldInformation
                    .get(element);
                
            }
            else
            {
                testCaseFieldInformation = wizardOptions.myConditionTestCaseFieldInformation
                    .get(element);
            }
        }
        else if (element instanceof TSModifier)
        {
            testCaseFieldInformation = wizardOptions.myModifierTestCaseFieldInformation
                .get(element);
        }
        else
        {
            return "";
        }
        
        String profile = null;
        if (element instanceof TSCondition)
        {
            // The profile attribute holds the fully qualified class name of the node's condition
            // or modifier profile.
            profile = ((TSCondition) element).getConditionProfile().getClass()
                .getName();
        }
        else if (element instanceof TSModifier)
        {
            profile = ((TSModifier) element).getProfile().getClass().getName();
        }
        else
        {
            return "";
        }
        
        s += "\n\n<Test profile=\"" + profile + "\">\n";
        
        if (element instanceof TSCondition)
        {
            // For conditions only, the field definition XML comes first, when the repository maps
            // the node name to a non-empty field name that has a definition.
            String fieldName = rep.getConditionFieldName(element
                .getNodeName());
            
            if (!fieldName.equals("")
                && rep.getFieldDefinitionByName(fieldName) != null)
            {
                s += XMLUtil.getStringRepresentation(rep
                    .getFieldDefinitionByName(fieldName).getDefinitionNode());
            }
        }
        
        // The configuration and test-setting XML come from the wizard option maps keyed by the
        // node. The configuration is wrapped in ConditionElement for modifiers too.
        s += "<ConditionElement>\n";
        s += XMLUtil
            .getStringRepresentation(wizardOptions.myElementConfigXML
                .get(element));
        s += "</ConditionElement>\n";
        
        s += "<TestElement>\n";
        s += XMLUtil
            .getStringRepresentation(wizardOptions.myElementTestXML
                .get(element));
        s += "</TestElement>\n";
        
        // Writes one Expected element per field, in the map's iteration order. Each value must be
        // non-null, and an array value must hold objects, since it is cast to Object[] and written
        // as one Value per item. For example, {1, 2} gives <Value>1</Value><Value>2</Value>.
        for (String field : testCaseFieldInformation.keySet())
        {
            Object val = testCaseFieldInformation.get(field);
            s += "<Expected field=\"" + field + "\">\n";
            if (val.getClass().isArray())
            {
                for (int i = 0; i < ((Object[]) val).length; i++)
                {
                    s += "<Value>" + ((Object[]) val)[i] + "</Value>\n";
                }
            }
            else
            {
                // A non-array value is written as its toString text, so a marker such as
                // USE_SIMULATION_FIELD appears under its name.
                s += "<Value>" + val + "</Value>\n";
            }
            s += "</Expected>\n";
        }
        
        s += "</Test>\n";
        return s;
    }
}
