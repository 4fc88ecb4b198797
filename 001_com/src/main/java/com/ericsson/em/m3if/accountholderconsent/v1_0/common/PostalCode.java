/*
 * Wraps a postal code as the text value of a JAXB-mapped XML type, with equality and hashing taken
 * from that text. The fromString factory is the public way to build one and turns null or empty
 * input into null rather than an instance. Checking the format is left to the declared validation
 * constraints. asString turns an instance that may be null into an Optional of its text.
 */
package com.ericsson.em.m3if.accountholderconsent.v1_0.common;

import com.ericsson.em.emm.util.ValueObject;
import com.ericsson.em.validators.IsPostalCode;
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
@XmlType(namespace = "http://www.ericsson.com/em/emm/accountholderconsent/v1_0/common", name = "postalcode")
public class PostalCode implements Serializable, ValueObject {

    private static final long serialVersionUID = 4530545924494983270L;

    @NotNull
    @IsPostalCode
    @XmlValue
    private final String value;

    protected PostalCode() {
        this.value = null;
    }

    private PostalCode(String value) {
        this.value = value;
    }

    /**
     * Guava's Strings.isNullOrEmpty treats only null and the empty string as missing, so
     * whitespace such as " " is kept as it is.
     */
    public static PostalCode fromString(String value) {
        if (Strings.isNullOrEmpty(value)) {
            return null;
        } else {
            return new PostalCode(value);
        }
    }

    @Override
    public String getValueAsString() {
        return value;
    }

    public static Optional<String> asString(PostalCode value) {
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
        PostalCode that = (PostalCode) o;
        return Objects.equals(value, that.value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(value);
    }
}
