package com.ericsson.vareditor.document;

import java.math.BigInteger;
import java.util.regex.Pattern;

public class RangeCheckingDigitListDocument extends DigitListDocument {
    /**
     * Splits on a single space, comma, tab or newline character. Adjacent delimiters produce empty
     * tokens.
     */
    private static final Pattern DEFAULT_DELIMITER_PATTERN = Pattern .compile("[ ,\t\n\r]");

    private final int myMaxRangeSize;
    private final boolean myRequireSameRangeEndMagnitude;

    /**
     * Creates a new instance
     *
     * @param maxRangeSize the maximum allowed size of the range.
     * @param requireSameRangeEndMagnitude true if ranges should be checked
     * that start and end value are of the same magnitude (i.e. same number of digits).
     */
    public RangeCheckingDigitListDocument(int maxRangeSize, boolean requireSameRangeEndMagnitude) {
        this(maxRangeSize, requireSameRangeEndMagnitude, DEFAULT_DELIMITER_PATTERN);
    }

    /**
     * Creates a new instance
     *
     * @param maxRangeSize the maximum allowed size of the range.
     * @param requireSameRangeEndMagnitude true if ranges should be checked
     * that start and end value are of the same magnitude (i.e. same number of digits).
     * @param delimiterPattern the pattern to use to split the list into tokens.
     */
    public RangeCheckingDigitListDocument(int maxRangeSize, boolean requireSameRangeEndMagnitude, Pattern delimiterPattern) {
        super(delimiterPattern);
        myMaxRangeSize = maxRangeSize;
        myRequireSameRangeEndMagnitude = requireSameRangeEndMagnitude;
    }

    @Override
    protected void testRange(String startValueString, String endValueString) throws Rejection {
        // The superclass check runs first, so its rejections come before any BigInteger parsing.
        super.testRange(startValueString, endValueString);
        // Parsing throws NumberFormatException on text that is not an integer; only the superclass
        // check stands in front of it.
        BigInteger startValue = new BigInteger(startValueString);
        BigInteger endValue = new BigInteger(endValueString);
        // The magnitude check compares string lengths, so a leading zero counts: "09-10" has equal
        // lengths, while "9-10" does not.
        if (myRequireSameRangeEndMagnitude && startValueString.length() != endValueString.length() ) {
            throw new Rejection("Start value and end value should have same magnitude" + " in range: " + startValueString + "-" + endValueString);
        }
        // Compared as BigInteger so that very large ranges cannot overflow an int
        if (endValue.subtract(startValue).add(BigInteger.ONE).compareTo(BigInteger.valueOf(myMaxRangeSize)) > 0) {
            throw new Rejection("Size of range in token: " + startValueString + "-" + endValueString + " is greater" + " than " + myMaxRangeSize);
        }
    }


}
