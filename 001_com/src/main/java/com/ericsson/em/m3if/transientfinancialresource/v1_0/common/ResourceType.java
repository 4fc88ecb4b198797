package com.ericsson.em.m3if.transientfinancialresource.v1_0.common;

import com.ericsson.em.emm.util.AbstractValueObject;
import com.ericsson.em.validators.IsASCIIToken;
import com.ericsson.em.validators.NotBlank;

import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;
import jakarta.xml.bind.annotation.XmlValue;

import java.util.Optional;

/**
 * Value object wrapping a resource type string, bound to XML as element text; the value is never
 * changed after construction.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/transientfinancialresource/v1_0/common", name = "resourcetype")
public class ResourceType extends AbstractValueObject {

    private static final long serialVersionUID = 1L;

    @XmlValue
    @NotNull
    @NotBlank
    @IsASCIIToken
    private final String value;

    /**
     * No-arg constructor for JAXB, which fills the final field reflectively; a value created this
     * way and not unmarshalled holds null.
     */
    protected ResourceType() {
        value = null;
    }

    private ResourceType(String value) {
        this.value = value;
    }

    /**
     * Creates a new ResourceType from a String.
     *
     * @param value
     *            a String to represent an ResourceType. Can be <code>null</code>
     * @return a new <code>ResourceType</code> representing the <code>value</code>.
     *         Returns <code>null</code> if <code>value</code> is <code>null</code>.
     */
    public static ResourceType fromString(String value) {
        // Null maps to null, not to an instance holding null, so callers can pass optional input
        // straight through.
        if (value == null) {
            return null;
        }
        return new ResourceType(value);
    }

    @Override
    public String getValueAsString() {
        return value;
    }

    /**
     * Serializes an ResourceType as a string representation
     *
     * @param value
     *            resourcetype that needs to be serialized.
     * @return optional string representation of the ResourceType.
     */
    public static Optional<String> asString(ResourceType value) {
        // Both a null object and an object holding null give an empty Optional.
        if (value == null) {
            return Optional.empty();
        }
        return Optional.ofNullable(value.getValueAsString());
    }
}
