package com.ericsson.em.m3if.accounteventnotification.v1_0.common;

import jakarta.xml.bind.annotation.XmlEnum;
import jakarta.xml.bind.annotation.XmlType;

/**
 * This <code>SubType</code> enumeration represents the sub type of account event subscriptions.
 * 
 */
@XmlEnum(String.class)
@XmlType(namespace = "http://www.ericsson.com/em/emm/accounteventnotification/v1_0/common", name = "subtype")
public enum SubType
{
    /**
     * All receivers are notified.
     */
    ALL,

    /**
     * A specific receiver subscribes to the event notifications.
     */
    TARGETED,

    /**
     * Receivers are notified depending on a condition.
     */
    CONDITIONAL
}
