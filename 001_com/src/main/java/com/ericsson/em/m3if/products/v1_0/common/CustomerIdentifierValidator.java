/*
 * Carries optional minimum and maximum customer identifier lengths as two nested value objects,
 * serialised in the order minlength then maxlength. Either bound may be null, and that element is
 * then absent. A class-level constraint checks the pair together, and @Valid on each field runs
 * the 0 to 64 checks of the nested values. The object is mutable through its setters and
 * serialisable, and its equality and hashing are built from both bounds.
 */
package com.ericsson.em.m3if.products.v1_0.common;

import com.ericsson.em.m3if.products.v1_0.common.helpers.IsMinLessOrEqualMax;

import jakarta.annotation.Nullable;
import jakarta.validation.Valid;

import java.io.Serializable;
import java.util.Objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The CustomerIdentifierValidator implements a validator for the customer identifier.<br>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/products/v1_0/common",name = "customeridentifiervalidator",propOrder = { "minLength", "maxLength" })
@IsMinLessOrEqualMax
public class CustomerIdentifierValidator implements Serializable {
    
    private static final long serialVersionUID = 3099420221193142110L;

    @Valid
    @Nullable
    @XmlElement(name = "minlength", type = CustomerIdentifierLengthValue.class)
    private CustomerIdentifierLengthValue minLength;

    @Valid
    @Nullable
    @XmlElement(name = "maxlength", type = CustomerIdentifierLengthValue.class)
    private CustomerIdentifierLengthValue maxLength;

    // Needed by JAXB, which leaves both bounds null until matching elements are read.
    protected CustomerIdentifierValidator() {
    }

    // A null Integer stays null rather than being unboxed, which would throw; for example, (null,
    // 20) yields no minimum and a maximum of 20.
    public CustomerIdentifierValidator(Integer minLength, Integer maxLength) {
        this.minLength = minLength == null ? null : CustomerIdentifierLengthValue.fromInteger(minLength);
        this.maxLength = maxLength == null ? null : CustomerIdentifierLengthValue.fromInteger(maxLength);

    }

    public void setMinLength(@Nullable CustomerIdentifierLengthValue minLength) {
        this.minLength = minLength;
    }

    public void setMaxLength(@Nullable CustomerIdentifierLengthValue maxLength) {
        this.maxLength = maxLength;
    }

    @Nullable
    public CustomerIdentifierLengthValue getMinLength() {
        return minLength;
    }

    @Nullable
    public CustomerIdentifierLengthValue getMaxLength() {
        return maxLength;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CustomerIdentifierValidator that = (CustomerIdentifierValidator) o;
        // Objects.equals lets two absent bounds match, so a validator built from (null, 20) equals
        // another built from (null, 20).
        return Objects.equals(minLength, that.minLength) &&
            Objects.equals(maxLength, that.maxLength);
    }

    @Override
    public int hashCode() {

        return Objects.hash(minLength, maxLength);
    }
}
