/*
 * Names the span an interest period covers: twelve months, four quarters, two half-years and the
 * full year.
 */
package com.ericsson.em.m3if.v1_0.common;

import com.ericsson.em.emm.util.ValueObject;
import com.ericsson.em.m3if.operations.annotations.IsMappedEnumType;

import javax.xml.bind.annotation.XmlType;

/**
 * Enumeration of interest period
 */
@XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "interestperiod")
@IsMappedEnumType(title = "Interest period")
public enum InterestPeriod implements ValueObject {
    JANUARY,
    FEBRUARY,
    MARCH,
    APRIL,
    MAY,
    JUNE,
    JULY,
    AUGUST,
    SEPTEMBER,
    OCTOBER,
    NOVEMBER,
    DECEMBER,
    QUARTER_1,
    QUARTER_2,
    QUARTER_3,
    QUARTER_4,
    FIRST_HALF_OF_YEAR,
    SECOND_HALF_OF_YEAR,
    FULL_YEAR;

    /**
     * Returns the exact constant name, so InterestPeriodValue.enumValue can turn the string back
     * through valueOf without any mapping.
     */
    @Override
    public String getValueAsString() {
        return this.name();
    }
}
