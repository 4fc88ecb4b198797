/*
 * JAXB enumeration written by constant name; unlike InterestCalculationPeriod it offers no DAILY
 * value.
 */
package com.ericsson.em.m3if.savings.v1_0.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(namespace = "http://www.ericsson.com/em/emm/savings/v1_0/common", name = "interestpayoutperiod")
@XmlEnum
public enum InterestPayoutPeriod
{
    MONTHLY, END_OF_TERM
}
