package com.ericsson.em.m3if.v1_0.common;

import com.ericsson.em.emm.util.AbstractValueObject;

import jakarta.validation.constraints.Min;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;
import jakarta.xml.bind.annotation.XmlValue;

/**
 * Type to hold number of failed login attempts
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "failedloginattempts")
public class FailedLoginAttempts extends AbstractValueObject {

    private static final long serialVersionUID = -626933927783897090L;
    @Min(0)
    @XmlValue
    private final Integer value;

    /**
     * JAXB needs a no-argument constructor; it starts the value at 0, which the unmarshaller then
     * overwrites with the element text.
     */
    protected FailedLoginAttempts() {
        super();
        this.value = 0;
    }

    private FailedLoginAttempts(Integer value) {
        this.value = value;
    }

    @Override
    public String getValueAsString() {
        return String.valueOf(value);
    }

    /**
     * Gets the underlying integer type value held in this class
     *
     * @return An integer representing the number of failed login attempts
     */
    public int getValue() {
        // Auto-unboxing throws NullPointerException if value is null, which only the private
        // constructor could allow.
        return value;
    }

    /**
     * Converts an integer type to an instance of FailedLoginAttempts
     *
     * @return An instance of FailedLoginAttempts, or null if the value is null
     */
    public static FailedLoginAttempts fromInteger(Integer value) {
        if (value == null) {
            return null;
        }
        // Negative values are accepted here; the @Min(0) rule is only enforced when bean
        // validation runs.
        return new FailedLoginAttempts(value);
    }
}
