package com.ericsson.em.m3if.financial.v1_0.common;

import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * This class represents an M3IF statistics period.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "statisticsperiodtype", namespace="http://www.ericsson.com/em/emm/financial/v1_0/common", propOrder={"startdate", "enddate", "counters"})
@Deprecated
public class StatisticsPeriod implements Serializable{

    /**
     * The serialVersionUID.
     */
    private static final long serialVersionUID = 1l;

    // Both dates are serialized as xsd:date, so any time-of-day part is not part of the schema
    // type.
    @NotNull
    @XmlSchemaType(name = "date")
    @XmlElement(name = "startdate", required = true)
    private XMLGregorianCalendar startdate;

    @NotNull
    @XmlSchemaType(name = "date")
    @XmlElement(name = "enddate", required = true)
    private XMLGregorianCalendar enddate;

    // Valid cascades validation into each counter, and NoNullElements rejects a list holding null
    // entries. The list is final and never replaced; an empty list still writes an empty counters
    // wrapper.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "counters")
    @XmlElement(name = "counter", type = StatisticsCounter.class)
    private final List<StatisticsCounter> counters = new ArrayList<>();

    /**
     * Get the start date of the period.
     *
     * @return the start date
     */
    public XMLGregorianCalendar getStartdate() {
        return startdate;
    }

    /**
     * Set the start date of the period.
     *
     * @param startDate
     *            the start date to set
     */
    public void setStartdate(final XMLGregorianCalendar startDate) {
        this.startdate = startDate;
    }

    /**
     * Get the end date of the period.
     *
     * @return the end date
     */
    public XMLGregorianCalendar getEnddate() {
        return enddate;
    }

    /**
     * Set the end date of the period.
     *
     * @param endDate
     *            the end date to set
     */
    public void setEnddate(final XMLGregorianCalendar endDate) {
        this.enddate = endDate;
    }

    /**
     * @return the counters
     */
    public List<StatisticsCounter> getCounters() {
        // Returns the live list, so callers add counters by mutating it directly; there is no
        // setter.
        return counters;
    }

}
