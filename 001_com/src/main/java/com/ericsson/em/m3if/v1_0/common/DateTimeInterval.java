/*
 * Holds two optional date-times that both JAXB bindings map to from and to elements in that order.
 * Neither bound carries @NotNull, so either may be absent, and a present bound is checked against
 * its own constraints through @Valid.
 */
package com.ericsson.em.m3if.v1_0.common;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A span of time between two date-times, both included.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "datetimeinterval", propOrder = { "from", "to" })
@jakarta.xml.bind.annotation.XmlAccessorType(jakarta.xml.bind.annotation.XmlAccessType.FIELD)
@jakarta.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "datetimeinterval", propOrder = { "from", "to" })
public class DateTimeInterval implements Serializable {

    private static final long serialVersionUID = 1L;

    // Without @NotNull a null from passes validation; only a value that is present is validated.
    // The to field below works the same way.
    @Valid
    @XmlElement(name = "from")
    @jakarta.xml.bind.annotation.XmlElement(name = "from")
    private Iso8601DateTime from;

    @Valid
    @XmlElement(name = "to")
    @jakarta.xml.bind.annotation.XmlElement(name = "to")
    private Iso8601DateTime to;

    public DateTimeInterval() {
    }

    public DateTimeInterval(final Iso8601DateTime from, final Iso8601DateTime to) {
        this.from = from;
        this.to = to;
    }

    public Iso8601DateTime getFrom() {
        return from;
    }

    public void setFrom(final Iso8601DateTime from) {
        this.from = from;
    }

    public Iso8601DateTime getTo() {
        return to;
    }

    public void setTo(final Iso8601DateTime to) {
        this.to = to;
    }

    // Named factory with the same result as the two-argument constructor; nulls pass through
    // unchanged.
    public static DateTimeInterval from(final Iso8601DateTime from, final Iso8601DateTime to) {
        return new DateTimeInterval(from, to);
    }
}
