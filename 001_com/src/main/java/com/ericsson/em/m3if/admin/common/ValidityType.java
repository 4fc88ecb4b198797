/*
 * Defines three validity states, bound with @XmlEnum in the admin common namespace, each written
 * in XML under its constant name.
 */
package com.ericsson.em.m3if.admin.common;

import com.ericsson.em.m3if.admin.constants.NSConstants;
import com.ericsson.lwac.remote.jmx.Private;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Private
@XmlType(name = "validitytype", namespace = NSConstants.NS_ADMIN_COMMON)
@XmlEnum
public enum ValidityType {

    NOT_SET,
    UNLIMITED,
    DEFINED;

}
