/*
 * Holds one integer timeout for XML binding, with bean-validation bounds of 0 to MAX_TIMEOUT and a
 * default of 7200. Callers build it either through the no-arg constructor plus setTimeout, or
 * through fromValue.
 */
package com.ericsson.em.m3if.serviceprovider.v1_1.common;

import com.ericsson.em.emm.util.ValueObject;

import jakarta.validation.constraints.Max;
import jakarta.validation.constraints.Min;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_1/common", name = "timeout", propOrder = {
        "timeout",
})
public class Timeout implements Serializable, ValueObject {

    private static final long serialVersionUID = 1L;
    // Evaluates to 2,592,000. It is enforced only by @Max when the bean is validated; setTimeout
    // accepts any int.
    public static final int MAX_TIMEOUT = 60*60*24*30;
    public static final String DEFAULT_TIMEOUT = "7200";

    // The String constant exists because XmlElement.defaultValue needs a String, and the field
    // initializer parses the same constant, so a new object starts at 7200.
    @Max(MAX_TIMEOUT)
    @Min(0)
    @XmlElement(name = "timeout", defaultValue = DEFAULT_TIMEOUT)
    private int timeout = Integer.valueOf(DEFAULT_TIMEOUT);

    public Timeout() {
    }

    private Timeout(int value) {
        this.timeout = value;
    }

    // A null input yields null rather than a default Timeout, so an absent optional value passes
    // straight through.
    public static Timeout fromValue(Integer value){
        return value==null ? null : new Timeout(value);
    }

    /**
     * Gets the value of the timeout property.
     *
     * @return the timeout value
     */
    public int getTimeout() {
        return timeout;
    }

    /**
     * Sets the value of the timeout property.
     *
     * @param value the timeout value
     */
    public void setTimeout(int value) {
        this.timeout = value;
    }

    @Override
    public String toString() {
        return "Timeout{" +
                "timeout=" + timeout +
                '}';
    }

    @Override
    public String getValueAsString() {
        return String.valueOf(this.timeout);
    }
}
