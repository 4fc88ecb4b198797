package com.ericsson.em.m3if.admin.common;

import com.ericsson.em.emm.util.AbstractValueObject;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.constraints.Max;
import jakarta.validation.constraints.Min;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;
import jakarta.xml.bind.annotation.XmlValue;

/**
 * Payment reminder day, validated to lie in 1 to 365 inclusive.
 */
@Private
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/admin/common", name = "reminderday")
public final class ReminderDayValue extends AbstractValueObject {

    @Min(value = 1)
    @Max(value = 365)
    @NotNull
    @XmlValue
    private final Integer value;

    /**
     * NO_ARG Constructor created for JAXB xml binding.
     */
    public ReminderDayValue() {
        this.value = null;
    }

    /**
     *
     * @param value the payment reminder day value that this value object represents.
     */
    private ReminderDayValue(final Integer value) {
        this.value = value;
    }

    /**
     * Construct a Payment Reminder Day Value object from an Integer
     *
     * @param value Payment reminder day that this value object represents.
     * @return the constructed object
     */
    public static ReminderDayValue fromInteger(final Integer value) {
        // Null in gives null out. Values outside 1 to 365 are still built and only fail on
        // validation.
        return value == null ? null : new ReminderDayValue(value);
    }

    /**
     * Get the underlying value of this value object
     */
    @Override
    public String getValueAsString() {
        // Returns an empty string rather than "null" for an unset value, such as one from the
        // no-arg constructor.
        return value == null ? "" : value.toString();
    }

}
