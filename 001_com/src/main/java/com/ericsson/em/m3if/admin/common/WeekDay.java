/*
 * Lists the seven days, Monday first. With XmlEnum(String.class), each constant is written as its
 * own name, for example MONDAY.
 */
package com.ericsson.em.m3if.admin.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * A day of the week.
 */
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin/common", name = "weekday")
@XmlEnum(String.class)
public enum WeekDay {
    MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY, SUNDAY
}
