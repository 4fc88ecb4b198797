/*
 * Holds an expiry duration as decimal text, bound as XML text content of type expiresin. The
 * factories accept a String, an Integer or a Long, return null for null input, and store the
 * number's decimal form. getValueAsLong parses that text back so compareTo can order values
 * numerically.
 */
package com.ericsson.em.m3if.accountholderconsent.v1_0.common;

import com.ericsson.em.emm.util.ValueObject;
import com.ericsson.em.validators.IsInteger;

import jakarta.validation.constraints.Max;
import jakarta.validation.constraints.Min;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.Optional;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "expiresin", namespace = "http://www.ericsson.com/em/emm/accountholderconsent/v1_0/common")
public class ExpiresIn implements Comparable<ExpiresIn>, Serializable, ValueObject {
    private static final long serialVersionUID = -266483321080818038L;

    /**
     * The Min, Max and IsInteger constraints apply only when a validator runs; the factories do
     * not check the 0 to 3600 range, so fromInt(5000) yields an object holding "5000".
     */
    @NotNull
    @Min(0)
    @Max(3600)
    @IsInteger
    @XmlValue
    private final String value;

    protected ExpiresIn() {
        this.value = null;
    }

    private ExpiresIn(String value) {
        this.value = value;
    }

    private ExpiresIn(int value) {
        this.value = String.valueOf(value);
    }

    private ExpiresIn(long value) {
        this.value = String.valueOf(value);
    }

    /**
     * Parsing through Integer.parseInt normalizes the text, so "007" is stored as "7"; text that
     * is not an int, such as "1.5", throws NumberFormatException.
     */
    public static ExpiresIn fromString(final String value) {
        if (value == null) {
            return null;
        }
        return new ExpiresIn(Integer.parseInt(value));
    }

    public static ExpiresIn fromInt(final Integer value) {
        if (value == null) {
            return null;
        }
        return new ExpiresIn(value.intValue());
    }

    public static ExpiresIn fromLong(final Long value) {
        if (value == null) {
            return null;
        }
        return new ExpiresIn(value.longValue());
    }

    @Override
    public String getValueAsString() {
        return value;
    }

    /**
     * Throws NumberFormatException if the value is null, as it is on an instance built by the
     * no-argument constructor.
     */
    public Long getValueAsLong() {
        return Long.parseLong(value);
    }

    public static Optional<String> asString(final ExpiresIn value) {
        if (value == null) {
            return Optional.empty();
        } else {
            return Optional.ofNullable(value.getValueAsString());
        }
    }

    @Override
    public String toString() {
        return value;
    }

    @Override
    public int hashCode() {

        // The result is 31 plus the string's hash, or 31 when the value is null, matching equals,
        // which compares the strings.
        final int prime = 31;
        int result = 1;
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
        final ExpiresIn other = (ExpiresIn) obj;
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
    public int compareTo(final ExpiresIn o) {
        // Orders numerically first, so "60" sorts before "600"; only when the numbers tie, as with
        // an unmarshalled "07" and "7", does the string comparison decide, which keeps compareTo
        // at zero exactly when equals is true for non-null values.
        final int result = Long.compare(getValueAsLong(), o.getValueAsLong());
        return result != 0 ? result : this.value.compareTo(o.value);
    }
}
