/*
 * Two-value JAXB enumeration, FIXED or ONBALANCE, whose constant names serve verbatim as XML
 * values.
 */
package com.ericsson.em.m3if.savings.v1_0.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(namespace = "http://www.ericsson.com/em/emm/savings/v1_0/common", name = "interesttype")
@XmlEnum
public enum InterestType
{
    FIXED, ONBALANCE;
}
