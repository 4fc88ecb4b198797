/*
 * Keeps an interest period status as its raw string so that XML can carry it as element text, and
 * converts it to and from the InterestPeriodStatus enum. fromEnum and fromString build instances
 * and map null to null; enumValue resolves the text.
 */
package com.ericsson.em.m3if.v1_0.common;

import com.ericsson.em.emm.util.AbstractValueObject;
import com.ericsson.em.m3if.operations.annotations.MappedEnumType;
import com.ericsson.em.validators.IsEnum;

import jakarta.validation.Valid;

import java.util.Optional;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "interestperiodstatusvalue")
public final class InterestPeriodStatusValue extends AbstractValueObject {
    private static final long serialVersionUID = 1L;

    /**
     * Any text can be stored here, because fromString does not check it against the enum names.
     */
    @Valid
    @IsEnum(type = InterestPeriodStatus.class)
    @MappedEnumType(typeName = "Interest period status")
    @XmlValue
    private final String value;

    public InterestPeriodStatusValue() {
        this.value = null;
    }

    private InterestPeriodStatusValue(final String value) {
        this.value = value;
    }

    /**
     * Enum.valueOf needs an exact name: "PAYOUT_PREPARED" gives PAYOUT_PREPARED, but
     * "payout_prepared" throws IllegalArgumentException, and a null value throws
     * NullPointerException.
     */
    public InterestPeriodStatus enumValue() {
        return InterestPeriodStatus.valueOf(value);
    }

    public static InterestPeriodStatusValue fromEnum(final InterestPeriodStatus value) {
        return fromString(Optional.ofNullable(value).map(InterestPeriodStatus::getValueAsString).orElse(null));
    }

    public static InterestPeriodStatusValue fromString(final String value) {
        if (value == null) {
            return null;
        }

        return new InterestPeriodStatusValue(value);
    }

    @Override
    public String getValueAsString() {
        return value;
    }
}
