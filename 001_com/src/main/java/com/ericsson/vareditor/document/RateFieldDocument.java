package com.ericsson.vareditor.document;

import com.ericsson.ere.math.RatingDecimal;

import ericsson.ere.util.StringUtil;

import java.util.regex.Pattern;

/**
 * This class is used to limit the input to only accept double values with 
 * a maximum number of decimals.
 */
public class RateFieldDocument extends LimitingDocument {

    // The number of decimals allowed
    private int myNumberOfDecimals;
    
    /**
     * Constructor for the document
     * 
     * @param acceptNegativeValues true to enable negative values
     * @param numberOfDecimals the maximum number of decimals allowed. -1 allows
     * any amount of decimals.
     */
    public RateFieldDocument(boolean acceptNegativeValues, 
            int numberOfDecimals) {
        
        // Only digits, '.', and optionally '-' are accepted per character. Number form is judged
        // in testWholeText.
        super(createPattern(acceptNegativeValues));
        myNumberOfDecimals = numberOfDecimals;
    }
    
    
    /**
     * Method to create the pattern for the given limitations
     * 
     * @param acceptNegativeValues true to allow negative values, otherwise false.
     * @return the pattern
     */
    private static Pattern createPattern(boolean acceptNegativeValues) {
        StringBuilder strBuilder = new StringBuilder("[0-9.");
        // Inside the brackets '-' comes last, so it is read as a literal rather than a range.
        if (acceptNegativeValues) {
            strBuilder.append("-");
        }
        strBuilder.append("]");
        return Pattern.compile(strBuilder.toString());
    }
    
    
    /**
     * Checks the number of decimals against the current limit by rounding
     * the value to the allowed number of decimals; an exception thrown here
     * marks the value as invalid.
     * 
     * @param value the value to check
     */
    private void checkNumOfDecimals(RatingDecimal value) {
        // Relies on round throwing when the value has more decimals than allowed. The argument 7
        // is passed as it stands.
        value.round(myNumberOfDecimals, 7);
    }
    
    
    @Override
    protected void testWholeText(String text) throws Rejection {
        
        boolean valid = false;
        
        // Empty text is always invalid, so a new empty document starts out invalid.
        if (!StringUtil.isEmptyString(text)) {
            try {
                RatingDecimal value = new RatingDecimal(text);
                if (myNumberOfDecimals > -1) {
                    checkNumOfDecimals(value);
                }
                valid = true;
            } catch (Exception e) {
                // Not a valid rate value
            }
        }
        
        if (!valid) {
            throw new Rejection("Invalid value: " + text);
        }          
    }
}
