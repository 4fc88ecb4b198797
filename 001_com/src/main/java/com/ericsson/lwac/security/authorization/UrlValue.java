/*
 * Wraps a URL string so it is bound as XML element text. Bean validation requires it to be
 * non-null, non-blank, URL-shaped and 8 to 256 characters long. fromString maps null to null, and
 * asString returns an empty Optional for a null wrapper or a null value.
 */
package com.ericsson.lwac.security.authorization;

import com.ericsson.em.validators.IsURL;

import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotNull;
import jakarta.validation.constraints.Size;

import java.util.Optional;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * Defines a valid string for a URL Value
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/lwac/security/authorization/common", name = "urlvalue")
public class UrlValue {

    private static final long serialVersionUID = 1L;

    @Size(min = 8, max = 256)
    @IsURL
    @NotNull
    @NotBlank
    @XmlValue
    private final String value;

    /**
     * Gives XML binding the no-argument constructor it needs, and the value is then filled from
     * the element text.
     */
    private UrlValue() {
        value = null;
    }

    private UrlValue(String value) {
        this.value = value;
    }

    public String getValueAsString() {
        return value;
    }

    public static Optional<String> asString(UrlValue value) {
        if (value == null) {
            return Optional.empty();
        }
        return Optional.ofNullable(value.getValueAsString());
    }

    public static UrlValue fromString(String value) {
        return value == null ? null : new UrlValue(value);
    }

}
