/*
 * Carries both javax and jakarta XmlEnum and XmlType annotations, so either JAXB binding maps it
 * to reversecounters with REVERSE or DO_NOT_REVERSE.
 */
package com.ericsson.em.m3if.financial.v1_0.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlEnum
@jakarta.xml.bind.annotation.XmlEnum
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0/common", name = "reversecounters")
@jakarta.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0/common", name = "reversecounters")
public enum  ReverseCountersValue
{
    REVERSE, DO_NOT_REVERSE
}
