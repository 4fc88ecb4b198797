/*
 * Two device kinds, USER and SYSTEM, are mapped to XML as their constant names, with parallel
 * javax and jakarta annotations so that either JAXB runtime binds the same devicetype.
 */
package com.ericsson.em.m3if.devicecredential.v1_0.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * User or System device type.
 *
 */
@XmlEnum(String.class)
@jakarta.xml.bind.annotation.XmlEnum(String.class)
@XmlType(namespace = "http://www.ericsson.com/em/emm/devicecredential/v1_0/common", name = "devicetype")
@jakarta.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/devicecredential/v1_0/common", name = "devicetype")
public enum DeviceType {
    USER, SYSTEM
}
