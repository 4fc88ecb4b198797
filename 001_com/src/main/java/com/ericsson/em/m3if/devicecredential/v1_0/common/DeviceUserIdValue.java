/*
 * Wraps a device user id as an immutable value whose stored text is the Base64 form. fromString
 * encodes plain text on the way in and getValueAsString decodes it on the way out, while XML
 * binding reads and writes the encoded text directly through the field. Equality, hashing,
 * ordering and toString all work on the encoded string, not on the decoded id.
 */
package com.ericsson.em.m3if.devicecredential.v1_0.common;

import com.ericsson.em.emm.util.ValueObject;
import com.ericsson.em.validators.IsBase64Encoded;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NotBlank;
import com.ericsson.lwac.ValidationException;
import com.ericsson.lwac.utilities.Base64;

import jakarta.validation.constraints.NotNull;

import java.io.IOException;
import java.io.Serializable;
import java.util.Optional;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * The Device User ID of a credential, held BASE64-encoded.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@jakarta.xml.bind.annotation.XmlAccessorType(jakarta.xml.bind.annotation.XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/devicecredential/v1_0/common", name = "deviceuserid")
@jakarta.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/devicecredential/v1_0/common", name = "deviceuserid")
public class DeviceUserIdValue implements Comparable<DeviceUserIdValue>, Serializable, ValueObject {

    private static final long serialVersionUID = 1L;

    /**
     * BASE64-encoded string used to logon to an application from a
     * specific device and app.
     */
    @Length(max = 256)
    @NotNull
    @NotBlank
    @XmlValue
    @jakarta.xml.bind.annotation.XmlValue
    @IsBase64Encoded
    private final String value;

    /**
     * No-arg constructor for JAXB, which fills the final field by reflection from the element text
     * and takes that text as already encoded; built any other way, value stays null.
     */
    protected DeviceUserIdValue() {
        value = null;
    }

    private DeviceUserIdValue(String value) {
        this.value = value;
    }

    /**
     * Null in gives null out. Text is turned into bytes with the platform default charset before
     * encoding, the same charset getValueAsString uses to rebuild the string.
     */
    public static DeviceUserIdValue fromString(String value) {
        if (value == null) {
            return null;
        }

        return new DeviceUserIdValue(Base64.encode(value.getBytes()));
    }

    @Override
    public String getValueAsString() {
        if (value == null) {
            return "";
        }
        // A decode failure surfaces as an unchecked ValidationException instead of the checked
        // IOException.
        try {
            return new String(Base64.decode(value));
        } catch (IOException e) {
            throw new ValidationException("deviceuserid has the wrong format");
        }
    }

    public static Optional<String> asString(DeviceUserIdValue name) {
        if (name == null) {
            return Optional.empty();
        }
        // getValueAsString never returns null, so for an instance holding no value this yields an
        // Optional of the empty string, not an empty Optional.
        return Optional.ofNullable(name.getValueAsString());
    }

    @Override
    public String toString() {
        return value;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // With value null the hash is 31 * 1 + 0 = 31.
        result = prime * result + ((value == null) ? 0 : value.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        DeviceUserIdValue other = (DeviceUserIdValue) obj;
        if (value == null) {
            if (other.value != null) {
                return false;
            }
        } else if (!value.equals(other.value)) {
            return false;
        }
        return true;
    }

    @Override
    public int compareTo(DeviceUserIdValue o) {
        // Orders by encoded text, not by the decoded id; both sides must hold a value, or
        // String.compareTo throws NullPointerException.
        return value.compareTo(o.value);
    }
}
