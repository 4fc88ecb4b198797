/*
 * Holds a start and an end date-time that JAXB, through both the javax and jakarta bindings, maps
 * to startdate and enddate elements in that order. Bean validation requires both bounds and also
 * checks each nested date-time's own constraints.
 */
package com.ericsson.em.m3if.v1_0.common;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A span of time between a start and an end date-time, both included.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "dateinterval", propOrder = { "startDate", "endDate" })
@jakarta.xml.bind.annotation.XmlAccessorType(jakarta.xml.bind.annotation.XmlAccessType.FIELD)
@jakarta.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "dateinterval", propOrder = { "startDate", "endDate" })
public class DateInterval implements Serializable {

    private static final long serialVersionUID = 1L;

    // A missing startdate fails validation, and @Valid makes validation also check the nested
    // value's own constraints; enddate below follows the same rule.
    @NotNull
    @Valid
    @XmlElement(name = "startdate")
    @jakarta.xml.bind.annotation.XmlElement(name = "startdate")
    private Iso8601DateTime startDate;

    @NotNull
    @Valid
    @XmlElement(name = "enddate")
    @jakarta.xml.bind.annotation.XmlElement(name = "enddate")
    private Iso8601DateTime endDate;

    // Leaves both bounds null, so an interval built here and never set fails the @NotNull checks;
    // JAXB fills the fields directly because access is by field.
    public DateInterval() {
    }

    // Stores the values as given; a null is accepted here and only rejected later, when validation
    // runs.
    public DateInterval(final Iso8601DateTime startDate, final Iso8601DateTime endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public Iso8601DateTime getStartDate() {
        return startDate;
    }

    public void setStartDate(final Iso8601DateTime startDate) {
        this.startDate = startDate;
    }

    public Iso8601DateTime getEndDate() {
        return endDate;
    }

    public void setEndDate(final Iso8601DateTime endDate) {
        this.endDate = endDate;
    }

    /**
     * The widest interval, from the first to the last instant the format can write, so a search
     * with the default interval is not limited by date.
     */
    public static DateInterval fromDefaultValues() {
        return new DateInterval(Iso8601DateTime.fromString("0000-01-01T00:00:00.000+00:00"),
                Iso8601DateTime.fromString("9999-12-31T23:59:59.999+00:00"));
    }
}
