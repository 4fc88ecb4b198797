package com.ericsson.em.m3if.admin.common;

import com.ericsson.lwac.remote.jmx.Private;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for PeriodicFeeSchedule.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 *
 * <pre>
 * &lt;simpleType name="PeriodicFeeSchedule">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="DAILY"/>
 *     &lt;enumeration value="WEEKLY"/>
 *     &lt;enumeration value="MONTHLY"/>
 *     &lt;enumeration value="QUARTERLY"/>
 *     &lt;enumeration value="YEARLY"/>
 *     &lt;enumeration value="NONE"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 *
 *
 */
@Private
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin/common", name = "periodicfeeschedule")
@XmlEnum
public enum PeriodicFeeSchedule {

	/**
	 * NONE is a regular constant, so the schedule is never null just to mean "no fee schedule".
	 */
	DAILY, WEEKLY, MONTHLY, QUARTERLY, YEARLY, NONE;

}
