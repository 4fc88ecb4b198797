/*
 * Wraps a credential type name as an immutable value object, serialised as element text for both
 * JAXB flavours. fromString turns null into null and asString unwraps to an Optional. Equality and
 * hashing go through java.util.Objects and so tolerate a null inner value, while compareTo
 * requires both values to be non-null. The four field constraints apply only when a validator is
 * run.
 */
package com.ericsson.em.m3if.v1_0.common;

import com.ericsson.em.emm.util.ValueObject;
import com.ericsson.em.validators.IsCredentialType;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NotBlank;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.Objects;
import java.util.Optional;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * Representation of a business-level type of the credential identifier reference. Business-level values would be 'password', 'PIN', 'mobile number', 'pay tag' etc. This can be extended to more fine-tuned
 * options or less fine-tuned options. This does not refer to for example a Hash Password.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@jakarta.xml.bind.annotation.XmlAccessorType(jakarta.xml.bind.annotation.XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "credentialtype")
@jakarta.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "credentialtype")
public class CredentialTypeValue implements Comparable<CredentialTypeValue>, Serializable, ValueObject {

    private static final long serialVersionUID = 1L;

    /**
     * When validated, the value must be present, not blank, at most 64 characters long, and
     * accepted by IsCredentialType.
     */
    @Length(max = 64)
    @IsCredentialType
    @NotNull
    @NotBlank
    @XmlValue
    @jakarta.xml.bind.annotation.XmlValue
    private final String value;

    /**
     * Used by JAXB, which then sets the final field by reflection. Until then the value is null.
     */
    protected CredentialTypeValue() {
        this.value = null;
    }

    private CredentialTypeValue(final String value) {
        this.value = value;
    }

    public static CredentialTypeValue fromString(final String value) {
        if (value == null) {
            return null;
        }
        return new CredentialTypeValue(value);
    }

    @Override
    public String getValueAsString() {
        return value;
    }

    /**
     * Both a null wrapper and a null inner value give Optional.empty().
     */
    public static Optional<String> asString(final CredentialTypeValue value) {
        if (value == null) {
            return Optional.empty();
        }
        return Optional.ofNullable(value.getValueAsString());
    }

    @Override
    public String toString() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CredentialTypeValue that = (CredentialTypeValue) o;
        // Two instances that both hold null are equal. Their hash codes also match, because
        // Objects.hash of a single null gives 31.
        return Objects.equals(value, that.value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(value);
    }

    @Override
    public int compareTo(CredentialTypeValue o) {
        // requireNonNull throws NullPointerException if either value is null, so instances made by
        // the no-arg constructor cannot be sorted.
        return Objects.requireNonNull(value).compareTo(Objects.requireNonNull(o.value));
    }
}
