/*
 * Wraps the text of an ExtraFeeMultiplier as an XML value, so any string can be bound and @IsEnum
 * checks it against the constants only when validation runs. fromEnum and fromString build
 * instances, and enumValue converts back.
 */
package com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common;

import com.ericsson.em.emm.util.AbstractValueObject;
import com.ericsson.em.m3if.annotations.MappedEnumType;
import com.ericsson.em.validators.IsEnum;

import jakarta.validation.Valid;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;
import jakarta.xml.bind.annotation.XmlValue;

import java.util.Optional;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/hidden/v1_0/common", name = "extrafeemultipliervalue")
public final class ExtraFeeMultiplierValue extends AbstractValueObject {

    private static final long serialVersionUID = 1L;

    @XmlValue
    @Valid
    @IsEnum(type = ExtraFeeMultiplier.class)
    @MappedEnumType(typeName = "extra fee multiplier")
    private final String value;

    /**
     * Leaves value null until binding fills it from the element text.
     */
    public ExtraFeeMultiplierValue() {
        super();
        this.value = null;
    }

    private ExtraFeeMultiplierValue(String value) {
        this.value = value;
    }

    /**
     * Uses Enum.valueOf, which throws IllegalArgumentException for text that is not a constant
     * name and NullPointerException when value is null.
     */
    public ExtraFeeMultiplier enumValue() {
        return ExtraFeeMultiplier.valueOf(value);
    }

    /**
     * A null enum yields null rather than a wrapper holding null.
     */
    public static ExtraFeeMultiplierValue fromEnum(final ExtraFeeMultiplier value) {
        return fromString(Optional.ofNullable(value).map(ExtraFeeMultiplier::getValueAsString).orElse(null));
    }

    public static ExtraFeeMultiplierValue fromString(final String value) {
        if (value == null) {
            return null;
        }

        return new ExtraFeeMultiplierValue(value);
    }

    @Override
    public String getValueAsString() {
        return value;
    }
}
