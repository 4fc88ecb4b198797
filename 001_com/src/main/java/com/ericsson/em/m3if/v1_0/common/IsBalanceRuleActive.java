/*
 * Two-valued flag bound by Jakarta XML Binding as a string enumeration, each XML value being the
 * constant's name.
 */
package com.ericsson.em.m3if.v1_0.common;

@jakarta.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "isbalanceruleactive")
@jakarta.xml.bind.annotation.XmlEnum(String.class)
public enum IsBalanceRuleActive {
    BALANCE_RULE_ACTIVE,
    BALANCE_RULE_NOT_ACTIVE
}
