/*
 * Holds a calendar date as ISO 8601 text, bindable by both javax and Jakarta XML Binding.
 * Instances come from a raw string, a java.time date or a Joda date, and the text is parsed back
 * to a java.time date on demand; each factory turns null into a null object.
 */
package com.ericsson.em.m3if.v1_0.common;

import java.time.LocalDate;
import com.ericsson.em.emm.util.AbstractValueObject;
import com.ericsson.em.validators.IsDateString;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * A calendar date as ISO 8601 text, yyyy-MM-dd.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "iso8601date")
@jakarta.xml.bind.annotation.XmlAccessorType(jakarta.xml.bind.annotation.XmlAccessType.FIELD)
@jakarta.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "iso8601date")
public class Iso8601Date extends AbstractValueObject {

    private static final long serialVersionUID = 1L;

    /**
     * The format is checked only when bean validation runs; the factories store any string as
     * given.
     */
    @IsDateString(format = IsDateString.DATE_FORMAT.ISO)
    @XmlValue
    @jakarta.xml.bind.annotation.XmlValue
    private final String value;

    protected Iso8601Date() {
        this.value = null;
    }

    private Iso8601Date(final String value) {
        this.value = value;
    }

    public static Iso8601Date fromString(final String value) {
        return value == null ? null : new Iso8601Date(value);
    }

    /**
     * Both LocalDate types print as yyyy-MM-dd, the form that getValueAsLocalDate parses back.
     */
    public static Iso8601Date fromLocalDate(final java.time.LocalDate date) {
        return date == null ? null : new Iso8601Date(date.toString());
    }

    public static Iso8601Date fromLocalDate(final org.joda.time.LocalDate date) {
        return date == null ? null : new Iso8601Date(date.toString());
    }

    @Override
    public String getValueAsString() {
        return value;
    }

    /**
     * The value as a calendar date; null without a value.
     */
    public LocalDate getValueAsLocalDate() {
        // Parses on each call; text not in yyyy-MM-dd form makes LocalDate.parse throw
        // DateTimeParseException, so validate the value first.
        return value == null ? null : LocalDate.parse(value);
    }
}
