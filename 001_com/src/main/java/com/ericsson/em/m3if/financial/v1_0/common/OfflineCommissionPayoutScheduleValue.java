/*
 * Wraps an offline commission payout schedule as a string value object that is bound to XML as
 * element text and validated against the enum's constant names. Instances come from fromEnum or
 * fromString, both of which return null for null input, and enumValue converts back.
 */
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
 * Offline Commission Payout Schedule
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "offlinecommissionpayoutschedulevalue", namespace = "http://www.ericsson.com/em/emm/financial/v1_0/common")
public final class OfflineCommissionPayoutScheduleValue
    extends AbstractValueObject
{

    private final static long serialVersionUID = 1L;
    @Valid
    @XmlValue
    @IsEnum(type = OfflineCommissionPayoutSchedule.class)
    @MappedEnumType(typeName = "Offline commission payout schedule")
    private final String value;

    /**
     * Leaves value null; XML binding uses this public no-argument constructor before filling the
     * field from element text.
     */
    public OfflineCommissionPayoutScheduleValue() {
        this.value = null;
    }

    /**
     * Instances are created through the factory methods.
     */
    private OfflineCommissionPayoutScheduleValue(String value) {
        this.value = value;
    }

    /**
     * Return the value as the enum representation.
     */
    public OfflineCommissionPayoutSchedule enumValue() {
        // valueOf throws if value is not an exact constant name, or if it is null, as after the
        // no-argument constructor.
        return OfflineCommissionPayoutSchedule.valueOf(this.value);
    }

    /**
     * Instantiate a new value object from type enum
     */
    public static OfflineCommissionPayoutScheduleValue fromEnum(final OfflineCommissionPayoutSchedule value) {
        // For example, WEEKLY becomes "WEEKLY" through name(), while a null enum yields null.
        return fromString(Optional.ofNullable(value).map(OfflineCommissionPayoutSchedule::getValueAsString).orElse(null));
    }

    /**
     * Instantiate a new value object from String
     */
    public static OfflineCommissionPayoutScheduleValue fromString(final String value) {
        if (value == null) {
            return null;
        }
        // The text is not checked here, so "YEARLY" is accepted and only rejected by validation or
        // enumValue.
        return new OfflineCommissionPayoutScheduleValue(value);
    }

    @Override
    public String getValueAsString() {
        return value;
    }
}
