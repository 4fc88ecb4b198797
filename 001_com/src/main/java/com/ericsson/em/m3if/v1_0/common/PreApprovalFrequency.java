/*
 * Three recurrence intervals, serialized as their constant names under both the javax and jakarta
 * JAXB annotations, so renaming a constant changes the XML text.
 */
package com.ericsson.em.m3if.v1_0.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "preapprovalfrequency")
@jakarta.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "preapprovalfrequency")
@XmlEnum(value = String.class)
@jakarta.xml.bind.annotation.XmlEnum(value = String.class)
public enum PreApprovalFrequency {
    DAILY, WEEKLY, MONTHLY
}
