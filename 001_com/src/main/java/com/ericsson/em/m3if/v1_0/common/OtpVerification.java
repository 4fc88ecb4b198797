/*
 * Reports a one-time password check result as an immutable boolean written as element text, "true"
 * or "false".
 */
package com.ericsson.em.m3if.v1_0.common;

import com.ericsson.em.emm.util.AbstractValueObject;

import jakarta.validation.constraints.NotNull;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * Defines OTP verification result.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "otpverification")
public class OtpVerification extends AbstractValueObject {

    /**
     * The serialVersionUID
     */
    private static final long serialVersionUID = 1L;

    @XmlValue
    @NotNull
    private final boolean value;

    /**
     * Delegates to the private constructor, so an instance JAXB creates starts as false until the
     * element text sets it.
     */
    protected OtpVerification() {
        this(false);
    }

    private OtpVerification(boolean value) {
        this.value = value;
    }

    public static OtpVerification fromBoolean(boolean value) {
        return new OtpVerification(value);
    }

    @Override
    public String getValueAsString() {
        // String.valueOf on the primitive always gives exactly "true" or "false".
        return String.valueOf(value);
    }
}
