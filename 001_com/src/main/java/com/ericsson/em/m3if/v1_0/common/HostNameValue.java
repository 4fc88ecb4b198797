/*
 * Wraps a host-name string so that it marshals as plain XML text content. Instances come from
 * fromString, and asString unwraps them null-safely. Length, blank and host-name checks run only
 * under Bean Validation, so fromString accepts any non-null string.
 */
package com.ericsson.em.m3if.v1_0.common;

import com.ericsson.em.emm.util.AbstractValueObject;
import com.ericsson.em.validators.IsHostName;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NotBlank;

import jakarta.validation.constraints.NotNull;

import java.util.Optional;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * Represents a host name
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "hostname")
public class HostNameValue extends AbstractValueObject {

    private static final long serialVersionUID = 1L;

    /**
     * Up to 256 characters, not blank and in host-name form; for example, an empty string can be
     * wrapped but fails validation.
     */
    @Length(max = 256)
    @NotNull @NotBlank
    @IsHostName
    @XmlValue
    private final String value;

    /**
     * Used for JAXB unmarshalling, which fills the field directly; on its own it leaves value
     * null.
     */
    protected HostNameValue() {
        this.value = null;
    }

    private HostNameValue(String value) {
        this.value = value;
    }

    /**
     * Returns null rather than a wrapper around null, so a null input never becomes a
     * HostNameValue.
     */
    public static HostNameValue fromString(String value) {
        if (value == null) {
            return null;
        }
        return new HostNameValue(value);
    }

    @Override
    public String getValueAsString() {
        return value;
    }

    /**
     * Gives an empty Optional both for a null wrapper and for a wrapper whose value is null.
     */
    public static Optional<String> asString(HostNameValue value) {
        if (value == null) {
            return Optional.empty();
        }
        return Optional.ofNullable(value.getValueAsString());
    }

}
