package com.ericsson.lwac.utilities.console;

/**
 * List of coordinating words to be used between items in a list.
 * This can be used during output of text to indicate the relationship
 * between items in output lists.
 *
 */
public enum Coordinator {
    /**
     * toString returns the lower-case word, so values can be put straight into output text.
     */
    AND("and"),
    OR("or"),
    FOR("for"),
    SO("so"),
    NOR("nor"),
    BUT("but"),
    YET("yet"),
    ;

    private final String value;

    Coordinator(final String value) {
        this.value = value;
    }

    /**
     * get the keyword as a String.
     *
     * @return the keyword
     */
    public String getValueAsString() {
        return value;
    }

    @Override
    public String toString() {
        return value;
    }
}
