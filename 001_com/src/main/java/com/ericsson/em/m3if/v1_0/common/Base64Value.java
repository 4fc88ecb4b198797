/*
 * Holds Base64 text as an immutable value object and binds that text to XML as element content.
 * Its factories accept text that is already encoded, encode a plain string, or wrap bytes as text.
 * Each of fromEncodedString, fromString and fromByteArray maps null to null, passes the new
 * instance through Validation.validate and returns its result. Readers get the encoded text from
 * getValueAsString or toString, or the decoded form from getDecodedString.
 */
package com.ericsson.em.m3if.v1_0.common;

import com.ericsson.em.emm.util.ValueObject;
import com.ericsson.em.validation.Validation;
import com.ericsson.em.validators.IsBase64Encoded;

import jakarta.validation.constraints.NotNull;
import jakarta.validation.constraints.Size;

import java.io.Serializable;
import java.util.Base64;
import java.util.Objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * This class models the base64 type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "base64")
public final class Base64Value implements Serializable, ValueObject {

    private static final long serialVersionUID = 1L;

    /**
     * Declared constraints: the value is required, must be Base64 encoded, and may be at most 2 *
     * 1024 * 1024 = 2,097,152 characters long.
     */
    @XmlValue
    @NotNull
    @IsBase64Encoded
    @Size(max = 1024 * 1024 * 2)
    private final String value;

    /**
     * Private no-argument constructor that nothing in this class calls; it sets the empty string,
     * so the field is not null.
     */
    @SuppressWarnings("unused")
    private Base64Value() {
        this.value = "";
    }

    /**
     * Instantiates a new base 64 value.
     *
     * @param value the value
     */
    private Base64Value(final String value) {
        this.value = value;
    }

    /**
     * Wraps an already base 64 encoded string.
     *
     * @param value the value
     * @return the base 64 value
     */
    public static Base64Value fromEncodedString(final String value) {
        if (value == null) {
            return null;
        }

        return Validation.validate(new Base64Value(value));
    }

    /**
     * Converts string to base 64.
     *
     * @param value the value
     * @return the base 64 value
     */
    public static Base64Value fromString(final String value) {
        if (value == null) {
            return null;
        }

        // Encodes the string's bytes in the platform default charset; for example, "hi" becomes
        // "aGk=".
        final String encodedString =  Base64.getEncoder().encodeToString(value.getBytes());
        return Validation.validate(new Base64Value(encodedString));
    }

    public static Base64Value fromByteArray(final byte[] value) {
        if (value == null) {
            return null;
        }

        // The bytes become text in the platform default charset and are not encoded here, so they
        // must already hold Base64 characters to meet the IsBase64Encoded rule.
        return Validation.validate(new Base64Value(new String(value)));
    }


    @Override
    public String getValueAsString() {
        return this.value;
    }

    public String getDecodedString() {
        // Decodes the text and rebuilds a string in the platform default charset; Base64.Decoder
        // throws IllegalArgumentException when the text is not valid Base64.
        return new String(Base64.getDecoder().decode(this.value));
    }

    /**
     * returns the encoded string as converted to byte array.
     *
     * @return the value as byte array
     */
    public byte[] getValueAsByteArray() {
        // Gives the bytes of the encoded characters, not the decoded data.
        return value.getBytes();
    }

    @Override
    public String toString() {
        return this.value;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.value);
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Requires an exact class match, which here works like instanceof because the class is
        // final.
        if (this.getClass() != obj.getClass()) {
            return false;
        }
        final Base64Value other = (Base64Value) obj;
        // The null-aware comparison keeps equals consistent with hashCode, since Objects.hashCode
        // gives 0 for null.
        if (this.value == null) {
            if (other.value != null) {
                return false;
            }
        } else if (!this.value.equals(other.value)) {
            return false;
        }
        return true;
    }
}
