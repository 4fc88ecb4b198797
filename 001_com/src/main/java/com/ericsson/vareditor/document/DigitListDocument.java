package com.ericsson.vareditor.document;

import java.math.BigInteger;
import java.util.regex.Pattern;

/**The document that limits the entry of digits and range symbols
 * <p>Format:
 * <pre>number | number{, }number{, }...</pre>
 * where {, } represents a delimiter, and number can be a single number or a range, <pre>num1-num2</pre>
 *
 *
 */
public class DigitListDocument extends TokenizingDocument {
    /**
     * Characters a delimiter must never match, or tokens would be broken apart.
     */
    private static final String PROTOTYPE_STRING = "0123456789abcdefABCDEF*#-";

    private static final Pattern CHARACTER_PATTERN = Pattern.compile("[0-9a-fA-F#\\*-]");

    /**
     * A token is either digits, hex letters, * and # without a minus, or a decimal range like
     * "10-20".
     */
    private static final Pattern TOKEN_PATTERN = Pattern.compile("[0-9a-fA-F#\\*]+|([0-9]+-[0-9]+)");

    private static final Pattern DEFAULT_DELIMITER_PATTERN = Pattern.compile("[ ,]");


    /**Creates the document using the default delimiter pattern.
     *
     */
    public DigitListDocument() {
        this(DEFAULT_DELIMITER_PATTERN);
    }

    /**Creates the document.
     * @param delimiterPattern delimiter pattern
     */
    public DigitListDocument(Pattern delimiterPattern) {
        super(CHARACTER_PATTERN, TOKEN_PATTERN, delimiterPattern);
        if (!validateDelimiterPattern(delimiterPattern, PROTOTYPE_STRING))
            throw new IllegalArgumentException("The delimiter pattern contains illegal characters");
    }

    @Override
    protected void testToken(String token) throws Rejection {
        if (!token.isEmpty()) {
            super.testToken(token);
        }
        // A token of digits around one minus gives two parts; empty tokens give one part and skip
        // the range test.
        String[] rangeValues = token.split("-");
        if (rangeValues.length == 2) {
            testRange(rangeValues[0], rangeValues[1]);
        }
    }

    protected void testRange(String startValueString, String endValueString) throws Rejection {
        BigInteger startValue = new BigInteger(startValueString);
        BigInteger endValue = new BigInteger(endValueString);
        // Start must be strictly less than end, so "5-5" and "9-3" are rejected.
        if (startValue.compareTo(endValue) >= 0)
            throw new Rejection("Invalid range in token: " + startValueString + "-" + endValueString);
    }
}
