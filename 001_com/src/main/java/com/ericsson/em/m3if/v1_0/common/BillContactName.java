/*
 * Wraps a bill contact name as an immutable, comparable value object and binds its string to XML
 * as element content. fromString is the validated entry point and maps null to null. equals,
 * hashCode and compareTo all work on the wrapped string alone, and asString gives a null-tolerant
 * read.
 */
package com.ericsson.em.m3if.v1_0.common;

import com.ericsson.em.emm.util.ValueObject;
import com.ericsson.em.validation.Validation;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.Length;
import com.google.common.base.Objects;

import java.io.Serializable;
import java.util.Optional;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * Bill Contact Name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "billcontactname")
public class BillContactName implements Comparable<BillContactName>, Serializable, ValueObject {

    private static final long serialVersionUID = -2987197696255268832L;

    /**
     * Declared constraints: must pass IsRestrictedString and be at most 350 characters; no
     * non-null rule is declared.
     */
    @XmlValue
    @IsRestrictedString
    @Length(max = 350)
    private final String value;

    /**
     * Protected no-argument constructor that nothing in this class calls; it leaves the value
     * null.
     */
    @SuppressWarnings("unused")
    protected BillContactName() {
        this.value = null;
    }

    /**
     * Instantiates a new bill contact name.
     *
     * @param value the value
     */
    private BillContactName(final String value) {
        this.value = value;
    }

    /**
     * From string.
     *
     * @param s the s
     * @return the bill contact name
     */
    public static BillContactName fromString(final String s) {
        if (s == null) {
            return null;
        }
        // Returns whatever Validation.validate yields for the freshly built instance.
        return Validation.validate(new BillContactName(s));
    }

    @Override
    public String getValueAsString() {
        return this.value;
    }

    /**
     * Obtains BillContactName as string.
     *
     * @param value the value
     * @return the optional
     */
    public static Optional<String> asString(final BillContactName value) {
        if (value == null) {
            return Optional.<String>empty();
        }
        // A null wrapper or a null value both give an empty Optional.
        return Optional.ofNullable(value.getValueAsString());
    }

    @Override
    public String toString() {
        return this.value;
    }

    @Override
    public int hashCode() {

        final int prime = 31;
        int result = 1;
        // Computes 31 * 1 + value.hashCode(), or 31 for a null value, so equal names hash the
        // same.
        result = prime * result + ((this.value == null) ? 0 : this.value.hashCode());
        return result;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // The instanceof test lets subclass instances equal this one on value alone, and Guava's
        // Objects.equal treats two null values as equal.
        if (!(o instanceof BillContactName)) {
            return false;
        }

        final BillContactName that = (BillContactName) o;
        return Objects.equal(this.value, that.value);
    }

    @Override
    public int compareTo(final BillContactName o) {
        // Uses String's natural, case-sensitive ordering; both values must be non-null, or
        // String.compareTo throws NullPointerException.
        return this.value.compareTo(o.value);
    }
}
