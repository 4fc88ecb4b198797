package com.ericsson.em.m3if.admin.common;

import com.ericsson.lwac.remote.jmx.Private;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Class representation of the "validitydurationunit" type
 *
 * Enumeration of the possible ValidityDuration units
 *
 */
@Private
@XmlType(name = "validitydurationunit", namespace = "http://www.vendor.example/em/emm/admin/common")
@XmlEnum
public enum ValidityDurationUnit {

    /**
     * Constant names are the XML values. The order runs from the largest unit to the smallest.
     */
    DAYS,
    HOURS,
    MINUTES,
    SECONDS
}
