/*
 * Wraps a usage occurrence as free text, so XML binding accepts any string while the @IsEnum rule
 * reports values that are not a ResourceUsageOccurrence constant name at validation time. fromEnum
 * goes through the constant's name and fromString, and enumValue converts back.
 */
package com.ericsson.em.m3if.transientfinancialresource.v1_0.common;

import com.ericsson.em.emm.util.AbstractValueObject;
import com.ericsson.em.m3if.operations.annotations.MappedEnumType;
import com.ericsson.em.validators.IsEnum;

import jakarta.validation.Valid;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;
import jakarta.xml.bind.annotation.XmlValue;

import java.util.Optional;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/transientfinancialresource/v1_0/common", name = "resourceusageoccurrencevalue")
public final class ResourceUsageOccurrenceValue extends AbstractValueObject {

    private static final long serialVersionUID = 1L;

    @XmlValue
    @Valid
    @IsEnum(type = ResourceUsageOccurrence.class)
    @MappedEnumType(typeName = "Transient financial resource usage occurrence")
    private final String value;

    public ResourceUsageOccurrenceValue() {
        value = null;
    }

    private ResourceUsageOccurrenceValue(String value) {
        this.value = value;
    }

    /**
     * Throws IllegalArgumentException for text that is not an exact constant name, such as
     * "single" in lower case. Throws NullPointerException when the value is null, as after the
     * public no-argument constructor; validate first.
     */
    public ResourceUsageOccurrence enumValue() {
        return ResourceUsageOccurrence.valueOf(value);
    }

    public static ResourceUsageOccurrenceValue fromEnum(ResourceUsageOccurrence value) {
        return fromString(Optional.ofNullable(value).map(ResourceUsageOccurrence::getValueAsString).orElse(null));
    }

    public static ResourceUsageOccurrenceValue fromString(String value) {
        if (value == null) {
            return null;
        }
        return new ResourceUsageOccurrenceValue(value);
    }

    @Override
    public String getValueAsString() {
        return value;
    }
}
