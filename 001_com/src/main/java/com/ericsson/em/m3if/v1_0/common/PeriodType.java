/*
 * Fixed set of period units, serialized to XML as their constant names under both the javax and
 * jakarta annotations. Renaming a constant changes the text accepted and produced in XML.
 */
package com.ericsson.em.m3if.v1_0.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "periodtype")
@jakarta.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "periodtype")
@XmlEnum(value = String.class)
@jakarta.xml.bind.annotation.XmlEnum(value = String.class)
public enum PeriodType {
    MINUTE, HOUR, DAILY, WEEKLY, MONTHLY, YEARLY, FINANCIAL_CALENDAR, NONE
}
