/*
 * Wraps a count of seconds as the text value of a JAXB-mapped XML type, keeps it as a string, and
 * gives it back as a string or a long. The static factories take a string, an Integer or a Long
 * and return null for null input. The 0 to 3600 range exists only as validation constraints, so
 * the factories accept any number. Equality and hashing use the stored text, while ordering
 * compares the numbers first.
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

/**
 * A number of whole seconds, between 0 and 3600, held in its string form.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/accountholderconsent/v1_0/common", name = "interval")
public class Interval implements Comparable<Interval>, Serializable, ValueObject {

    private static final long serialVersionUID = 580683803417902534L;

    @NotNull
    @Min(value = 0)
    @Max(value = 60 * 60)
    @IsInteger
    @XmlValue
    private final String value;

    /**
     * JAXB uses this no-argument constructor and then sets the final field from the XML text by
     * reflection.
     */
    protected Interval() {
        this.value = null;
    }

    private Interval(String value) {
        this.value = value;
    }

    private Interval(int value) {
        this.value = String.valueOf(value);
    }

    private Interval(long value) {
        this.value = String.valueOf(value);
    }

    /**
     * The text goes through Integer.parseInt, so "007" is stored as "7" and non-numeric text
     * throws NumberFormatException. The range is not checked here.
     */
    public static Interval fromString(String value) {
        if (value == null) {
            return null;
        } else {
            return new Interval(Integer.parseInt(value));
        }
    }

    public static Interval fromInt(Integer value) {
        if (value == null) {
            return null;
        } else {
            return new Interval(value);
        }
    }

    public static Interval fromLong(Long value) {
        if (value == null) {
            return null;
        } else {
            return new Interval(value);
        }
    }

    @Override
    public String getValueAsString() {
        return value;
    }

    /**
     * Parses the stored text on every call, so an instance whose value is still null from the
     * no-argument constructor makes Long.parseLong throw.
     */
    public Long getValueAsLong() {
        return Long.parseLong(this.value);
    }

    public static Optional<String> asString(Interval value) {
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
        final int prime = 31;
        int result = 1;
        result = prime * result + ((value == null) ? 0 : value.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;
        Interval other = (Interval) obj;
        if (value == null) {
            if (other.value != null)
                return false;
        } else if (!value.equals(other.value))
            return false;
        return true;
    }

    @Override
    public int compareTo(Interval o) {
        // Orders by number, so "9" comes before "10" even though it comes after it as text. The
        // string comparison only breaks ties such as "7" against "07" from unmarshalled XML, which
        // keeps the order consistent with equals.
        final int result = Long.compare(getValueAsLong(), o.getValueAsLong());
        return result != 0 ? result : this.value.compareTo(o.value);
    }

}
