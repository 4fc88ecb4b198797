package com.ericsson.em.m3if.financial.v1_0.common;

import com.ericsson.em.emm.util.AbstractValueObject;
import com.ericsson.em.m3if.operations.annotations.MappedEnumType;
import com.ericsson.em.validators.IsEnum;

import jakarta.validation.Valid;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;
import jakarta.xml.bind.annotation.XmlValue;

import java.util.Optional;

/**
 * Typed String wrapper that represents {@link OfflineCommissionAction}.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0/common",
         name = "offlinecommissionactionvalue")
public final class OfflineCommissionActionValue extends AbstractValueObject {

    /**
     * Serialized form is pinned to version 1.
     */
    private static final long serialVersionUID = 1L;

    @Valid
    @XmlValue
    @IsEnum(type = OfflineCommissionAction.class)
    @MappedEnumType(typeName = "Offline commission action")
    private final String value;

    // For JAXB
    public OfflineCommissionActionValue() {
        // Value stays null for JAXB, which then fills the final field through field access.
        this.value = null;
    }

    /**
     * Private so instances come from fromString or fromEnum, which handle null.
     */
    private OfflineCommissionActionValue(final String value) {
        this.value = value;
    }

    /**
     * Transforms this value into its corresponding {@link OfflineCommissionAction} value.
     *
     * @return the corresponding enum value.
     */
    public OfflineCommissionAction enumValue() {
        // Throws IllegalArgumentException if the string is not a constant name, and
        // NullPointerException if the value is null, e.g. from the no-argument constructor.
        return OfflineCommissionAction.valueOf(value);
    }

    /**
     * Transforms the enum value into the instance representation.
     *
     * @param value the enum value to transform
     *
     * @return The new value instance or <code>null</code> if the passed value is null
     */
    public static OfflineCommissionActionValue fromEnum(final OfflineCommissionAction value) {
        // A null enum yields null instead of a wrapper holding null; otherwise the constant name
        // is wrapped.
        return fromString(Optional.ofNullable(value).map(OfflineCommissionAction::getValueAsString).orElse(null));
    }

    /**
     * Transforms the string value into an instance representation.
     *
     * @param value the value to transform
     *
     * @return The new value instance or <code>null</code> if the passed value is null
     */
    public static OfflineCommissionActionValue fromString(final String value) {
        // Null input gives null, never a wrapper around null.
        if (value == null) {
            return null;
        }

        // Any non-null string is wrapped without checking, e.g. "PAUSE" is wrapped and fails only
        // on validation or enumValue.
        return new OfflineCommissionActionValue(value);
    }

    @Override
    public String getValueAsString() {
        return value;
    }

}
