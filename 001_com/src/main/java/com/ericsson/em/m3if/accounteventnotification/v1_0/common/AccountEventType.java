package com.ericsson.em.m3if.accounteventnotification.v1_0.common;

import jakarta.xml.bind.annotation.XmlEnum;
import jakarta.xml.bind.annotation.XmlType;

/**
 * This enumeration defines the account events where subscriptions can be created for.
 * 
 */
@XmlEnum(String.class)
@XmlType(namespace = "http://www.ericsson.com/em/emm/accounteventnotification/v1_0/common", name = "accounteventtype")
public enum AccountEventType
{
    /**
     * An account event where the account is debited.
     */
    DEBIT,

    /**
     * An account event where the account is credited.
     */
    CREDIT,

    /**
     * An account event where the account is either credited or debited.
     */
    BOTH
}
