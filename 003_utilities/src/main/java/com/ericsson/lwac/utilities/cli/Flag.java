package com.ericsson.lwac.utilities.cli;

/**
 * 
 * Flag: This is a pojo class for an argument flag passed on the command line.<br>
 * The <code>getFlag</code> and <code>getValue</code> methods return the flag character and its value.<br>
 *
 */
public final class Flag {

    private final char mFlag;
    private final String mValue;


    /**
     * Value is null when the flag takes no argument.
     */
    public Flag(final char flag, final String value) {
        mFlag = flag;
        mValue = value;
    }


    public char getFlag() {
        return mFlag;
    }


    public String getValue() {
        return mValue;
    }
}
