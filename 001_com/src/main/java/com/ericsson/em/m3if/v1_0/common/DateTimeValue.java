/*
 * Wraps a point in time as an XMLGregorianCalendar written as the element's text, and converts it
 * to and from Joda-Time DateTime by way of java.util.GregorianCalendar. The Optional factories
 * turn a null on either side into an empty result, while the constructor needs a non-null input.
 * Equality, hashing and text output all follow the held calendar.
 */
package com.ericsson.em.m3if.v1_0.common;

import java.io.Serializable;
import java.util.Objects;
import java.util.Optional;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;
import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

import org.joda.time.DateTime;

/**
 * A point in time as an xs:dateTime; IsDateTimeValue checks it against a minimum date.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "datetimevalue")
@jakarta.xml.bind.annotation.XmlAccessorType(jakarta.xml.bind.annotation.XmlAccessType.FIELD)
@jakarta.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "datetimevalue")
public class DateTimeValue implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlValue
    @jakarta.xml.bind.annotation.XmlValue
    private XMLGregorianCalendar timestamp;

    protected DateTimeValue() {
    }

    /**
     * dateTime must not be null, because toGregorianCalendar is called on it directly. A
     * DatatypeConfigurationException means no XML datatype factory could be created, and it is
     * rethrown unchecked.
     */
    public DateTimeValue(final DateTime dateTime) {
        try {
            this.timestamp = DatatypeFactory.newInstance().newXMLGregorianCalendar(dateTime.toGregorianCalendar());
        } catch (DatatypeConfigurationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Optional<DateTimeValue> fromDateTime(final DateTime dateTime) {
        return Optional.ofNullable(dateTime).map(DateTimeValue::new);
    }

    /**
     * The result is empty when value is null or its timestamp is null; otherwise the calendar goes
     * back through GregorianCalendar into a new DateTime.
     */
    public static Optional<DateTime> asDateTime(final DateTimeValue value) {
        return Optional.ofNullable(value).map(DateTimeValue::getTimestamp)
                .map(t -> new DateTime(t.toGregorianCalendar()));
    }

    public XMLGregorianCalendar getTimestamp() {
        return timestamp;
    }

    @Override
    public boolean equals(final Object other) {
        // Returns false for null because instanceof fails; two instances whose timestamps are both
        // null are equal.
        return other instanceof DateTimeValue && Objects.equals(timestamp, ((DateTimeValue) other).timestamp);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(timestamp);
    }

    @Override
    public String toString() {
        return String.valueOf(timestamp);
    }

    /**
     * Performs the same conversion as asDateTime, but returns null instead of an empty Optional.
     */
    public DateTime getTimestampAsDate() {
        return timestamp == null ? null : new DateTime(timestamp.toGregorianCalendar());
    }
}
