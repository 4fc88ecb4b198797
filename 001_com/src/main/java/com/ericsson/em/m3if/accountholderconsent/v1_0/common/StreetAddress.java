/*
 * Wraps a street address as the text value of a JAXB-mapped XML type, with equality and hashing
 * taken from that text alone. Instances come from fromString, which returns null for null or empty
 * input, or from JAXB through the protected no-argument constructor. The rules on content live
 * only in the declared validation constraints.
 */
package com.ericsson.em.m3if.accountholderconsent.v1_0.common;

import com.ericsson.em.emm.util.ValueObject;
import com.ericsson.em.validators.IsRestrictedString;
import com.google.common.base.Strings;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.Objects;
import java.util.Optional;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/accountholderconsent/v1_0/common", name = "streetaddress")
public class StreetAddress implements Serializable, ValueObject {

    private static final long serialVersionUID = -6851256132941845823L;

    @NotNull
    @IsRestrictedString
    @XmlValue
    private final String value;

    protected StreetAddress() {
        this.value = null;
    }

    private StreetAddress(String value) {
        this.value = value;
    }

    /**
     * Text that is blank but not empty, such as " ", passes through here and is left for
     * validation to judge.
     */
    public static StreetAddress fromString(String value) {
        if (Strings.isNullOrEmpty(value)) {
            return null;
        } else {
            return new StreetAddress(value);
        }
    }

    @Override
    public String getValueAsString() {
        return value;
    }

    /**
     * Returns empty both for a null instance and for one whose text is still null from the
     * no-argument constructor.
     */
    public static Optional<String> asString(StreetAddress value) {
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
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        StreetAddress that = (StreetAddress) o;
        return Objects.equals(value, that.value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(value);
    }
}
