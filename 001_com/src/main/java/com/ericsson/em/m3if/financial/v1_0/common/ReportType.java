/*
 * Enumerates the two report scopes, ALL and IMMEDIATE_CHILDREN, bound to XML type
 * statisticsreporttype.
 */
package com.ericsson.em.m3if.financial.v1_0.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0/common", name = "statisticsreporttype")
@XmlEnum
public enum  ReportType
{
    ALL, IMMEDIATE_CHILDREN
}
