/*
 * Lists four calendar units for a counter reset interval, bound to the XML type counterperiodtype.
 * Even without @XmlEnum, JAXB maps each constant by its name, so CALENDAR_DAY appears in XML as
 * CALENDAR_DAY.
 */
package com.ericsson.em.m3if.admin.counter.common;

import com.ericsson.em.m3if.admin.constants.NSConstants;
import com.ericsson.lwac.remote.jmx.Private;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@Private
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = NSConstants.NS_ADMIN_COUNTER_COMMON, name = "counterperiodtype")
public enum ProfileCounterPeriodType {
    CALENDAR_YEAR,
    CALENDAR_MONTH,
    CALENDAR_WEEK,
    CALENDAR_DAY
}
