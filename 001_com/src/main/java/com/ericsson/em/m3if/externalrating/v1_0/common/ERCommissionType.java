/*
 * The constant names are the XML values, so renaming any constant changes the accepted input.
 */
package com.ericsson.em.m3if.externalrating.v1_0.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(namespace = "http://www.ericsson.com/em/emm/externalrating/v1_0/common", name = "commissiontype")
@XmlEnum(value = String.class)
public enum ERCommissionType {
    RECRUITER,
    SERVING, INITIATING,
}
