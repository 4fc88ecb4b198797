/*
 * Keeps an occurrence count as text that must parse to an integer from 1 to 999, bound to XML by
 * both the javax and jakarta JAXB annotations so either runtime can map it. Factories wrap strings
 * or ints, and static helpers turn a possibly null instance into an Optional. Equality and hashing
 * use the stored text, while ordering parses it and compares the numbers.
 */
package com.ericsson.em.m3if.v1_0.common;

import com.ericsson.em.validators.IsIntegerStringWithinRange;
import com.ericsson.em.validators.NotBlank;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.Optional;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * Occurrences value object.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@jakarta.xml.bind.annotation.XmlAccessorType(jakarta.xml.bind.annotation.XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "occurrencesvalue")
@jakarta.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "occurrencesvalue")
public class OccurrencesValue implements Comparable<OccurrencesValue>, Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The count is kept as text, so bean validation checks both that it is numeric and that it
     * falls between 1 and 999.
     */
    @IsIntegerStringWithinRange(min = 1, max = 999)
    @NotNull
    @NotBlank
    @XmlValue
    @jakarta.xml.bind.annotation.XmlValue
    private final String value;

    protected OccurrencesValue() {
        this.value = null;
    }

    private OccurrencesValue(String value) {
        this.value = value;
    }

    public static OccurrencesValue fromString(String value) {
        if (value == null) {
            return null;
        }
        return new OccurrencesValue(value);
    }

    public static OccurrencesValue fromInt(int value) {
        return new OccurrencesValue(String.valueOf(value));
    }

    public String getValueAsString() {
        return this.value;
    }

    /**
     * Parses on each call, so text such as "abc" or a null value from the JAXB constructor throws
     * NumberFormatException.
     */
    public int getValueAsInt() {
        return Integer.parseInt(this.value);
    }

    /**
     * Empty for a null argument or a null stored value; otherwise the stored text.
     */
    public static Optional<String> asString(OccurrencesValue frequencyValue) {
        if (frequencyValue == null) {
            return Optional.empty();
        }
        return Optional.ofNullable(frequencyValue.getValueAsString());
    }

    /**
     * A null argument gives empty, but an instance holding null throws, because
     * Integer.parseInt(null) throws NumberFormatException before Optional.ofNullable runs.
     */
    public static Optional<Integer> asInteger(OccurrencesValue frequencyValue) {
        if (frequencyValue == null) {
            return Optional.empty();
        }
        return Optional.ofNullable(frequencyValue.getValueAsInt());
    }

    @Override
    public String toString() {
        return this.value;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Hashes only the text: null gives 31, otherwise 31 plus the string's hash.
        result = prime * result + ((this.value == null) ? 0 : this.value.hashCode());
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
        // Compares the raw strings, so "07" and "7" are not equal even though compareTo returns 0
        // for them.
        OccurrencesValue other = (OccurrencesValue) obj;
        if (this.value == null) {
            if (other.value != null) {
                return false;
            }
        } else if (!this.value.equals(other.value)) {
            return false;
        }
        return true;
    }

    @Override
    public int compareTo(OccurrencesValue o) {
        // Compares numerically: "10" against "9" gives a positive result, where comparing the
        // strings would put "10" first.
        return Integer.compare(this.getValueAsInt(), o.getValueAsInt());
    }
}
