/*
 * Pairs a PeriodType with a positive length, bound to XML in type-then-length order under both the
 * javax and jakarta annotation sets. Both fields are required. The setters and the constructor
 * store values unchecked, so the NotNull, Valid and Min constraints take effect only when a
 * validation pass runs over the object.
 */
package com.ericsson.em.m3if.v1_0.common;

import jakarta.validation.Valid;
import jakarta.validation.constraints.Max;
import jakarta.validation.constraints.Min;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@jakarta.xml.bind.annotation.XmlAccessorType(jakarta.xml.bind.annotation.XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "periodlimit", propOrder = { "periodType",
        "periodLength" })
@jakarta.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "periodlimit", propOrder = { "periodType",
        "periodLength" })
public class PeriodLimit implements Serializable {

    private static final long serialVersionUID = 1L;

    @NotNull
    @Valid
    @XmlElement(name = "periodtype", required = true)
    @jakarta.xml.bind.annotation.XmlElement(name = "periodtype", required = true)
    private PeriodType periodType;

    // The length must be non-null and at least 1. The Max bound equals the int ceiling, so it
    // admits every positive int.
    @NotNull
    @Min(1)
    @Max(Integer.MAX_VALUE)
    @XmlElement(name = "periodlength", required = true)
    @jakarta.xml.bind.annotation.XmlElement(name = "periodlength", required = true)
    private Integer periodLength;

    // Used by JAXB; both fields start null and fail NotNull until set.
    public PeriodLimit() {
    }

    public PeriodLimit(PeriodType periodType, Integer periodLength) {
        this.periodType = periodType;
        this.periodLength = periodLength;
    }

    public PeriodType getPeriodType() {
        return this.periodType;
    }

    public void setPeriodType(final PeriodType periodType) {
        this.periodType = periodType;
    }

    public Integer getPeriodLength() {
        return this.periodLength;
    }

    public void setPeriodLength(final Integer periodLength) {
        this.periodLength = periodLength;
    }

}
