package com.ericsson.lwac.utilities;

/**
 * Provides strict parsing of boolean (as Java Boolean.parseBoolean does not uses contract implementation). If
 * unexpected string is provided it will throw {@link IllegalArgumentException}
 */
public abstract class BooleanStrictParser {

    /**
     * @param booleanString
     *            cannot be null or empty
     * @return true or false
     */
    public static boolean parseBoolean(final String booleanString) {

        // Rejects null and empty input before comparison, unlike the lenient JDK parser that maps
        // them to false.
        if ((booleanString == null) || booleanString.isEmpty()) {
            throw new IllegalArgumentException("Boolean string cannot be null or empty");
        }

        boolean booleanValue;
        // Accepts true and yes in any letter case; anything that is neither a true nor a false
        // word throws.
        if ("true".equalsIgnoreCase(booleanString) || "yes".equalsIgnoreCase(booleanString)) {
            booleanValue = true;
        } else if ("false".equalsIgnoreCase(booleanString) || "no".equalsIgnoreCase(booleanString)) {
            booleanValue = false;
        } else {
            throw new IllegalArgumentException(String.format("Invalid boolean string '%s'", booleanString));
        }

        return booleanValue;
    }

}
