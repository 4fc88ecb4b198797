/*
 * Payout frequencies. Each constant name is written as-is to XML, so renaming a constant changes
 * the XML value.
 */
package com.ericsson.em.m3if.communitysavings.v1_0.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlEnum(String.class)
//@formatter:off
@XmlType(namespace = "http://www.ericsson.com/em/emm/communitysavings/v1_0/common", name = "grouppayoutfrequency")
//@formatter:on
public enum GroupPayoutFrequency {
    DAILY, WEEKLY, MONTHLY;
}
