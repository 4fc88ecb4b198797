package com.ericsson.em.emc.notificationclient.internal;

import java.io.Serializable;

/**
 * This class is used to represent the values associated with keys in Notification {@link Parameter}s. 
 * In addition to simply storing the value, it also supports marking the value as 
 * being Sensitive. This is to indicate that the value should be treated with 
 * special data protection concerns.
 */
public class ParameterValue implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * May be null. getValueAsString maps null to "", but toString does not.
     */
    private final String value;

    /**
     * Indicates that the value is considered Sensitive and should be treated with special
     * data protection measures
     */
    private final boolean isSensitive;

    /**
     * Creates a non-Sensitive ParameterValue.
     * @param value
     *      The value being stored.
     */
    public ParameterValue(final String value) {
        // Values are non-sensitive unless the caller says otherwise.
        this(value, false);
    }

    /**
     * Creates a ParameterValue with the specified Sensitive value.
     * @param value
     *      The value being stored.
     * @param isSensitive
     *      Indicates whether this parameterValue contains Sensitive Information value
     */
    public ParameterValue(final String value,
                          final boolean isSensitive) {
        this.value = value;
        this.isSensitive = isSensitive;
    }

    /**
     * Returns the value of the ParameterValue in a String form. 
     * Will return an empty String (rather than null) in the case of it being null.
     * 
     * @return
     *      Value of Parameter as a String
     */
    public String getValueAsString() {
        return value == null ? "" : value;
    }

    /**
     * Indicates the value of the ParameterValue is a Sensitive Information value.
     * @return
     *      true if ParameterValue is considered Sensitive.
     */
    public boolean isSensitive() {
        return isSensitive;
    }

    @Override
    public String toString() {
        // Returns the raw value even when it is sensitive, and returns null when no value was set.
        return value;
    }
}
