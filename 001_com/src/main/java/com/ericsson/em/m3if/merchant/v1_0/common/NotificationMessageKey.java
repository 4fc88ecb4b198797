package com.ericsson.em.m3if.merchant.v1_0.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Enumeration defining the keys of the notification messages.
 * 
 */
@XmlType(namespace = "http://www.ericsson.com/em/emm/merchant/v1_0/common", name = "notificationmessagekey")
@XmlEnum(String.class)
public enum NotificationMessageKey
{
    /**
     * Key for the message sent on a successful debit.
     */
    DEBIT_SUCCESSFUL;
}
