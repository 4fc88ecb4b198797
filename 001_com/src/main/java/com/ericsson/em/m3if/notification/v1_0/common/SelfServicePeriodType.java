package com.ericsson.em.m3if.notification.v1_0.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * This class is used to expose The data definition of
 * {@link SelfServicePeriodType}.
 */
@XmlEnum
@XmlType(name = "selfserviceperiodtype",
         namespace = "http://www.provider.example/em/emm/notification/v1_0/common")
public enum SelfServicePeriodType {
    /**
     * The XML text is the constant name exactly, so NO_PERIOD must appear on the wire as written.
     */
    NO_PERIOD,
    CALENDAR_MONTH,
    CALENDAR_WEEK,
    DAY,
    FINANCIAL_CALENDAR,
    /**
     * New constants must be appended to keep existing ordinals stable.
     */
    CALENDAR_YEAR;
}
