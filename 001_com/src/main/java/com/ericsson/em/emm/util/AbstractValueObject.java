/*
 * Gives value objects equality, hashing, ordering and printing based only on the string that
 * subclasses return from getValueAsString. Two objects are equal only when their runtime classes
 * are identical and their strings match, with null matching null.
 */
package com.ericsson.em.emm.util;

import jakarta.annotation.Nonnull;

import java.io.Serializable;
import java.util.Objects;

import javax.xml.bind.annotation.XmlTransient;

/**
 * Class wrapping a String that contains a value.
 */
@XmlTransient
@jakarta.xml.bind.annotation.XmlTransient
public abstract class AbstractValueObject implements ValueObject, Comparable<AbstractValueObject>, Serializable {

	private static final long serialVersionUID = -4948449381864045391L;

	@Override
    public String toString() {
        return getValueAsString();
    }

    @Override
    public int hashCode() {
        return Objects.hash(getValueAsString());
    }

    @SuppressWarnings({"java:S1244", "java:S2259"})
    @Override
    public boolean equals(Object otherObject) {
        if (this == otherObject) {
            return true;
        }
        // Because the classes must match exactly, two different subclasses that both hold "abc"
        // are unequal even though their hash codes are the same.
        if (otherObject == null || getClass() != otherObject.getClass()) {
            return false;
        }

        ValueObject that = (ValueObject) otherObject;
        return Objects.equals(getValueAsString(), that.getValueAsString());
    }

    @Override
    public int compareTo(@Nonnull AbstractValueObject otherObject) {
        // Two null strings compare as equal. Otherwise the strings are ordered by
        // String.compareTo.
        return Objects.compare(getValueAsString(), otherObject.getValueAsString(), String::compareTo);
    }

}
