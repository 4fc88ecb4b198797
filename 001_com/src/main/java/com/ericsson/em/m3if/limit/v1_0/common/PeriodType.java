package com.ericsson.em.m3if.limit.v1_0.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Possible types of specifying a period in e.g. 'counters'
 * <p>
 * The features of the class includes:
 * <ul>
 * <li>The receiving application uses PeriodType in order to specify a period</li>
 * </ul>
 */

@Deprecated
@XmlType(namespace = "http://www.ericsson.com/em/emm/limit/v1_0/common", name = "periodtype")
@XmlEnum(String.class)
public enum PeriodType {

    /**
     * a period of minutes
     */
    MINUTE,
    /**
     * a period of hours
     */
    HOUR,
    /**
     * a period of days
     */
    DAILY,
    /**
     * a period of weeks
     */
    WEEKLY,
    /**
     * a period of months
     */
    MONTHLY,
    /**
     * a period of years
     */
    YEARLY,
    /**
     *  a period of the financial calendar. Start date and end date is specified by the financial calendar
     */
    FINANCIAL_CALENDAR,
    /**
     * period is not used.
     */
    NONE;


}
