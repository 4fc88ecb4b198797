package ericsson.vareditor.variable.bitpatternutils;

import com.ericsson.ere.annotations.jcip.Immutable;

import ericsson.ere.datatype.DataType;

import java.math.BigInteger;
import java.util.StringTokenizer;

/**
 * Holds one bit pattern entry as given, together with the text shown for it, such as "5 (Hex
 * ...)". The text is built once, in the constructor.
 */
@Immutable
public final class BPListObject {

    private final String myListRepresentation;
    private final String mySourceStr;
    private final DataType myDataType;

    /**
     * Constructor
     * 
     * @param aObj
     *            Contains the data for the list object.
     * @param dataType
     *            Datatype definition used for the list object
     */
    public BPListObject(final String aObj, final DataType dataType) {
        mySourceStr = aObj;
        myDataType = dataType;
        // The display text must be built last, since parsing reads both the source string and the
        // data type.
        myListRepresentation = parseValues();
    }

    /**
     * Parse the values and generate the list object representation.
     * 
     * @return The list object as a string (in Dec and Hex format)
     */
    private String parseValues() {
        // The same source string is formatted twice: once in decimal, then in hex inside brackets.
        return getValueString(false) + " (Hex " + getValueString(true) + ")";
    }

    /**
     * Returns the value string of the source string in the format requested by the caller. It can
     * return the string either in Dec format or in Hex format depending on whether asHex is true or not.
     * 
     * @param asHex
     *            Whether to return the value as hexadecimal value. Otherwise it would be a decimal value.
     * @return String containing the value as String.
     */
    String getValueString(final boolean asHex) {
        final StringBuilder stringBuilder = new StringBuilder();

        // The range check comes first, so a string holding both "-" and ";" is treated as a range.
        // A leading minus sign also matches here.
        if (mySourceStr.indexOf("-") != -1) { // Range type value
            handleRange(asHex, stringBuilder);
        } else if (mySourceStr.indexOf(";") != -1) {
            // The object represents a value/mask pair
            handleValueMask(asHex, stringBuilder);
        } else {
            // Single value
            handleSingleValue(mySourceStr, asHex, stringBuilder);
        }
        // Return the value string
        return stringBuilder.toString();
    }

    /**
     * Converts the value string with respect to the datatype definition and passes it to the string builder
     * 
     * @param valueString
     *            String representation of the value
     * @param asHex
     *            Whether to return the value as hexadecimal value. Otherwise it would be a decimal value.
     * @param stringBuilder
     *            String builder used to generate the value information
     */
    private void handleSingleValue(final String valueString, final boolean asHex, final StringBuilder stringBuilder) {
        if (asHex) {
            // new BigInteger throws NumberFormatException on text that is not a decimal integer,
            // and the constructor passes that on.
            stringBuilder.append(BitPatternValue.convertBigIntegerToHexString(new BigInteger(valueString), myDataType));
        } else {
            stringBuilder.append(BitPatternValue.convertBigIntegerToDecimalString(new BigInteger(valueString),
                    myDataType));
        }
    }

    /**
     * Handle the get value string for the range type of value
     * 
     * @param asHex
     *            Whether to return the value as hexadecimal value. Otherwise it would be a decimal value.
     * @param stringBuilder
     *            string builder to be used for building the value string
     */
    private void handleRange(final boolean asHex, final StringBuilder stringBuilder) {
        final StringTokenizer tokenizer = new StringTokenizer(mySourceStr, "-");
        // Otherwise previous check is faulty, so just ignore such values.
        if (tokenizer.countTokens() == 2) {
            final String myValue = tokenizer.nextToken();
            final String myEndValue = tokenizer.nextToken();
            printValuesAndSeparator(myValue, myEndValue, asHex, "-", stringBuilder);
        }
    }

    /**
     * Handle the get value string for the value/mask types of value
     * 
     * @param asHex
     *            Whether to return the value as hexadecimal value. Otherwise it would be a decimal value.
     * @param stringBuilder
     *            string builder to be used for building the value string
     */
    private void handleValueMask(final boolean asHex, final StringBuilder stringBuilder) {
        final StringTokenizer tokenizer = new StringTokenizer(mySourceStr, ";");
        // Otherwise previous check is faulty, so just ignore such values.
        if (tokenizer.countTokens() == 2) {
            final String myValue = tokenizer.nextToken();
            final String myMask = tokenizer.nextToken();
            printValuesAndSeparator(myValue, myMask, asHex, ";", stringBuilder);
        }
    }

    /**
     * Handle the summary information for ranged type and value/mask pair type of value
     * 
     * @param myValue
     *            a elements of the range or value specified in the value/mask pair
     * @param myEndValue
     *            a elements of the range or mask specified in the value/mask pair
     * @param asHex
     *            Whether to return the value as hexadecimal value. Otherwise it would be a decimal value.
     * @param separator
     *            to separate two elements in the ranged type of value or value/mask pair type of value. String
     * @param stringBuilder
     *            string builder to be used for building the value string
     */
    private void printValuesAndSeparator(final String myValue, final String myEndValue, final boolean asHex,
            final String separator, final StringBuilder stringBuilder) {
        handleSingleValue(myValue, asHex, stringBuilder);
        // A range shows as "a - b" with spaces around the dash; a value/mask pair shows as "a;b"
        // with no spaces.
        stringBuilder.append(separator.equals("-") ? " " + separator + " " : separator);
        handleSingleValue(myEndValue, asHex, stringBuilder);
    }

    /**
     * returns the source string of this object
     * 
     * @return String representation of the value
     */
    public String sourceString() {
        return mySourceStr;
    }

    /**
     * Returns the text built in the constructor, not the raw source; sourceString gives the raw
     * value.
     */
    public String toString() {
        return myListRepresentation;
    }

}
