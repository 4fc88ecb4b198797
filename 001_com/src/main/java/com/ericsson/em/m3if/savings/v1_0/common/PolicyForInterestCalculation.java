/*
 * Single-constant JAXB enumeration; AVERAGE is the only value XML of this type can carry.
 */
package com.ericsson.em.m3if.savings.v1_0.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(namespace = "http://www.ericsson.com/em/emm/savings/v1_0/common", name = "policyforinterestcalculation")
@XmlEnum
public enum PolicyForInterestCalculation
{
    AVERAGE;
}
