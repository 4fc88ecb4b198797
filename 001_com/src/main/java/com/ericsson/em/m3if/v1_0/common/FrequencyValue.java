/*
 * Holds a frequency as text, bound to XML as element content under both the javax and jakarta
 * annotations, and converts it to an int on demand. Validation expects a non-blank integer string
 * of at least 1, but the factories check nothing. Parsing errors therefore surface only when
 * getValueAsInt, asInteger or compareTo run. Equality and hashing use the raw string while
 * ordering uses the parsed number, so "01" and "1" are unequal yet compareTo returns 0.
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

@XmlAccessorType(XmlAccessType.FIELD)
@jakarta.xml.bind.annotation.XmlAccessorType(jakarta.xml.bind.annotation.XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/v1_0/common", name = "frequencyvalue")
@jakarta.xml.bind.annotation.XmlType(namespace = "http://www.vendor.example/em/emm/v1_0/common", name = "frequencyvalue")
public class FrequencyValue implements Comparable< FrequencyValue >, Serializable {

    private static final long serialVersionUID = 1L;

    @IsIntegerStringWithinRange(min = 1)
    @NotNull
    @NotBlank
    @XmlValue
    @jakarta.xml.bind.annotation.XmlValue
    private final String value;

    protected FrequencyValue() {
        this.value = null;
    }

    private FrequencyValue(String value) {
        this.value = value;
    }

    /**
     * Null maps to null. Any other string, even one that fails validation such as "0" or "abc", is
     * wrapped unchanged.
     */
    public static FrequencyValue fromString(String value) {
        if (value == null) {
            return null;
        }
        return new FrequencyValue(value);
    }

    public static FrequencyValue fromInt(int value) {
        return new FrequencyValue(String.valueOf(value));
    }

    public String getValueAsString() {
        return value;
    }

    public int getValueAsInt() {
        return Integer.parseInt(value);
    }

    public static Optional< String > asString(FrequencyValue frequencyValue) {
        if (frequencyValue == null) {
            return Optional.empty();
        }
        return Optional.ofNullable(frequencyValue.getValueAsString());
    }

    /**
     * Integer.parseInt throws NumberFormatException for non-numeric text, so the result is empty
     * only for a null argument.
     */
    public static Optional< Integer > asInteger(FrequencyValue frequencyValue) {
        if (frequencyValue == null) {
            return Optional.empty();
        }
        return Optional.ofNullable(frequencyValue.getValueAsInt());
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
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final FrequencyValue other = (FrequencyValue) obj;
        if (value == null) {
            if (other.value != null) {
                return false;
            }
        } else if (!value.equals(other.value)) {
            return false;
        }
        return true;
    }

    /**
     * Compares numerically, so "9" sorts before "10". Non-numeric or null values throw while being
     * parsed.
     */
    @Override
    public int compareTo(FrequencyValue o) {
        return Integer.compare(this.getValueAsInt(), o.getValueAsInt());
    }

}
