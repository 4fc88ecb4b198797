/*
 * Wraps a URI string, which may include a query part, as an immutable value object bound to XML as
 * element text, with validation rules on its single field; code builds instances with fromString,
 * while JAXB uses the no-argument constructor.
 */
package com.ericsson.em.m3if.v1_0.common;

import com.ericsson.em.emm.util.AbstractValueObject;
import com.ericsson.em.validators.IsURI;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NotBlank;

import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;
import jakarta.xml.bind.annotation.XmlValue;

import java.util.Optional;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "uriwithqueryvalue")
public final class UriWithQueryValue extends AbstractValueObject {
    private static final long serialVersionUID = 1L;

    /**
     * These constraints apply only when a validator checks the object; construction does not
     * enforce them, so fromString accepts any non-null string.
     */
    @Length(min = 8, max = 256)
    @IsURI(allowQuery = true)
    @NotNull
    @NotBlank
    @XmlValue
    private final String value;

    @SuppressWarnings("unused")
	private UriWithQueryValue() {
        // Leaves value null until unmarshalling sets it through field access.
        this.value = null;
    }

    private UriWithQueryValue(String value) {
        this.value = value;
    }

    @Override
    public String getValueAsString() {
        return value;
    }

    /**
     * Returns empty for a null argument and also when the argument's string is null, so callers
     * never receive null.
     */
    public static Optional<String> asString(UrlWithQueryValue value) {
        if (value == null) {
            return Optional.empty();
        }
        return Optional.ofNullable(value.getValueAsString());
    }

    public static UriWithQueryValue fromString(String value) {
        // Null maps to null rather than to a wrapper, so a missing value stays absent.
        return value == null ? null : new UriWithQueryValue(value);
    }
}
