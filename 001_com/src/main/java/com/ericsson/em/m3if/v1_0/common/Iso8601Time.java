/*
 * Wraps a time-of-day string so JAXB writes it as the element's text in either binding. The
 * factory stores any non-null text unchecked. Bad input is rejected only by the pattern on the
 * field, when bean validation runs.
 */
package com.ericsson.em.m3if.v1_0.common;

import com.ericsson.em.emm.util.AbstractValueObject;

import jakarta.validation.constraints.Pattern;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * A time of day as ISO 8601 text, HH:mm or HH:mm:ss.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "iso8601time")
@jakarta.xml.bind.annotation.XmlAccessorType(jakarta.xml.bind.annotation.XmlAccessType.FIELD)
@jakarta.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "iso8601time")
public class Iso8601Time extends AbstractValueObject {

    private static final long serialVersionUID = 1L;

    /**
     * Hours 00-23 and minutes 00-59 with optional seconds: "23:59" and "07:05:09" pass, while
     * "24:00" and "7:05" fail. A null value passes, because Pattern ignores null.
     */
    @Pattern(regexp = "^([01]\\d|2[0-3]):[0-5]\\d(:[0-5]\\d)?$")
    @XmlValue
    @jakarta.xml.bind.annotation.XmlValue
    private final String value;

    protected Iso8601Time() {
        this.value = null;
    }

    private Iso8601Time(final String value) {
        this.value = value;
    }

    public static Iso8601Time fromString(final String value) {
        return value == null ? null : new Iso8601Time(value);
    }

    @Override
    public String getValueAsString() {
        return value;
    }
}
