package com.ericsson.em.m3if.externalrating.v1_0.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Marshalled as SENDER or RECEIVER by constant name.
 */
@XmlType(namespace = "http://www.ericsson.com/em/emm/externalrating/v1_0/common", name = "erratefortype")
@XmlEnum(value = String.class)
public enum ERRateForType {
    SENDER, RECEIVER;
}
