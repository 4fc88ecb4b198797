package com.ericsson.em.m3if.limit.v1_0.common;

import jakarta.validation.Valid;
import jakarta.validation.constraints.Max;
import jakarta.validation.constraints.Min;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The PeriodLimit value represents the frequency of resets of the counter specified in calendar time.
 */

@Deprecated
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/limit/v1_0/common", name = "periodlimit", propOrder =
        {"periodType", "periodLength"})
public class PeriodLimit implements Serializable {

    private static final long serialVersionUID = 1L;

    // Valid on an enum cascades nothing; NotNull and required are what enforce presence.
    @XmlElement(name = "periodtype", required = true)
    @NotNull
    @Valid
    private PeriodType periodType;

    // The period must be at least 1; Max(Integer.MAX_VALUE) adds no limit beyond the Integer
    // range.
    @XmlElement(name = "periodlength", required = true)
    @Min(1)
    @Max(Integer.MAX_VALUE)
    @NotNull
    private Integer periodLength;

    public PeriodLimit() {
    }

    // Assigns without checks; the Min and NotNull rules apply only when bean validation runs.
    public PeriodLimit(final PeriodType periodType, final Integer periodLength) {
        this.periodType = periodType;
        this.periodLength = periodLength;
    }

    /**
     * Get the Period Limit type.
     *
     * @return the Period Limit type.
     */
    public PeriodType getPeriodType() {
        return this.periodType;
    }

    /**
     * Set the Period Limit type.
     *
     * @param periodType
     * the Period Limit type.
     */
    public void setPeriodType(final PeriodType periodType) {
        this.periodType = periodType;
    }

    /**
     * Get the length of the period.
     *
     * @return the length of the period.
     */
    public Integer getPeriodLength() {
        return this.periodLength;
    }

    /**
     * Set the length of the period.
     *
     * @param periodLength
     * the length of the period.
     */
    public void setPeriodLength(final Integer periodLength) {
        this.periodLength = periodLength;
    }

}
