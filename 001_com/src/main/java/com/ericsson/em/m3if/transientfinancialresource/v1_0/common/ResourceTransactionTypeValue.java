/*
 * Wraps a transient financial resource transaction type as a raw string, so XML binding and
 * validation see plain text, while enumValue and fromEnum convert to and from
 * ResourceTransactionType. Instances come from fromString or fromEnum, because the String
 * constructor is private.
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
@XmlType(namespace = "http://www.ericsson.com/em/emm/transientfinancialresource/v1_0/common", name = "resourcetransactiontypevalue")
public final class ResourceTransactionTypeValue extends AbstractValueObject {

    private static final long serialVersionUID = 1L;

    @XmlValue
    @Valid
    @IsEnum(type = ResourceTransactionType.class)
    @MappedEnumType(typeName = "Transient financial resource transaction type")
    private final String value;

    public ResourceTransactionTypeValue() {
        value = null;
    }

    private ResourceTransactionTypeValue(String value) {
        this.value = value;
    }

    /**
     * ResourceTransactionType.valueOf throws IllegalArgumentException for a name not in the enum
     * and NullPointerException for a null value.
     */
    public ResourceTransactionType enumValue() {
        return ResourceTransactionType.valueOf(value);
    }

    public static ResourceTransactionTypeValue fromEnum(ResourceTransactionType value) {
        return fromString(Optional.ofNullable(value).map(ResourceTransactionType::getValueAsString).orElse(null));
    }

    /**
     * A null string returns null instead of an empty wrapper, so a field left unset stays absent;
     * any other string, even one that names no constant, is wrapped unchanged.
     */
    public static ResourceTransactionTypeValue fromString(String value) {
        if (value == null) {
            return null;
        }
        return new ResourceTransactionTypeValue(value);
    }

    @Override
    public String getValueAsString() {
        return this.value;
    }

}
