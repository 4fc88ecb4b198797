/*
 * Wraps a Boolean flag for whether an interest period was truncated. InterestPeriodDetails uses it
 * as its istruncated element, and it is written as bare XML text.
 */
package com.ericsson.em.m3if.v1_0.common;

import com.ericsson.em.emm.util.AbstractValueObject;

import jakarta.validation.constraints.NotNull;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "isinterestperiodtruncated")
public class IsInterestPeriodTruncated extends AbstractValueObject {

    private static final long serialVersionUID = 1L;

    @XmlValue
    @NotNull
    private final Boolean value;

    /**
     * Defaults to true before JAXB sets the field.
     */
    protected IsInterestPeriodTruncated() {
        this(true);
    }

    public IsInterestPeriodTruncated(final Boolean value){
        this.value = value;
    }

    /**
     * String.valueOf gives "true" or "false", and "null" if the public constructor was given null.
     */
    @Override
    public String getValueAsString() {
        return String.valueOf(value);
    }

    public Boolean getValueAsBoolean() {
        return value;
    }

    /**
     * Null input returns null instead of an instance.
     */
    public static IsInterestPeriodTruncated fromBoolean(Boolean value) {
        if (value == null) {
            return null;
        }

        return new IsInterestPeriodTruncated(value);
    }
}
