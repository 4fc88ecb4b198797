/*
 * Payout modes, bound to XML by exact constant name. Renaming one breaks documents that use the
 * old text.
 */
package com.ericsson.em.m3if.communitysavings.v1_0.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlEnum(String.class)
//@formatter:off
@XmlType(namespace = "http://www.ericsson.com/em/emm/communitysavings/v1_0/common", name = "grouppayouttype")
//@formatter:on
public enum GroupPayoutType {
    MANUAL, AUTOMATIC;
}
