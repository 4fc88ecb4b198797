package com.ericsson.em.emm.util;

import jakarta.annotation.Nullable;

import java.util.Optional;

import javax.xml.bind.annotation.XmlTransient;

/**
 * Interface wrapping a value serialized as a String
 */
@XmlTransient
@jakarta.xml.bind.annotation.XmlTransient
public interface ValueObject {

    /**
     * Returns a simple String representation of the Value Object, if it is a null value returns null.
     *
     * @return the value represented as a String or null.
     */
    String getValueAsString();

    /**
     * Returns an optional String representation of the Value Object, if it is a null returns an empty Optional.
     *
     * @param valueObject
     *            the Value Object to be converted
     * @return an optional String representation of the Value Object
     */
    static Optional<String> asString(@Nullable final ValueObject valueObject) {
        // A null value object and one whose value is null both give an empty Optional.
        return Optional.ofNullable(valueObject).map(ValueObject::getValueAsString);
    }

}
