/*
 * Member states. Without @XmlEnumValue, each constant name is its XML text, so renaming one
 * changes the XML.
 */
package com.ericsson.em.m3if.communitysavings.v1_0.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlEnum(String.class)
//@formatter:off
@XmlType(namespace = "http://www.ericsson.com/em/emm/communitysavings/v1_0/common", name = "groupmemberstatus")
//@formatter:on
public enum GroupMemberStatus {
    PENDING, ACCEPTED, REJECTED, EXPIRED;
}
