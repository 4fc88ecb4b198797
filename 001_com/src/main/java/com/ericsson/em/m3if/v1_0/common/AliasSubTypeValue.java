/*
 * Wraps one alias subtype string, which JAXB writes as the text content of its element. Instances
 * come from fromString, and asString turns an instance back into an Optional string. Neither of
 * them runs the field's validation annotations.
 */
package com.ericsson.em.m3if.v1_0.common;

import com.ericsson.em.emm.util.AbstractValueObject;
import com.ericsson.em.validators.IsASCIISimpleString;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NotBlank;

import java.util.Optional;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * String value type that represents a type of an Alias.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
         namespace = "http://www.ericsson.com/em/emm/v1_0/common",
         name = "aliassubtype")
public final class AliasSubTypeValue extends AbstractValueObject {
    private static final long serialVersionUID = 1L;

    @Length(max = 256)
    @IsASCIISimpleString
    @NotBlank
    @XmlValue
    private final String value;

    /**
     * No-args constructor for JAXB.
     */
    protected AliasSubTypeValue() {
        this.value = null;
    }

    /**
     * Constructs the object.
     *
     * @param value
     *            the value from which the object is build
     */
    private AliasSubTypeValue(String value) {
        this.value = value;
    }

    @Override
    public String getValueAsString() {
        return value;
    }

    /**
     * Returns empty both for a null wrapper and for a wrapper holding null, such as one built by
     * the JAXB constructor, so callers need not check either case.
     */
    public static Optional<String> asString(AliasSubTypeValue value) {
        if (value == null) {
            return Optional.empty();
        }
        return Optional.ofNullable(value.getValueAsString());
    }

    /**
     * Null input gives null rather than an object; any other string, even a blank one, is wrapped
     * without checks.
     */
    public static AliasSubTypeValue fromString(String value) {
        if (value == null) {
            return null;
        }
        return new AliasSubTypeValue(value);
    }
}
