package com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common;

import com.ericsson.em.m3if.v1_0.common.TimeUnitType;
import com.ericsson.em.validators.IsPositiveLong;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.util.Objects;

/**
 * Value object representing the resetPeriod of a Timeline campaign.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/hidden/v1_0/common", name = "resetperiod",
        propOrder = { "period", "unit" })
public final class ResetPeriod implements Serializable {
    private static final long serialVersionUID = 1L;

    // Zero is allowed but null is not. Negative values are rejected by the validator.
    @IsPositiveLong(allowNull = false, allowZero = true)
    @XmlElement(name = "period", required = true)
    private final Long period;

    @Valid
    @NotNull
    @XmlElement(name = "unit", required = true, defaultValue = "DAYS")
    private final TimeUnitType unit;

    // No-argument constructor used by JAXB. period starts as null, so an instance that is never
    // filled fails the allowNull = false check. unit matches the XML default of DAYS.
    ResetPeriod() {
        this.period = null;
        this.unit = TimeUnitType.DAYS;
    }

    private ResetPeriod(final Long period, final TimeUnitType unit) {
        this.period = period;
        this.unit = unit;
    }

    // The only public way to create an instance. Neither argument is checked here; constraints are
    // enforced only when the object is validated.
    public static ResetPeriod from(final Long period, final TimeUnitType unit) {
        return new ResetPeriod(period, unit);
    }

    /**
     * Gets the value of a {@link Long} object.
     * 
     * @return possible object is {@link Long}
     */
    public Long getPeriod() {
        return this.period;
    }

    /**
     * Gets the value of a {@link TimeUnitType} object.
     * 
     * @return possible object is {@link TimeUnitType}
     */
    public TimeUnitType getUnit() {
        return this.unit;
    }

    /**
     * Gets the String representation of this ResetPeriod object.
     * 
     * @return String representation of this ResetPeriod object
     */
    @Override
    public String toString() {
        // %d prints a null period as "null". For example, period 7 with DAYS gives "7 DAYS".
        return String.format("%d %s", this.period, this.unit);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final ResetPeriod that = (ResetPeriod) o;
        // A null period makes equals false even when compared with itself through a different
        // reference. unit.equals throws if unit is null, which the JAXB constructor avoids by
        // setting DAYS.
        return (this.period != null && this.period.equals(that.period)) && this.unit.equals(that.unit);
    }

    @Override
    public int hashCode() {
        // Two instances with null periods hash alike but are not equal, which is allowed by the
        // hashCode contract.
        return Objects.hash(this.period, this.unit);
    }
}
