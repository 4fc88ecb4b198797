/*
 * Serializable holder for optional minimum and maximum length bounds of a field, mapped to the
 * fieldvalidator XML type with minlength before maxlength. Either bound may be null. When a bound
 * is present, validation descends into it, so it must lie within FieldLengthValue's 0..64 range.
 * equals and hashCode use both bounds, so two validators with the same bounds, or with both
 * missing, are equal.
 */
package com.ericsson.em.m3if.serviceprovider.v1_0.common;

import jakarta.annotation.Nullable;
import jakarta.validation.Valid;

import java.io.Serializable;
import java.util.Objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field validator container.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/common", name = "fieldvalidator", propOrder = {
        "minLength",
        "maxLength"
})
public class FieldValidator implements Serializable
{
    // Fixed serialization id; changing it stops previously serialized instances from
    // deserializing.
    private static final long serialVersionUID = 3099420221193142110L;

    @XmlElement(name = "minlength", type = FieldLengthValue.class)
    @Valid
    @Nullable
    private FieldLengthValue minLength;

    @XmlElement(name = "maxlength", type = FieldLengthValue.class)
    @Valid
    @Nullable
    private FieldLengthValue maxLength;

    // No-arg constructor for reflective instantiation; both bounds start as null.
    protected FieldValidator()
    {
    }

    // Turns each Integer into a FieldLengthValue and keeps null as null, so that bound is left out
    // of the XML. For example, new FieldValidator(null, 10) has no minlength and a maxlength of
    // 10.
    public FieldValidator(final Integer minLength, final Integer maxLength)
    {
        this.minLength = minLength == null ? null : FieldLengthValue.fromInteger(minLength);
        this.maxLength = maxLength == null ? null : FieldLengthValue.fromInteger(maxLength);
    }

    public void setMinLength(@Nullable FieldLengthValue minLength)
    {
        this.minLength = minLength;
    }

    public void setMaxLength(@Nullable FieldLengthValue maxLength)
    {
        this.maxLength = maxLength;
    }

    @Nullable
    public FieldLengthValue getMinLength()
    {
        return minLength;
    }

    @Nullable
    public FieldLengthValue getMaxLength()
    {
        return maxLength;
    }

    @Override
    public boolean equals(final Object o)
    {
        if (this == o)
        {
            return true;
        }

        if (o == null || getClass() != o.getClass())
        {
            return false;
        }

        final FieldValidator that = (FieldValidator) o;

        // Objects.equals treats two null bounds as equal and a null bound as unequal to a present
        // one.
        return Objects.equals(minLength, that.minLength) &&
                Objects.equals(maxLength, that.maxLength);
    }

    @Override
    public int hashCode()
    {
        return Objects.hash(minLength, maxLength);
    }
}
