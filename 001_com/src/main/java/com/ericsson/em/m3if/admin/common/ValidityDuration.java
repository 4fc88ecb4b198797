package com.ericsson.em.m3if.admin.common;

import com.ericsson.em.validators.IsPositiveLong;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Class representation of the "validityduration" type
 *
 * Represents a validity duration, given as a time and a unit.
 *
 */
@Private
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "validityduration", namespace = "http://www.vendor.example/em/emm/admin/common",
         propOrder = {
                         "time",
                         "unit"
})
public class ValidityDuration implements Serializable {

    /**
     * Needed for serialization.
     */
    private static final long serialVersionUID = 1L;

    // The time must be present and positive. Zero or negative values only fail at validation, not
    // in the constructor.
    @NotNull
    @IsPositiveLong
    @XmlElement(name = "time", required = true)
    private Long time;

    @NotNull
    @XmlElement(name = "unit", required = true)
    private ValidityDurationUnit unit;

    public ValidityDuration() {
        // Only needed by JAXB
    }

    // The primitive long is boxed, so time is never null here, but the unit may still be passed as
    // null.
    public ValidityDuration(long time, ValidityDurationUnit unit) {
        this.time = time;
        this.unit = unit;
    }

    // Unboxing throws NullPointerException on an instance built by the no-argument constructor
    // before time is set.
    public long getTime() {
        return time;
    }

    /**
     * Gets the unit.
     *
     * @return the unit
     */
    public ValidityDurationUnit getUnit() {
        return unit;
    }
}
