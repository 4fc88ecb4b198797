/*
 * Lists three notification targets; with @XmlEnum(String.class) each constant is written to XML as
 * its exact name.
 */
package com.ericsson.em.m3if.voucher.v3_0.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(
    namespace = "http://www.ericsson.com/em/emm/voucher/v3_0/common",
    name = "notificationdirection")
@XmlEnum(String.class)
public enum NotificationDirection {
    RECEIVER_ONLY,
    SENDER_ONLY,
    BOTH;

}
