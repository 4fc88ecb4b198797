package com.ericsson.em.m3if.v1_0.common;

import org.joda.time.DateTime;
import com.ericsson.em.emm.util.AbstractValueObject;
import com.ericsson.em.validators.IsRestrictedString;

/**
 * Value object for local date time string, bound to the XML element's text.
 */
@javax.xml.bind.annotation.XmlAccessorType(javax.xml.bind.annotation.XmlAccessType.FIELD)
@javax.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "localdatetimestring")
public class LocalDateTimeStringValue extends AbstractValueObject {

    private static final long serialVersionUID = 1L;

    @IsRestrictedString
    @javax.xml.bind.annotation.XmlValue
    private final String value;

    /**
     * No-args constructor for JAXB.
     */
    protected LocalDateTimeStringValue() {
        this.value = null;
    }

    private LocalDateTimeStringValue(final String value) {
        this.value = value;
    }

    /**
     * Null in gives null out. No check happens here; the value is checked when validation runs.
     */
    public static LocalDateTimeStringValue fromDateTime(final String value) {
        // Stores the given text unchanged and checks nothing; validation applies the
        // restricted-string rule later. Null gives null.
        if (value == null) {
            return null;
        }
        return new LocalDateTimeStringValue(value);
    }

    @Override
    public String getValueAsString() {
        return value;
    }

    /**
     * The date-time in the system's zone, written as yyyy-MM-dd'T'HH:mm:ss without offset.
     */
    public static LocalDateTimeStringValue fromDateTime(final DateTime dateTime) {
        // Keeps the wall-clock fields in the DateTime's own zone and drops offset and
        // milliseconds, so 2024-05-01T10:15:30.250+02:00 gives 2024-05-01T10:15:30.
        return dateTime == null ? null : new LocalDateTimeStringValue(dateTime.toLocalDateTime().toString("yyyy-MM-dd'T'HH:mm:ss"));
    }
}
