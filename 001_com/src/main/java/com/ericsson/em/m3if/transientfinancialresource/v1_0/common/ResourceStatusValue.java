/*
 * Wraps a transient financial resource status as a raw string for XML binding and validation,
 * converting to and from ResourceStatus on demand. The String constructor is private, so code
 * outside the class builds instances through fromEnum or fromString, and both return null for null
 * input.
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
@XmlType(namespace = "http://www.ericsson.com/em/emm/transientfinancialresource/v1_0/common", name = "resourcestatusvalue")
public final class ResourceStatusValue extends AbstractValueObject {

    private static final long serialVersionUID = 1L;

    @XmlValue
    @Valid
    @IsEnum(type = ResourceStatus.class)
    @MappedEnumType(typeName = "Transient financial resource status")
    private final String value;

    public ResourceStatusValue() {
        value = null;
    }

    private ResourceStatusValue(String value) {
        this.value = value;
    }

    /**
     * Throws IllegalArgumentException when value names no ResourceStatus constant, and
     * NullPointerException when it is null, such as after the no-arg constructor.
     */
    public ResourceStatus enumValue() {
        return ResourceStatus.valueOf(value);
    }

    public static ResourceStatusValue fromEnum(ResourceStatus value) {
        // For example, ResourceStatus.EXPIRED becomes a wrapper holding "EXPIRED", while a null
        // status yields null.
        return fromString(Optional.ofNullable(value).map(ResourceStatus::getValueAsString).orElse(null));
    }

    public static ResourceStatusValue fromString(String value) {
        if (value == null) {
            return null;
        }
        return new ResourceStatusValue(value);
    }

    @Override
    public String getValueAsString() {
        return this.value;
    }
}
