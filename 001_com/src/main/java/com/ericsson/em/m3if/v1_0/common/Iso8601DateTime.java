package com.ericsson.em.m3if.v1_0.common;

import com.ericsson.em.emm.util.AbstractValueObject;
import com.ericsson.em.validators.IsIso8601DateTime;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.Optional;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

/**
 * A date and time with its offset, as ISO 8601 text such as 2024-05-01T10:15:30.000+02:00.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "iso8601datetime")
@jakarta.xml.bind.annotation.XmlAccessorType(jakarta.xml.bind.annotation.XmlAccessType.FIELD)
@jakarta.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "iso8601datetime")
public class Iso8601DateTime extends AbstractValueObject {

    private static final long serialVersionUID = 1L;

    /**
     * Joda's ISO printer always writes milliseconds and the offset, for example
     * 2024-05-01T10:15:30.000+02:00, in the DateTime's own zone.
     */
    private static final DateTimeFormatter PRINTER = ISODateTimeFormat.dateTime();

    @IsIso8601DateTime
    @XmlValue
    @jakarta.xml.bind.annotation.XmlValue
    private final String value;

    protected Iso8601DateTime() {
        this.value = null;
    }

    private Iso8601DateTime(final String value) {
        this.value = value;
    }

    /**
     * Null in gives null out; the text is checked when validation runs.
     */
    public static Iso8601DateTime fromString(final String value) {
        return value == null ? null : new Iso8601DateTime(value);
    }

    public static Iso8601DateTime fromDateTime(final DateTime dateTime) {
        return dateTime == null ? null : new Iso8601DateTime(PRINTER.print(dateTime));
    }

    /**
     * A local date-time is taken in the system's time zone.
     */
    public static Iso8601DateTime fromLocalDateTime(final LocalDateTime dateTime) {
        // Unlike fromDateTime, fractions are written only when nonzero, so 10:15:30 on 2024-05-01
        // at +02:00 becomes 2024-05-01T10:15:30+02:00.
        return dateTime == null ? null
                : new Iso8601DateTime(dateTime.atZone(ZoneId.systemDefault())
                        .format(java.time.format.DateTimeFormatter.ISO_OFFSET_DATE_TIME));
    }

    public static Optional<DateTime> asDateTime(final Iso8601DateTime dateTime) {
        // Empty both for a null holder and for a holder without a value.
        return Optional.ofNullable(dateTime).map(Iso8601DateTime::getValueAsDateTime);
    }

    /**
     * The value as a Joda date-time keeping its offset; null without a value.
     */
    public DateTime getValueAsDateTime() {
        // Keeps the offset from the text as a fixed zone instead of converting to the default
        // zone.
        return value == null ? null : ISODateTimeFormat.dateTimeParser().withOffsetParsed().parseDateTime(value);
    }

    public ZonedDateTime getValueAsZonedDateTime() {
        // Needs an offset or zone in the text; without one this throws DateTimeParseException.
        return value == null ? null : ZonedDateTime.parse(value, java.time.format.DateTimeFormatter.ISO_DATE_TIME);
    }

    @Override
    public String getValueAsString() {
        return value;
    }

    /**
     * The local date and time as written, the offset dropped; null without a value.
     */
    public LocalDateTime getValueAsLocalDateTime() {
        // For 2024-05-01T10:15:30+02:00 this gives 2024-05-01T10:15:30, with no shift to another
        // zone.
        final ZonedDateTime zoned = getValueAsZonedDateTime();
        return zoned == null ? null : zoned.toLocalDateTime();
    }

    /**
     * The date-time, with its offset, written by the given formatter.
     */
    public String format(final java.time.format.DateTimeFormatter formatter) {
        // Needs a value; with none, getValueAsZonedDateTime returns null and this throws.
        return getValueAsZonedDateTime().format(formatter);
    }
}
