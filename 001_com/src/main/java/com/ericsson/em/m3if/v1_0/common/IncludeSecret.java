/*
 * Wraps a boolean flag for XML exchange; it is created with fromBoolean and read as the text
 * "true" or "false" or as a Boolean.
 */
package com.ericsson.em.m3if.v1_0.common;

import com.ericsson.em.emm.util.AbstractValueObject;

import jakarta.validation.constraints.NotNull;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

@XmlEnum(String.class)
@XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "includesecret")
public class IncludeSecret extends AbstractValueObject {


    private static final long serialVersionUID = 1L;

    @XmlValue
    @NotNull
    private final boolean value;

    /**
     * Defaults to false when JAXB creates the object before filling the field.
     */
    protected IncludeSecret() {
        this(false);
    }

    /**
     * The Boolean parameter is unboxed into the primitive field; the only callers pass primitives,
     * so it is never null here.
     */
    private IncludeSecret(Boolean value) {
        this.value = value;
    }

    public static IncludeSecret fromBoolean(boolean value) {
        return new IncludeSecret(value);
    }

    /**
     * String.valueOf gives "true" or "false".
     */
    @Override
    public String getValueAsString() {
        return String.valueOf(value);
    }

    public Boolean getValueAsBoolean() {
        return value;
    }
}
