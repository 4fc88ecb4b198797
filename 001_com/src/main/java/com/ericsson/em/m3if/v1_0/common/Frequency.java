/*
 * A deprecated list of three schedule periods, bound to XML by constant name using only the javax
 * annotations.
 */
package com.ericsson.em.m3if.v1_0.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlEnum(String.class)
@XmlType(namespace = "http://www.vendor.example/em/emm/v1_0/common", name = "frequency")
@Deprecated
public enum Frequency {
    DAILY, WEEKLY, MONTHLY;
}
