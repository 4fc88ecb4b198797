package com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common;

import com.ericsson.em.emm.util.AbstractValueObject;

import jakarta.validation.constraints.Min;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;
import jakarta.xml.bind.annotation.XmlValue;

/**
 * Value object representing a streak period in days.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/hidden/v1_0/common", name = "streakday")
public final class StreakDay extends AbstractValueObject {
    private static final long serialVersionUID = 1L;

    @Min(value = 0)
    @XmlValue
    private final int value;

    protected StreakDay() {
        this.value = 0;
    }

    private StreakDay(final int value) {
        this.value = value;
    }

    /**
     * This method receives the value of this {@link StreakDay} object as {@link String}.
     *
     * @return The value of this {@link StreakDay} object.
     */
    @Override
    public String getValueAsString() {
        // Decimal text of the int. For example, 14 gives "14".
        return String.valueOf(this.value);
    }

    /**
     * This method receives the value of this {@link StreakDay} object as primitive int.
     *
     * @return The value of this {@link StreakDay} object.
     */
    public int getValue() {
        return this.value;
    }

    /**
     * Creates an instance of {@link StreakDay}.
     *
     * @param period the streak period in days
     * @return a new instance of {@link StreakDay}
     */
    public static StreakDay fromInteger(final int period) {
        return new StreakDay(period);
    }
}
