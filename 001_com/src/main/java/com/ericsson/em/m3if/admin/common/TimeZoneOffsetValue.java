package com.ericsson.em.m3if.admin.common;

import com.ericsson.em.emm.util.AbstractValueObject;
import com.ericsson.em.validators.IsIntegerWithinRange;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;
import jakarta.xml.bind.annotation.XmlValue;

import java.io.Serializable;

/**
 * Timezone offset, which validation limits to -840 to 720 inclusive, for example -840 and 720 at
 * the ends.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/admin/common", name = "timezoneoffsetvalue")
public class TimeZoneOffsetValue extends AbstractValueObject implements Serializable {

    private static final long serialVersionUID = 1L;

    @IsIntegerWithinRange(min = -840, max = 720)
    @XmlValue
    private int value = 0;

    private TimeZoneOffsetValue() {
    }

    /**
     * Constructor
     *
     * @param value the offset value that this value object represents.
     */
    private TimeZoneOffsetValue(final int value) {
        this.value = value;
    }

    /**
     * Get the value of this value object as a string.
     *
     * @return A String of the offset value.
     */
    @Override
    public String getValueAsString() {
        return String.valueOf(value);
    }

    /**
     * Get the value of this value object as an int.
     *
     * @return An int of the offset value.
     */
    public int getValue() {
        return this.value;
    }

    /**
     * Method for creating a new TimeZoneOffsetValue object.
     *
     * @param value Integer the offset to be represented by created object.
     * @return the constructed object.
     */
    public static TimeZoneOffsetValue fromInteger(final int value) {
        return new TimeZoneOffsetValue(value);
    }

    /**
     * Method for creating a new TimeZoneOffsetValue object.
     *
     * @param value Long the offset to be represented by created object.
     * @return the constructed object.
     */
    public static TimeZoneOffsetValue fromLong(final long value) {
        // The cast keeps only the low 32 bits, so a long beyond the int range wraps around, e.g.
        // 4294967296L becomes 0. The range check applies only on validation.
        return new TimeZoneOffsetValue((int) value);
    }
}
