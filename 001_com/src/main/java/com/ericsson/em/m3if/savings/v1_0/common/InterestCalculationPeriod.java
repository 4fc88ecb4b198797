/*
 * JAXB enumeration whose constant names DAILY, MONTHLY and END_OF_TERM are used unchanged as XML
 * values.
 */
package com.ericsson.em.m3if.savings.v1_0.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(namespace = "http://www.ericsson.com/em/emm/savings/v1_0/common", name = "interestcalculationperiod")
@XmlEnum
public enum InterestCalculationPeriod
{
    DAILY, MONTHLY, END_OF_TERM;
}
