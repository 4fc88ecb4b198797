/*
 * Enumerates report versions as XML enum values; JAXB writes each constant by its own name, LATEST
 * included.
 */
package com.ericsson.em.m3if.batchtransaction.v1_0.common;

import jakarta.xml.bind.annotation.XmlEnum;
import jakarta.xml.bind.annotation.XmlType;

@XmlType(namespace = "http://www.ericsson.com/em/emm/batchtransaction/v1_0/common", name = "reportversion")
@XmlEnum
public enum ReportVersion {
    V_2, V_3, V_4, V_5, LATEST
}
