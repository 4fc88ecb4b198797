package com.ericsson.em.emc.notificationclient.internal;

import java.io.Serializable;

/**
 * A Parameter is a key/value pair that can be used by {@link Notification}s.
 * The value of the property can be marked as Sensitive to indicate that it
 * should be treated with special data protection measures.
 */
public final class Parameter implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Both fields stay null after the no-args constructor until the setters are called.
     */
    private String name;

    private ParameterValue value;

    /** No-args constructor */
    public Parameter() {}

    /**
     * Initialize the Parameter.
     * @param name
     *      The name of the Parameter
     * @param value
     *      The value of the Parameter
     */
    public Parameter(final String name,
                     final String value) {
        this.name = name;
        // The two-argument constructor always makes a non-sensitive value.
        this.value = new ParameterValue(value);
    }

    /**
     * Initialize the Parameter.
     * @param name
     *      The name of the Parameter
     * @param value
     *      The value of the Parameter
     * @param isSensitive
     *      Indicates that the value is considered Sensitive and should be treated with special
     *      data protection measures
     */
    public Parameter(final String name,
                     final String value,
                     final boolean isSensitive) {
        this.name = name;
        this.value = new ParameterValue(value, isSensitive);
    }

    /**
     * Sets the name of the Parameter.
     * @param name
     *      Name of the Parameter.
     */
    public void setName(final String name) {
        this.name = name;
    }

    /**
     * Returns the name of the Parameter.
     * @return
     *      Name of the Parameter.
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the Parameter along with the
     * isSensitive flag.
     * @param value
     *      the value of the parameter
     * @param isSensitive
     *      Indicates that the value is considered Sensitive and should be treated with special
     *      data protection measures
     */
    public void setValue(final String value,
                         final boolean isSensitive) {
        // Name and value are set separately, and the value always has a sensitivity flag attached.
        // A new ParameterValue replaces the old one because ParameterValue is immutable.
        this.value = new ParameterValue(value, isSensitive);
    }

    /**
     * Returns the value of the Parameter.
     * @return
     *      the value of the Parameter
     */
    public ParameterValue getValue() {
        return value;
    }
}
