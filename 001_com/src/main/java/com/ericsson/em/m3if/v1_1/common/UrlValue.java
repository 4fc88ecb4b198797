/*
 * Wraps a single URL string as an immutable value object that binds to XML as the element's text
 * content. Both the javax and jakarta binding annotations are present. Instances are created only
 * through fromString or, by binding frameworks, through the private no-argument constructor.
 * Constraints are checked only when a validator runs, never when an instance is built.
 */
package com.ericsson.em.m3if.v1_1.common;

import com.ericsson.em.emm.util.AbstractValueObject;
import com.ericsson.em.validators.IsURL;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NotBlank;

import jakarta.validation.constraints.NotNull;

import java.util.Optional;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * The value class for url values.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@jakarta.xml.bind.annotation.XmlAccessorType(jakarta.xml.bind.annotation.XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/v1_1/common", name = "urlvalue")
@jakarta.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/v1_1/common", name = "urlvalue")
public final class UrlValue extends AbstractValueObject {

    private static final long serialVersionUID = 1L;

    /**
     * A valid value must be non-blank, at least 8 and at most 512 characters long, and must pass
     * the URL check.
     */
    @NotNull
    @NotBlank
    @IsURL
    @Length(min = 8, max = 512)
    @XmlValue
    @jakarta.xml.bind.annotation.XmlValue
    private final String value;

    /**
     * Leaves the value null; it is used only by binding frameworks, which then set the field from
     * the XML text.
     */
    private UrlValue() {
        this.value = null;
    }

    private UrlValue(String value) {
        this.value = value;
    }

    @Override
    public String getValueAsString() {
        return value;
    }

    /**
     * Get a string representation.
     * @param value The url object.
     * @return The url as string.
     */
    public static Optional<String> asString(UrlValue value) {
        // Returns an empty result both for a null wrapper and for a wrapper whose value is null.
        if (value == null) {
            return Optional.empty();
        }
        return Optional.ofNullable(value.getValueAsString());
    }

    public static UrlValue fromString(String value) {
        // A null input gives null rather than an empty wrapper. Other input is wrapped without any
        // checks, so fromString("x") builds an object that fails @Length only when it is
        // validated.
        return (null == value) ? null : new UrlValue(value);
    }
}
