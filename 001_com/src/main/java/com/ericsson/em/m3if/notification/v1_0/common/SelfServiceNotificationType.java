/*
 * Lists the two notification kinds, COUNTER and THRESHOLD, which are bound to XML under these
 * constant names.
 */
package com.ericsson.em.m3if.notification.v1_0.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlEnum
@XmlType(name = "selfservicenotificationtype",
         namespace = "http://www.provider.example/em/emm/notification/v1_0/common")
public enum SelfServiceNotificationType {
    COUNTER,
    THRESHOLD;
}
