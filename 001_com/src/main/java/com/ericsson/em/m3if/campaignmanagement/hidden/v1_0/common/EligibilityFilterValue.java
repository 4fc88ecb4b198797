package com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common;

import com.ericsson.em.m3if.annotations.MappedEnumType;
import com.ericsson.em.validators.IsEnum;

import jakarta.validation.Valid;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;
import jakarta.xml.bind.annotation.XmlValue;

import java.io.Serializable;
import java.util.Optional;

/**
 * @m3.apidoc.service Valid values
 * <dl style="padding-left:22px;">
 * <dt>NONE</dt><dd>No filtering</dd>
 * <dt>ONLY_ELIGIBLE</dt><dd>Only eligible users</dd>
 * </dl>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "eligibilityfiltervalue", namespace = "http://www.ericsson.com/em/emm/campaignmanagement/hidden/v1_0/common")
public class EligibilityFilterValue implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlValue
    @Valid
    @IsEnum(type = EligibilityFilter.class)
    @MappedEnumType(typeName = "eligibilityfilter")
    private final String value;

    /**
     * No-argument constructor used for binding; it leaves the value null until JAXB fills the
     * field.
     */
    public EligibilityFilterValue() {
        value = null;
    }

    private EligibilityFilterValue(String value) {
        this.value = value;
    }

    /**
     * Throws IllegalArgumentException for a string that names no constant, and
     * NullPointerException when the value is null.
     */
    public EligibilityFilter enumValue() {
        return EligibilityFilter.valueOf(value);
    }

    /**
     * Null in gives null out, because fromString returns null for a null string.
     */
    public static EligibilityFilterValue fromEnum(final EligibilityFilter value) {
        return fromString(Optional.ofNullable(value).map(EligibilityFilter::getValueAsString).orElse(null));
    }

    /**
     * Creates an object of this dynamic enum based on the provided value
     *
     * @param value a possible value of the dynamic enum
     * @return an object of the dynamic enum, or {@code null} if {@code null} was provided
     */
    public static EligibilityFilterValue fromString(final String value) {
        if (value == null) {
            return null;
        }

        return new EligibilityFilterValue(value);
    }

    public String getValueAsString() {
        return value;
    }
}
